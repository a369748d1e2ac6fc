/*
 * Answers on a loopback port the system picks, with the settings JSON file and with HTML pages and
 * single-colour PNG covers generated from stubs/site/catalogue.tsv; any unknown path, bad number
 * or unknown slug gets a plain 404.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the config server and the anime site, which can't be had here: one small web
 * server on 127.0.0.1 at a free port. It serves the settings file for animefreakv2/v1.json and
 * generates the site's pages, in the HTML that AnimeTheWatchParser reads, from the catalogue in
 * stubs/site and the request, and each cover that they name: one solid colour per anime.
 */
public final class StandInSite {
    public static final int PAGE_SIZE = 2;

    public record Anime(String slug, String title, List<String> genres, boolean ongoing, int episodes,
                        int views, boolean cover, String description) {
    }

    private static StandInSite running;

    public final String root;
    public final List<Anime> catalogue = new ArrayList<>();
    /** Read at each request, so a run may point it at another file. */
    public volatile Path settingsFile = Paths.get("stubs/site/settings.json");

    private StandInSite() throws IOException {
        // Each line that is not a comment needs seven tab-separated columns; a shorter line or a
        // non-numeric count throws here, and no server starts.
        for (String line : Files.readAllLines(Paths.get("stubs/site/catalogue.tsv"))) {
            if (line.startsWith("#") || line.isBlank()) continue;
            String[] c = line.split("\t");
            catalogue.add(new Anime(slug(c[0]), c[0], Arrays.asList(c[1].split(",")), c[2].equals("ongoing"),
                    Integer.parseInt(c[3]), Integer.parseInt(c[4]), c[5].equals("yes"), c[6]));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        root = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the server once for this process and points the app's SiteConfig at it. */
    public static synchronized StandInSite start() throws IOException {
        if (running == null) {
            running = new StandInSite();
        }
        SiteConfig.baseUrl = running.root + "/";
        SiteConfig.siteUrl = running.root;
        return running;
    }

    static String slug(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    public String animeUrl(Anime anime) {
        return root + "/anime/" + anime.slug();
    }

    public String episodeUrl(Anime anime, int episode, int server) {
        return root + "/watch/" + anime.slug() + "/episode-" + episode + (server == 1 ? "" : "?server=" + server);
    }

    public String streamUrl(Anime anime, int episode, int server) {
        return root + "/video/" + anime.slug() + "/" + episode + "/server-" + server + ".mp4";
    }

    private String cover(Anime anime) {
        return anime.cover() ? root + "/cover/" + anime.slug() + ".png" : "";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String[] part = path.split("/");
        String body = null;
        byte[] bytes = null;
        String type = "text/html; charset=utf-8";
        try {
            if (path.equals("/animefreakv2/v1.json")) {
                body = Files.readString(settingsFile);
                type = "application/json";
            } else if (path.equals("/")) {
                body = latest();
            } else if (path.equals("/home/ongoing")) {
                body = grid(catalogue.stream().filter(Anime::ongoing).collect(Collectors.toList()));
            } else if (path.equals("/home/popular-animes")) {
                body = grid(catalogue.stream().sorted(Comparator.comparingInt(Anime::views).reversed())
                        .collect(Collectors.toList()));
            } else if (path.equals("/home/genres")) {
                body = genres();
            } else if (part.length >= 3 && part[1].equals("genre")) {
                int page = part.length == 5 && part[3].equals("page") ? Integer.parseInt(part[4]) : 1;
                body = genrePage(part[2], page);
            } else if (path.equals("/search")) {
                body = search(query == null ? "" : URLDecoder.decode(query.replaceFirst("^q=", ""), StandardCharsets.UTF_8));
            } else if (part.length == 3 && part[1].equals("cover") && part[2].endsWith(".png")) {
                // An anime listed without a cover returns null here, so its cover address gets
                // 404.
                bytes = find(part[2].substring(0, part[2].length() - 4), anime -> anime.cover() ? coverPng(anime) : null);
                type = "image/png";
            } else if (part.length == 3 && part[1].equals("anime")) {
                body = find(part[2], this::detail);
            } else if (part.length == 4 && part[1].equals("watch") && part[3].startsWith("episode-")) {
                int episode = Integer.parseInt(part[3].substring("episode-".length()));
                // Any server number is accepted and put into the stream address, though the page
                // only links servers 1 and 2.
                int server = query != null && query.startsWith("server=") ? Integer.parseInt(query.substring(7)) : 1;
                body = find(part[2], anime -> episode >= 1 && episode <= anime.episodes() ? watch(anime, episode, server) : null);
            }
        } catch (NumberFormatException e) {
            body = null;
        }
        if (body != null) bytes = body.getBytes(StandardCharsets.UTF_8);
        boolean found = bytes != null;
        if (!found) {
            bytes = "Not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(found ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private <T> T find(String slug, java.util.function.Function<Anime, T> page) {
        for (Anime anime : catalogue) {
            if (anime.slug().equals(slug)) return page.apply(anime);
        }
        return null;
    }

    /** A cover in one solid colour, its hue taken from the slug. */
    private static byte[] coverPng(Anime anime) {
        BufferedImage image = new BufferedImage(90, 128, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(anime.slug().hashCode(), 360) / 360f, 0.6f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String html(String content) {
        return "<!DOCTYPE html><html><head><title>Anime</title></head><body>" + content + "</body></html>";
    }

    private String latest() {
        StringBuilder out = new StringBuilder("<div class=\"big-list\">");
        for (Anime anime : catalogue) {
            out.append("<div class=\"wide-anime-box\"><a href=\"").append(animeUrl(anime))
                    .append("\" style=\"background-image: url('").append(cover(anime)).append("')\"></a>")
                    .append("<div class=\"wab-title\">").append(anime.title()).append("</div></div>");
        }
        return html(out.append("</div>").toString());
    }

    private String grid(List<Anime> list) {
        StringBuilder out = new StringBuilder("<div class=\"big-list\"><div class=\"bl-grid\">");
        for (Anime anime : list) {
            out.append("<div class=\"bl-box\"><a href=\"").append(animeUrl(anime)).append("\">");
            if (anime.cover()) out.append("<img src=\"").append(cover(anime)).append("\">");
            out.append("</a><div class=\"blb-title\">").append(anime.title()).append("</div></div>");
        }
        return html(out.append("</div></div>").toString());
    }

    private String genres() {
        TreeSet<String> names = new TreeSet<>();
        catalogue.forEach(anime -> names.addAll(anime.genres()));
        StringBuilder out = new StringBuilder("<ul class=\"arrow-list\"><li><a href=\"" + root + "/\">Home</a></li></ul>")
                .append("<ul class=\"arrow-list\">");
        for (String name : names) {
            out.append("<li><a href=\"").append(root).append("/genre/").append(slug(name)).append("\">")
                    .append(name).append("</a></li>");
        }
        return html(out.append("</ul>").toString());
    }

    private String genrePage(String genre, int page) {
        Predicate<Anime> inGenre = anime -> anime.genres().stream().anyMatch(name -> slug(name).equals(genre));
        List<Anime> list = catalogue.stream().filter(inGenre).collect(Collectors.toList());
        // An unknown genre or a page below 1 gives 404, but a page past the end gives an empty
        // grid.
        if (list.isEmpty() || page < 1) return null;
        // With five matches, page 3 gives from = min(5, 4) = 4 and lists only the fifth.
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return grid(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    private String search(String query) {
        String wanted = query.toLowerCase(Locale.ROOT).trim();
        StringBuilder out = new StringBuilder("<div class=\"animeList\">");
        for (Anime anime : catalogue) {
            if (wanted.isEmpty() || !anime.title().toLowerCase(Locale.ROOT).contains(wanted)) continue;
            out.append("<div class=\"nl-item\"><a href=\"").append(animeUrl(anime)).append("\">");
            if (anime.cover()) out.append("<img src=\"").append(cover(anime)).append("\">");
            out.append("</a><div class=\"nli-serie\">").append(anime.title()).append("</div></div>");
        }
        return html(out.append("</div>").toString());
    }

    private String detail(Anime anime) {
        StringBuilder out = new StringBuilder();
        if (anime.cover()) {
            out.append("<div class=\"animeDetail-image\"><img src=\"").append(cover(anime)).append("\"></div>");
        }
        out.append("<h1>").append(anime.title()).append("</h1><p class=\"anime-details\">")
                .append(anime.description()).append("</p><div class=\"ci-contents\"><div class=\"tnContent\">")
                .append(String.join(", ", anime.genres())).append("</div><div class=\"tnContent\"><ul class=\"check-list\">");
        for (int episode = 1; episode <= anime.episodes(); episode++) {
            out.append("<li><a href=\"").append(episodeUrl(anime, episode, 1)).append("\">")
                    .append(anime.title()).append(" Episode ").append(episode).append("</a></li>");
        }
        return html(out.append("</ul></div></div>").toString());
    }

    private String watch(Anime anime, int episode, int server) {
        StringBuilder out = new StringBuilder("<div class=\"vmn-ct\"><div class=\"vmn-title\">")
                .append(anime.title()).append(" Episode ").append(episode).append("</div></div><div class=\"sd-nav\">");
        for (int s = 1; s <= 2; s++) {
            out.append("<a href=\"").append(episodeUrl(anime, episode, s)).append("\"")
                    .append(s == server ? " class=\"active\"" : "").append(">Server ").append(s).append("</a>");
        }
        // No route serves /video/, so this stream address always answers 404 here.
        out.append("</div><script>var player = {file: \"").append(streamUrl(anime, episode, server)).append("\"};</script>");
        return html(out.toString());
    }
}
