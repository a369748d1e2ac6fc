/*
 * Loader that fetches a list of anime headers from its url on a background thread, choosing the
 * parser method by the category code given at construction.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.gallevia.anifeak.core.model.AnimeHeader;
import com.gallevia.anifeak.fragment.HomeFragment;

import java.util.ArrayList;

public class HeaderListTask extends AsyncTaskLoader {

    private final String url;
    private final int category;

    public HeaderListTask(Context context, String url, int category) {
        super(context);
        this.url = url;
        this.category = category;
    }

    @Override
    public Object loadInBackground() {
        return fetchHeaders();
    }

    public ArrayList<AnimeHeader> fetchHeaders() {
        AnimeSource parser = AnimeSource.create(getContext(), "AnimeTheWatchCartoonOnlineTv");
        try {
            // The category is checked against the search, popular and latest constants in that
            // order; the url must point to a page of that kind for the parser's selectors to
            // match.
            if(category == HomeFragment.CATEGORY_SEARCH) {
                return parser.getSearchResults(url);
            } else if(category == HomeFragment.CATEGORY_POPULAR) {
                return parser.getPopular(url);
            } else if(category == HomeFragment.CATEGORY_LATEST) {
                return parser.getLatest(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null comes back both for a category matching none of the three and after any exception,
        // so callers cannot tell these apart.
        return null;
    }
}
