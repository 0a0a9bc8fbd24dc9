// Stand-in for the app's API server (the calls of com.ralteza.data.api ClientApiService, WeatherApiService,
// NotificationsApiService and the playlist download) and for a user's Xtream provider (XtreamApiService:
// /player_api.php and the live/movie/series stream URLs). Own code written from the app's callers; every
// answer is built from the editable files in stubs/data (devices.json, playlists/*.m3u, epg.json,
// weather.json, xtream.json, media/, logos/). Read and favourite state is kept in memory while it runs.
// Run: java stubs/server/ApiStandIn.java [--port N] [--data DIR]   (port also from API_STANDIN_PORT; default 8089)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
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
        if (p.startsWith("/ads/")) return new Reply(200, "application/xml", "<VAST version=\"3.0\"/>".getBytes());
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
            return api(r, seg, tv);
        }
        if (seg.length == 3 || seg.length == 4) return xtreamStream(seg);
        return json(404, Map.of("error", 404));
    }

    // ---- API server ----

    static Map<String, Object> devices() throws IOException {
        return obj(read("devices.json").get("devices"));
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
        Map<String, Object> playlist = obj(device.get("playlist"));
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
        return json(404, Map.of("error", 404));
    }

    static List<Object> favoritesOf(String tv, Map<String, Object> device) {
        return favorites.computeIfAbsent(tv, k -> new ArrayList<>((List<?>) device.getOrDefault("favorites", List.of())));
    }

    static String hash(Map<String, Object> playlist) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(data.resolve("playlists").resolve((String) playlist.get("m3u"))));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    // The playlist download: the device's M3U file turned into the minified JSON the app parses.
    static Reply playlistFile(String tv, String base) throws Exception {
        Map<String, Object> device = obj(devices().get(tv));
        Map<String, Object> playlist = device == null ? null : obj(device.get("playlist"));
        if (playlist == null || playlist.get("m3u") == null) return json(404, Map.of("error", 404));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        Map<String, String> attrs = null;
        String name = "";
        Pattern attr = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");
        for (String line : Files.readAllLines(data.resolve("playlists").resolve((String) playlist.get("m3u")))) {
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
