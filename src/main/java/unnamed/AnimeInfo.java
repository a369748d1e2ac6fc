package unnamed;

/**
 * Plain data holder. The no-argument constructor leaves every field null.
 */
public class AnimeInfo {
    public String title;
    public String url;
    public String description, image;

    public AnimeInfo(){}

    public AnimeInfo(String title, String url, String description, String image) {
        this.title = title;
        this.url = url;
        this.description = description;
        this.image = image;
    }
}
