package unnamed;

import java.util.ArrayList;

/**
 * Holds a source's url, title and servers. The list is stored by reference, not copied.
 */
public class AnimeSourceGroup {
    public final String title;
    public final ArrayList<AnimeServer> servers;
    public final String url;

    public AnimeSourceGroup(String url, String title, ArrayList<AnimeServer> servers) {
        this.title = title;
        this.servers = servers;
        this.url = url;
    }
}
