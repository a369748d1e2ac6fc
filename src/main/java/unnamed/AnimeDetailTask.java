/*
 * Loader that fetches an AnimeDetail for its stored header on a background thread, through a
 * parser obtained from AnimeSource.create under a fixed source key.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.gallevia.anifeak.core.model.AnimeDetail;
import com.gallevia.anifeak.core.model.AnimeHeader;

public class AnimeDetailTask extends AsyncTaskLoader {

    AnimeHeader header;

    public AnimeDetailTask(Context context, AnimeHeader animeHeader) {
        super(context);
        this.header = animeHeader;
    }

    @Override
    public Object loadInBackground() {
        return fetchDetail();
    }

    public AnimeDetail fetchDetail() {
        AnimeSource parser = AnimeSource.create(getContext(), "AnimeTheWatchCartoonOnlineTv");
        try {
            return parser.getDetail(header);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including network errors from the parser, is printed and becomes a null
            // result, so whoever consumes this loader must handle null.
            return null;
        }
    }
}
