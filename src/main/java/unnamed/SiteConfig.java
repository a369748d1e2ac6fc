/*
 * SearchActivity reads siteUrl each time it builds a search URL, so a changed value applies to the
 * next search.
 */
package unnamed;

/**
 * Where the app reads its settings and scrapes its listings. The fields are settings: a run
 * points them elsewhere before the first request.
 */
public class SiteConfig {
    /** The config server that serves animefreakv2/v1.json; it must end with a slash. */
    public static String baseUrl = "http://localhost:8080/";
    /** Sent as the auth parameter of the settings request. */
    public static String apiKey = "";
    public static String userAgent = "Mozilla/5.0 (Linux; Android 9) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0 Mobile Safari/537.36";
    /** The site's root, with no slash at the end; the listing and search URLs build on it. */
    public static String siteUrl = "https://www.animefreak.tv";
}
