/*
 * A stand-in for the news API hosts the app calls (api.backend.example, cache.newsportal.example, cdn.example, … :
 * every name is in stubs/make-keystore.sh). Not part of the app. One HTTPS server on <stub.address>:443 answers all
 * of them alike, doing each call's work on the made-up items of stubs/data/news.json; like/share/view-report posts
 * are recorded in memory (posts()). Images answer a blank PNG, .m3u8/.ts/.mp4 a small placeholder stream.
 * Keystore: -Djavax.net.ssl.trustStore (default target/stub.p12, password javax.net.ssl.trustStorePassword or changeit).
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    /** Key in System.getProperties() of the recorded posts: shared by every class loader, so one server per JVM. */
    private static final String POSTS = "stub.server.posts";
    /** Key in System.getProperties() of the requests answered: "host/path", oldest first. */
    private static final String REQUESTS = "stub.server.requests";
    /** Key in System.getProperties() of the server's data (JDK maps and lists). */
    private static final String DATA = "stub.server.data";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String JSON = "application/json; charset=utf-8";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAF0lEQVR4XmO4SyJgQBcgBEY1EANI1gAATUB1AL+JN4EAAAAASUVORK5CYII=");

    private final Map<String, Object> data;
    private final Map<String, Map<String, Object>> media = new LinkedHashMap<>();
    private final List<Map<String, Object>> posts;

    private StubServer(Map<String, Object> data, List<Map<String, Object>> posts) {
        this.data = data;
        this.posts = posts;
        for (Object m : list(data.get("Media"))) media.put((String) map(m).get("ID"), map(m));
        // "Episodes": a playlist's long run of episodes, made from one media item: "Count" copies with IDs from "From".
        for (Map.Entry<String, Object> e : map(data.getOrDefault("Episodes", Map.of())).entrySet()) {
            Map<String, Object> spec = map(e.getValue());
            List<Object> ids = new ArrayList<>(list(playlist(e.getKey()).get("Media")));
            for (int i = 1; i <= ((Number) spec.get("Count")).intValue(); i++) {
                Map<String, Object> m = new LinkedHashMap<>(media.get((String) spec.get("Of")));
                String id = String.valueOf(((Number) spec.get("From")).intValue() + i);
                m.put("ID", id);
                m.put("Title", m.get("Title") + " - Tập " + i);
                // Episode i is scheduled i days back: for example, episode 3 gets "now-4320",
                // which media() turns into 72 hours before the request.
                m.put("Schedule", "now-" + (1440 * i));
                media.put(id, m);
                ids.add(id);
            }
            playlist(e.getKey()).put("Media", ids);
        }
    }

    /** Starts the server once per JVM (later calls return at once); fails naming address:port if it can't listen. */
    public static void start() {
        Properties props = System.getProperties();
        synchronized (props) {
            if (props.get(POSTS) != null) return;
            String address = System.getProperty("stub.address", "127.0.0.1");
            List<Map<String, Object>> posts = Collections.synchronizedList(new ArrayList<>());
            HttpsServer server;
            try {
                String data = Files.readString(Path.of(System.getProperty("stub.data", "stubs/data/news.json")), UTF_8);
                StubServer stub = new StubServer(map(Json.parse(data)), posts);
                props.put(DATA, stub.data);
                server = HttpsServer.create();
                server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                // Every host name the app calls is served by this one handler with the same paths,
                // so one host answers any other host's paths as well.
                server.createContext("/", stub::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException("stub server: cannot set up: " + e, e);
            }
            try {
                server.bind(new InetSocketAddress(address, 443), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: cannot listen on " + address + ":443 (taken?): " + e, e);
            }
            server.start();
            props.put(POSTS, posts);
            props.put(REQUESTS, Collections.synchronizedList(new ArrayList<String>()));
        }
    }

    /** Sets one of the data's JSON strings (e.g. "app_version"): for a test that needs the server to say otherwise. */
    @SuppressWarnings("unchecked")
    public static void setString(String name, String value) {
        Map<String, Object> data = (Map<String, Object>) System.getProperties().get(DATA);
        synchronized (data) {
            map(data.get("Strings")).put(name, value);
        }
    }

    /** The requests answered, oldest first, as "host/path". */
    @SuppressWarnings("unchecked")
    public static List<String> requests() {
        List<String> requests = (List<String>) System.getProperties().get(REQUESTS);
        if (requests == null) return List.of();
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The recorded POSTs (like, share, view report), oldest first: maps with "path" and "body" (the parsed JSON). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> posts() {
        List<Map<String, Object>> posts = (List<Map<String, Object>>) System.getProperties().get(POSTS);
        if (posts == null) return List.of();
        synchronized (posts) {
            return new ArrayList<>(posts);
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("stub server on " + System.getProperty("stub.address", "127.0.0.1") + ":443");
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/stub.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        String lower = path.toLowerCase(Locale.ROOT);
        ((List<String>) System.getProperties().get(REQUESTS)).add(x.getRequestHeaders().getFirst("Host") + path);
        try {
            // The image is picked by the extension alone and is always the same blank PNG, sent as
            // image/png even for .jpg, .gif or .webp paths.
            if (lower.matches(".*\\.(png|jpe?g|gif|webp)")) {
                send(x, 200, "image/png", PNG);
            } else if (lower.matches(".*\\.(m3u8|ts|mp4)")) {
                placeholder(x, lower);
            } else {
                boolean post = x.getRequestMethod().equals("POST");
                Object body = post ? Json.parse(new String(x.getRequestBody().readAllBytes(), UTF_8)) : null;
                Object answer = answer(post, path, lower, body);
                if (answer == null) send(x, 404, JSON, new byte[0]);
                else send(x, 200, JSON, Json.write(answer).getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, JSON, new byte[0]);
        }
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) x.getResponseBody().write(body);
        x.close();
    }

    /** HLS: a master list of two renditions (for the quality sheet), each one 4 s segment of one frame. */
    private static void placeholder(HttpExchange x, String lower) throws IOException {
        if (lower.endsWith("chunks.m3u8")) {
            send(x, 200, "application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n"
                    + "#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:4.0,\nseg0.ts\n#EXT-X-ENDLIST\n").getBytes(UTF_8));
        } else if (lower.endsWith(".m3u8")) {
            send(x, 200, "application/vnd.apple.mpegurl", ("#EXTM3U\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=400000,RESOLUTION=640x360\n360/chunks.m3u8\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=1200000,RESOLUTION=1280x720\n720/chunks.m3u8\n").getBytes(UTF_8));
        } else if (lower.endsWith(".ts")) { // PAT, PMT, one H.264 frame: enough for ExoPlayer to prepare
            send(x, 200, "video/mp2t", Base64.getDecoder().decode(
                    "R0AAMKYA////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////AACwDQABwQAAAAHhAOj5Xn1HQQAwoQD/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////AAKwEgABwQAA4QHwABvhAfAAT8Q9G0dBATCIAP///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////wAAAeAAAICABSEAAQABAAAAAQnwAAAAAWdCwB7aBQFsgAAAAAFozjyAAAAAAQnw"));
        } else {
            send(x, 200, "video/mp4", new byte[] {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'});
        }
    }

    /** The JSON answer of an API call, or null for 404. Synchronized: the data maps are shared. */
    private Object answer(boolean post, String path, String lower, Object body) {
        synchronized (data) {
            return answerLocked(post, path, lower, body);
        }
    }

    private Object answerLocked(boolean post, String path, String lower, Object body) {
        String[] seg = path.split("/"); // "", "api", …
        if (post) {
            if (lower.startsWith("/api/social/") || lower.startsWith("/api/video/add/")) {
                // Like, share and view-report posts are only appended to the in-memory list and
                // answered true. No count in the data changes, so later reads such as the
                // most-viewed list still show the file's values.
                posts.add(obj("path", path, "body", body));
                return true;
            }
            Map<String, Object> b = map(body);
            String key = (String) b.getOrDefault("KeySearch", "");
            int page = ((Number) b.getOrDefault("Page", 0L)).intValue(), size = ((Number) b.getOrDefault("Size", 20L)).intValue();
            switch (lower) {
                case "/api/video/search": // the News tab's load-more sends "-vnewnewest": no filter, newest first
                    return page(key.startsWith("-") ? newest(m -> true) : newest(titleHas(key)), page, size);
                case "/api/video/search/tag":
                    return page(newest(m -> Arrays.asList(meta(m, "Tags").split(",")).contains(b.get("Tag"))), page, size);
                case "/api/video/suggestion/search":
                    return page(newest(titleHas(key)), page, size).stream()
                            .map(m -> obj("TitleSuggest", m.get("Title"), "Payload", m.get("ID"))).collect(Collectors.toList());
                default:
                    return null;
            }
        }
        if (lower.startsWith("/api/playlist/json/") && seg.length == 5) return byId(seg[4]);
        if (lower.startsWith("/api/video/json/") && seg.length == 5) return media(seg[4]);
        if (lower.equals("/api/video/mostview")) return mostViewed();
        if (lower.startsWith("/api/video/") && seg.length == 6) { // {privateKey}/{page}/{count}, page from 0
            Map<String, Object> p = playlist(seg[3]);
            return p == null ? null : page(mediaOf(p), Integer.parseInt(seg[4]), Integer.parseInt(seg[5]));
        }
        return null;
    }

    /** api/playlist/json/{id}: a JSON string, an EPG day, the weather, an svn/ttxtc category list, or a playlist. */
    private Object byId(String id) {
        for (Map.Entry<String, Object> e : map(data.get("Strings")).entrySet()) {
            if (e.getKey().equalsIgnoreCase(id)) return e.getValue();
        }
        if (id.toLowerCase(Locale.ROOT).startsWith("vnews_epg_")) return epg(id.substring(10));
        if (id.equalsIgnoreCase("weather")) return weather();
        Object categories = map(data.get("Categories")).get(id.toLowerCase(Locale.ROOT));
        if (categories != null) return categories;
        Map<String, Object> p = playlist(id);
        if (p == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(p);
        // A playlist fetched by id carries only its first 20 media items. Later items come only
        // through the paged /api/video/{privateKey}/{page}/{count} path.
        if (p.containsKey("Media")) out.put("Media", page(mediaOf(p), 0, 20)); // the first page: the app asks page 1 on
        return out;
    }

    /** A playlist by its id or its PrivateKey. */
    private Map<String, Object> playlist(String key) {
        for (Map.Entry<String, Object> e : map(data.get("Playlists")).entrySet()) {
            if (key.equalsIgnoreCase(e.getKey()) || key.equalsIgnoreCase((String) map(e.getValue()).get("PrivateKey"))) {
                return map(e.getValue());
            }
        }
        return null;
    }

    private List<Map<String, Object>> mediaOf(Map<String, Object> playlist) {
        return list(playlist.getOrDefault("Media", List.of())).stream().map(id -> media((String) id)).collect(Collectors.toList());
    }

    /** A media item as the app reads it: Schedule "now±minutes" made a time, Views left out. */
    private Map<String, Object> media(String id) {
        Map<String, Object> m = media.get(id);
        if (m == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.remove("Views");
        String schedule = (String) m.get("Schedule");
        if (schedule.startsWith("now")) {
            // The time is worked out again on every request, relative to the server's clock. For
            // example, "now-1440" gives 24 hours before the call, and "now+30" gives half an hour
            // after it.
            out.put("Schedule", TIME.format(LocalDateTime.now().plusMinutes(Long.parseLong(schedule.substring(3).replace("+", "")))));
        }
        return out;
    }

    private List<Map<String, Object>> newest(Predicate<Map<String, Object>> filter) {
        return media.keySet().stream().map(this::media).filter(filter)
                .sorted(Comparator.comparing((Map<String, Object> m) -> (String) m.get("Schedule")).reversed())
                .collect(Collectors.toList());
    }

    private static Predicate<Map<String, Object>> titleHas(String text) {
        String q = text.replace("\"", "").trim().toLowerCase(Locale.ROOT);
        return m -> ((String) m.get("Title")).toLowerCase(Locale.ROOT).contains(q);
    }

    private static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.min(Math.max(page, 0) * size, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + size, items.size())));
    }

    private static String meta(Map<String, Object> m, String name) {
        for (Object o : list(m.get("Metadata"))) {
            if (name.equals(map(o).get("Name"))) return String.valueOf(map(o).get("Value"));
        }
        return "";
    }

    /** NewsMostView: the ten items with the most Views. */
    private Object mostViewed() {
        List<Object> out = media.values().stream()
                .sorted(Comparator.comparing((Map<String, Object> m) -> (Long) m.get("Views")).reversed()).limit(10)
                .map(raw -> {
                    Map<String, Object> m = media((String) raw.get("ID"));
                    Map<String, Object> image = map(list(m.get("Image")).get(0));
                    List<Object> metadata = new ArrayList<>(list(m.get("Metadata")));
                    metadata.add(obj("Name", "Title", "Value", m.get("Title")));
                    long id = Long.parseLong((String) m.get("ID"));
                    return obj("ID", id, "PostID", id, "Image", "" + image.get("Cdn") + image.get("Url"),
                            "Schedule", m.get("Schedule"), "Metadata", metadata);
                }).collect(Collectors.toList());
        return obj("Data", out);
    }

    /** EPG of a dd_MM_yyyy day: hour-long programmes from 3 h before to 3 h after that day's current hour. */
    private Object epg(String date) {
        LocalDate day;
        try {
            day = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd_MM_yyyy"));
        } catch (DateTimeParseException e) {
            return null;
        }
        List<Object> names = list(data.get("Epg"));
        // The programme names are made up: each hour takes names[hour % size]. For example, with 5
        // names the 14:00 slot takes index 4. Each slot's URL is built on vod.example rather than
        // taken from the data.
        LocalDateTime now = day.atTime(LocalTime.now().getHour(), 0);
        List<Object> out = new ArrayList<>();
        for (int k = -3; k <= 3; k++) {
            LocalDateTime start = now.plusHours(k);
            String name = (String) names.get(start.getHour() % names.size());
            out.add(obj("Name", name, "Url", "https://vod.example/epg/" + start.format(DateTimeFormatter.ofPattern("yyyyMMddHH")) + "/index.m3u8",
                    "StartTime", TIME.format(start), "EndTime", TIME.format(start.plusHours(1)), "Description", name + " " + TIME.format(start)));
        }
        return out;
    }

    /** The weather list, its Daily entries dated from today on (unix seconds). */
    private Object weather() {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        for (Object city : list(data.get("Weather"))) {
            List<Object> daily = list(map(map(city).get("Data")).get("Daily"));
            // The Time values are overwritten in the shared data on every call, at midnight of
            // today plus d days in the server's zone, so the stored weather changes with each
            // request.
            for (int d = 0; d < daily.size(); d++) map(daily.get(d)).put("Time", today + d * 86400L);
        }
        return data.get("Weather");
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < keyValues.length; k += 2) m.put((String) keyValues[k], keyValues[k + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) { return (List<Object>) o; }
}
