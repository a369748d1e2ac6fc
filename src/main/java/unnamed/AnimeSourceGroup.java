package unnamed;

import java.util.ArrayList;

/**
 * Holds a source's url, title and episodes. The list is stored by reference, not copied.
 */
public class AnimeSourceGroup {
    public final String title;
    public final ArrayList<AnimeEpisode2> episodes;
    public final String url;

    public AnimeSourceGroup(String url, String title, ArrayList<AnimeEpisode2> episodes) {
        this.title = title;
        this.episodes = episodes;
        this.url = url;
    }
}
