/*
 * Immutable value object. The constructor's title and isActive are stored as name and selected.
 */
package unnamed;

/**
 * One server link of an episode page: its name, its page url, and whether it is the one shown.
 */
public class AnimeServer {
    public final String name;
    public final String url;
    public final boolean selected;

    public AnimeServer(String title, String url, boolean isActive) {
        this.name = title;
        this.url = url;
        this.selected = isActive;
    }
}
