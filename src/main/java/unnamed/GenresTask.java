/*
 * Loader that fetches the genre list from its url on a background thread, through a parser
 * obtained from AnimeSource.create under a fixed source key.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.gallevia.anifeak.core.model.AnimeGenres;

import java.util.ArrayList;

public class GenresTask extends AsyncTaskLoader {

    private final String url;

    public GenresTask(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public Object loadInBackground() {
        return fetchGenres();
    }

    public ArrayList<AnimeGenres> fetchGenres() {
        AnimeSource parser = AnimeSource.create(getContext(), "AnimeTheWatchCartoonOnlineTv");
        try {
            return parser.getGenres(url);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a page lacking the expected genre lists, yields null instead
            // of a list.
            return null;
        }
    }
}
