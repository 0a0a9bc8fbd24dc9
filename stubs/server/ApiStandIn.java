// Stand-in for the app's API server (the calls of com.ralteza.data.api ClientApiService, WeatherApiService,
// NotificationsApiService and the playlist download) and for a user's Xtream provider (XtreamApiService:
// /player_api.php and the live/movie/series stream URLs). Own code written from the app's callers; every
// answer is built from the editable files in stubs/data (devices.json, playlists/*.m3u, epg.json,
// weather.json, xtream.json, media/, logos/). The phone calls too: playlist upload (URL, M3U file, Xtream), the
// device's playlists and the active one, create, unlock and tv-playlist-info, pair/unpair/paired-tvs and
// send-paired-command. Read and favourite state, uploaded playlists, created devices, unlocks, pairings and sent
// commands are kept in memory while it runs.
// Run: java stubs/server/ApiStandIn.java [--port N] [--data DIR]   (port also from API_STANDIN_PORT; default 8089)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiStandIn {
    static Path data = Path.of("stubs/data");
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter XT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<String> readNotifications = ConcurrentHashMap.newKeySet(); // "tvId/notificationId"
    static final Map<String, List<Object>> favorites = new ConcurrentHashMap<>();
    static final Map<String, Object> created = new ConcurrentHashMap<>(); // devices added by /api/client/create/{id}
    static final Map<String, Map<String, Object>> kept = new ConcurrentHashMap<>(); // tvId → playlist name → playlist
    static final Map<String, String> active = new ConcurrentHashMap<>(); // tvId → the kept playlist it loads
    static final Set<String> unlocked = ConcurrentHashMap.newKeySet(); // "phoneId/tvId"
    static final Map<String, Map<String, Object>> paired = new HashMap<>(); // phoneId → tvId → paired TV (under its lock)
    static final Map<String, List<Object>> commands = new HashMap<>(); // tvId → commands sent to it (under paired's lock)
    static final Map<String, Long> seen = new ConcurrentHashMap<>(); // tvId → its last request (epoch s)
    static final DateTimeFormatter PAIRED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getenv().getOrDefault("API_STANDIN_PORT", "8089"));
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--data")) data = Path.of(args[i + 1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", ApiStandIn::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("API and Xtream stand-in on http://127.0.0.1:" + port + " with data " + data.toAbsolutePath());
    }

    record Req(String method, String path, Map<String, String> query, String body, String auth, String base) {}

    record Reply(int code, String type, byte[] body) {}

    static void handle(HttpExchange x) {
        Reply reply;
        try {
            String host = x.getRequestHeaders().getFirst("Host");
            Req r = new Req(x.getRequestMethod(), x.getRequestURI().getRawPath(), query(x.getRequestURI().getRawQuery()),
                    new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    x.getRequestHeaders().getFirst("Authorization"),
                    "http://" + (host != null ? host : "127.0.0.1:" + x.getLocalAddress().getPort()));
            reply = route(r);
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, Map.of("error", 500));
        }
        System.out.println(x.getRequestMethod() + " " + x.getRequestURI() + " -> " + reply.code);
        try {
            x.getResponseHeaders().set("Content-Type", reply.type);
            x.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            x.getResponseBody().write(reply.body);
        } catch (IOException ignored) {
        }
        x.close();
    }

    static Reply route(Req r) throws Exception {
        String p = r.path;
        String[] seg = p.substring(1).split("/");
        if (p.equals("/player_api.php")) return xtream(r);
        if (p.startsWith("/media/")) return media();
        if (p.startsWith("/logos/")) return file(data.resolve("logos").resolve(decode(seg[seg.length - 1])), "image/png");
        // Every /ads/ request gets the same empty VAST 3.0 document, and a VAST answer without an
        // Ad element serves no ad.
        if (p.startsWith("/ads/")) return new Reply(200, "application/xml", "<VAST version=\"3.0\"/>".getBytes());
        if (p.startsWith("/m3u/") && seg.length == 3) { // /m3u/<tvId>/<name>: an M3U file uploaded for that device
            Map<String, Object> pl = obj(kept.getOrDefault(decode(seg[1]), Map.of()).get(decode(seg[2])));
            if (pl == null || pl.get("text") == null) return json(404, Map.of("error", 404));
            return new Reply(200, "audio/x-mpegurl", absoluteM3u((String) pl.get("text"), r.base).getBytes(StandardCharsets.UTF_8));
        }
        if (p.startsWith("/m3u/")) {
            Path f = data.resolve("playlists").resolve(decode(seg[1]));
            if (!Files.isRegularFile(f)) return json(404, Map.of("error", 404));
            return new Reply(200, "audio/x-mpegurl", absoluteM3u(Files.readString(f), r.base).getBytes(StandardCharsets.UTF_8));
        }
        if (p.startsWith("/playlist/")) return playlistFile(decode(seg[1]), r.base);
        if (p.equals("/api/client/auth") && r.method.equals("POST")) return auth(r);
        if (p.equals("/api/client/log") || p.startsWith("/api/client/log-event/")) {
            System.out.println("LOG " + p + " " + r.body);
            return json(200, Map.of());
        }
        if (p.startsWith("/api/")) {
            String tv = deviceOfToken(r.auth);
            if (tv == null) return json(401, Map.of("error", 401));
            seen.put(tv, Instant.now().getEpochSecond());
            return api(r, seg, tv);
        }
        if (seg.length == 3 || seg.length == 4) return xtreamStream(seg);
        return json(404, Map.of("error", 404));
    }

    // ---- API server ----

    static Map<String, Object> devices() throws IOException {
        Map<String, Object> d = obj(read("devices.json").get("devices"));
        d.putAll(created);
        return d;
    }

    static String deviceOfToken(String auth) throws IOException {
        if (auth == null || auth.isBlank()) return null;
        String token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        for (Map.Entry<String, Object> d : devices().entrySet())
            if (token.equals(obj(d.getValue()).get("token"))) return d.getKey();
        return null;
    }

    // The device's settings over the shared defaults: the fields of the auth answer.
    static Map<String, Object> settings(Map<String, Object> device) throws IOException {
        Map<String, Object> s = new LinkedHashMap<>(obj(read("devices.json").get("defaults")));
        s.putAll(obj(device.getOrDefault("settings", Map.of())));
        return s;
    }

    static Reply auth(Req r) throws IOException {
        String tv = String.valueOf(obj(parse(r.body)).get("id"));
        Map<String, Object> device = obj(devices().get(tv));
        if (device == null) return json(401, Map.of("error", 401, "message", "unknown TV id"));
        seen.put(tv, Instant.now().getEpochSecond());
        Map<String, Object> answer = settings(device);
        answer.put("token", device.get("token"));
        if (answer.get("notifications") instanceof List<?> list) {
            List<Object> marked = new ArrayList<>();
            for (Object n : list) {
                Map<String, Object> copy = new LinkedHashMap<>(obj(n));
                if (readNotifications.contains(tv + "/" + copy.get("id"))) copy.put("read", true);
                marked.add(copy);
            }
            answer.put("notifications", marked);
        }
        return json(200, absolute(answer, r.base));
    }

    static Reply api(Req r, String[] seg, String tv) throws Exception {
        String p = r.path, m = r.method;
        Map<String, Object> device = obj(devices().get(tv));
        Map<String, Object> playlist = playlistOf(tv, device);
        // A playlist given as {"status": N} answers the playlist requests with that HTTP code.
        if (playlist != null && playlist.get("status") != null && (p.equals("/api/client/channels4") || p.equals("/api/client/playlist-info")))
            return json((int) num(playlist.get("status")), Map.of("error", playlist.get("status")));
        if (p.equals("/api/client/channels4")) {
            if (playlist == null) return json(404, Map.of("error", 404, "message", "no playlist"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("name", playlist.get("name"));
            for (String k : new String[]{"created", "updated"}) if (playlist.containsKey(k)) out.put(k, playlist.get(k));
            out.put("favorites", favoritesOf(tv, device));
            if (playlist.get("xtream") != null) {
                out.put("fullUrl", "");
                out.put("hash", "");
                out.put("xtreamCodes", absolute(playlist.get("xtream"), r.base));
            } else {
                out.put("fullUrl", r.base + "/playlist/" + tv);
                out.put("hash", hash(playlist));
            }
            return json(200, out);
        }
        if (p.equals("/api/client/playlist-info")) {
            if (playlist == null) return json(404, Map.of("error", 404));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("hash", playlist.get("xtream") != null ? "" : hash(playlist));
            out.put("updated", playlist.get("updated"));
            return json(200, out);
        }
        if (p.equals("/api/epg/schedules") && m.equals("POST")) {
            Map<String, Object> body = obj(parse(r.body));
            Map<String, Object> epg = read("epg.json");
            long now = Instant.now().getEpochSecond();
            long from = now - num(body.get("before")) * 60, to = now + num(body.get("after")) * 60;
            Map<String, Object> out = new LinkedHashMap<>();
            for (Object name : (List<?>) body.getOrDefault("epgs", List.of()))
                if (epg.containsKey(name)) out.put((String) name, apiProgrammes(epg.get(name), from, to));
            return json(200, out);
        }
        if (p.startsWith("/api/epg/schedule/") && seg.length == 4) {
            Object schedule = read("epg.json").get(decode(seg[3]));
            if (schedule == null) return json(404, Map.of("error", 404));
            long now = Instant.now().getEpochSecond();
            return json(200, apiProgrammes(schedule, now - num(r.query.get("before")) * 60, now + num(r.query.get("after")) * 60));
        }
        if (p.equals("/api/client/weather")) return weather(r, device);
        if (p.equals("/api/client/weather-countries")) return weatherCountries();
        if (p.startsWith("/api/client/notifications/mark-as-read/") && m.equals("POST")) {
            for (Object n : (List<?>) settings(device).getOrDefault("notifications", List.of()))
                if (String.valueOf(obj(n).get("id")).equals(decode(seg[4]))) {
                    readNotifications.add(tv + "/" + decode(seg[4]));
                    return json(200, Map.of());
                }
            return json(404, Map.of("error", 404));
        }
        if (p.equals("/api/client/favorite") && (m.equals("POST") || m.equals("DELETE"))) {
            Map<String, Object> fav = obj(parse(r.body));
            List<Object> list = favoritesOf(tv, device);
            synchronized (list) {
                list.removeIf(f -> Objects.equals(obj(f).get("ChannelName"), fav.get("ChannelName"))
                        && Objects.equals(obj(f).get("Category"), fav.get("Category")));
                if (m.equals("POST")) list.add(fav);
            }
            return json(200, Map.of());
        }
        if (p.startsWith("/api/client/favorite/") && m.equals("GET")) return json(200, favoritesOf(tv, device));
        // ---- the phone's calls ----
        if (p.equals("/api/client/can-upload-playlist")) return json(200, Map.of()); // uploads here never stay in progress
        if (p.equals("/api/client/playlists") && m.equals("GET")) return json(200, playlistItems(tv, device));
        if (p.startsWith("/api/client/upload-playlist/") && m.equals("POST")) return upload(r, seg, tv);
        if (p.startsWith("/api/client/active-playlist/") && seg.length == 4 && m.equals("POST")) {
            if (!playlistsOf(tv, device).containsKey(decode(seg[3]))) return json(404, Map.of("error", 404));
            keep(tv, device);
            active.put(tv, decode(seg[3]));
            return json(200, playlistItems(tv, device));
        }
        if (p.startsWith("/api/client/playlist/") && seg.length == 4 && m.equals("DELETE")) {
            String name = decode(seg[3]);
            if (!playlistsOf(tv, device).containsKey(name)) return json(404, Map.of("error", 404));
            Map<String, Object> k = keep(tv, device);
            synchronized (k) {
                k.remove(name);
                if (name.equals(active.get(tv))) {
                    if (k.isEmpty()) active.remove(tv);
                    else active.put(tv, k.keySet().iterator().next());
                }
            }
            return json(200, playlistItems(tv, device));
        }
        if (p.startsWith("/api/client/create/") && seg.length == 4 && m.equals("POST")) {
            String id = decode(seg[3]);
            if (devices().containsKey(id)) return json(409, Map.of("error", 409));
            created.put(id, map("token", "token-" + UUID.randomUUID()));
            return json(200, Map.of("id", id));
        }
        if (p.equals("/api/client/unlock") && m.equals("POST")) {
            String target = tvOfCode(obj(parse(r.body)).get("code"));
            if (target == null) return json(404, Map.of("error", 404));
            unlocked.add(tv + "/" + target);
            return json(200, Map.of("tvid", target));
        }
        if (p.equals("/api/client/tv-playlist-info") && m.equals("POST")) {
            Map<String, Object> body = obj(parse(r.body));
            String target = tvOfCode(body.get("code"));
            if (target == null || !target.equals(body.get("tvid"))) return json(404, Map.of("error", 404));
            if (!unlocked.contains(tv + "/" + target)) return json(403, Map.of("error", 403));
            Map<String, Object> tvDevice = obj(devices().get(target)), pl = playlistOf(target, tvDevice);
            if (pl == null || pl.get("name") == null) return json(404, Map.of("error", 404));
            Map<String, Object> out = map("country", pl.get("country") != null ? pl.get("country") : settings(tvDevice).get("countryCode"),
                    "email", pl.get("email"), "url", "");
            if (pl.get("xtream") != null) out.put("xtreamCodes", absolute(pl.get("xtream"), r.base));
            else if (pl.get("url") != null) out.put("url", pl.get("url"));
            else out.put("url", r.base + "/m3u/" + (pl.get("m3u") != null ? pl.get("m3u") : target + "/" + pl.get("name")));
            return json(200, out);
        }
        if (p.equals("/api/client/pair") && m.equals("POST")) {
            Map<String, Object> body = obj(parse(r.body));
            String target = tvOfCode(body.get("code"));
            if (target == null || (body.get("tvid") != null && !target.equals(body.get("tvid")))) return json(404, Map.of("error", 404));
            synchronized (paired) {
                paired.computeIfAbsent(tv, k -> new LinkedHashMap<>()).put(target, map("tvid", target,
                        "name", body.get("tvName") != null ? body.get("tvName") : target, "pairedAt", LocalDateTime.now(ZONE).format(PAIRED_AT)));
            }
            return json(200, Map.of());
        }
        if (p.equals("/api/client/unpair") && m.equals("POST")) {
            Object target = obj(parse(r.body)).get("tvid");
            synchronized (paired) {
                Map<String, Object> mine = paired.get(tv);
                if (mine == null || mine.remove(target) == null) return json(404, Map.of("error", 404));
            }
            return json(200, Map.of());
        }
        if (p.equals("/api/client/send-paired-command") && m.equals("POST")) {
            Map<String, Object> body = obj(parse(r.body));
            synchronized (paired) {
                Map<String, Object> mine = paired.get(tv);
                if (mine == null || !mine.containsKey(body.get("tvid"))) return json(404, Map.of("error", 404));
                commands.computeIfAbsent((String) body.get("tvid"), k -> new ArrayList<>()).add(body.get("command"));
            }
            System.out.println("COMMAND " + tv + " -> " + body.get("tvid") + " " + r.body);
            return json(200, Map.of());
        }
        if (p.equals("/api/client/paired-tvs") && m.equals("GET")) {
            List<Object> out = new ArrayList<>();
            long now = Instant.now().getEpochSecond();
            synchronized (paired) {
                for (Object t : paired.getOrDefault(tv, new LinkedHashMap<>()).values()) {
                    Map<String, Object> e = new LinkedHashMap<>(obj(t));
                    e.put("isOnline", now - seen.getOrDefault((String) e.get("tvid"), 0L) < 300); // a request in the last 5 minutes
                    out.add(e);
                }
            }
            return json(200, Map.of("pairedTVs", out));
        }
        return json(404, Map.of("error", 404));
    }

    // The TV a code names: its TV id or its unlock "code" in devices.json, in any case (the phone upper-cases it).
    static String tvOfCode(Object code) throws IOException {
        if (code == null) return null;
        for (Map.Entry<String, Object> d : devices().entrySet()) {
            Object own = obj(d.getValue()).get("code");
            if (code.toString().equalsIgnoreCase(d.getKey()) || (own != null && code.toString().equalsIgnoreCase(own.toString()))) return d.getKey();
        }
        return null;
    }

    // The device's playlists by name: the one devices.json gives, until an upload, active-playlist or delete keeps them.
    static Map<String, Object> playlistsOf(String tv, Map<String, Object> device) {
        Map<String, Object> k = kept.get(tv);
        if (k != null) return k;
        Map<String, Object> p = obj(device.get("playlist"));
        return p != null && p.get("name") != null ? map((String) p.get("name"), p) : map();
    }

    static Map<String, Object> keep(String tv, Map<String, Object> device) {
        Map<String, Object> file = playlistsOf(tv, device), k = kept.putIfAbsent(tv, file);
        if (k != null) return k;
        for (String name : file.keySet()) active.put(tv, name);
        return file;
    }

    // The playlist the device loads: its active kept one, or the one of devices.json.
    static Map<String, Object> playlistOf(String tv, Map<String, Object> device) {
        Map<String, Object> k = kept.get(tv);
        return k == null ? obj(device.get("playlist")) : obj(k.get(active.getOrDefault(tv, "")));
    }

    static List<Object> playlistItems(String tv, Map<String, Object> device) {
        Map<String, Object> current = playlistOf(tv, device);
        List<Object> out = new ArrayList<>();
        for (String name : playlistsOf(tv, device).keySet())
            out.add(map("active", current != null && name.equals(current.get("name")), "name", name));
        return out;
    }

    // upload-playlist/url, /xtream (JSON body) and /m3u/{name} (multipart part "m3u"): kept for the device the body's "id"
    // names (the token's device when empty) and made the one it loads. Errors answer {"error": N} as the app reads them:
    // 202 unknown device, 203 not an M3U playlist, 204 the URL or Xtream account does not answer.
    static Reply upload(Req r, String[] seg, String tv) throws IOException {
        boolean file = seg.length == 5 && seg[3].equals("m3u");
        if (!file && (seg.length != 4 || !(seg[3].equals("url") || seg[3].equals("xtream")))) return json(404, Map.of("error", 404));
        Map<String, Object> body = file ? map() : obj(parse(r.body));
        String target = body.get("id") == null || body.get("id").toString().isEmpty() ? tv : body.get("id").toString();
        Map<String, Object> device = obj(devices().get(target));
        if (device == null) return json(400, Map.of("error", 202));
        String name = file ? decode(seg[4]) : String.valueOf(body.getOrDefault("playlist", "default"));
        Map<String, Object> playlist = map("name", name, "country", file ? r.query.get("country") : body.get("country"),
                "email", file ? r.query.get("email") : body.get("email"));
        if (file) {
            String text = part(r.body, "m3u");
            if (text == null || !text.contains("#EXTINF")) return json(400, Map.of("error", 203));
            playlist.put("text", text);
        } else if (seg[3].equals("url")) {
            String text = fetch(String.valueOf(body.get("url")));
            if (text == null) return json(400, Map.of("error", 204));
            if (!text.contains("#EXTINF")) return json(400, Map.of("error", 203));
            playlist.put("url", body.get("url"));
            playlist.put("text", text);
        } else {
            String host = String.valueOf(body.get("host")).replaceAll("/+$", "");
            if (fetch(host + "/player_api.php?username=" + enc(body.get("username")) + "&password=" + enc(body.get("password"))) == null)
                return json(400, Map.of("error", 204));
            playlist.put("xtream", map("hostname", host, "username", body.get("username"), "password", body.get("password")));
        }
        Map<String, Object> k = keep(target, device);
        synchronized (k) {
            k.put(name, playlist);
            active.put(target, name);
        }
        System.out.println("PLAYLIST " + name + " kept for " + target);
        return json(200, playlistItems(target, device));
    }

    // The body of an http(s) URL answering 2xx, else null.
    static String fetch(String url) {
        if (!url.matches("(?i)https?://.+")) return null;
        try {
            var c = URI.create(url).toURL().openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            try (var in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        }
    }

    static String enc(Object o) {
        return URLEncoder.encode(String.valueOf(o), StandardCharsets.UTF_8).replace("+", "%20");
    }

    // The content of a multipart body's part (the body's first line is "--" and the boundary).
    static String part(String body, String name) {
        int eol = body.indexOf("\r\n");
        if (!body.startsWith("--") || eol < 0) return null;
        for (String p : body.split(Pattern.quote(body.substring(0, eol)))) {
            int head = p.indexOf("\r\n\r\n");
            if (head >= 0 && p.substring(0, head).contains("name=\"" + name + "\"")) return p.substring(head + 4, Math.max(head + 4, p.length() - 2));
        }
        return null;
    }

    static List<Object> favoritesOf(String tv, Map<String, Object> device) {
        return favorites.computeIfAbsent(tv, k -> new ArrayList<>((List<?>) device.getOrDefault("favorites", List.of())));
    }

    static String hash(Map<String, Object> playlist) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-1").digest(m3u(playlist).getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    // The M3U text of a playlist: kept from an upload, or its file in playlists/.
    static String m3u(Map<String, Object> playlist) throws IOException {
        if (playlist.get("text") != null) return (String) playlist.get("text");
        return Files.readString(data.resolve("playlists").resolve((String) playlist.get("m3u")));
    }

    // The playlist download: the device's M3U file turned into the minified JSON the app parses.
    static Reply playlistFile(String tv, String base) throws Exception {
        Map<String, Object> device = obj(devices().get(tv));
        Map<String, Object> playlist = device == null ? null : playlistOf(tv, device);
        if (playlist == null || (playlist.get("m3u") == null && playlist.get("text") == null)) return json(404, Map.of("error", 404));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        Map<String, String> attrs = null;
        String name = "";
        Pattern attr = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");
        for (String line : m3u(playlist).split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                attrs = new HashMap<>();
                Matcher mt = attr.matcher(line);
                while (mt.find()) attrs.put(mt.group(1), mt.group(2));
                name = line.substring(line.lastIndexOf(',') + 1).trim();
            } else if (!line.isEmpty() && !line.startsWith("#") && attrs != null) {
                Map<String, Object> g = groups.computeIfAbsent(attrs.getOrDefault("group-title", "Other"), k -> {
                    Map<String, Object> n = new LinkedHashMap<>();
                    n.put("name", k);
                    n.put("pinned", false);
                    n.put("content_category", 0);
                    for (String l : new String[]{"channels", "channel_urls", "channel_logos", "channel_extras"}) n.put(l, new ArrayList<>());
                    return n;
                });
                StringBuilder extras = new StringBuilder("e" + attrs.getOrDefault("tvg-id", ""));
                if (attrs.containsKey("parent-code")) extras.append("|p").append(attrs.get("parent-code"));
                if (attrs.containsKey("catchup-days")) extras.append("|h").append(Integer.parseInt(attrs.get("catchup-days")) * 1440);
                if (attrs.containsKey("catchup")) extras.append("|m").append(attrs.get("catchup").equals("flussonic") ? 3 : 1);
                list(g, "channels").add(name);
                list(g, "channel_urls").add(absolute(line, base));
                list(g, "channel_logos").add(attrs.getOrDefault("tvg-logo", ""));
                list(g, "channel_extras").add(extras.toString());
                attrs = null;
            }
        }
        int id = 1, first = 1;
        for (Map<String, Object> g : groups.values()) {
            g.put("id", id++);
            g.put("first_index", first);
            first += list(g, "channels").size();
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("name", playlist.get("name"));
        out.put("hash", hash(playlist));
        out.put("groups", new ArrayList<>(groups.values()));
        out.put("hosts", List.of());
        out.put("favorites", favoritesOf(tv, device));
        return json(200, out);
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> m, String key) {
        return (List<Object>) m.get(key);
    }

    static String absoluteM3u(String m3u, String base) {
        StringBuilder sb = new StringBuilder();
        for (String line : m3u.split("\n")) sb.append(absolute(line.trim(), base)).append('\n');
        return sb.toString();
    }

    // ---- EPG: a daily schedule ("HH:MM Title" lines) laid on the days around the window asked ----

    record Programme(long start, long stop, String title) {}

    static List<Programme> programmes(Object schedule, long from, long to) {
        List<String> lines = new ArrayList<>();
        for (Object o : (List<?>) schedule) lines.add((String) o);
        List<Programme> out = new ArrayList<>();
        LocalDate day = Instant.ofEpochSecond(from).atZone(ZONE).toLocalDate().minusDays(1);
        LocalDate last = Instant.ofEpochSecond(to).atZone(ZONE).toLocalDate();
        for (; !day.isAfter(last); day = day.plusDays(1)) {
            for (int i = 0; i < lines.size(); i++) {
                long start = at(day, lines.get(i));
                long stop = i + 1 < lines.size() ? at(day, lines.get(i + 1)) : at(day.plusDays(1), lines.get(0));
                if (stop > from && start < to) out.add(new Programme(start, stop, lines.get(i).substring(6)));
            }
        }
        return out;
    }

    static long at(LocalDate day, String line) {
        return day.atTime(LocalTime.parse(line.substring(0, 5))).atZone(ZONE).toEpochSecond();
    }

    static List<Object> apiProgrammes(Object schedule, long from, long to) {
        List<Object> out = new ArrayList<>();
        for (Programme pr : programmes(schedule, from, to)) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("Start", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochSecond(pr.start).atZone(ZONE)));
            e.put("Stop", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochSecond(pr.stop).atZone(ZONE)));
            e.put("Title", b64(pr.title));
            out.add(e);
        }
        return out;
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    // ---- weather: each city names a pattern of eight 3-hour slots and per-day temperature shifts ----

    static Reply weather(Req r, Map<String, Object> device) throws IOException {
        Map<String, Object> w = read("weather.json");
        String city = r.query.get("city");
        if ((city == null || city.isEmpty()) && r.query.get("lat") == null)
            city = (String) obj(settings(device).getOrDefault("countryCityInfo", Map.of())).get("city");
        Map<String, Object> found = null, country = null;
        double best = Double.MAX_VALUE;
        for (Object c : (List<?>) w.get("countries"))
            for (Object ci : (List<?>) obj(c).get("cities")) {
                Map<String, Object> cm = obj(ci);
                double d = ((String) cm.get("name")).equalsIgnoreCase(city) ? -1 : distance(cm, r.query);
                if (d < best) {
                    best = d;
                    found = cm;
                    country = obj(c);
                }
            }
        if (found == null || best > 1) return json(404, Map.of("cod", "404", "message", "city not found"));
        List<?> slots = (List<?>) obj(w.get("patterns")).get(found.get("pattern"));
        List<?> daily = (List<?>) found.get("daily");
        long tz = num(found.get("timezone")), now = Instant.now().getEpochSecond(), first = now / 10800 * 10800;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            long dt = first + i * 10800L;
            int hour = (int) ((dt + tz) % 86400 / 3600);
            Map<String, Object> s = obj(slots.get(hour / 3));
            double temp = Math.round((dbl(s.get("temp")) + dbl(daily.get((int) ((dt - first) / 86400) % daily.size()))) * 10) / 10.0;
            double wind = dbl(s.get("wind"));
            Map<String, Object> main = new LinkedHashMap<>();
            main.put("temp", temp);
            main.put("feels_like", Math.round((temp - wind * 0.7) * 10) / 10.0);
            main.put("temp_min", temp - 1);
            main.put("temp_max", temp + 1);
            main.put("pressure", s.get("pressure"));
            main.put("sea_level", s.get("pressure"));
            main.put("grnd_level", num(s.get("pressure")) - 5);
            main.put("humidity", s.get("humidity"));
            main.put("temp_kf", 0);
            Map<String, Object> desc = new LinkedHashMap<>(obj(s.get("weather")));
            desc.put("icon", desc.get("icon") + (hour >= 6 && hour < 21 ? "d" : "n"));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("dt", dt);
            e.put("main", main);
            e.put("weather", List.of(desc));
            e.put("clouds", map("all", s.get("clouds")));
            e.put("wind", map("speed", wind, "deg", s.get("deg"), "gust", Math.round(wind * 15) / 10.0));
            e.put("visibility", 10000);
            e.put("pop", s.get("pop"));
            e.put("dt_txt", XT.format(Instant.ofEpochSecond(dt).atZone(ZoneOffset.UTC)));
            list.add(e);
        }
        ZoneOffset offset = ZoneOffset.ofTotalSeconds((int) tz);
        LocalDate today = Instant.ofEpochSecond(now).atOffset(offset).toLocalDate();
        Map<String, Object> c = map("id", found.get("id"), "name", found.get("name"),
                "coord", map("lat", dbl(found.get("latitude")), "lon", dbl(found.get("longitude"))),
                "country", country.get("countryCode"), "population", found.get("population"), "timezone", tz,
                "sunrise", today.atTime(LocalTime.parse((String) found.get("sunrise"))).toEpochSecond(offset),
                "sunset", today.atTime(LocalTime.parse((String) found.get("sunset"))).toEpochSecond(offset));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cod", "200");
        out.put("message", 0);
        out.put("cnt", list.size());
        out.put("list", list);
        out.put("city", c);
        return json(200, out);
    }

    static double distance(Map<String, Object> city, Map<String, String> q) {
        try {
            return Math.hypot(dbl(city.get("latitude")) - Double.parseDouble(q.get("lat")),
                    dbl(city.get("longitude")) - Double.parseDouble(q.get("lon")));
        } catch (Exception e) {
            return Double.MAX_VALUE;
        }
    }

    static Reply weatherCountries() throws IOException {
        List<Object> countries = new ArrayList<>(), cities = new ArrayList<>();
        for (Object c : (List<?>) read("weather.json").get("countries")) {
            Map<String, Object> country = new LinkedHashMap<>(obj(c));
            for (Object ci : (List<?>) country.remove("cities")) {
                Map<String, Object> cm = obj(ci), city = new LinkedHashMap<>();
                for (String k : new String[]{"id", "name", "isCapital", "image"}) city.put(k, cm.get(k));
                city.put("countryId", country.get("id"));
                city.put("coordinates", map("latitude", cm.get("latitude"), "longitude", cm.get("longitude")));
                cities.add(city);
            }
            countries.add(country);
        }
        return json(200, Map.of("countries", countries, "cities", cities));
    }

    // ---- Xtream provider ----

    static Reply xtream(Req r) throws IOException {
        Map<String, Object> xt = read("xtream.json");
        Map<String, Object> account = account(xt, r.query.get("username"), r.query.get("password"));
        if (account == null) return json(401, Map.of("user_info", Map.of("auth", 0)));
        String action = r.query.getOrDefault("action", "get_account_info");
        String category = r.query.get("category_id");
        switch (action) {
            case "get_account_info": {
                Map<String, Object> user = new LinkedHashMap<>(account);
                user.put("auth", 1);
                // The active connection count is always reported as "0", where an Xtream provider
                // reports the account's open connections.
                user.put("active_cons", "0");
                String[] host = r.base.substring(7).split(":");
                Map<String, Object> server = new LinkedHashMap<>();
                server.put("url", host[0]);
                server.put("port", host.length > 1 ? host[1] : "80");
                server.put("https_port", "");
                server.put("server_protocol", "http");
                server.put("timezone", ZONE.getId());
                server.put("timestamp_now", Instant.now().getEpochSecond());
                server.put("time_now", XT.format(Instant.now().atZone(ZONE)));
                return json(200, Map.of("user_info", user, "server_info", server));
            }
            case "get_live_categories": return json(200, xt.get("live_categories"));
            case "get_vod_categories": return json(200, xt.get("vod_categories"));
            case "get_series_categories": return json(200, xt.get("series_categories"));
            case "get_live_streams": return json(200, absolute(items(xt, "live_streams", category), r.base));
            case "get_vod_streams": return json(200, absolute(items(xt, "vod_streams", category), r.base));
            case "get_series": return json(200, absolute(items(xt, "series", category), r.base));
            case "get_vod_info": {
                Map<String, Object> vod = find(xt, "vod_streams", "stream_id", r.query.get("vod_id"));
                if (vod == null) return json(404, Map.of("info", List.of()));
                Map<String, Object> movie = new LinkedHashMap<>();
                for (String k : new String[]{"stream_id", "name", "added", "category_id", "container_extension", "custom_sid", "direct_source"})
                    movie.put(k, vod.get(k));
                return json(200, absolute(map("info", vod.get("info"), "movie_data", movie), r.base));
            }
            case "get_series_info": {
                Map<String, Object> series = find(xt, "series", "series_id", r.query.get("series_id"));
                if (series == null) return json(404, Map.of("info", List.of()));
                Map<String, Object> info = new LinkedHashMap<>(series);
                Object seasons = info.remove("seasons"), episodes = info.remove("episodes");
                return json(200, absolute(map("seasons", seasons, "info", info, "episodes", episodes), r.base));
            }
            case "get_short_epg":
            case "get_simple_data_table": {
                Map<String, Object> live = find(xt, "live_streams", "stream_id", r.query.get("stream_id"));
                Object schedule = live == null ? null : read("epg.json").get(live.get("epg_channel_id"));
                if (schedule == null) return json(200, Map.of("epg_listings", List.of()));
                long now = Instant.now().getEpochSecond();
                boolean full = action.equals("get_simple_data_table");
                List<Programme> prs = programmes(schedule, full ? now - 3 * 86400 : now, now + (full ? 86400 : 43200));
                int limit = full ? prs.size() : Math.min(prs.size(), Integer.parseInt(r.query.getOrDefault("limit", "4")));
                List<Object> out = new ArrayList<>();
                for (Programme pr : prs.subList(0, limit)) {
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("id", String.valueOf(pr.start));
                    e.put("epg_id", live.get("stream_id").toString());
                    e.put("title", b64(pr.title));
                    e.put("lang", "en");
                    e.put("start", XT.format(Instant.ofEpochSecond(pr.start).atZone(ZONE)));
                    e.put("end", XT.format(Instant.ofEpochSecond(pr.stop).atZone(ZONE)));
                    e.put("description", b64(pr.title));
                    e.put("channel_id", live.get("epg_channel_id"));
                    e.put("start_timestamp", String.valueOf(pr.start));
                    e.put("stop_timestamp", String.valueOf(pr.stop));
                    if (full) {
                        e.put("now_playing", pr.start <= now && now < pr.stop ? 1 : 0);
                        e.put("has_archive", pr.stop <= now && num(live.get("tv_archive")) == 1 ? 1 : 0);
                    }
                    out.add(e);
                }
                return json(200, Map.of("epg_listings", out));
            }
            default: return json(400, Map.of("error", "unknown action " + action));
        }
    }

    static Map<String, Object> account(Map<String, Object> xt, String user, String pass) {
        for (Object a : (List<?>) xt.get("accounts"))
            if (obj(a).get("username").equals(user) && obj(a).get("password").equals(pass)) return obj(a);
        return null;
    }

    // A list without the detail parts (info, seasons, episodes), narrowed to category_id when asked.
    static List<Object> items(Map<String, Object> xt, String key, String category) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) xt.get(key)) {
            if (category != null && !String.valueOf(obj(o).get("category_id")).equals(category)) continue;
            Map<String, Object> item = new LinkedHashMap<>(obj(o));
            item.remove("info");
            item.remove("seasons");
            item.remove("episodes");
            out.add(item);
        }
        return out;
    }

    static Map<String, Object> find(Map<String, Object> xt, String key, String idKey, String id) {
        for (Object o : (List<?>) xt.get(key)) if (String.valueOf(obj(o).get(idKey)).equals(id)) return obj(o);
        return null;
    }

    // host/live/user/pass/id.ext, host/user/pass/id, host/movie/user/pass/id.ext, host/series/user/pass/id.ext
    static Reply xtreamStream(String[] seg) throws IOException {
        String kind = seg.length == 4 ? seg[0] : "live";
        int o = seg.length - 3;
        Map<String, Object> xt = read("xtream.json");
        if (account(xt, decode(seg[o]), decode(seg[o + 1])) == null) return json(401, Map.of("error", 401));
        String id = seg[o + 2].replaceAll("\\..*", "");
        boolean known = switch (kind) {
            case "live" -> find(xt, "live_streams", "stream_id", id) != null;
            case "movie" -> find(xt, "vod_streams", "stream_id", id) != null;
            case "series" -> {
                boolean any = false;
                for (Object s : (List<?>) xt.get("series"))
                    for (Object season : obj(obj(s).get("episodes")).values())
                        for (Object ep : (List<?>) season) any |= String.valueOf(obj(ep).get("id")).equals(id);
                yield any;
            }
            default -> false;
        };
        // Every known live stream, movie or episode gets the same media/sample.ts file, where an
        // Xtream provider streams each one's own content.
        return known ? media() : json(404, Map.of("error", 404));
    }

    static Reply media() throws IOException {
        return file(data.resolve("media").resolve("sample.ts"), "video/mp2t");
    }

    static Reply file(Path f, String type) throws IOException {
        if (!Files.isRegularFile(f)) return json(404, Map.of("error", 404));
        return new Reply(200, type, Files.readAllBytes(f));
    }

    // ---- helpers ----

    // Strings in the data that start with "/" are paths on this server; they are answered as full URLs.
    static Object absolute(Object o, String base) {
        if (o instanceof String s) return s.startsWith("/") ? base + (s.equals("/") ? "" : s) : s;
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put((String) k, absolute(v, base)));
            return out;
        }
        if (o instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object v : l) out.add(absolute(v, base));
            return out;
        }
        return o;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            else if (!kv.isEmpty()) q.put(decode(kv), "");
        }
        return q;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Map<String, Object> read(String name) throws IOException {
        return obj(parse(Files.readString(data.resolve(name))));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return (Map<String, Object>) o;
    }

    static long num(Object o) {
        if (o == null) return 0;
        return o instanceof Number n ? n.longValue() : Long.parseLong(o.toString());
    }

    static double dbl(Object o) {
        return o instanceof Number n ? n.doubleValue() : Double.parseDouble(o.toString());
    }

    static Reply json(int code, Object o) {
        StringBuilder sb = new StringBuilder();
        write(o, sb);
        return new Reply(code, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void write(Object o, StringBuilder sb) {
        if (o instanceof Map<?, ?> m) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(e.getKey().toString(), sb);
                sb.append(':');
                write(e.getValue(), sb);
            }
            sb.append('}');
        } else if (o instanceof List<?> l) {
            sb.append('[');
            for (int i = 0; i < l.size(); i++) {
                if (i > 0) sb.append(',');
                write(l.get(i), sb);
            }
            sb.append(']');
        } else if (o instanceof String s) {
            sb.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        } else {
            sb.append(o);
        }
    }

    // Minimal JSON reader: objects as LinkedHashMap, arrays as ArrayList, numbers as Long or Double.
    static Object parse(String s) {
        if (s == null || s.isBlank()) return new LinkedHashMap<String, Object>();
        int[] at = {0};
        return value(s, at);
    }

    static Object value(String s, int[] at) {
        skip(s, at);
        char c = s.charAt(at[0]);
        if (c == '{') {
            Map<String, Object> m = new LinkedHashMap<>();
            at[0]++;
            skip(s, at);
            if (s.charAt(at[0]) == '}') {
                at[0]++;
                return m;
            }
            while (true) {
                String k = (String) value(s, at);
                skip(s, at);
                at[0]++; // ':'
                m.put(k, value(s, at));
                skip(s, at);
                if (s.charAt(at[0]++) == '}') return m;
            }
        }
        if (c == '[') {
            List<Object> l = new ArrayList<>();
            at[0]++;
            skip(s, at);
            if (s.charAt(at[0]) == ']') {
                at[0]++;
                return l;
            }
            while (true) {
                l.add(value(s, at));
                skip(s, at);
                if (s.charAt(at[0]++) == ']') return l;
            }
        }
        if (c == '"') {
            StringBuilder sb = new StringBuilder();
            at[0]++;
            while (s.charAt(at[0]) != '"') {
                char ch = s.charAt(at[0]++);
                if (ch == '\\') {
                    char e = s.charAt(at[0]++);
                    switch (e) {
                        case 'n' -> sb.append('\n');
                        case 't' -> sb.append('\t');
                        case 'r' -> sb.append('\r');
                        case 'b' -> sb.append('\b');
                        case 'f' -> sb.append('\f');
                        case 'u' -> {
                            sb.append((char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16));
                            at[0] += 4;
                        }
                        default -> sb.append(e);
                    }
                } else sb.append(ch);
            }
            at[0]++;
            return sb.toString();
        }
        int start = at[0];
        while (at[0] < s.length() && ",}] \t\r\n".indexOf(s.charAt(at[0])) < 0) at[0]++;
        String t = s.substring(start, at[0]);
        if (t.equals("true") || t.equals("false")) return Boolean.parseBoolean(t);
        if (t.equals("null")) return null;
        return t.contains(".") || t.contains("e") || t.contains("E") ? (Object) Double.parseDouble(t) : (Object) Long.parseLong(t);
    }

    static void skip(String s, int[] at) {
        while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) at[0]++;
    }
}
