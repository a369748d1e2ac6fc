/*
 * Defines what a content source must provide: detail for a header, search, latest and popular
 * listings by page, genres and episode groups by url. create picks the concrete source by name.
 * Every fetch method may throw, so callers must handle exceptions.
 */
package unnamed;

import android.content.Context;

import com.gallevia.anifeak.core.model.AnimeDetail;
import com.gallevia.anifeak.core.model.AnimeGenres;
import com.gallevia.anifeak.core.model.AnimeHeader;

import java.util.ArrayList;

public abstract class AnimeSource {
    /**
     * Set once at construction for subclasses to use in their fetches.
     */
    protected final Context context;

    protected AnimeSource(Context context) {
        this.context = context;
    }

    /**
     * Any name, including an unknown one, yields AnimeTheWatchParser.
     */
    public static AnimeSource create(Context context, String name) {
        switch (name) {
            case "AnimeTheWatchCartoonOnlineTv":
                return new AnimeTheWatchParser(context);
        }
        return new AnimeTheWatchParser(context);
    }


    abstract public AnimeDetail getDetail(AnimeHeader animeHeader) throws Exception;

    abstract public ArrayList<AnimeHeader> getSearchResults(String query) throws Exception;

    abstract public ArrayList<AnimeHeader> getLatest(String page) throws Exception;

    abstract public ArrayList<AnimeHeader> getPopular(String page) throws Exception;

    abstract public ArrayList<AnimeGenres> getGenres(String url) throws Exception;

    abstract public AnimeSourceGroup getEpisodes(String url) throws Exception;
}
