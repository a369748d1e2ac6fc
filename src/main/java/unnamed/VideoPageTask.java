/*
 * Loader that fetches a video page on a background thread and returns its servers and video URL as
 * an AnimeSourceGroup, through a parser from AnimeSource.create.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

public class VideoPageTask extends AsyncTaskLoader {

    private final String url;

    public VideoPageTask(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public Object loadInBackground() {
        return fetchVideoPage();
    }

    public AnimeSourceGroup fetchVideoPage() {
        AnimeSource parser = AnimeSource.create(getContext(), "AnimeTheWatchCartoonOnlineTv");
        try {
            return parser.getEpisodes(url);
        } catch (Exception e) {
            e.printStackTrace();
            // Network or parsing failures are printed and give null.
            return null;
        }
    }
}
