/*
 * Scrapes anime web pages with Jsoup and turns their HTML into model objects: a detail with its
 * episode list, header lists for search, latest and popular pages, genre links, and a source group
 * of servers plus one video URL. Each public method downloads the given URL with the configured
 * user agent, picks elements with fixed CSS selectors and builds results item by item. Download
 * errors propagate to the caller. In the per-item loops of every method except getEpisodes, a
 * failure on one item is printed and that item skipped.
 */
package unnamed;

import android.content.Context;

import com.gallevia.anifeak.core.model.AnimeDetail;
import com.gallevia.anifeak.core.model.AnimeEpisode;
import com.gallevia.anifeak.core.model.AnimeGenres;
import com.gallevia.anifeak.core.model.AnimeHeader;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnimeTheWatchParser extends AnimeSource {

    protected AnimeTheWatchParser(Context c) {
        super(c);
    }

    @Override
    public AnimeDetail getDetail(AnimeHeader animeHeader) throws Exception {
        // Fetching the header's url throws on network or HTTP errors, and getDetail passes them on
        // unchanged.
        String url = animeHeader.url;
        Document doc = Jsoup
                .connect(url)
                .userAgent(SiteConfig.userAgent)
                .get();
        // Only a missing or empty image is filled from the page; this mutates the caller's header,
        // and a page without the image element leaves it as an empty string.
        if (animeHeader.image == null || animeHeader.image.equals("")) {
            Element imageElement = doc.select("div.animeDetail-image>img").first();
            animeHeader.image = imageElement == null ? "" : imageElement.attr("src");
        }

        // The description falls back to an empty string when no p.anime-details element exists;
        // the selection runs twice, once to test and once to read.
        String desc = doc.select("p.anime-details").first() == null ? "" : doc.select("p.anime-details").first().text();
        ArrayList<AnimeEpisode> episodes = new ArrayList<AnimeEpisode>();
        // Episode links are first sought in the tnContent block that is the second child of
        // ci-contents; nth-child(2) counts all sibling elements, not just tnContent divs.
        Elements linkEls = doc.select("div.ci-contents>div.tnContent:nth-child(2)>ul.check-list>li>a");
        // If that finds nothing, every tnContent block is searched, so links from all of them are
        // collected in document order.
        if (linkEls.size() == 0) {
            linkEls = doc.select("div.ci-contents>div.tnContent>ul.check-list>li>a");
        }
        for (Element el : linkEls) {
            try {
                String title = el.text();
                String ep_url = el.attr("href");
                // Each link becomes an episode titled by its visible text, with the raw href, not
                // resolved against the page URL.
                episodes.add(new AnimeEpisode(title, ep_url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The returned detail holds the caller's own header object, including any image just
        // filled in.
        return new AnimeDetail(animeHeader, desc, episodes);
    }

    @Override
    public ArrayList<AnimeHeader> getSearchResults(String url) throws Exception {
        Document doc = Jsoup
                .connect(url)
                .userAgent(SiteConfig.userAgent)
                .get();

        ArrayList<AnimeHeader> results = new ArrayList<AnimeHeader>();

        // Results come from two layouts, nl-item entries first and then bl-box cards, appended to
        // one list; a page holding both yields their concatenation, with no duplicate removal.
        Elements searchList = doc.select("div.animeList>div.nl-item");
        for (Element el : searchList) {
            try {
                // A missing title, link or image falls back to an empty string, so the header is
                // still added with blanks instead of being skipped.
                String title = el.getElementsByClass("nli-serie").first() == null ? "" : el.getElementsByClass("nli-serie").first().text();
                String anime_url = el.getElementsByTag("a").first() == null ? "" : el.getElementsByTag("a").first().attr("href");
                Element imageElement = el.getElementsByTag("img").first();
                String image = imageElement == null ? "" : imageElement.attr("src");
                results.add(new AnimeHeader(title, anime_url, image));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The second layout uses the same card selector and field extraction as getPopular.
        searchList = doc.select("div.big-list>div.bl-grid>div.bl-box");
        for (Element el : searchList) {
            try {
                String title = el.getElementsByClass("blb-title").first() == null ? "" : el.getElementsByClass("blb-title").first().text();
                String anime_url = el.getElementsByTag("a").first() == null ? "" : el.getElementsByTag("a").first().attr("href");
                String image = el.getElementsByTag("img").first() == null ? "" : el.getElementsByTag("img").first().attr("src");
                results.add(new AnimeHeader(title, anime_url, image));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    @Override
    public ArrayList<AnimeHeader> getLatest(String url) throws Exception {
        Document doc = Jsoup
                .connect(url)
                .userAgent(SiteConfig.userAgent)
                .get();
        ArrayList<AnimeHeader> results = new ArrayList<AnimeHeader>();

        // Latest entries are wide-anime-box cards whose image comes from the first link's inline
        // style instead of an img tag.
        Elements searchList = doc.select("div.big-list>div.wide-anime-box");
        for (Element el : searchList) {
            try {
                String title = el.getElementsByClass("wab-title").first() == null ? "" : el.getElementsByClass("wab-title").first().text();
                Element linkEl = el.getElementsByTag("a").first();
                String anime_url = "";
                String image = "";
                // For the style background-image: url('x.jpg') the two replacements leave x.jpg;
                // any other formatting, such as double quotes or extra spaces, stays in the
                // string. Without a link, both url and image remain empty.
                if (linkEl != null) {
                    anime_url = linkEl.attr("href");
                    // the image is given as a CSS background-image url
                    image = linkEl.attr("style").replace("background-image: url('", "").replace("')", "");
                }
                results.add(new AnimeHeader(title, anime_url, image));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    @Override
    public ArrayList<AnimeHeader> getPopular(String url) throws Exception {
        Document doc = Jsoup
                .connect(url)
                .userAgent(SiteConfig.userAgent)
                .get();

        ArrayList<AnimeHeader> results = new ArrayList<AnimeHeader>();

        Elements searchList = doc.select("div.big-list>div.bl-grid>div.bl-box");
        for (Element el : searchList) {
            try {
                String title = el.getElementsByClass("blb-title").first() == null ? "" : el.getElementsByClass("blb-title").first().text();
                String anime_url = el.getElementsByTag("a").first() == null ? "" : el.getElementsByTag("a").first().attr("href");
                String image = el.getElementsByTag("img").first() == null ? "" : el.getElementsByTag("img").first().attr("src");
                results.add(new AnimeHeader(title, anime_url, image));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    @Override
    public ArrayList<AnimeGenres> getGenres(String url) throws Exception {
        Document doc = Jsoup
                .connect(url)
                .userAgent(SiteConfig.userAgent)
                .get();
        ArrayList<AnimeGenres> results = new ArrayList<AnimeGenres>();
        // Genres are the a tags of the second ul.arrow-list on the page; with fewer than two such
        // lists get(1) throws IndexOutOfBoundsException, which escapes because it sits outside the
        // per-item try.
        Elements searchList = doc.select("ul.arrow-list").get(1).getElementsByTag("a");
        for (Element el : searchList) {
            try {
                String title = el.text();
                String anime_url = el.attr("href");
                // AnimeGenres takes the href first and the title second, the reverse of the
                // AnimeHeader argument order used elsewhere here.
                results.add(new AnimeGenres(anime_url, title));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    @Override
    public AnimeSourceGroup getEpisodes(String url) throws Exception {
        Document doc = Jsoup
                .connect(url)
                .userAgent(SiteConfig.userAgent)
                .get();

        ArrayList<AnimeServer> servers = new ArrayList<AnimeServer>();
        // Each sd-nav link becomes a server entry flagged active when it has the active class;
        // this loop has no per-item try, so one failure aborts the whole call.
        Elements videoList = doc.select("div.sd-nav>a");
        for (Element ev : videoList) {
            String title = ev.text();
            String ep_url = ev.attr("href");
            boolean isActive = ev.hasClass("active");
            servers.add(new AnimeServer(title, ep_url, isActive));
        }

        // the video url is taken from the last `file: "..."` entry in the page source
        String hd_url = "";
        // The pattern needs exactly one whitespace character between file: and the opening quote,
        // captures up to the next quote, and searches the HTML as re-serialized by doc.html().
        Pattern pattern = Pattern.compile("file:\\s\"([^\"]*)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(doc.html());
        // Each match overwrites hd_url, so the last wins: with file: "a.mp4" and later file:
        // "b.mp4" the result is b.mp4, and no match leaves it empty. With one group, the inner
        // loop runs once per match.
        while (matcher.find()) {
            System.out.println("Full match: " + matcher.group(0));
            for (int j = 1; j <= matcher.groupCount(); j++) {
                hd_url = matcher.group(j);
            }
        }

        // The group title falls back to an empty string when no vmn-title element is present.
        String groupTitle = doc.select("div.vmn-ct>div.vmn-title").first() == null ? "" : doc.select("div.vmn-ct>div.vmn-title").first().text();

        return new AnimeSourceGroup(hd_url, groupTitle, servers);
    }
}
