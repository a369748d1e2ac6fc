/*
 * Holds an anime's title, description, video id and image as public fields; the empty constructor
 * leaves all four null.
 */
package unnamed;

public class AnimeInfo {
    public String title;
    public String description;
    public String videoId, image;

    public AnimeInfo(){}

    public AnimeInfo(String title, String description, String videoId, String image) {
        this.title = title;
        this.description = description;
        this.videoId = videoId;
        this.image = image;
    }
}
