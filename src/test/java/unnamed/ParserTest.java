/*
 * Tests AnimeSource's HTML parsing, and two tasks that call it, against tiny pages served by a JDK
 * HttpServer on a loopback port. Each request path picks a body from PAGES, so every test names
 * the layout it feeds the parser. root holds the server base URL, and the titles helper strips it
 * from URLs so the expected strings do not depend on the port.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.gallevia.anifeak.core.model.AnimeDetail;
import com.gallevia.anifeak.core.model.AnimeHeader;
import com.gallevia.anifeak.fragment.HomeFragment;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parser's selectors and their fallbacks, and HeaderListTask's choice by category. */
@RunWith(RobolectricTestRunner.class)
public class ParserTest {
    static String root;

    /** Serves each page as the body given after the path in the request. */
    @BeforeClass
    public static void servePages() throws Exception {
        // Port 0 asks for any free port; the one chosen is read back after start to build root.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A path missing from PAGES gives null here, and getBytes then throws before any
            // response is sent, so requests for such paths fail; the /missing case depends on
            // this.
            byte[] body = PAGES.get(exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        root = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Each body carries only the classes the selectors look for: /detail has a trailer block
     * before the episode block, /search mixes the list and grid layouts, /genres has a first list
     * to be skipped, and /watch has several file links in one script.
     */
    static final java.util.Map<String, String> PAGES = java.util.Map.of(
            "/detail", "<div class=animeDetail-image><img src=cover.png></div><p class=anime-details>About it</p>"
                    + "<div class=ci-contents><div class=tnContent><ul class=check-list><li><a href=/trailer>Trailer</a></li></ul></div>"
                    + "<div class=tnContent><ul class=check-list><li><a href=/e1>Ep 1</a></li><li><a href=/e2>Ep 2</a></li></ul></div></div>",
            "/detail-plain", "<div class=ci-contents><div class=tnContent><ul class=check-list><li><a href=/e1>Ep 1</a></li></ul></div><h2>Info</h2>"
                    + "<div class=tnContent><ul class=check-list><li><a href=/e2>Ep 2</a></li></ul></div></div>",
            "/search", "<div class=animeList><div class=nl-item><a href=/a><img src=a.png></a><div class=nli-serie>A</div></div>"
                    + "<div class=nl-item><a href=/b></a></div></div>"
                    + "<div class=big-list><div class=bl-grid><div class=bl-box><a href=/c><img src=c.png></a><div class=blb-title>C</div></div></div></div>",
            "/latest", "<div class=big-list><div class=wide-anime-box><a href=/a style=\"background-image: url('a.jpg')\"></a>"
                    + "<div class=wab-title>A</div></div><div class=wide-anime-box><div class=wab-title>B</div></div></div>",
            "/genres", "<ul class=arrow-list><li><a href=/>Home</a></li></ul><ul class=arrow-list><li><a href=/g/x>X</a></li></ul>",
            "/one-list", "<ul class=arrow-list><li><a href=/g/x>X</a></li></ul>",
            "/watch", "<div class=vmn-ct><div class=vmn-title>A 1</div></div><div class=sd-nav><a href=/s1>S1</a>"
                    + "<a href=/s2 class=active>S2</a></div><script>x = {file: \"one.mp4\"}; y = {file: \"two.mp4\"}; z = {file:\"no.mp4\"};</script>",
            "/watch-plain", "<div class=sd-nav><a href=/s1>S1</a></div><script>x = {file:\"no.mp4\"};</script>");

    private static AnimeSource parser() {
        return AnimeSource.create(RuntimeEnvironment.getApplication(), "any name");
    }

    /**
     * Joins title, URL without root, and image with a bar, separating entries with a space; an
     * empty part stays empty, so an untitled, imageless link to /b prints as "|/b|".
     */
    private static String titles(List<? extends AnimeHeader> headers) {
        return headers.stream().map(h -> h.title + "|" + h.url.replace(root, "") + "|" + h.image).collect(Collectors.joining(" "));
    }

    @Test
    public void detailPrefersTheSecondContentBlockAndFillsAMissingCover() throws Exception {
        // The header's image is empty, so the cover comes from the page; the episodes come from
        // the second tnContent block, so the trailer link in the first is skipped.
        AnimeHeader header = new AnimeHeader("A", root + "/detail", "");
        AnimeDetail detail = parser().getDetail(header);
        assertEquals("About it", detail.description);
        assertEquals("cover.png", detail.image);
        assertEquals(List.of("Ep 1", "Ep 2"), detail.episodes.stream().map(e -> e.title).toList());

        // Without a description paragraph the description is empty, and the header's own image is
        // kept; with the h2 between the blocks, the episodes of both blocks come back.
        AnimeDetail plain = parser().getDetail(new AnimeHeader("B", root + "/detail-plain", "mine.png"));
        assertEquals("", plain.description);
        assertEquals("mine.png", plain.image);
        assertEquals(List.of("Ep 1", "Ep 2"), plain.episodes.stream().map(e -> e.title).toList());
    }

    @Test
    public void listingsReadTheirLayouts() throws Exception {
        // Search reads both the nl-item entries and the bl-box grid and keeps /b, which has no
        // image or title; popular reads only the grid; latest takes the image from the
        // background-image style and keeps B, which has no link.
        assertEquals("A|/a|a.png |/b| C|/c|c.png", titles(parser().getSearchResults(root + "/search")));
        assertEquals("C|/c|c.png", titles(parser().getPopular(root + "/search")));
        assertEquals("A|/a|a.jpg B||", titles(parser().getLatest(root + "/latest")));
    }

    @Test
    public void genresComeFromTheSecondList() throws Exception {
        // Only the second arrow-list is read, so the Home link in the first list is dropped; a
        // page with a single list makes getGenres throw IndexOutOfBoundsException, and GenresTask
        // returns null for it.
        assertEquals("/g/x", parser().getGenres(root + "/genres").get(0).genreId.replace(root, ""));
        assertEquals("X", parser().getGenres(root + "/genres").get(0).genreName);
        assertEquals(1, parser().getGenres(root + "/genres").size());
        assertThrows(IndexOutOfBoundsException.class, () -> parser().getGenres(root + "/one-list"));
        assertNull(new GenresTask(RuntimeEnvironment.getApplication(), root + "/one-list").fetchGenres());
    }

    @Test
    public void episodePageGivesServersAndTheLastFileLink() throws Exception {
        // The URL is the last file link written with a space after the colon; file:"no.mp4"
        // without the space is never taken, so /watch gives two.mp4 and /watch-plain gives an
        // empty URL. A server's selected flag follows its active class.
        AnimeSourceGroup group = parser().getEpisodes(root + "/watch");
        assertEquals("two.mp4", group.url);
        assertEquals("A 1", group.title);
        assertEquals(List.of("S1:false", "S2:true"), group.servers.stream().map(s -> s.name + ":" + s.selected).toList());
        AnimeSourceGroup plain = parser().getEpisodes(root + "/watch-plain");
        assertEquals("", plain.title);
        assertEquals("", plain.url);
    }

    @Test
    public void headerListTaskPicksTheParserByCategory() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The category picks the parser method, giving the same results as the direct calls above;
        // an unknown category such as 99, or a failed fetch, gives null.
        assertEquals("A|/a|a.png |/b| C|/c|c.png", titles(new HeaderListTask(context, root + "/search", HomeFragment.CATEGORY_SEARCH).fetchHeaders()));
        assertEquals("C|/c|c.png", titles(new HeaderListTask(context, root + "/search", HomeFragment.CATEGORY_POPULAR).fetchHeaders()));
        assertEquals("A|/a|a.jpg B||", titles(new HeaderListTask(context, root + "/latest", HomeFragment.CATEGORY_LATEST).fetchHeaders()));
        assertNull(new HeaderListTask(context, root + "/latest", 99).fetchHeaders());
        assertNull(new HeaderListTask(context, root + "/missing", HomeFragment.CATEGORY_LATEST).fetchHeaders());
    }
}
