/*
 * Stand-in for the tracking server (and the ad service) that the app talks to with Retrofit 1.
 * The real server drives GPS trackers and is not rebuilt; this one is a small plain HTTP server
 * (JDK com.sun.net.httpserver + gson) that answers the app's endpoints - Retrofit/RestService.java
 * under <hostname>/API/xssecure_xts/ and Retrofit/AdNetService.java under /adnet - with JSON in the
 * shapes of the app's response classes. Its data comes from stubs/backend/seed.json (one account,
 * vehicles in groups with live positions and a day of history, drivers, a route, ...); what the app
 * adds, edits or removes is kept in memory so a later list shows it; reports are computed from the
 * seed history (see History.java). Codes: 1001 success, 1002 nothing changed, 2001 failure (the app
 * shows the message), 2003 session no longer valid (the app logs out).
 *
 * Start: java -cp <classes>:<gson.jar> backend.TrackingServer [port]   (default 8080)
 * In the app's host-name screen type 127.0.0.1:8080 (with "http"); log in as demo / demo123.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.maps.model.EncodedPolyline;
import com.google.maps.model.LatLng;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.History.Point;
import backend.History.Segment;

public class TrackingServer {

    public static final int OK = 1001, UNCHANGED = 1002, FAIL = 2001, SESSION = 2003;
    static final String API = "/api/xssecure_xts", ADS = "/adnet";

    /** One call: the path (lower case, without the API prefix) and its form fields (query, url-encoded or multipart). */
    static final class Req {
        final String path;
        final Map<String, String> f;

        Req(String path, Map<String, String> f) {
            this.path = path; this.f = f;
        }

        String get(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k) {
            String v = get(k);
            if (v.isEmpty() || v.equalsIgnoreCase("NA")) throw new Fail(FAIL, "Missing field: " + k);
            return v;
        }

        /** The field as a number, 0 when absent or not a number. */
        double num(String k) {
            try {
                return Double.parseDouble(get(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean has(String k) {
            return !get(k).isEmpty() && !get(k).equalsIgnoreCase("NA");
        }
    }

    /** Ends a call with a failure answer the app shows (or, for 2003, logs out on). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    private final HttpServer http;
    private final JsonObject seed;
    private final JsonObject account;
    private final Map<String, List<JsonObject>> store = new LinkedHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Map<String, String>> lastForms = new ConcurrentHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger ids = new AtomicInteger(1000);
    private volatile LocalDateTime vehiclesChanged = LocalDateTime.of(2024, 1, 1, 0, 0);
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    // ================================================================== start / stop / test API

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        TrackingServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Tracking server stand-in on http://127.0.0.1:" + s.getPort() + "/API/xssecure_xts/  (ad service: http://127.0.0.1:" + s.getPort() + ADS + ")");
        System.out.println("Host name to type in the app: 127.0.0.1:" + s.getPort() + "   user: "
                + s.account.get("userName").getAsString() + "   password: " + s.account.get("password").getAsString());
        Thread.currentThread().join(); // serves until the process is stopped
    }

    /** Starts a server on the port (0 picks a free one) with the seed read from stubs/backend/seed.json. */
    public static TrackingServer start(int port) throws IOException {
        return new TrackingServer(port, readSeed());
    }

    public TrackingServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        this.account = seed.getAsJsonObject("account");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("lists").entrySet()) {
            for (JsonObject o : copyAll(e.getValue())) put(e.getKey(), o);
        }
        for (JsonObject a : coll("attendance")) {
            if (s(a, "completionAt").length() == 8) a.addProperty("completionAt", LocalDate.now() + " " + s(a, "completionAt"));
        }
        for (String c : new String[]{"sosEvents", "snapshots"}) {
            for (JsonObject e : coll(c)) for (String k : new String[]{"onTime", "offTime", "time"}) {
                if (s(e, k).length() == 8) e.addProperty(k, LocalDate.now().minusDays(1) + " " + s(e, k));
            }
        }
        store.put("vehicles", copyAll(seed.get("vehicles")));
        store.put("groups", copyAll(seed.get("groups")));
        register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "tracking-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The host name the app's host-name screen takes for this server. */
    public String getHostName() {
        return "127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The form fields of the last call to an endpoint, e.g. lastForm("/user/login"); null if never called. */
    public Map<String, String> lastForm(String path) {
        return lastForms.get(key(path));
    }

    /** Endpoint paths in the order the app called them. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The items of a collection as they stand now (e.g. "complaints", "reminders", "vehicles"). */
    public List<JsonObject> items(String collection) {
        synchronized (store) {
            return new ArrayList<>(coll(collection));
        }
    }

    /** The seed account (userName, password, mobile, otp, accountID, userID ...). */
    public JsonObject account() {
        return account;
    }

    static JsonObject readSeed() throws IOException {
        for (Path p : new Path[]{Paths.get("stubs/backend/seed.json"), Paths.get("seed.json")}) {
            if (Files.exists(p)) {
                try (Reader in = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(in).getAsJsonObject();
                }
            }
        }
        InputStream in = TrackingServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("stubs/backend/seed.json not found (run from the project directory)");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ================================================================== HTTP

    static String key(String path) {
        String p = path.trim().replaceAll("/{2,}", "/").toLowerCase(Locale.ROOT);
        if (p.startsWith(API)) p = p.substring(API.length());
        else if (p.startsWith(ADS)) p = "/ads" + p.substring(ADS.length());
        if (p.endsWith("/") && p.length() > 1) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host);
            if (raw.startsWith("/images/") || raw.startsWith("/img/")) { // the app's images; weather icons
                send(ex, 200, "image/png", Images.png(raw.substring(raw.indexOf('/', 1) + 1)));
                return;
            }
            if (raw.startsWith("/pages/") || raw.startsWith("/API/android_api/assets/")) { // web pages, e.g. help and about
                String page = raw.substring(raw.indexOf('/', 1) + 1);
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + seed.getAsJsonObject("host").get("parentName").getAsString()
                        + "</h3><p>" + page + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String k = key(raw);
            Map<String, String> form = readForm(ex);
            lastForms.put(k, form);
            calls.add(k);
            Handler h = routes.get(k);
            JsonObject out;
            int status = 200;
            if (h == null) {
                out = fail(FAIL, "Unknown endpoint " + raw);
                status = 404;
            } else {
                try {
                    synchronized (store) {
                        out = h.handle(new Req(k, form));
                    }
                } catch (Fail f) {
                    out = fail(f.code, f.getMessage());
                }
            }
            if (k.startsWith("/wizard/") && out.has("code")) out.add("status", out.get("code"));
            send(ex, status, "application/json; charset=utf-8", gson.toJson(absolute(out, base)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(fail(FAIL, "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** Query string plus the body: url-encoded fields, or multipart parts (a file part keeps its file name and size). */
    static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> f = new LinkedHashMap<>();
        decode(ex.getRequestURI().getRawQuery(), f);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (b.find()) multipart(body, b.group(1), f);
        } else {
            decode(new String(body, StandardCharsets.UTF_8), f);
        }
        return f;
    }

    private static void decode(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8).trim();
            if (!k.isEmpty()) f.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> f) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            f.put(n.group(1), file.find() ? file.group(1) + " (" + value.length() + " bytes)"
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Seed paths such as /images/car.png become full URLs on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/images/") || s.startsWith("/pages/")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    // ================================================================== JSON helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) v) a.add(j(o));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonObject ok(String message, Object... kv) {
        JsonObject o = obj("code", OK, "success", OK, "statusCode", OK, "message", message);
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonObject fail(int code, String message) {
        return obj("code", code, "success", code, "statusCode", code, "message", message);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<JsonObject> copyAll(JsonElement arr) {
        List<JsonObject> l = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) l.add(e.getAsJsonObject().deepCopy());
        return l;
    }

    private List<JsonObject> coll(String name) {
        return store.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** Fills the keys an item lacks from the seed's "defaults" for its collection (so the app reads "" rather than null). */
    private JsonObject withDefaults(String collection, JsonObject item) {
        JsonObject all = seed.getAsJsonObject("defaults");
        JsonObject d = all == null ? null : all.getAsJsonObject(collection);
        if (d != null) for (Map.Entry<String, JsonElement> e : d.entrySet()) if (!item.has(e.getKey())) item.add(e.getKey(), e.getValue().deepCopy());
        return item;
    }

    /** Adds an item to a collection, with its defaults. */
    private JsonObject put(String collection, JsonObject item) {
        coll(collection).add(withDefaults(collection, item));
        return item;
    }

    private String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** A voucher code that no voucher has yet (the seed's codes take the same form). */
    private String voucherCode() {
        while (true) {
            String code = "VCH-" + newId();
            boolean used = false;
            for (JsonObject v : coll("vouchers")) used |= s(v, "voucherCode").equals(code);
            if (!used) return code;
        }
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(History.TS);
    }

    /** Items whose field equals one of the comma-separated values (all items when values is empty). */
    private List<JsonObject> where(String collection, String field, String values) {
        List<JsonObject> out = new ArrayList<>();
        List<String> want = new ArrayList<>();
        for (String v : values.split(",")) if (!v.trim().isEmpty() && !v.trim().equalsIgnoreCase("NA")) want.add(v.trim());
        for (JsonObject o : coll(collection)) if (want.isEmpty() || !o.has(field) || want.contains(s(o, field))) out.add(o);
        return out;
    }

    private JsonObject find(String collection, String field, String value) {
        for (JsonObject o : coll(collection)) if (s(o, field).equals(value)) return o;
        throw new Fail(FAIL, "No record found for " + field + " " + value);
    }

    /** Stores a date that the app sends as its label text (e.g. "17-Dec-2026") as yyyy-MM-dd, the form its readers parse. */
    private static void isoDay(JsonObject item, String key) {
        LocalDateTime date = History.parse(s(item, key));
        if (date != null) item.addProperty(key, date.toLocalDate().toString());
    }

    /** Copies form fields into an item: "target=source" pairs, or a bare name for the same key on both sides. */
    private static void copy(Req r, JsonObject item, String map) {
        if (map == null || map.isEmpty()) return;
        for (String pair : map.split(",")) {
            String[] t = pair.trim().split("=");
            String src = t.length > 1 ? t[1] : t[0];
            if (r.f.containsKey(src)) item.addProperty(t[0], r.get(src));
        }
    }

    private static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o.deepCopy());
        return a;
    }

    // ================================================================== handler kinds

    /** A list from a collection under the key; filters are "itemField=formField" pairs. Empty -> 2001 "No data found". */
    private Handler list(String collection, String key, String... filters) {
        return r -> {
            List<JsonObject> items = coll(collection);
            for (String flt : filters) {
                String[] t = flt.split("=");
                List<JsonObject> keep = new ArrayList<>();
                String want = r.get(t.length > 1 ? t[1] : t[0]);
                if (t[0].equals("assetID") && !want.isEmpty()) want = s(vehicleOrNull(want), "assetID");
                for (JsonObject o : items) if (want.isEmpty() || want.equalsIgnoreCase("NA") || !o.has(t[0]) || s(o, t[0]).equalsIgnoreCase(want)) keep.add(o);
                items = keep;
            }
            if (items.isEmpty()) throw new Fail(FAIL, "No data found");
            return ok("Success", key, arr(items));
        };
    }

    /** The attendance punches of one day whose key has the value, in time order. */
    private List<JsonObject> punches(String date, String key, String value) {
        LocalDateTime day = History.parse(date);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : coll("attendance")) {
            LocalDateTime at = History.parse(s(a, "completionAt"));
            if (day != null && at != null && at.toLocalDate().equals(day.toLocalDate()) && s(a, key).equals(value)) out.add(a);
        }
        out.sort(java.util.Comparator.comparing(a -> s(a, "completionAt")));
        return out;
    }

    /** The items whose date-time field falls on the day of the date sent (today when none). */
    private static List<JsonObject> onDay(List<JsonObject> items, String field, String date) {
        LocalDateTime day = History.parse(date);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            LocalDateTime at = History.parse(s(o, field));
            if (at != null && at.toLocalDate().equals(day == null ? LocalDate.now() : day.toLocalDate())) out.add(o);
        }
        return out;
    }

    /** The items under "data"; Fail when there are none. */
    private static JsonObject found(List<JsonObject> items) {
        if (items.isEmpty()) throw new Fail(FAIL, "No data found");
        return ok("Success", "data", arr(items));
    }

    /** The first matching item of a collection as an object under "data". */
    private Handler one(String collection, String itemField, String formField) {
        return r -> ok("Success", "data", find(collection, itemField, r.need(formField)).deepCopy());
    }

    /** Stores a new item built from the form (see copy); the reply gets the new id at the top level and via the callback. */
    private Handler add(String collection, String idKey, String map, String message, BiConsumer<JsonObject, JsonObject> reply) {
        return r -> {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, String> e : r.f.entrySet()) item.addProperty(e.getKey(), e.getValue());
            String id = newId();
            item.addProperty(idKey, id);
            item.addProperty("createdAt", now());
            copy(r, item, map);
            JsonObject out = ok(message, idKey, id);
            if (reply != null) reply.accept(item, out);
            put(collection, item);
            return out;
        };
    }

    private Handler add(String collection, String idKey, String map, String message) {
        return add(collection, idKey, map, message, null);
    }

    /** Changes the item whose idKey equals the form's formId field. */
    private Handler update(String collection, String idKey, String formId, String map, String message) {
        return r -> {
            JsonObject item = find(collection, idKey, r.need(formId));
            copy(r, item, map);
            item.addProperty("updatedAt", now());
            return ok(message, "data", item.deepCopy());
        };
    }

    private Handler remove(String collection, String idKey, String formId, String message) {
        return r -> {
            JsonObject item = find(collection, idKey, r.need(formId));
            coll(collection).remove(item);
            return ok(message);
        };
    }

    private static Handler done(String message) {
        return r -> ok(message);
    }

    /** Checks the user name (or e-mail) and password a call carries; a mismatch ends the session (2003). */
    private void session(Req r, String userField, String passField) {
        String u = r.get(userField), p = r.get(passField);
        if (!u.isEmpty() && !p.isEmpty() && !(isUser(u) && p.equals(s(account, "password")))) {
            throw new Fail(SESSION, "Session expired, please log in again");
        }
    }

    private boolean isUser(String u) {
        return u.equalsIgnoreCase(s(account, "userName")) || u.equalsIgnoreCase(s(account, "email")) || u.equals(s(account, "mobile"));
    }

    // ================================================================== vehicles

    JsonObject vehicle(String id) {
        for (JsonObject v : coll("vehicles")) {
            if (s(v, "assetID").equals(id) || s(v, "deviceID").equals(id) || s(v, "imeiNumber").equals(id)) return v;
        }
        throw new Fail(FAIL, "Unknown vehicle " + id);
    }

    /** The vehicle an id names, or null (a list filter then keeps nothing of another vehicle). */
    private JsonObject vehicleOrNull(String id) {
        try {
            return vehicle(id);
        } catch (Fail f) {
            return obj("assetID", id);
        }
    }

    private List<JsonObject> vehicles(String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.trim().isEmpty() && !id.trim().equalsIgnoreCase("NA")) out.add(vehicle(id.trim()));
        return out.isEmpty() ? coll("vehicles") : out;
    }

    static boolean expired(JsonObject v) {
        LocalDateTime till = History.parse(s(v, "validTill"));
        return till != null && till.toLocalDate().isBefore(LocalDate.now());
    }

    /** A vehicle as the app's many asset classes read it (each picks the keys it knows). */
    JsonObject view(JsonObject v) {
        boolean expired = expired(v);
        LocalDate day = expired ? History.parse(s(v, "validTill")).toLocalDate() : LocalDate.now();
        LocalTime at = History.parseTime(s(v, "time"));
        if (day.atTime(at == null ? LocalTime.MIDNIGHT : at).isAfter(LocalDateTime.now())) day = day.minusDays(1); // a report lies in the past
        String time = day.atTime(at == null ? LocalTime.MIDNIGHT : at).format(History.TS);
        int speed = (int) d(v, "speed");
        String status = expired ? "3" : speed > 0 ? "1" : s(v, "ignition").equals("1") ? "0" : "2";
        JsonObject o = v.deepCopy();
        String icon = "/images/" + s(v, "assetSubType").toLowerCase(Locale.ROOT) + ".png";
        List<Point> today = points(v, day.atStartOfDay(), LocalDateTime.parse(time, History.TS));
        double travelled = today.isEmpty() ? 0 : today.get(today.size() - 1).km;
        String inputs = s(v, "power") + s(v, "ignition") + s(v, "ac") + s(v, "sos") + "0000"; // the app reads SOS at index 3
        Object[] kv = {"Latitude", s(v, "latitude"), "Longitude", s(v, "longitude"), "Speed", speed, "speedKPH", speed,
                "deviceTime", time, "DeviceTime", time, "lastdatetime", time, "lastUpdatedAt", time, "lastUpdateTime", time,
                "deviceStatus", status, "currentStatusTime", (int) d(v, "statusSince"), "assetIcon", icon.substring(1), "iconUrl", icon,
                "assetGroupID", s(v, "groupId"), "groupID", s(v, "groupId"), "DisplayName", s(v, "assetName"), "AssociatedDevice", s(v, "deviceID"),
                "assetCode", s(v, "assetName"), "assetType", s(v, "typeID"), "description", s(v, "assetSubName"), "deviceTypeName", "GPS tracker",
                "mileAge", s(v, "odometer"), "currentMileAge", d(v, "odometer"), "distanceTravelled", (int) Math.round(travelled * 1000), // metres
                "rawInputs", inputs, "RawInputs", inputs,
                "MinVoltage", "11.8", "MaxVoltage", "12.9", "orderValideTill", s(v, "validTill") + " 23:59:59", "subscriptionTill", s(v, "validTill") + " 23:59:59",
                "isAreaFence", fencesOf(s(v, "assetID")).isEmpty() ? "0" : "1", "isOBD", "0", "isGPSLock", coll("elock").stream().anyMatch(l -> s(l, "assetID").equals(s(v, "assetID"))) ? "1" : "0", "relaySystem", s(v, "relaySystem").isEmpty() ? "0" : s(v, "relaySystem"),
                "acRelaySystem", "0", "favouritestatus", "0", "isVerifyRC", "0", "isVerifyVideo", "0", "isSelected", false, "status", expired ? "0" : "1"};
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    private JsonArray views(List<JsonObject> vs) {
        JsonArray a = new JsonArray();
        for (JsonObject v : vs) a.add(view(v));
        return a;
    }

    /** The vehicle's history in [from, to]. It begins on the day whose km up to today (or its validTill) add up to the seed's odometer. */
    List<Point> points(JsonObject v, LocalDateTime from, LocalDateTime to) {
        JsonElement day = seed.getAsJsonObject("history").get(s(v, "assetID"));
        if (day == null) return new ArrayList<>();
        double perDay = History.dayKm(day.getAsJsonArray());
        LocalDate end = expired(v) ? History.parse(s(v, "validTill")).toLocalDate().plusDays(1) : LocalDate.now();
        LocalDateTime first = end.minusDays(perDay > 0 ? (long) (d(v, "odometer") / perDay) : 0).atStartOfDay();
        return History.points(day.getAsJsonArray(), s(v, "validTill"), from != null && from.isBefore(first) ? first : from, to);
    }

    /** The odometer at a time: the seed's reading stands at the start of today and runs on (and back) with the km driven; the history begins where it reads 0. */
    double odometer(JsonObject v, LocalDateTime at) {
        LocalDateTime today = LocalDate.now().atStartOfDay();
        List<Point> pts = at.isBefore(today) ? points(v, at, today) : points(v, today, at);
        double km = pts.isEmpty() ? 0 : pts.get(pts.size() - 1).km;
        return d(v, "odometer") + (at.isBefore(today) ? -km : km);
    }

    private List<JsonObject> fencesOf(String assetID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : coll("areafences")) {
            if (s(f, "status").equalsIgnoreCase("DELETED")) continue;
            for (String a : s(f, "assetIDs").split(",")) if (a.trim().equals(assetID)) out.add(f);
        }
        return out;
    }

    // ================================================================== reports

    /** The vehicle and the date range a report call names; no points -> 2001 "No data found". */
    private final class Span {
        final JsonObject v;
        final LocalDateTime from, to;
        final List<Point> pts;
        final double odo; // the odometer at the first point

        Span(Req r, String idField, String fromField, String toField) {
            v = vehicle(r.need(idField));
            LocalDateTime a = History.parse(r.get(fromField)), b = toField == null ? null : History.endOf(r.get(toField));
            if (a == null && b == null) a = LocalDate.now().atStartOfDay();
            if (a == null) a = b.toLocalDate().atStartOfDay();
            if (b == null) b = a.toLocalDate().atTime(23, 59, 59);
            if (b.isBefore(a)) { LocalDateTime t = a; a = b.toLocalDate().atStartOfDay(); b = t.toLocalDate().atTime(23, 59, 59); }
            from = a;
            to = b;
            pts = points(v, from, to);
            if (pts.isEmpty()) throw new Fail(FAIL, "No data found");
            odo = odometer(v, pts.get(0).time);
        }

        Span(Req r, String idField, String dayField, String fromTime, String toTime) {
            v = vehicle(r.need(idField));
            LocalDateTime day = History.parse(r.get(dayField));
            LocalDate d = day == null ? LocalDate.now() : day.toLocalDate();
            LocalTime a = History.parseTime(r.get(fromTime)), b = History.parseTime(r.get(toTime));
            from = d.atTime(a == null ? LocalTime.MIN : a);
            to = d.atTime(b == null || !b.isAfter(LocalTime.MIN) ? LocalTime.of(23, 59, 59) : b);
            pts = points(v, from, to);
            if (pts.isEmpty()) throw new Fail(FAIL, "No data found");
            odo = odometer(v, pts.get(0).time);
        }

        int limit(Req r, String field) {
            int l = (int) Math.round(r.num(field));
            return l > 0 ? l : (int) d(v, "speedLimit") > 0 ? (int) d(v, "speedLimit") : 60;
        }
    }

    /** Points at least slotSeconds apart (all of them when the slot is 0). */
    private static List<Point> sample(List<Point> pts, long slotSeconds) {
        List<Point> picked = new ArrayList<>();
        for (Point p : pts) {
            if (picked.isEmpty() || java.time.Duration.between(picked.get(picked.size() - 1).time, p.time).getSeconds() >= slotSeconds) picked.add(p);
        }
        return picked;
    }

    private JsonObject playback(Req r) {
        Span sp = new Span(r, "assetID", "sdateTime", "edateTime");
        JsonArray rows = new JsonArray();
        List<Segment> segs = History.segments(sp.pts, 0);
        for (Point p : sp.pts) {
            long stop = 0;
            for (Segment s : segs) if (!s.moving && s.start == p) stop = s.seconds();
            rows.add(obj("Latitude", p.lat, "Longitude", p.lon, "Speed", p.speed, "DeviceTime", p.ts(), "RawInputs", p.ignition ? "1" : "0",
                    "otherInfo", p.ignition ? "Ignition on" : "Ignition off", "mileAge", History.km(p.km),
                    "BatteryLevel", s(sp.v, "batteryLevel"), "stopageTime", stop > 0 ? History.hms(stop) : ""));
        }
        return ok("Success", "AssociatedDevice", s(sp.v, "deviceID"), "DeviceName", s(sp.v, "assetName"), "PlayBack", rows,
                "MinVoltage", "11.8", "MaxVoltage", "12.9", "data", new JsonArray());
    }

    private JsonObject tripReport(Req r) {
        Span sp = new Span(r, "assetid", "fromdate", "todate");
        JsonArray rows = new JsonArray();
        long run = 0, stop = 0;
        int max = 0;
        for (Segment s : History.segments(sp.pts, (long) r.num("minimumStopTime"))) {
            if (s.moving) run += s.seconds(); else stop += s.seconds();
            max = Math.max(max, s.maxSpeed);
            rows.add(obj("activity", s.moving ? "Running" : "Stopped", "startTime", s.start.ts(), "endTime", s.end.ts(), "timediff", String.valueOf(s.seconds()),
                    "distance", History.km(s.km), "lat", s.start.lat, "long", s.start.lon, "accountName", s(account, "accountName"), "assetName", s(sp.v, "assetName")));
        }
        double km = sp.pts.get(sp.pts.size() - 1).km;
        return ok("Success", "device", rows, "avgspeed", run == 0 ? "0" : History.km(km / (run / 3600.0)), "maxspeed", String.valueOf(max),
                "mileAge", History.km(sp.odo + km), "stopageTime", History.hms(stop), "runningTime", History.hms(run), "calculatedDistance", History.km(km));
    }

    private JsonObject stoppageReport(Req r) {
        Span sp = new Span(r, "assetID", "sdateTime", "edateTime");
        JsonArray rows = new JsonArray();
        for (Segment s : History.segments(sp.pts, (long) r.num("minimumStopTime"))) {
            if (!s.moving) rows.add(obj("Latitude", s.start.lat, "Longitude", s.start.lon, "stopDeviceTime", s.start.ts(), "timediff", String.valueOf(s.seconds())));
        }
        if (rows.size() == 0) throw new Fail(FAIL, "No data found");
        return ok("Success", "AssociatedDevice", s(sp.v, "deviceID"), "DeviceName", s(sp.v, "assetName"), "PlayBack", rows);
    }

    private JsonObject speedReport(Req r) {
        Span sp = new Span(r, "assetid", "fromdate", "todate");
        List<Point> picked = sample(sp.pts, (long) r.num("timeSlot")); // the app sends the slot in seconds
        int limit = r.num("limit") >= 1 ? (int) r.num("limit") : Math.max(1, picked.size());
        int page = Math.max(1, (int) r.num("page"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(picked.size(), page * limit); i++) {
            Point p = picked.get(i);
            rows.add(obj("assetName", s(sp.v, "assetName"), "speedKPH", p.speed, "deviceTime", p.ts(), "latitude", p.lat, "longitude", p.lon, "mileAge", History.km(p.km)));
        }
        // a page past the last row is empty; Span has already failed a range with no points
        return ok("Success", "speedlist", rows, "data", rows.deepCopy());
    }

    /** Runs of ignition, AC or idling as start/end rows (ignition, AC and idle reports). */
    private JsonArray runRows(Span sp, Predicate<Point> on, boolean within, boolean withStatus) {
        JsonArray rows = new JsonArray();
        for (Segment s : History.runs(sp.pts, on, within)) {
            JsonObject o = obj("start", s.start.ts(), "end", s.end.ts(), "diff", History.hms(s.seconds()), "distance", History.km(s.km),
                    "startlatitude", s.start.lat, "startlongitude", s.start.lon, "endlatitude", s.end.lat, "endlongitude", s.end.lon,
                    "startmileage", History.km(sp.odo + s.start.km), "endmileage", History.km(sp.odo + s.start.km + s.km),
                    "startTime", s.start.ts(), "endTime", s.end.ts(), "latitude", s.start.lat, "longitude", s.start.lon,
                    "distanceTravelled", History.km(s.km), "duration", s.seconds());
            if (withStatus) o.addProperty("status", "ON");
            rows.add(o);
        }
        if (rows.size() == 0) throw new Fail(FAIL, "No data found");
        return rows;
    }

    /** One day of a report span; the odometer runs on from the km driven before it. */
    private JsonObject dayReport(Span sp, LocalDate day) {
        List<Point> pts = new ArrayList<>();
        for (Point p : sp.pts) if (p.time.toLocalDate().equals(day)) pts.add(p);
        double odo = sp.odo + (pts.isEmpty() ? 0 : pts.get(0).km);
        int limit = d(sp.v, "speedLimit") > 0 ? (int) d(sp.v, "speedLimit") : 60;
        return History.summary(pts, odo, limit, day.toString());
    }

    private JsonObject monthly(Req r) {
        Span sp = new Span(r, "assetID", "fromDate", "toDate");
        JsonArray rows = new JsonArray();
        for (LocalDate d = sp.from.toLocalDate(); !d.isAfter(sp.to.toLocalDate()); d = d.plusDays(1)) {
            JsonObject row = dayReport(sp, d);
            if (row.has("distance")) {
                row.addProperty("idleCount", (int) d(row, "idleCount"));
                rows.add(row);
            }
        }
        return ok("Success", "data", rows);
    }

    private JsonObject allVehiclesDaily(Req r) {
        LocalDateTime day = History.parse(r.get("date"));
        LocalDate d = day == null ? LocalDate.now() : day.toLocalDate();
        JsonArray rows = new JsonArray();
        for (JsonObject v : where("vehicles", "groupId", r.get("assetGroupID"))) {
            JsonObject s = History.summary(points(v, d.atStartOfDay(), d.atTime(23, 59, 59)), odometer(v, d.atStartOfDay()), 60, d.toString());
            if (!s.has("distance")) continue;
            java.time.format.DateTimeFormatter dmy = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
            // the tab shows the odometer in km (the summary's readings are in metres)
            JsonObject row = obj("assetName", s(v, "assetName"), "deviceID", s(v, "deviceID"), "distance", String.valueOf(Math.round(d(s, "distance"))),
                    "sdate", d.toString(), "edate", d.toString(), "stime", s(s, "startDeviceTime"), "etime", s(s, "endDeviceTime"),
                    "starttime", LocalDateTime.parse(s(s, "startDeviceTime"), History.TS).format(dmy), "endtime", LocalDateTime.parse(s(s, "endDeviceTime"), History.TS).format(dmy), "startlat", s(s, "startLatitude"), "startlong", s(s, "startLongitude"),
                    "endlat", s(s, "endLatitude"), "endlong", s(s, "endLongitude"), "latitude", s(v, "latitude"), "longitude", s(v, "longitude"),
                    "idleCount", s(s, "idleCount"), "idleTime", s(s, "idleTime"), "movedTime", s(s, "movedTime"), "parkedTime", s(s, "parkedTime"),
                    "parkCount", s(s, "parkCount"), "overspeedCount", s(s, "overspeedCount"), "odoStartReading", String.valueOf((long) (d(s, "odoStartReading") / 1000)),
                    "odoEndReading", String.valueOf((long) (d(s, "odoEndReading") / 1000)), "speedKPH", (int) d(s, "maxSpeed"), "maxspeedDate", d.toString(),
                    "maxspeedTime", s(s, "maxSpeedDateTime"), "maxSpeedTime", s(s, "maxSpeedDateTime"));
            rows.add(row);
        }
        return ok("Success", "data", rows);
    }

    /** Entries into and exits from the vehicle's area fences (point in polygon over the history). */
    private JsonObject fenceReport(Req r) {
        JsonObject v = vehicle(r.need("assetID"));
        LocalDateTime from = History.parse(r.get("fromDate"));
        if (from == null) from = LocalDate.now().atStartOfDay();
        int days = Math.max(1, (int) r.num("noDays"));
        List<Point> pts = points(v, from.toLocalDate().atStartOfDay(), from.toLocalDate().plusDays(days - 1).atTime(23, 59, 59));
        JsonArray rows = new JsonArray();
        for (JsonObject f : fencesOf(s(v, "assetID"))) {
            if (r.has("deviceRouteID") && !s(f, "deviceRouteID").equals(r.get("deviceRouteID"))) continue;
            List<double[]> poly = new ArrayList<>();
            for (JsonElement e : f.getAsJsonArray("points")) poly.add(new double[]{d(e.getAsJsonObject(), "latitude"), d(e.getAsJsonObject(), "longitude")});
            for (Segment s : History.runs(pts, p -> inside(poly, p.lat, p.lon), false)) {
                rows.add(obj("logID", newId(), "accountID", s(account, "accountID"), "assetID", s(v, "assetID"), "assetName", s(v, "assetName"),
                        "deviceID", s(v, "deviceID"), "deviceRouteID", s(f, "deviceRouteID"), "routeName", s(f, "name"), "status", "1",
                        "inDeviceTime", s.start.ts(), "inLatitude", s.start.lat, "inLongitude", s.start.lon,
                        "outDeviceTime", s.end.ts(), "outLatitude", s.end.lat, "outLongitude", s.end.lon, "createdAt", s.start.ts()));
            }
        }
        if (rows.size() == 0) throw new Fail(FAIL, "No data found");
        return ok("Success", "data", rows);
    }

    static boolean inside(List<double[]> poly, double lat, double lon) {
        boolean in = false;
        for (int i = 0, k = poly.size() - 1; i < poly.size(); k = i++) {
            double[] a = poly.get(i), b = poly.get(k);
            if ((a[1] > lon) != (b[1] > lon) && lat < (b[0] - a[0]) * (lon - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    /** Fuel level worked out from the tank size and the vehicle's km per litre (refilled at the start of each day). */
    private JsonObject fuelReport(Req r, boolean listShape) {
        Span sp = new Span(r, "assetID", "fromdate", "todate");
        double tank = d(sp.v, "fuelTank") > 0 ? d(sp.v, "fuelTank") : 50, kmpl = d(sp.v, "mileage") > 0 ? d(sp.v, "mileage") : 12;
        JsonArray rows = new JsonArray();
        double dayStartKm = 0, used = 0, refilled = 0;
        LocalDate day = null;
        for (Point p : sp.pts) {
            if (!p.time.toLocalDate().equals(day)) {
                day = p.time.toLocalDate();
                dayStartKm = p.km;
                refilled += tank;
            }
            double level = Math.max(0, tank - (p.km - dayStartKm) / kmpl);
            used = (p.km - dayStartKm) / kmpl;
            rows.add(listShape
                    ? obj("fueltime", p.ts(), "fuelvalue", Math.round(level * 100) / 100.0, "fuelvaluelitre", Math.round(level * 100) / 100.0,
                    "distancetraveled", Math.round(p.km * 100) / 100.0, "mileAge", Math.round((sp.odo + p.km) * 100) / 100.0, "busspeed", p.speed)
                    : obj("fueltime", p.ts(), "fuelvalue", History.km(level), "fuelvaluelitre", History.km(level), "distancetraveled", History.km(p.km),
                    "mileage", History.km(kmpl), "assetName", s(sp.v, "assetName"), "totalrefillfuel", History.km(tank)));
        }
        double km = sp.pts.get(sp.pts.size() - 1).km;
        if (listShape) return ok("Success", "assetname", s(sp.v, "assetName"), "fueldata", rows, "maxfuel", History.km(tank));
        return ok("Success", "data", rows, "totalrefillfuel", History.km(refilled), "distancetraveled", History.km(km), "sfvalue", History.km(tank),
                "efvalue", History.km(Math.max(0, tank - used)), "sfdate", sp.pts.get(0).ts(), "ntime", sp.pts.get(sp.pts.size() - 1).ts(),
                "fuelConsumed", History.km(km / kmpl));
    }

    // ================================================================== the endpoints

    private void on(String path, Handler h) {
        routes.put(key(path), h);
    }

    private void register() {
        // ---------------------------------------------------------- host, language, version, account
        on("/globalData/validateHost", r -> {
            r.need("hostName");
            JsonObject host = seed.getAsJsonObject("host").deepCopy();
            String logo = "/images/" + s(host, "logoPath");
            return ok("Success", "data", List.of(host), "privacy_policy_url", s(host, "privacy_policy_url"), "logoUrl", logo);
        });
        on("/globalData/getLang", r -> {
            List<JsonObject> langs = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("languages")) langs.add(obj("langID", s(e.getAsJsonObject(), "langID"), "langName", s(e.getAsJsonObject(), "langName")));
            return ok("Success", "lang", langs, "data", new JsonArray());
        });
        on("/globalData/getLanguage", r -> {
            String id = r.has("langID") ? r.get("langID") : s(seed.getAsJsonObject("host"), "defaultLangID");
            for (JsonElement e : seed.getAsJsonArray("languages")) {
                JsonObject lang = e.getAsJsonObject();
                if (!s(lang, "langID").equals(id)) continue;
                JsonArray texts = new JsonArray();
                for (Map.Entry<String, JsonElement> t : lang.getAsJsonObject("texts").entrySet()) {
                    texts.add(obj("contentCode", t.getKey(), "langContentText", t.getValue().getAsString(), "langID", id));
                }
                return ok("Success", "data", texts);
            }
            throw new Fail(FAIL, "Unknown language " + id);
        });
        on("/globalData/checkVersionCode", r -> fail(UNCHANGED, "The app is up to date"));
        on("/globalData/checkAccountUpdate", r -> {
            session(r, "username", "password");
            LocalDateTime since = History.parse(r.get("updatedTime"));
            return since != null && vehiclesChanged.isAfter(since) ? ok("Account updated", "updatedTime", vehiclesChanged.format(History.TS))
                    : fail(UNCHANGED, "No change");
        });
        on("/user/login", r -> {
            if (!isUser(r.need("username")) || !r.need("password").equals(s(account, "password"))) throw new Fail(FAIL, "Invalid username or password");
            JsonObject user = obj("userID", s(account, "userID"), "accountID", s(account, "accountID"), "accountName", s(account, "accountName"),
                    "firstName", s(account, "firstName"), "lastName", s(account, "lastName"), "mobile", s(account, "mobile"), "email", s(account, "email"),
                    "latitude", s(account, "latitude"), "longitude", s(account, "longitude"), "viewAdMob", s(account, "viewAdMob"),
                    "username", s(account, "userName"), "parentID", s(seed.getAsJsonObject("host"), "parentID"));
            return ok("Login successful", "xsgts", List.of(user));
        });
        on("/user/logoutUser", done("Logged out"));
        on("/user/gcmRegister", r -> { session(r, "username", "password"); return ok("Registered"); });
        on("/user/deliveryreport", done("Delivered"));
        on("/User/registerlogin", r -> {
            if (!r.need("mobileNumber").endsWith(s(account, "mobile"))) throw new Fail(FAIL, "This mobile number is not registered");
            return ok("OTP sent to " + r.get("mobileNumber"), "isOTP", "1", "data", new JsonArray());
        });
        on("/User/resendotp", r -> { r.need("mobileNumber"); return ok("OTP sent again", "isOTP", "1", "data", new JsonArray()); });
        on("/User/matchotp", r -> {
            if (!r.need("otpCode").equals(s(account, "otp"))) throw new Fail(FAIL, "Wrong OTP");
            JsonObject a = account.deepCopy();
            a.addProperty("password", s(account, "password"));
            a.addProperty("diya", "0");
            a.addProperty("regID", s(account, "userID"));
            return ok("OTP verified", "data", a);
        });
        on("/Wizard/updateAccountUserDetail", r -> {
            if (!r.need("userID").equals(s(account, "userID"))) throw new Fail(FAIL, "Unknown user");
            if (r.has("firstName")) account.addProperty("firstName", r.get("firstName"));
            if (r.has("lastName")) account.addProperty("lastName", r.get("lastName"));
            if (r.has("password")) account.addProperty("password", r.get("password"));
            return ok("Profile updated", "data", "Profile updated");
        });
        on("/Wizard/checkAccount", r -> ok("Success", "data", r.get("mobileNo").endsWith(s(account, "mobile"))
                ? "Account " + s(account, "accountName") + " found" : "No account for this number"));
        on("/profile/getUserProfile", r -> ok("Success", "data", obj("profileId", s(account, "profileID"), "profileID", s(account, "profileID"),
                "userID", s(account, "userID"), "accountID", s(account, "accountID"))));
        on("/profile/getProfileAccountList", r -> {
            if (coll("linkedAccounts").isEmpty()) throw new Fail(FAIL, "No linked account"); // the app shows its no-data text on 2001
            return ok("Success", "data", arr(coll("linkedAccounts")), "profileName", s(account, "accountName"), "userName", s(account, "userName"));
        });
        on("/profile/setProfileAccount", add("linkedAccounts", "relationID", "userName=accountUsername,profileName,secretCode=accountPassword", "Account linked"));
        on("/profile/removeProfileAccount", remove("linkedAccounts", "relationID", "relationID", "Account removed"));
        on("/GlobalData/switchUserNotification", r -> { account.addProperty("isNotification", r.get("value")); return ok("Notification setting saved"); });

        // ---------------------------------------------------------- vehicles and live data
        on("/assets/getAssetSubasset", r -> {
            if (r.f.containsKey("assetGroupID")) {
                JsonArray vs = views(where("vehicles", "groupId", r.get("assetGroupID")));
                return ok("Success", "asset_group", vs, "data", vs.deepCopy(), "smsdetail", new JsonArray());
            }
            JsonArray groups = new JsonArray();
            for (JsonObject g : coll("groups")) {
                JsonObject o = g.deepCopy();
                o.addProperty("lastUpdateTime", vehiclesChanged.format(History.TS));
                groups.add(o);
            }
            return ok("Success", "asset_group", groups, "data", new JsonArray());
        });
        on("/assets/getAssetStatusCounter", r -> {
            int moving = 0, park = 0, idle = 0, notWorking = 0, over = 0, ac = 0, unplugged = 0;
            List<JsonObject> vs = where("vehicles", "groupId", r.get("assetGroupID"));
            for (JsonObject v : vs) {
                String st = s(view(v), "deviceStatus");
                if (st.equals("3")) notWorking++;
                else if (st.equals("1")) moving++;
                else if (st.equals("0")) idle++;
                else park++;
                if (d(v, "speed") > d(v, "speedLimit")) over++;
                if (s(v, "ac").equals("1")) ac++;
                if (s(v, "power").equals("1")) unplugged++; // the app reads power "1" as off
            }
            return ok("Success", "data", obj("totalAssets", vs.size(), "movingAssets", moving, "parkAssets", park, "stopedAssets", idle,
                    "notWorkingAssets", notWorking, "workingAssets", vs.size() - notWorking, "overSpeedAssets", over, "acAssets", ac, "unPluggedPowerAssets", unplugged));
        });
        on("/Assets/getAllAssetsLiveData", r -> {
            session(r, "userEmail", "userPassword");
            return ok("Success", "data", views(vehicles(r.get("deviceID"))), "asset_group", new JsonArray(), "smsdetail", new JsonArray());
        });
        on("/track/liveStatus", r -> {
            session(r, "userEmail", "userPassword");
            return ok("Success", "data", view(vehicle(r.need("assetID"))));
        });
        on("/asset/getAssets", r -> {
            List<JsonObject> vs = r.has("assetID") ? vehicles(r.get("assetID")) : where("vehicles", "groupId", r.get("assetGroupID"));
            if (r.get("subscriptionType").equalsIgnoreCase("expired")) vs.removeIf(v -> !expired(v));
            return ok("Success", "data", views(vs));
        });
        on("/Driver/getAssets", r -> ok("Success", "data", views(coll("vehicles"))));
        on("/asset/getUnAssocAssets", r -> ok("Success", "data", views(unassociated())));
        on("/Driver/NonAssociatedAssetList", r -> ok("Success", "data", views(unassociated())));
        on("/assets/getNearestAsset", r -> {
            double lat = Double.parseDouble(r.need("assetLatitude")), lon = Double.parseDouble(r.need("assetLongitude"));
            double radius = r.has("radius") ? Double.parseDouble(r.get("radius")) : 50;
            JsonArray near = new JsonArray();
            for (JsonObject v : coll("vehicles")) {
                if (s(v, "assetID").equals(r.get("assetID")) || s(v, "deviceID").equals(r.get("assetID"))) continue;
                double km = History.haversine(lat, lon, d(v, "latitude"), d(v, "longitude"));
                if (km > radius) continue;
                JsonObject o = view(v);
                o.addProperty("distance", History.km(km));
                near.add(o);
            }
            if (near.size() == 0) throw new Fail(FAIL, "No vehicle within " + r.get("radius") + " km");
            return ok("Success", "data", near);
        });
        on("/assets/imobalizer", r -> {
            JsonObject v = vehicle(r.need("assetID"));
            v.addProperty("relay", r.get("action").equals("1") || r.get("action").equalsIgnoreCase("on") ? "1" : "0");
            for (JsonObject l : coll("elock")) if (r.get("imobalizerType").equalsIgnoreCase("NK_Lock") && s(l, "assetID").equals(s(v, "assetID"))) {
                l.addProperty("LockStatus", r.get("action").equalsIgnoreCase("UNLOCK") ? "OPEN" : "CLOSE"); // the e-lock keeps the command, in the words the app compares
                if (r.get("action").equalsIgnoreCase("UNLOCK")) l.addProperty("Lock Count", String.valueOf((int) d(l, "Lock Count") + 1));
            }
            return ok("Command sent", "messageText", "RELAY," + s(v, "relay") + "#", "simPhoneNumber", s(v, "simPhoneNumber"));
        });
        on("/assets/getLockStatus", r -> ok("Success", "data", find("elock", "assetID", vehicle(r.need("assetID")).get("assetID").getAsString()).deepCopy()));
        on("/Asset/getAssetDvrDetail", r -> ok("Success", "data", find("dvr", "assetID", s(vehicle(r.need("assetID")), "assetID")).deepCopy()));
        on("/asset/checkInstallationCertificate", list("certificates", "data", "assetID"));
        on("/Installation/getAssetDocumentLists", list("approvalDocs", "data", "assetID"));
        on("/globalData/getAssetType", list("assetTypes", "data"));
        on("/Asset/setAssetType", r -> {
            JsonObject v = vehicle(r.need("assetID"));
            JsonObject type = find("assetTypes", "typeID", r.need("typeID"));
            v.addProperty("typeID", s(type, "typeID"));
            v.addProperty("assetSubType", s(type, "typeName"));
            vehiclesChanged = LocalDateTime.now().withNano(0);
            return ok("Icon changed", "data", List.of(type.deepCopy()));
        });
        on("/Wizard/getNetworkOperators", list("networkOperators", "data"));
        on("/Wizard/checkImeiNumber", r -> {
            String imei = r.need("imeiNo");
            if (!imei.matches("\\d{15}")) throw new Fail(FAIL, "Invalid IMEI number");
            for (JsonObject v : coll("vehicles")) if (s(v, "imeiNumber").equals(imei)) throw new Fail(FAIL, "This device is already added");
            return ok("Device found", "data", s(find("devices", "imeiNumber", imei), "isPaid")); // the app reads the data as the paid flag
        });
        on("/Wizard/addSimDetail", r -> { r.need("IMEINumber"); return ok("SIM details saved"); });
        on("/Wizard/setDevice", r -> {
            String imei = r.need("IMEINumber");
            for (JsonObject v : coll("vehicles")) if (s(v, "imeiNumber").equals(imei)) throw new Fail(FAIL, "This device is already added");
            String id = newId();
            JsonObject v = obj("assetID", id, "deviceID", "D" + id, "assetName", r.need("assetName"), "assetSubName", "", "groupId",
                    r.has("assetGroupID") ? r.get("assetGroupID") : "1", "assetSubType", "Car", "typeID", "1", "imeiNumber", imei,
                    "simPhoneNumber", r.get("simPhoneNumber"), "validTill", LocalDate.now().plusYears(1).toString(), "time", "00:00:00",
                    "latitude", s(account, "latitude"), "longitude", s(account, "longitude"), "speed", "0", "heading", "0", "ignition", "0", "ac", "0", "sos", "0",
                    "power", "0", "batteryLevel", "100", "currentStatus", "PARKED", "statusSince", "0", "address", "", "odometer", "0", "speedLimit", "60");
            put("vehicles", v);
            vehiclesChanged = LocalDateTime.now().withNano(0);
            return ok("Device added", "assetID", id);
        });

        // ---------------------------------------------------------- reports from the history
        on("/track/playbackRoute", this::playback);
        on("/report/tripReport", this::tripReport);
        on("/report/stoppageReport", this::stoppageReport);
        on("/report/speedReport", this::speedReport);
        on("/report/ignitionReport", r -> ok("Success", "data", runRows(new Span(r, "assetid", "fromdate", "todate"), p -> p.ignition, false, true)));
        on("/report/GetACReport", r -> {
            Span sp = new Span(r, "assetid", "fromdate", "todate");
            if (!s(sp.v, "ac").equals("1")) throw new Fail(FAIL, "No AC sensor on this vehicle");
            JsonArray rows = runRows(sp, p -> p.ignition, false, false);
            for (JsonElement e : rows) e.getAsJsonObject().addProperty("distance", d(e.getAsJsonObject(), "distance"));
            return ok("Success", "data", rows);
        });
        on("/Report/idleTimeReport", r -> {
            Span sp = new Span(r, "assetID", "sdate", "edate");
            long min = (long) r.num("timeSlotInSec");
            JsonArray rows = runRows(sp, p -> p.ignition && p.speed == 0, true, false);
            JsonArray keep = new JsonArray();
            for (JsonElement e : rows) if (d(e.getAsJsonObject(), "duration") >= min) keep.add(e);
            if (keep.size() == 0) throw new Fail(FAIL, "No data found");
            return ok("Success", "data", keep);
        });
        on("/report/GetDistanceReportByTrip", r -> {
            Span sp = new Span(r, "assetID", "selectdate", "todate");
            JsonArray rows = new JsonArray();
            List<Segment> segs = History.segments(sp.pts, 0);
            for (int i = 0; i < segs.size(); i++) {
                Segment s = segs.get(i);
                if (!s.moving) continue;
                long idle = i + 1 < segs.size() ? segs.get(i + 1).seconds() : 0;
                rows.add(obj("start", s.start.ts(), "end", s.end.ts(), "diff", History.hms(s.seconds()), "totalTime", History.hms(s.seconds() + idle),
                        "idleTime", History.hms(idle), "distancetravlled", History.km(s.km), "startlatitude", s.start.lat, "startlongitude", s.start.lon,
                        "endlatitude", s.end.lat, "endlongitude", s.end.lon, "startmileage", sp.odo + s.start.km, "endmileage", sp.odo + s.end.km));
            }
            if (rows.size() == 0) throw new Fail(FAIL, "No data found");
            return ok("Success", "data", rows, "distance", rows.deepCopy());
        });
        on("/report/mileageReport", r -> {
            JsonObject v = vehicle(r.need("assetid"));
            LocalDateTime to = History.parse(r.get("todate"));
            LocalDate end = to == null ? LocalDate.now() : to.toLocalDate();
            JsonArray rows = new JsonArray();
            double kmpl = d(v, "mileage") > 0 ? d(v, "mileage") : 12;
            for (LocalDate d = end.minusDays(6); !d.isAfter(end); d = d.plusDays(1)) {
                List<Point> pts = points(v, d.atStartOfDay(), d.atTime(23, 59, 59));
                if (pts.isEmpty()) continue;
                double km = pts.get(pts.size() - 1).km;
                rows.add(obj("date", d.toString(), "km", History.km(km), "diff", History.km(km), "fuelconsumed", History.km(km / kmpl)));
            }
            if (rows.size() == 0) throw new Fail(FAIL, "No data found");
            return ok("Success", "mileagelist", rows);
        });
        on("/report/GetDailyFuelReport", r -> fuelReport(r, false));
        on("/report/getFuelReport", r -> fuelReport(r, true));
        on("/report/GetFuelCallibrationdata", r -> ok("Success", "maxfuel", s(vehicle(r.need("assetID")), "fuelTank")));
        on("/report/GetDailyReportsByAccount", r -> {
            Span sp = new Span(r, "assetID", "fromDate", null); // the app sends the same date-time in both: the whole day
            JsonObject day = dayReport(sp, sp.from.toLocalDate()); // the daily report reads its odometer in km
            for (String k : new String[]{"odoStartReading", "odoEndReading"}) if (day.has(k)) day.addProperty(k, String.valueOf((long) (d(day, k) / 1000)));
            return ok("Success", "data", List.of(day));
        });
        on("/report/getMonthlyReport", this::monthly);
        on("/report/getMonthlyStatusReport", r -> {
            Span sp = new Span(r, "assetID", "fromDate", "toDate");
            return ok("Success", "data", History.summary(sp.pts, sp.odo, sp.limit(r, "speedLimit"), sp.from.toLocalDate().toString()));
        });
        on("/report/dailySummaryReport", r -> {
            Span sp = new Span(r, "assetID", "reportDate", "fromTime", "toTime");
            JsonArray rows = new JsonArray();
            if (r.num("page") > 1) return ok("Success", "data", rows); // one page holds the day
            for (Point p : sample(sp.pts, (long) (r.num("timeSlot") * 60))) rows.add(obj("speedKPH", p.speed, "mileAge", String.valueOf(Math.round((sp.odo + p.km) * 1000)), "latitude", p.lat, "longitude", p.lon, "deviceTime", p.ts())); // mileAge in metres
            return ok("Success", "data", rows);
        });
        on("/report/overSpeedReport", r -> {
            Span sp = new Span(r, "assetID", "reportDate", "fromTime", "toTime");
            int limit = sp.limit(r, "speedLimit");
            JsonArray rows = new JsonArray();
            for (Segment s : History.runs(sp.pts, p -> p.speed > limit, false)) {
                rows.add(obj("Speed", s.maxSpeed, "Duration", String.valueOf(s.seconds()), "DeviceTime", s.start.ts(), "Latitude", s.start.lat,
                        "Longitude", s.start.lon, "mileAge", History.km(s.km))); // the app shows "<mileAge> km Travel in <Duration seconds>"
            }
            if (rows.size() == 0) throw new Fail(FAIL, "No overspeed above " + limit + " km/h");
            return ok("Success", "data", rows);
        });
        on("/ReportNew/getAllAssetsDailyReport", this::allVehiclesDaily);
        on("/report/areaFenceReport", this::fenceReport);
        on("/report/sosReport", r -> {
            JsonObject v = vehicle(r.need("assetid"));
            return found(onDay(where("sosEvents", "assetID", s(v, "assetID")), "onTime", r.get("fromdate")));
        });
        on("/snapShot/getSnapShotByHour", r -> { // the hours of the day in which the vehicle has snapshots
            List<JsonObject> hours = new ArrayList<>();
            for (JsonObject e : onDay(where("snapshots", "assetID", s(vehicle(r.need("assetID")), "assetID")), "time", r.get("date"))) {
                String hour = String.valueOf(History.parse(s(e, "time")).getHour());
                if (hours.stream().noneMatch(h -> s(h, "hour").equals(hour))) hours.add(obj("hour", hour));
            }
            return found(hours);
        });
        on("/snapShot/getSnapShot", r -> {
            List<JsonObject> snaps = new ArrayList<>();
            for (JsonObject e : onDay(where("snapshots", "assetID", s(vehicle(r.need("assetID")), "assetID")), "time", r.get("date"))) {
                if (History.parse(s(e, "time")).getHour() == (int) r.num("hour")) snaps.add(obj("title", s(e, "time"), "image", s(e, "image")));
            }
            return found(snaps);
        });

        // ---------------------------------------------------------- alerts, notices, notifications
        on("/globalData/getAlertsRule", list("alertRules", "data"));
        on("/user/getAlerts", list("alerts", "data"));
        on("/user/setAlerts", r -> {
            JsonObject v = vehicle(r.need("deviceID"));
            JsonObject rule = find("alertRules", "ruleID", r.need("ruleID"));
            JsonObject type = null;
            for (JsonObject t : coll("notificationTypes")) if (s(t, "notificationID").equals(r.get("alertType"))) type = t;
            put("alerts", obj("assetID", s(v, "assetID"), "deviceID", s(v, "deviceID"), "assetName", s(v, "assetName"), "ruleID", s(rule, "ruleID"),
                    "alertRuleName", s(rule, "alertRuleName"), "notificationTypeID", r.get("alertType"),
                    "notificationTypeName", type == null ? r.get("alertType") : s(type, "notificationTypeName"), "notifierID", newId()));
            return ok("Alert saved", "data", arr(coll("alertRules")));
        });
        on("/user/removeAlerts", r -> {
            String dev = s(vehicle(r.need("deviceID")), "deviceID"), rule = r.need("ruleID");
            if (!coll("alerts").removeIf(a -> s(a, "deviceID").equals(dev) && s(a, "ruleID").equals(rule)
                    && (!r.has("alertType") || s(a, "notificationTypeID").equals(r.get("alertType"))))) throw new Fail(FAIL, "No such alert");
            return ok("Alert removed");
        });
        on("/notice/GetNotices", list("notices", "data"));
        on("/notice/UpdateNoticeCounter", r -> { find("notices", "id", r.need("msgId")).addProperty("displayCounter", "1"); return ok("Updated"); });
        on("/GlobalData/getNotificationType", list("notificationTypes", "data"));
        on("/Notification/getClientNotificationMsg", list("notifications", "notifications"));

        // ---------------------------------------------------------- complaints
        on("/complaints/RegisterComplaints", add("complaints", "complaintID", "Complaint=complaint,assetID,emailID", "Complaint registered", (item, out) -> {
            item.addProperty("ticketNo", "TK-" + s(item, "complaintID"));
            item.addProperty("statusofComplaint", "Pending");
            item.addProperty("dateTime", s(item, "createdAt"));
            item.addProperty("creationdatetime", s(item, "createdAt"));
            item.addProperty("accountID", s(account, "accountID"));
        }));
        on("/complaints/GetComplaintList", list("complaints", "data"));
        on("/complaints/GiveComplaintsFeedBack", r -> {
            find("complaints", "complaintID", r.need("complaintID")).addProperty("feedback", r.need("feedback"));
            return ok("Feedback saved", "data", arr(coll("complaints")));
        });
        on("/Complaints/createComplaint", add("clientComplaints", "complaintId", "title=complaintText,jobTitle=complaintText,address,date=complaintDate,assetID,priority",
                "Complaint created", (item, out) -> {
                    isoDay(item, "date");
                    item.addProperty("ticketNumber", "CP-" + s(item, "complaintId"));
                    item.addProperty("status", "Pending");
                    item.addProperty("assetName", item.has("assetID") && !s(item, "assetID").isEmpty() ? s(vehicle(s(item, "assetID")), "assetName") : "");
                    item.addProperty("clientName", s(account, "accountName"));
                    item.addProperty("category", "Complaint");
                    item.addProperty("assignedTo", "");
                    item.addProperty("assignJob", "0");
                }));
        on("/Complaints/getComplaints", list("clientComplaints", "complaints"));
        on("/Complaints/getAssignments", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : where("assignments", "jobID", r.need("complaintID"))) {
                out.add(obj("jobId", s(a, "assignmentID"), "jobTitle", s(a, "jobDetails"), "categoryName", s(a, "categoryName"), "userName", s(a, "assignedTo"),
                        "phoneNumber", s(a, "employeeID"), "status", s(a, "status"), "dateTime", s(a, "jobDate"), "assignedDateTime", s(a, "createdAt"),
                        "duration", s(a, "estimatedTime"), "distance", s(a, "distance"), "cancelReason", s(a, "cancelReason"), "adminFeedback", s(a, "feedbackAdmin"),
                        "customerFeedback", s(a, "feedbackCustomer"), "employeeFeedback", s(a, "feedbackEmp"), "assignmentID", s(a, "assignmentID")));
            }
            if (out.size() == 0) throw new Fail(FAIL, "Not assigned yet");
            return ok("Success", "data", out);
        });
        on("/complaints/setFeedbackOnAssignComplaint", update("assignments", "assignmentID", "assignmentID", "customerFeedback=feedback,feedbackCustomer=feedback", "Feedback saved"));
        on("/Complaints/uploadDocument", add("documents", "logID", "url=document,documentURL=document,docID,complaintID,assignmentID,type", "Document uploaded",
                (item, out) -> { item.addProperty("url", "/images/doc.png"); item.addProperty("documentURL", "/images/doc.png"); item.addProperty("status", "1"); item.addProperty("uploadAt", s(item, "createdAt")); }));
        on("/Complaints/getUploadDocument", r -> { // the documents uploaded for this complaint (and assignment, when sent)
            List<JsonObject> docs = new ArrayList<>();
            for (JsonObject doc : coll("documents")) {
                if (s(doc, "complaintID").equals(r.need("complaintID")) && (!r.has("assignmentID") || s(doc, "assignmentID").equals(r.get("assignmentID")))) docs.add(doc);
            }
            return found(docs);
        });

        // ---------------------------------------------------------- reminders
        on("/reminder/reminderCategories", list("reminderCategories", "categories"));
        on("/reminder/getReminder", list("reminders", "reminders"));
        on("/reminder/addReminder", add("reminders", "reminderId", "userId=userID,reminder=reminder_title,reminderDate=reminder_date,reminderTime=reminder_time,"
                + "repeatType=repeat_type,repeatDays=days,reminderTillDate=till_date,reminderStartAfter=interval_from,reminderSleepAfter=interval_to,"
                + "reminderInterval=interval,categoryId=reminder_cat", "Reminder added", (item, out) -> {
            for (JsonObject c : coll("reminderCategories")) if (s(c, "id").equals(s(item, "categoryId"))) item.addProperty("categoryName", s(c, "name"));
            // an empty interval or time takes the seed's default, which the app reads as none ("0", "00:00:00")
            for (String k : new String[]{"reminderTime", "reminderStartAfter", "reminderSleepAfter", "reminderInterval"}) if (s(item, k).isEmpty()) item.remove(k);
            item.addProperty("categoryImage", "/images/reminder.png");
            if (s(item, "repeatType").equalsIgnoreCase("TILLDATE")) {
                item.addProperty("repeatType", ""); // the list, scheduler and alarm read "" as till-date
                // Set Time sends no sleep-after: the reminder stays open to the end of each day
                if (!item.has("reminderSleepAfter")) item.addProperty("reminderSleepAfter", "23:59:59");
            }
        }));
        on("/reminder/removeReminder", remove("reminders", "reminderId", "reminderID", "Reminder removed"));

        // ---------------------------------------------------------- area fences
        on("/geoFence/getAreaFenceList", r -> {
            List<JsonObject> fs = where("areafences", "areafenceID", r.get("areafenceID"));
            fs.removeIf(f -> s(f, "status").equalsIgnoreCase("DELETED"));
            return found(fs);
        });
        on("/geoFence/getAreafencePoints", r -> {
            JsonObject f = find("areafences", "areafenceID", r.need("areafenceID"));
            List<JsonObject> assets = new ArrayList<>();
            for (String a : s(f, "assetIDs").split(",")) if (!a.trim().isEmpty()) assets.add(obj("assetID", a.trim()));
            return ok("Success", "points", f.get("points").deepCopy(), "assets", assets, "data", f.deepCopy());
        });
        on("/geoFence/setAreaFence", r -> {
            JsonArray pts = points(r.need("waypoints"));
            if (pts.size() < 3) throw new Fail(FAIL, "An area fence needs at least 3 points");
            JsonObject f = r.has("areafenceID") ? find("areafences", "areafenceID", r.get("areafenceID")) : new JsonObject();
            if (!f.has("areafenceID")) {
                String id = newId();
                for (String k : new String[]{"areafenceID", "id", "deviceRouteID"}) f.addProperty(k, id);
                f.addProperty("status", "ACTIVE"); // the status words the app sends and compares: ACTIVE, INACTIVE, DELETED
                f.addProperty("createdAt", now());
                coll("areafences").add(f);
            }
            String name = r.need("areafenceName");
            for (String k : new String[]{"name", "fenceName", "routeName"}) f.addProperty(k, name);
            f.addProperty("address", r.get("address"));
            f.addProperty("assetIDs", r.get("assetIDs").replace(" ", ""));
            f.add("points", pts);
            return ok("Area fence saved", "areafenceID", s(f, "areafenceID"));
        });
        on("/geoFence/changeStatus", update("areafences", "areafenceID", "areafenceID", "status", "Status changed"));
        on("/GeoFence/getAreafenceByAssetID", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : fencesOf(s(vehicle(r.need("assetID")), "assetID"))) {
                JsonObject o = f.deepCopy();
                o.addProperty("source", s(f, "address"));
                o.addProperty("destination", s(f, "address"));
                out.add(o);
            }
            if (out.size() == 0) throw new Fail(FAIL, "No area fence for this vehicle");
            return ok("Success", "data", out);
        });
        on("/routePlan/getDeviceRoute", r -> {
            List<JsonObject> fs = r.has("assetID") ? fencesOf(s(vehicle(r.get("assetID")), "assetID")) : coll("areafences");
            if (fs.isEmpty()) throw new Fail(FAIL, "No data found");
            return ok("Success", "data", arr(fs));
        });

        // ---------------------------------------------------------- coupons (shared tracking links)
        on("/coupon/createCoupon", add("coupons", "couponID", "assetID,deviceID,validfrom=startdatetime,validtill=enddatetime,mobilenumber=mobileNumber,email=emailID,accountID",
                "Coupon created", (item, out) -> {
                    JsonObject v = vehicle(s(item, "assetID").isEmpty() ? s(item, "deviceID") : s(item, "assetID"));
                    item.addProperty("assetName", s(v, "assetName"));
                    item.addProperty("couponcode", "CPN" + s(item, "couponID"));
                    item.addProperty("status", "ACTIVE"); // the app ends one with "INACTIVE"
                    item.addProperty("parentID", s(seed.getAsJsonObject("host"), "parentID"));
                    item.addProperty("shareLink", "/pages/track?coupon=CPN" + s(item, "couponID"));
                    item.addProperty("validityperiod", s(item, "validfrom") + " - " + s(item, "validtill"));
                    out.addProperty("couponcode", s(item, "couponcode"));
                }));
        on("/coupon/viewCoupons", list("coupons", "data", "assetID")); // the app sends status "ALL"
        on("/coupon/updateCoupon", update("coupons", "couponID", "couponID", "status", "Coupon updated"));
        on("/coupon/updateCouponDetail", update("coupons", "couponID", "couponID", "validtill,assetID", "Coupon updated"));

        // ---------------------------------------------------------- fuel and expenses
        on("/globalData/getFuel", list("fuel", "data", "assetID"));
        on("/globalData/setFuel", r -> {
            String map = "accountID= accountID,assetID,fuelDate,refillDateTime,fuelLtr=FuelLtr,fuelRate=FuelRate,totalAmount=TotalAmount,"
                    + "recipetNumber,comment=Comment,paymentMode,approvedStatus,approvedBy,approvedAmount,manualMetreReading";
            if (r.has("fuelID") && !r.get("fuelID").equals("0")) return update("fuel", "id", "fuelID", map, "Fuel entry updated").handle(r);
            return add("fuel", "id", map, "Fuel entry added", (item, out) -> {
                item.addProperty("fuelID", s(item, "id"));
                item.addProperty("assetName", s(vehicle(r.need("assetID")), "assetName"));
                if (s(item, "approvedStatus").isEmpty()) item.addProperty("approvedStatus", "Pending");
                out.add("data", item.deepCopy());
            }).handle(r);
        });
        on("/globalData/GetfuelDetailByID", one("fuel", "id", "id"));
        on("/globalData/getExpenceType", list("expenseTypes", "data", "option=options"));
        on("/globalData/getExpenses", list("expenses", "data", "assetID"));
        String expenseMap = "deviceID,accountID,dateTime=date,option,timeOriented,distanceOriented,cost=price,receiptNumber=recipetNumber,remarks=comment,"
                + "expencetype,paymentMode,approvedStatus,approvedAmount,approvedBy";
        on("/globalData/setExpense", add("expenses", "id", expenseMap, "Expense added", (item, out) -> {
            item.addProperty("assetID", s(vehicle(s(item, "deviceID")), "assetID"));
            for (JsonObject t : coll("expenseTypes")) if (s(t, "expenseID").equals(s(item, "expencetype"))) item.addProperty("name", s(t, "name"));
            if (!item.has("name")) item.addProperty("name", s(item, "expencetype"));
            if (s(item, "approvedStatus").isEmpty()) item.addProperty("approvedStatus", "Pending");
            out.add("data", item.deepCopy());
        }));
        on("/globalData/updateExpense", r -> {
            JsonObject out = update("expenses", "id", "id", expenseMap, "Expense updated").handle(r);
            for (JsonObject t : coll("expenseTypes")) if (s(t, "expenseID").equals(r.get("expencetype"))) find("expenses", "id", r.get("id")).addProperty("name", s(t, "name"));
            return out;
        });
        // the detail names the vehicle the expense was booked on (the list's name is the expense type)
        on("/globalData/getExpenseDetailById", r -> {
            JsonObject out = one("expenses", "id", "id").handle(r);
            out.getAsJsonObject("data").addProperty("name", s(vehicle(s(out.getAsJsonObject("data"), "deviceID")), "assetName"));
            return out;
        });

        // ---------------------------------------------------------- drivers
        on("/Driver/getDriverDetailByAccount", list("drivers", "data"));
        on("/Driver/AddDriverDetails", add("drivers", "empID", "driverName,name=driverName,driverCode,empCode=driverCode,contactNumber,dateOfBirth,joiningDate,"
                + "driverLicenseRenewalDate,salaryIssueDate,driverSalary", "Driver added", (item, out) -> {
            if (s(item, "driverName").isEmpty()) throw new Fail(FAIL, "Missing field: driverName");
            item.addProperty("driverImage", "/images/driver.png");
            item.addProperty("driverLicenseImage", "/images/license.png");
        }));
        on("/Driver/NonAssociatedDriverList", r -> {
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject drv : coll("drivers")) {
                boolean used = false;
                for (JsonObject a : coll("driverAssociations")) used |= s(a, "empID").equals(s(drv, "empID"));
                if (!used) free.add(drv);
            }
            if (free.isEmpty()) throw new Fail(FAIL, "Every driver has a vehicle");
            return ok("Success", "data", arr(free));
        });
        on("/Driver/AddDriverAssetAssociation", r -> {
            JsonObject v = vehicle(r.need("assetID"));
            JsonObject drv = find("drivers", "empID", r.need("driverID"));
            String id = newId();
            put("driverAssociations", obj("id", id, "associationID", id, "empID", s(drv, "empID"), "driverID", s(drv, "empID"), "assetID", s(v, "assetID")));
            return ok("Driver associated", "data", obj("associationID", id));
        });
        on("/Driver/removeDriverAssetAssociation", r -> {
            if (!coll("driverAssociations").removeIf(a -> s(a, "id").equals(r.get("associationID")))) throw new Fail(FAIL, "No such association");
            return ok("Association removed", "data", "Association removed");
        });
        on("/Driver/getAssociatedDriverList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : r.num("page") > 1 ? List.<JsonObject>of() : coll("driverAssociations")) { // one page holds them all
                JsonObject drv = find("drivers", "empID", s(a, "empID")), v = vehicle(s(a, "assetID"));
                rows.add(obj("id", s(a, "id"), "empID", s(drv, "empID"), "empCode", s(drv, "empCode"), "name", s(drv, "driverName"), "contactno", s(drv, "contactNumber"),
                        "assetID", s(v, "assetID"), "assetName", s(v, "assetName"), "accountID", s(account, "accountID"), "accountName", s(account, "accountName")));
            }
            if (rows.size() == 0) throw new Fail(FAIL, "No data found");
            return ok("Success", "data", obj("currentPage", 1, "totalPage", 1, "Detail", rows));
        });

        // ---------------------------------------------------------- trips (check-in / check-out)
        on("/TripSummery/checkOut", r -> {
            JsonObject v = vehicle(r.need("assetID"));
            for (JsonObject t : coll("trips")) if (s(t, "assetID").equals(s(v, "assetID")) && s(t, "tripStatus").equals("Running")) throw new Fail(FAIL, "This vehicle is already on a trip");
            String id = newId();
            put("trips", obj("processID", id, "tripNumber", "TR-" + id, "assetID", s(v, "assetID"), "assetName", s(v, "assetName"), "accountID", s(account, "accountID"),
                    "outPortalReading", r.get("outportalreading"), "outAudoMeterReading", r.get("outportalreading"), "tripPlace", r.get("place"), "outAddress", r.get("address"),
                    "address", r.get("address"), "vehicleOutTime", r.has("vehicleOutTime") ? r.get("vehicleOutTime") : now(), "outRemarks", r.get("outRemarks"),
                    "destinationCityID", r.get("destinationCityID"), "tripStatus", "Running", "currentStatus", "Running", "status", "1", "creatorType", "USER", "type", "MANUAL",
                    "createdAt", now()));
            return ok("Vehicle checked out", "processID", id);
        });
        on("/TripSummery/checkIn", r -> {
            JsonObject t = find("trips", "processID", r.need("processID"));
            double in = r.num("inPortalReading"), out = d(t, "outPortalReading");
            t.addProperty("inPortalReading", r.get("inPortalReading"));
            t.addProperty("InAudoMeterReading", r.get("inPortalReading"));
            t.addProperty("inAddress", r.get("address"));
            t.addProperty("inRemarks", r.get("Remarks"));
            t.addProperty("vehicleInTime", now());
            t.addProperty("duration", String.valueOf(java.time.Duration.between(LocalDateTime.parse(s(t, "vehicleOutTime"), History.TS),
                    LocalDateTime.parse(s(t, "vehicleInTime"), History.TS)).getSeconds())); // time taken, in seconds
            t.addProperty("diffInVehiclePortalReading", History.km(in - out));
            t.addProperty("diffInVehicleMeterReading", History.km(in - out));
            t.addProperty("tripStatus", "IN"); // the app's word for a checked-in trip
            t.addProperty("currentStatus", "Completed");
            return ok("Vehicle checked in");
        });
        on("/TripSummery/getRunningTrip", r -> {
            String a = s(vehicle(r.need("assetID")), "assetID");
            for (JsonObject t : coll("trips")) if (s(t, "assetID").equals(a) && s(t, "tripStatus").equals("Running")) return ok("Success", "data", List.of(t.deepCopy()));
            throw new Fail(FAIL, "No running trip");
        });
        Handler tripList = list("trips", "data", "assetID", "type");
        on("/TripSummery/getCompleteDetail", r -> { // one page holds every trip
            if (r.num("page") > 1) throw new Fail(FAIL, "No more trips");
            return tripList.handle(r);
        });
        on("/TripSummery/getTripExtras", r -> { // the extras with the values last saved for this trip
            JsonObject t = find("trips", "processID", r.need("processID"));
            JsonObject saved = s(t, "tripExtras").isEmpty() ? new JsonObject() : JsonParser.parseString(s(t, "tripExtras")).getAsJsonObject();
            JsonArray rows = new JsonArray();
            for (JsonObject e : coll("tripExtras")) {
                JsonObject row = e.deepCopy();
                if (saved.has(s(e, "tripExtrasID"))) row.add("variablevalue", saved.get(s(e, "tripExtrasID")));
                rows.add(row);
            }
            return ok("Success", "data", rows);
        });
        on("/TripSummery/setTripExtras", r -> { JsonObject t = find("trips", "processID", r.need("processID"));
            t.addProperty("tripExtras", r.get("tripExtras"));
            return ok("Saved", "data", List.of(t.deepCopy()));
        });
        on("/TripSummery/getPrefferedAddress", list("preferredAddresses", "data"));
        on("/TripSummery/getTripAssetStatusList", list("tripStatuses", "data"));
        on("/TripSummery/updateAssetStatus", r -> { vehicle(r.need("assetID")).addProperty("tripAssetStatus", r.need("statusCode"));
            return ok("Status updated", "data", arr(coll("tripStatuses")));
        });
        on("/GlobalData/getStateCities", r -> {
            String q = r.get("search").toLowerCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : coll("cities")) if (s(c, "cityName").toLowerCase(Locale.ROOT).contains(q)) out.add(c);
            if (out.isEmpty()) throw new Fail(FAIL, "No city found");
            return ok("Success", "data", arr(out));
        });
        on("/globalData/getCountries", list("countries", "data"));

        // ---------------------------------------------------------- route plans
        on("/RoutePlan/getRoutePlans", r -> ok("Success", "data", arr(coll("routes")), "totalpages", 1));
        on("/RoutePlan/createNewRoute", add("routes", "routeID", "routeName,sLatitude,sLongitude,sourceAddress,dLatitude,dLongitude,destinationAddress,distance",
                "Route created", (item, out) -> {
                    if (s(item, "routeName").isEmpty()) throw new Fail(FAIL, "Missing field: routeName");
                    item.addProperty("status", "1");
                    item.add("waypoints", new JsonArray());
                    out.add("data", obj("routeID", s(item, "routeID")));
                }));
        on("/RoutePlan/updateRoute", r -> {
            JsonObject route = find("routes", "routeID", r.need("routeID"));
            JsonArray pts = points(r.need("listwaypoints"));
            for (int i = 0; i < pts.size(); i++) {
                JsonObject p = pts.get(i).getAsJsonObject();
                p.addProperty("routeWayPointID", newId());
                p.addProperty("routeID", s(route, "routeID"));
                p.addProperty("order", String.valueOf(i + 1));
                p.addProperty("isDisplayed", "1");
            }
            route.add("waypoints", pts);
            return ok("Route updated");
        });
        on("/RoutePlan/setRouteDestination", r -> {
            JsonObject route = find("routes", "routeID", r.need("routeID"));
            route.addProperty("destinationAddress", r.get("destination"));
            route.addProperty("dLatitude", r.get("latitude"));
            route.addProperty("dLongitude", r.get("longitude"));
            route.addProperty("distance", r.get("distance"));
            return ok("Route finished", "data", route.get("waypoints").deepCopy());
        });
        on("/RoutePlan/getRouteWayPoints", r -> {
            JsonArray w = find("routes", "routeID", r.need("routeID")).getAsJsonArray("waypoints");
            if (w == null || w.size() == 0) throw new Fail(FAIL, "No way points");
            JsonArray out = w.deepCopy();
            for (JsonElement e : out) withDefaults("waypoints", e.getAsJsonObject()).addProperty("routeID", r.get("routeID"));
            return ok("Success", "data", out);
        });
        on("/RoutePlan/associateRouteAsset", r -> {
            JsonObject route = find("routes", "routeID", r.need("routeID"));
            JsonObject v = vehicle(r.need("assetID"));
            JsonObject a = obj("routePlanID", newId(), "routeID", s(route, "routeID"), "assetID", s(v, "assetID"));
            for (String k : new String[]{"startDate", "endDate", "startTime", "endTime"}) a.addProperty(k, r.get(k));
            put("routeAssignments", a);
            return ok("Route assigned", "data", List.of(route.deepCopy()), "totalpages", 1);
        });
        on("/Asset/getAssetRoutes", r -> {
            String asset = s(vehicle(r.need("assetID")), "assetID");
            JsonArray out = new JsonArray();
            for (JsonObject a : coll("routeAssignments")) {
                if (!s(a, "assetID").equals(asset)) continue;
                JsonObject o = find("routes", "routeID", s(a, "routeID")).deepCopy();
                o.remove("waypoints");
                for (Map.Entry<String, JsonElement> e : a.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
                o.addProperty("currentWayPointID", "");
                o.addProperty("currentWayPointAt", "");
                out.add(o);
            }
            if (out.size() == 0) throw new Fail(FAIL, "No route for this vehicle");
            return ok("Success", "data", out);
        });
        on("/RoutePlan/getRouteJobs", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : coll("elements")) {
                if (!s(e, "categoryName").equals("Student")) continue;
                JsonObject o = e.deepCopy();
                o.addProperty("assocID", s(e, "elementID"));
                o.addProperty("stoppageID", r.has("routeWayPointID") ? r.get("routeWayPointID") : "1");
                o.addProperty("stoppageName", "Stop " + s(o, "stoppageID"));
                o.addProperty("type", "PICK");
                o.addProperty("status", "UPCOMING"); // the app moves a job UPCOMING -> RUNNING -> COMPLETED
                o.addProperty("tagKey", s(e, "tagID"));
                o.addProperty("action", "");
                o.addProperty("isOverride", "0");
                o.addProperty("lastUpdatedAt", "");
                out.add(o);
            }
            return ok("Success", "data", out, "dataaaa", new JsonArray());
        });
        on("/RoutePlan/getElementParents", r -> {
            JsonObject e = find("elements", "elementID", r.need("elementID"));
            return ok("Success", "data", List.of(obj("username", s(account, "firstName") + " " + s(account, "lastName"), "mobileNumber", s(e, "mobileNumber"), "RegID", s(account, "userID"))));
        });
        on("/RoutePlan/matchRideFinishOTP", r -> {
            if (!r.need("otp").equals(s(account, "otp"))) throw new Fail(FAIL, "Wrong OTP");
            return ok("Ride finished");
        });
        on("/RoutePlan/finishRide", r -> { r.need("routePlanID"); return ok("Ride finished", "isOTP", "0", "data", new JsonArray()); });
        on("/RoutePlan/setJobCompletion", r -> {
            put("attendance", obj("assocID", r.need("assocID"), "type", r.get("type"), "latitude", r.get("latitude"), "longitude", r.get("longitude"),
                    "completionAt", r.has("dateTime") ? r.get("dateTime") : now()));
            return ok("Saved", "data", new JsonArray(), "dataaaa", new JsonArray());
        });

        // ---------------------------------------------------------- attendance
        on("/attendance/setAttendance", r -> {
            put("attendance", obj("mobileNumber", r.need("mobileNumber"), "type", r.get("action"), "latitude", r.get("latitude"), "longitude", r.get("longitude"),
                    "completionAt", now(), "name", s(account, "firstName"), "stoppageName", "On demand", "routeName", ""));
            return ok("Attendance saved", "isOTP", "0", "data", new JsonArray());
        });
        on("/attendance/getDailyAttendance", r -> found(punches(r.need("date"), "mobileNumber", r.need("mobileNumber"))));
        on("/Attendance/getAttendanceReportByAssocID", r -> found(punches(r.need("date"), "assocID", r.need("elementID"))));
        on("/Attendance/getDailyStudentAttendanceReport", r -> {
            // one row per element punched in that day: its first punch, with the drop time if it was dropped
            JsonArray rows = new JsonArray();
            for (JsonObject e : coll("elements")) {
                if (r.has("categoryID") && !s(e, "categoryID").equals(r.get("categoryID"))) continue;
                List<JsonObject> day = punches(r.need("date"), "assocID", s(e, "elementID"));
                if (day.isEmpty()) continue;
                JsonObject row = day.get(0).deepCopy();
                row.addProperty("name", s(e, "name"));
                row.addProperty("dropTime", "0000-00-00 00:00:00");
                for (JsonObject p : day) if (s(p, "type").equalsIgnoreCase("DROP")) row.addProperty("dropTime", s(p, "completionAt"));
                rows.add(row);
            }
            if (rows.size() == 0) throw new Fail(FAIL, "No data found");
            return ok("Success", "data", rows);
        });
        Handler monthlyAttendance = r -> {
            LocalDateTime day = History.parse(r.get("date"));
            LocalDate d = (day == null ? LocalDate.now() : day.toLocalDate()).withDayOfMonth(1);
            JsonArray rows = new JsonArray();
            for (JsonObject e : coll("elements")) {
                if (r.has("categoryID") && !s(e, "categoryID").equals(r.get("categoryID"))) continue;
                if (r.has("mobileNumber") && !s(e, "mobileNumber").equals(r.get("mobileNumber"))) continue;
                List<String> marks = new ArrayList<>();
                int total = 0;
                for (int i = 1; i <= d.lengthOfMonth(); i++) {
                    boolean present = false;
                    for (JsonObject a : coll("attendance")) {
                        LocalDateTime at = History.parse(s(a, "completionAt"));
                        present |= at != null && at.toLocalDate().equals(d.withDayOfMonth(i))
                                && (s(a, "assocID").equals(s(e, "elementID")) || s(a, "mobileNumber").equals(s(e, "mobileNumber")));
                    }
                    // the app marks a day present when its day of month ("06") is listed
                    if (present) {
                        marks.add(String.format("%02d", i));
                        total++;
                    }
                }
                rows.add(obj("name", s(e, "name"), "elementID", s(e, "elementID"), "totalAttendance", total, "attendance", marks));
            }
            if (rows.size() == 0) throw new Fail(FAIL, "No data found");
            return ok("Success", "data", rows, "monthlyTotal", d.lengthOfMonth());
        };
        on("/attendance/getMonthlyAttendance", monthlyAttendance);
        on("/Attendance/getCurrentMonthStudentAttendanceReport", monthlyAttendance);

        // ---------------------------------------------------------- jobs and assignments
        on("/GlobalData/getCategories", list("categories", "data"));
        on("/element/getElementList", list("elements", "data", "categoryID"));
        on("/element/getElementDetail", r -> {
            for (JsonObject e : coll("elements")) if (s(e, "mobileNumber").equals(r.need("mobileNumber"))) {
                JsonObject o = e.deepCopy();
                o.addProperty("userSubscriptionValidTill", "2030-12-31");
                return ok("Success", "data", o);
            }
            throw new Fail(FAIL, "No record found for this mobile number");
        });
        on("/jobPlan/createJob", add("jobs", "jobID", "jobDetails=jobText,address,reqLatitude=sLatitude,reqLongitude=sLongitude,elementID=customerID,jobDate,priority,createdBy",
                "Job created", (item, out) -> {
                    if (s(item, "jobDetails").isEmpty()) throw new Fail(FAIL, "Missing field: jobText");
                    isoDay(item, "jobDate");
                    JsonObject client = null;
                    for (JsonObject e : coll("elements")) if (s(e, "elementID").equals(s(item, "elementID"))) client = e;
                    item.addProperty("ticketNo", "JOB-" + s(item, "jobID"));
                    item.addProperty("jobStatus", "Open");
                    item.addProperty("status", "0");
                    item.addProperty("name", client == null ? "" : s(client, "name"));
                    item.addProperty("categoryName", client == null ? "" : s(client, "categoryName"));
                    item.addProperty("uniqueID", client == null ? "" : s(client, "uniqueID"));
                    item.addProperty("assignTo", "");
                    out.add("data", obj("jobID", s(item, "jobID")));
                }));
        on("/jobPlan/getJobs", list("jobs", "data", "createdBy=elementID")); // the jobs the asking element created
        on("/jobPlan/assignJob", r -> {
            JsonObject job = find("jobs", "jobID", r.need("jobID"));
            JsonObject a = job.deepCopy();
            String id = newId();
            a.addProperty("assignmentID", id);
            a.addProperty("employeeID", r.need("employeeID"));
            a.addProperty("assignedTo", r.get("employeeID"));
            for (JsonObject e : coll("elements")) if (s(e, "elementID").equals(r.get("employeeID"))) a.addProperty("assignedTo", s(e, "name")); // the worker's name
            String admin = r.get("adminID"); // the assigner's name (the account's or the element's), as assignedTo answers the worker's
            a.addProperty("assignedBy", admin.equals(s(account, "userID")) ? s(account, "firstName") + " " + s(account, "lastName") : admin);
            for (JsonObject e : coll("elements")) if (s(e, "elementID").equals(admin)) a.addProperty("assignedBy", s(e, "name"));
            a.addProperty("estimatedTime", r.get("estimatedTimeMin"));
            a.addProperty("jobTime", r.get("jobTime"));
            a.addProperty("feedbackAdmin", r.get("feedback"));
            a.addProperty("status", "NEW");
            a.addProperty("createdAt", now());
            put("assignments", a);
            job.addProperty("jobStatus", "Assigned");
            job.addProperty("assignTo", s(a, "assignedTo"));
            return ok("Job assigned", "assignmentID", id);
        });
        on("/jobPlan/getAssignJobsList", list("assignments", "data", "jobID"));
        on("/jobPlan/getMyJobs", r -> { // the jobs of the worker whose phone number (or voucher's) is sent
            String phone = r.has("mobileNumber") ? r.get("mobileNumber") : "";
            for (JsonObject v : coll("vouchers")) if (r.has("voucherCode") && s(v, "voucherCode").equals(r.get("voucherCode"))) phone = s(v, "mobileNumber");
            List<String> me = new ArrayList<>();
            for (JsonObject e : coll("elements")) if (!s(e, "mobileNumber").isEmpty() && phone.endsWith(s(e, "mobileNumber"))) me.add(s(e, "elementID"));
            List<JsonObject> mine = new ArrayList<>();
            String action = r.get("action").toLowerCase(Locale.ROOT);
            for (JsonObject a : coll("assignments")) {
                if (!me.contains(s(a, "employeeID"))) continue;
                String st = s(a, "status");
                boolean done = finished(st);
                if (action.equals("running") ? st.equals("PROCESSING") : action.equals("upcoming") ? st.equals("NEW") : action.equals("history") ? done
                        : action.contains("complete") ? st.equals("COMPLETED") : action.contains("cancel") ? st.equals("CANCEL") || st.equals("REJECTED") : !done) mine.add(a);
            }
            if (mine.isEmpty()) throw new Fail(FAIL, "No jobs");
            return ok("Success", "data", arr(mine));
        });
        on("/jobPlan/startAssignJob", assignment("startedAt", "PROCESSING", "startLat,startLong,feedbackEmp=empFeedback,distance", "Job started"));
        on("/jobPlan/finishAssignJob", assignment("completedAt", "COMPLETED", "compLat,compLong,feedbackEmp=empFeedback", "Job finished"));
        on("/jobPlan/cancelAssignJobByEmp", assignment("canceledAt", "CANCEL", "cancelReason,cancelBy", "Job cancelled"));
        on("/jobPlan/cancelAssignJobByAdmin", assignment("canceledAt", "CANCEL", "cancelReason,cancelBy", "Job cancelled"));
        on("/jobPlan/rejectAssignJobByEmp", assignment("canceledAt", "REJECTED", "cancelReason,cancelBy", "Job rejected"));
        on("/jobPlan/setClientFeedbackOnAssignJob", assignment(null, null, "feedbackCustomer=customerFeedback", "Feedback saved"));
        on("/jobPlan/setEmployeeFeedbackOnAssignJob", assignment(null, null, "feedbackEmp=empFeedback", "Feedback saved"));
        on("/jobPlan/setAdminFeedbackOnAssignJob", assignment(null, null, "feedbackAdmin=adminFeedback", "Feedback saved"));
        on("/jobPlan/cancelJob", r -> {
            for (JsonObject c : coll("clientComplaints")) if (s(c, "complaintId").equals(r.need("jobID"))) {
                c.addProperty("status", "CANCEL");
                c.addProperty("cancelReason", r.get("cancelReason"));
                return ok("Complaint cancelled");
            }
            JsonObject job = find("jobs", "jobID", r.need("jobID"));
            job.addProperty("jobStatus", "CANCEL");
            job.addProperty("status", "4");
            job.addProperty("cancelReason", r.get("cancelReason"));
            for (JsonObject a : coll("assignments")) if (s(a, "jobID").equals(s(job, "jobID"))) a.addProperty("status", "CANCEL");
            return ok("Job cancelled");
        });
        on("/globalData/getDocumentLists", list("documentTypes", "data"));
        on("/jobPlan/uploadDocument", add("documents", "logID", "docID,elementID,assignmentID", "Document uploaded", (item, out) -> {
            item.addProperty("documentURL", "/images/doc.png");
            item.addProperty("url", "/images/doc.png");
            item.addProperty("status", "1");
            item.addProperty("uploadAt", s(item, "createdAt"));
        }));
        on("/jobPlan/getUploadDocument", list("documents", "data", "assignmentID", "docID"));

        // ---------------------------------------------------------- orders, packages, vouchers
        on("/Order/getOrders", list("orders", "data", "packageType"));
        on("/Packages/getPackages", list("packages", "data", "packageType"));
        Handler order = r -> {
            JsonObject pkg = find("packages", "packageID", r.has("packageID") ? r.get("packageID") : s(find("orders", "orderID", r.need("orderID")), "pkgID"));
            String id = r.has("orderID") ? r.get("orderID") : newId();
            if (!r.has("orderID")) {
                // named after its package; it stays unpaid here, so its validity ends as it starts
                put("orders", obj("orderID", id, "pkgID", s(pkg, "packageID"), "packageName", s(pkg, "packageName"), "nickName", s(pkg, "packageName"),
                        "accountID", s(account, "accountID"), "amount", s(pkg, "rate"), "orderedOn", LocalDate.now().toString(), "durationDays", s(pkg, "billingCycle"),
                        "expiryOn", now(), "assetLimit", r.get("assetLimit"), "totalAssociatedAssets", "0",
                        "packageType", s(pkg, "packageType")));
            }
            // the key is the order's transaction, which the app's status check asks for; unpaid, it has no paid amount or validity yet
            return ok("Order placed", "data", obj("orderID", id, "transactionID", "TXN" + id, "paymentURL", "/pages/payment?order=" + id, "key", "TXN" + id));
        };
        on("/order/placeOrder", order);
        on("/Order/RenewOrder", order);
        // The payment service is a stand-in too: a payment never completes here, so it answers unpaid.
        on("/order/checkTransactionStatus", r -> ok("Payment pending", "data", obj("transactionNumber", r.need("transactionNumber"), "transactionStatus", "PENDING", "status", "PENDING",
                "statusMessage", "Payment pending", "amount", "0")));
        on("/Order/setOrderAsset", r -> {
            find("orders", "orderID", r.need("orderID"));
            JsonObject v = vehicle(r.need("assetID"));
            put("orderAssets", obj("orderID", r.get("orderID"), "assetID", s(v, "assetID"), "assetName", s(v, "assetName"), "assetSubName", s(v, "assetSubName"), "assetCode", s(v, "assetName")));
            return ok("Vehicle added to the order");
        });
        on("/order/getOrderAssets", list("orderAssets", "data", "orderID"));
        on("/OfferedServices/getVouchers", list("vouchers", "data", "orderID"));
        on("/OfferedServices/createVouchers", r -> {
            int units = Math.max(1, (int) r.num("units"));
            List<JsonObject> made = new ArrayList<>();
            for (int i = 0; i < units; i++) {
                String id = newId();
                JsonObject v = obj("voucherID", id, "voucherCode", voucherCode(), "orderID", r.get("orderID"), "accountID", s(account, "accountID"),
                        "mobileNumber", r.get("mobileNumber"), "name", r.get("name"), "status", "1", "validFrom", LocalDate.now().toString(),
                        "validTill", LocalDate.now().plusYears(1).toString(), "isTracker", "1", "isDriver", "0", "isJobPlan", "0", "isPetrol", "0", "isAttandance", "0",
                        "createdBy", r.get("userID"), "createdAt", now());
                put("vouchers", v);
                made.add(v);
            }
            return ok("Vouchers created", "data", arr(made));
        });
        on("/OfferedServices/resetVoucherCode", r -> {
            JsonObject v = find("vouchers", "voucherID", r.need("voucherID"));
            v.addProperty("voucherCode", voucherCode());
            if (r.has("mobileNumber")) v.addProperty("mobileNumber", r.get("mobileNumber"));
            if (r.has("name")) v.addProperty("name", r.get("name"));
            return ok("Voucher reset", "data", List.of(v.deepCopy()));
        });
        on("/OfferedServices/resetDevice", r -> {
            JsonObject v = find("vouchers", "voucherID", r.need("voucherID"));
            v.addProperty("uniqueKey", "");
            return ok("Device reset", "data", List.of(v.deepCopy()));
        });
        on("/OfferedServices/checkVoucherCode", r -> {
            for (JsonObject v : coll("vouchers")) if (s(v, "mobileNumber").equals(r.need("mobileNumber")) && (s(v, "uniqueKey").isEmpty() || s(v, "uniqueKey").equals(r.get("androidKey")))) return ok("Success", "data", v.deepCopy());
            throw new Fail(FAIL, "No voucher on this phone");
        });
        on("/OfferedServices/setVoucherCode", r -> {
            JsonObject v = find("vouchers", "voucherCode", r.need("voucherCode"));
            v.addProperty("uniqueKey", r.get("androidKey"));
            v.addProperty("mobileNumber", r.get("mobileNumber"));
            v.addProperty("verifiedAt", now());
            return ok("Voucher activated", "data", v.deepCopy());
        });
        on("/OfferedServices/setServices", r -> {
            JsonObject v = find("vouchers", "voucherID", r.need("voucherID"));
            v.addProperty(r.need("serviceType"), r.get("serviceTypeValue"));
            return ok("Service saved", "data", v.deepCopy());
        });
        on("/OfferedServices/getVoucherSettings", r -> ok("Success", "data", find("driverSettings", "voucherCode", r.need("voucherCode")).deepCopy()));

        // ---------------------------------------------------------- BLE tags
        on("/BLEDevices/GetBLEDevices", r -> {
            session(r, "useremail", "userpass");
            if (coll("bleTags").isEmpty()) throw new Fail(FAIL, "No BLE device added");
            return ok("Success", "bledetail", arr(coll("bleTags")));
        });
        on("/BLEDevices/AddBLEDevices", r -> {
            session(r, "useremail", "userpass");
            String key = r.need("bleKey");
            List<JsonObject> added = new ArrayList<>();
            for (String mac : key.split(",")) {
                if (mac.trim().isEmpty()) continue;
                String id = newId();
                JsonObject t = obj("beaconID", id, "beaconKey", mac.trim(), "mac", mac.trim(), "beaconMac", mac.trim());
                put("bleTags", t);
                added.add(t);
            }
            return ok("BLE device added", "bledetail", arr(added));
        });

        // ---------------------------------------------------------- phone as a tracker (PersonTracker)
        Handler tracker = r -> {
            JsonObject o = ok("Success", "status", "1", "appTrackerMode", "1", "changeTrackerMode", "0", "displayApp", "1", "polltime", "60",
                    "newkey", r.has("key") ? r.get("key") : "KEY-" + s(account, "mobile"), "assetName", s(account, "firstName") + " (phone)", "assetSubName", "",
                    "mileAge", "0", "lastupdate", now(), "lastupdatedtime", now(), "timecorrect", "0", "smsNotify", "0", "smsNotifyNumber", "", "smsNotifyServer", "",
                    "smsServerNumber", "", "smsHeartbeatTime", "0");
            if (r.path.endsWith("updatetrackerchangestatus")) o.addProperty("success", 99); // the app takes 99 as "sleep accepted"
            if (r.path.endsWith("uploadtrackerdata")) {
                put("trackerPoints", obj("mobileNumber", r.get("mobileNumber"), "latitude", r.get("latitude"), "longitude", r.get("longitude"),
                        "speed", r.get("speed"), "battery", r.get("battery"), "devicetime", r.get("devicetime")));
            }
            return o;
        };
        for (String p : new String[]{"uploadgpsstatuslog", "syncDevice", "updatetrackerchangestatus", "uploadtrackerdata"}) on("/PersonTracker/" + p, tracker);

        // ---------------------------------------------------------- weather (the app asks this server too)
        on("/data/2.5/weather", r -> { // the seed city nearest to the asked point
            // Only lat and lon are read, so any other query field, such as units or a language,
            // changes nothing here. The answer is always the seed city nearest by straight-line
            // distance, with the temperature, humidity and sky stored in the seed. The public
            // weather API this path imitates instead reports conditions measured near the given
            // point.
            JsonObject near = null;
            double best = Double.MAX_VALUE, lat = Double.parseDouble(r.need("lat")), lon = Double.parseDouble(r.need("lon"));
            for (JsonObject c : coll("cities")) {
                double km = History.haversine(lat, lon, d(c, "latitude"), d(c, "longitude"));
                if (km < best) { best = km; near = c; }
            }
            // The icon is the sky word in lower case, not one of the short icon codes the public
            // weather API sends. A client that builds an icon address from this field therefore
            // asks this server's /img/ path, which gives a coloured square for any name.
            return obj("cod", 200, "main", obj("temp", d(near, "temp"), "humidity", d(near, "humidity")),
                    "weather", List.of(obj("main", s(near, "sky"), "description", s(near, "sky").toLowerCase(Locale.ROOT),
                            "icon", s(near, "sky").toLowerCase(Locale.ROOT))), "name", s(near, "cityName"));
        });

        // ---------------------------------------------------------- distance matrix (the voice command's ETA asks this server too)
        on("/maps/api/distancematrix/json", r -> {
            // Unlike the public distance-matrix service, which takes several origins and
            // destinations separated by "|" and gives one row per origin, this reads only the
            // first two comma fields of origins as latitude and longitude. It answers one row with
            // one element. A destination is found only when its text contains a seed city name,
            // and the last such city in the seed wins. An origin that is not a "lat,lng" pair
            // fails the call through Double.parseDouble.
            String[] from = r.need("origins").split(",");
            String to = r.need("destinations").toLowerCase(Locale.ROOT);
            JsonObject element = obj("status", "NOT_FOUND");
            for (JsonObject c : coll("cities")) if (to.contains(s(c, "cityName").toLowerCase(Locale.ROOT))) {
                double km = History.haversine(Double.parseDouble(from[0]), Double.parseDouble(from[1]), d(c, "latitude"), d(c, "longitude"));
                // The public service gives road distance and a travel time from its road network.
                // Here both come from the straight-line distance: for example, 15 km gives
                // round(15 / 30 × 60) = 30 minutes, shown as "30 mins", and 45 km gives 90
                // minutes, shown as "1 hours 30 mins".
                long mins = Math.round(km / 30 * 60); // town traffic, 30 km/h
                element = obj("status", "OK", "distance", obj("value", Math.round(km * 1000), "text", String.format(Locale.ROOT, "%.1f km", km)),
                        "duration", obj("value", mins * 60, "text", mins / 60 > 0 ? mins / 60 + " hours " + mins % 60 + " mins" : mins + " mins"));
            }
            return obj("status", "OK", "rows", List.of(obj("elements", List.of(element))));
        });

        // ---------------------------------------------------------- directions (the route screen's road asks this server too)
        on("/maps/api/directions/json", r -> { // one route of straight legs from origin through the waypoints to destination
            // The public directions service follows roads and gives each leg its duration and many
            // steps. Here each leg is one straight line between consecutive stops, with a single
            // step and no duration. Every stop must be a plain "lat,lng" pair. A waypoints value
            // with a prefix the public service accepts, such as "optimize:true", or a place name,
            // fails Double.parseDouble, and the caller gets the server-error answer instead of a
            // route.
            List<String> stops = new ArrayList<>(List.of(r.need("origin")));
            if (r.has("waypoints")) stops.addAll(List.of(r.get("waypoints").split("\\|")));
            stops.add(r.need("destination"));
            List<LatLng> ends = new ArrayList<>();
            for (String stop : stops) ends.add(new LatLng(Double.parseDouble(stop.split(",")[0]), Double.parseDouble(stop.split(",")[1])));
            List<JsonObject> legs = new ArrayList<>();
            for (int i = 1; i < ends.size(); i++) {
                LatLng from = ends.get(i - 1), to = ends.get(i);
                String line = new EncodedPolyline(List.of(from, to)).getEncodedPath();
                double km = History.haversine(from.lat, from.lng, to.lat, to.lng);
                JsonObject distance = obj("value", Math.round(km * 1000), "text", String.format(Locale.ROOT, "%.1f km", km));
                JsonObject start = obj("lat", from.lat, "lng", from.lng), end = obj("lat", to.lat, "lng", to.lng);
                JsonObject step = obj("distance", distance, "start_location", start, "end_location", end, "polyline", obj("points", line));
                legs.add(obj("distance", distance, "start_location", start, "end_location", end, "steps", List.of(step)));
            }
            return obj("status", "OK", "routes", List.of(obj("overview_polyline", obj("points", new EncodedPolyline(ends).getEncodedPath()), "legs", legs)));
        });

        // ---------------------------------------------------------- ad service (AdNetService, base URL <server>/adnet)
        on(ADS + "/User", r -> {
            if (r.has("isBulk")) return ok("Success", "data", arr(coll("sliderAds")));
            if (coll("ads").isEmpty()) throw new Fail(FAIL, "No ad");
            return ok("Success", "data", coll("ads").get(0).deepCopy());
        });
        on(ADS + "/User/adClicked", r -> ok("Thank you", "data", obj("logKey", r.get("logKey")), "isForceUpdate", "0"));
    }

    /** Moves an assignment on: sets its status and a time stamp, and copies the form fields it names. */
    private Handler assignment(String timeField, String status, String map, String message) {
        return r -> {
            JsonObject a = r.has("assignmentID") ? find("assignments", "assignmentID", r.get("assignmentID")) : find("assignments", "jobID", r.need("jobID"));
            if (!r.has("assignmentID")) for (JsonObject o : coll("assignments")) // start sends no assignment id: the worker's latest one of the job
                if (s(o, "jobID").equals(s(a, "jobID")) && s(o, "employeeID").equals(r.get("employeeID"))) a = o;
            String was = s(a, "status");
            if (status != null && finished(was))
                throw new Fail(FAIL, "This job is already " + (was.equals("CANCEL") ? "cancelled" : was.toLowerCase(Locale.ROOT)));
            copy(r, a, map);
            if (timeField != null) a.addProperty(timeField, now());
            if (status != null) a.addProperty("status", status);
            if ("COMPLETED".equals(status)) { find("jobs", "jobID", s(a, "jobID")).addProperty("jobStatus", "Completed"); a.addProperty("finishedAt", s(a, "completedAt")); }
            return ok(message);
        };
    }

    /** An assignment in one of these states is over: it lists among the history and moves no further. */
    private static boolean finished(String status) {
        return status.equals("COMPLETED") || status.equals("CANCEL") || status.equals("REJECTED");
    }

    private List<JsonObject> unassociated() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : coll("vehicles")) {
            boolean used = false;
            for (JsonObject a : coll("driverAssociations")) used |= s(a, "assetID").equals(s(v, "assetID"));
            if (!used) out.add(v);
        }
        return out;
    }

    /** Points sent as a JSON list of {latitude, longitude} or as "([country,street,lat,lng,...], [...])". */
    static JsonArray points(String text) {
        JsonArray out = new JsonArray();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonArray()) {
                for (JsonElement p : e.getAsJsonArray()) {
                    JsonObject o = p.getAsJsonObject();
                    out.add(obj("latitude", s(o, "latitude"), "longitude", s(o, "longitude")));
                }
                return out;
            }
        } catch (RuntimeException ignored) {
        }
        Matcher m = Pattern.compile("\\[([^\\[\\]]*)\\]").matcher(text);
        while (m.find()) {
            String[] t = m.group(1).split(",");
            if (t.length >= 4) out.add(obj("source", t[1].trim(), "latitude", t[2].trim(), "longitude", t[3].trim()));
            else if (t.length >= 2) out.add(obj("latitude", t[0].trim(), "longitude", t[1].trim()));
        }
        return out;
    }
}
