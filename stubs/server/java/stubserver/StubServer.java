/*
 * Stand-in for the app's HTTP backend, which cannot be had here: the JDK's HttpServer on 127.0.0.1
 * answering every path of RetrofitApiService in the {code,msg,data} envelope. Members, events,
 * orders, posts and notices live in memory and are made through the calls; configuration (tags,
 * options, areas, banners, rates, app version) comes from stubs/server/seed.json. This class holds
 * the HTTP plumbing, the envelope, tokens, uploads and files, and the configuration calls.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Serves every request from one in-memory state guarded by this object's lock: paths under files/
 * are answered straight from the byte map (404 with an empty body when absent), any other path
 * needs a registered Route, which runs inside synchronized(this) on a Call parsed from the
 * request, and its result, Fail or RuntimeException becomes the envelope, always sent with HTTP
 * status 200, so business errors show only in its code field.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final Random RANDOM = new Random();

    final JsonObject seed;
    final Members members = new Members(this);
    final Notices notices = new Notices(this);
    final Events events = new Events(this);
    final Orders orders = new Orders(this);
    final Circle circle = new Circle(this);
    final Map<String, byte[]> files = new HashMap<>();

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private int fileSeq;

    interface Route {
        Object answer(Call c) throws Fail;
    }

    /** A business failure: its code and message go into the envelope. */
    static class Fail extends Exception {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this("400", msg);
        }
    }

    public StubServer(int port) throws IOException {
        seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        route("obs/file/uploadNew", this::upload);
        route("api/basic/getBasicInfo", c -> seed.get("basic"));
        route("api/basic/getOptionParams", c -> part("options", c.need("type")));
        route("api/basic/getAreaInfo", this::areas);
        route("api/app/update", this::update);
        route("api/activityLabel/getList", c -> seed.get("tags"));
        route("api/activity/getBannerList", this::banners);
        members.routes();
        notices.routes();
        events.routes();
        orders.routes();
        circle.routes();
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            files.put(page.getKey(), page.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        for (JsonElement banner : seed.getAsJsonArray("banners")) {
            String pic = banner.getAsJsonObject().get("pic").getAsString();
            files.put(pic.substring("files/".length()), png(card(Color.decode(banner.getAsJsonObject().get("color").getAsString()), false)));
        }
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to this phone until it is used, or null. */
    public synchronized String codeFor(String phone) {
        return members.codes.get(phone);
    }

    /** For tests only: WeChat's payment notice for this order, which the server has no other way to receive. */
    public synchronized void markPaidForTest(String orderNo) {
        orders.paid(orderNo);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("[stub-server] listening on " + server.url());
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("files/")) {
            byte[] file;
            synchronized (this) {
                file = files.get(path.substring("files/".length()));
            }
            send(ex, file == null ? 404 : 200, contentType(path), file == null ? new byte[0] : file);
            return;
        }
        Route route = routes.get(path);
        if (route == null) {
            send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        synchronized (this) {
            try {
                Object data = route.answer(new Call(this, ex, body));
                envelope.put("code", "200");
                envelope.put("msg", "success");
                envelope.put("data", data);
            } catch (Fail f) {
                envelope.put("code", f.code);
                envelope.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope.put("code", "500");
                envelope.put("msg", "请求有误：" + e);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": return "video/mp4";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    /** One request: its form fields or JSON body, and the caller named by the Authorization token. */
    static class Call {
        final Map<String, String> form = new HashMap<>();
        final JsonObject json;
        final byte[] body;
        final String contentType;
        final String token;
        final Members.Member viewer;

        Call(StubServer server, HttpExchange ex, byte[] body) {
            this.body = body;
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            json = contentType.startsWith("application/json") ? JsonParser.parseString(text).getAsJsonObject() : null;
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            token = ex.getRequestHeaders().getFirst("Authorization");
            viewer = server.members.byToken(token);
            if (viewer != null && lat() != null && lng() != null) {
                viewer.lat = lat();
                viewer.lng = lng();
            }
        }

        /** The caller; "1001" when the token is missing or unknown. */
        Members.Member me() throws Fail {
            if (viewer == null) {
                throw new Fail("1001", "登录已过期，请重新登录");
            }
            return viewer;
        }

        String str(String key) {
            return form.getOrDefault(key, "").trim();
        }

        String need(String key) throws Fail {
            String value = str(key);
            if (value.isEmpty()) {
                throw new Fail("参数有误：" + key);
            }
            return value;
        }

        Double lat() {
            return str("latitude").isEmpty() ? null : Double.valueOf(str("latitude"));
        }

        Double lng() {
            return str("longitude").isEmpty() ? null : Double.valueOf(str("longitude"));
        }

        /** One page of rows: pageNo from 1, pageSize (10 when absent). */
        Map<String, Object> page(List<?> rows) {
            int size = str("pageSize").isEmpty() ? 10 : Integer.parseInt(str("pageSize"));
            int from = Math.min(rows.size(), ((str("pageNo").isEmpty() ? 1 : Integer.parseInt(str("pageNo"))) - 1) * size);
            return map("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))), "total", rows.size());
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String now() {
        return LocalDateTime.now().format(MINUTES);
    }

    static LocalDateTime time(String text) throws Fail {
        try {
            return LocalDateTime.parse(text, MINUTES);
        } catch (RuntimeException e) {
            throw new Fail("时间格式有误：" + text);
        }
    }

    /** Cents as "12.50". */
    static String money(long cents) {
        return String.format("%s%d.%02d", cents < 0 ? "-" : "", Math.abs(cents) / 100, Math.abs(cents) % 100);
    }

    static long cents(String amount) throws Fail {
        try {
            return new java.math.BigDecimal(amount.trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            throw new Fail("金额有误：" + amount);
        }
    }

    /** A percentage of the seed such as "5%", applied to cents. */
    long percentOf(long cents, String seedKey, String key) {
        String rate = seed.getAsJsonObject(seedKey).get(key).getAsString().replace("%", "");
        return new java.math.BigDecimal(rate).multiply(java.math.BigDecimal.valueOf(cents)).movePointLeft(2).longValue();
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "850m" or "12.3km" from the caller's position, "" when either side has none. */
    static String distance(Double lat, Double lng, Double toLat, Double toLng) {
        if (lat == null || lng == null || toLat == null || toLng == null) {
            return "";
        }
        double m = metres(lat, lng, toLat, toLng);
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    /** The seed's city nearest to a point: [province, city] objects of the area tree. */
    JsonObject[] nearestCity(double lat, double lng) {
        JsonObject[] best = null;
        double bestMetres = Double.MAX_VALUE;
        for (JsonElement province : seed.getAsJsonArray("areas")) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject o = city.getAsJsonObject();
                double m = metres(lat, lng, o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
                if (m < bestMetres) {
                    bestMetres = m;
                    best = new JsonObject[]{province.getAsJsonObject(), o};
                }
            }
        }
        return best;
    }

    /** One entry of a seed object, such as the option list of a type. */
    private JsonElement part(String group, String key) throws Fail {
        JsonElement value = seed.getAsJsonObject(group).get(key);
        if (value == null) {
            throw new Fail("参数有误：" + key);
        }
        return value;
    }

    /** The platform's newest version, its package served under files/. */
    private Object update(Call c) throws Fail {
        JsonObject version = part("update", c.need("platform")).getAsJsonObject().deepCopy();
        version.addProperty("updateUrl", url() + version.get("updateUrl").getAsString());
        return version;
    }

    /** The area tree; with a position, only the province and city that hold it. */
    private Object areas(Call c) {
        if (c.lat() == null || c.lng() == null) {
            return seed.get("areas");
        }
        JsonObject[] found = nearestCity(c.lat(), c.lng());
        JsonObject province = found[0].deepCopy();
        JsonArray cities = new JsonArray();
        cities.add(found[1]);
        province.add("children", cities);
        JsonArray list = new JsonArray();
        list.add(province);
        return list;
    }

    /** Banners of the city, and those of every city (no "city" key). */
    private Object banners(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.has("city") || b.get("city").getAsString().equals(c.str("city"))) {
                String value = b.get("value").getAsString();
                list.add(map("pic", url() + b.get("pic").getAsString(), "type", b.get("type").getAsString(),
                        "value", value.startsWith("files/") ? url() + value : value));
            }
        }
        return list;
    }

    /** The multipart part "file", kept in memory and served back under files/. */
    private Object upload(Call c) throws Fail {
        int b = c.contentType.indexOf("boundary=");
        if (b < 0) {
            throw new Fail("请选择文件");
        }
        String boundary = "--" + c.contentType.substring(b + "boundary=".length()).replace("\"", "");
        String raw = new String(c.body, StandardCharsets.ISO_8859_1);
        int part = raw.indexOf("name=\"file\"");
        if (part < 0) {
            throw new Fail("请选择文件");
        }
        int dataStart = raw.indexOf("\r\n\r\n", part) + 4;
        int dataEnd = raw.indexOf("\r\n" + boundary, dataStart);
        String head = raw.substring(part, dataStart);
        int f = head.indexOf("filename=\"");
        String fileName = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : "";
        byte[] data = Arrays.copyOfRange(c.body, dataStart, dataEnd);
        boolean video = Arrays.asList(".mp4", ".mov", ".3gp", ".avi", ".mkv", ".webm").contains(ext)
                || (data.length > 8 && new String(data, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp"));
        String name = "u" + (++fileSeq) + ext;
        files.put(name, data);
        String cover = url() + "files/" + name;
        if (video) {
            files.put("u" + fileSeq + "-cover.png", png(card(Color.DARK_GRAY, true)));
            cover = url() + "files/u" + fileSeq + "-cover.png";
        }
        return map("url", url() + "files/" + name, "cover", cover, "isVideo", video);
    }

    /** True when the URL names a file held here. */
    boolean isFile(String url) {
        return url != null && url.startsWith(url() + "files/") && files.containsKey(url.substring((url() + "files/").length()));
    }

    /** Renders text as a QR code PNG kept under files/, and returns its URL. */
    String qr(String name, String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            files.put(name, png(image));
            return url() + "files/" + name;
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain 16:9 picture in one colour, with a play mark for video covers. */
    static BufferedImage card(Color color, boolean play) {
        BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 640, 360);
        if (play) {
            g.setColor(Color.WHITE);
            g.fillPolygon(new int[]{290, 290, 360}, new int[]{140, 220, 180}, 3);
        }
        g.dispose();
        return image;
    }

    static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
