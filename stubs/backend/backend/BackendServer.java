/*
 * Stand-in for the app's backend server, which can't be had here. It serves every endpoint of
 * HttpConstant from its own data file (stubs/backend/data.json): form POSTs answered with JSON
 * {"ret":..,"msg":..,"content":{..}}, and the pictures the data names as plain placeholders.
 * Log in issues a token; any other call with an unknown token gets 203; lists page by "page"
 * and answer 204 past the end; a member (type 2 or 3) sees every entry unlocked. Orders are
 * kept in memory; nothing is ever paid here.
 *
 * Start it alone (the app reaches it through the JVM's http.proxyHost/http.proxyPort):
 *   mvn -q test-compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.classpathScope=test -Dbackend.port=8080
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class BackendServer {
    static final int PAGE_SIZE = 5;
    static final int HOME_ARTICLES = 4;

    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<String, Object> data;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Map<String, String>> orders = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public BackendServer(String dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, new TypeToken<Map<String, Object>>() {
            }.getType());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port with the data file named by the backend.data property. */
    public static BackendServer start() throws IOException {
        return new BackendServer(System.getProperty("backend.data", "stubs/backend/data.json"), 0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(System.getProperty("backend.data", "stubs/backend/data.json"),
                Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in on 127.0.0.1:" + backend.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The orders made by getPayCode, oldest first. */
    public List<Map<String, String>> orders() {
        return new ArrayList<>(orders);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", placeholder(path));
                return;
            }
            Map<String, String> form = form(exchange.getRequestBody());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            Map<String, Object> reply = answer(path.replaceFirst("^/index\\.php/", ""), form, base);
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> answer(String route, Map<String, String> form, String base) {
        if (route.equals("login/login")) {
            Map<String, Object> user = find("users", "mobile", form.get("mobile"));
            if (user == null || !user.get("password").equals(form.get("password"))) {
                return reply(201, "手机号或密码错误", null);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, form.get("mobile"));
            return reply(200, "登录成功", content("token", token));
        }
        String mobile = form.get("token") == null ? null : tokens.get(form.get("token"));
        if (mobile == null) {
            return reply(203, "请重新登录", null);
        }
        Map<String, Object> user = find("users", "mobile", mobile);
        int page = form.containsKey("page") ? Integer.parseInt(form.get("page")) : 1;
        switch (route) {
            case "base/exitLogin":
                tokens.remove(form.get("token"));
                return reply(200, "已退出", null);
            case "base/homePage": {
                Map<String, Object> content = content("bannerList", list("banners", x -> true).stream()
                        .map(b -> copy(b, "image", image(base, b.get("image")))).collect(Collectors.toList()));
                content.put("verbalTrick", list("menus", x -> true).stream()
                        .map(m -> copy(m, "image", image(base, m.get("image")))).collect(Collectors.toList()));
                List<Map<String, Object>> articles = rows("articles", "articleSorts", x -> true, base);
                content.put("articleList", articles.subList(0, Math.min(HOME_ARTICLES, articles.size())));
                return reply(200, "", content);
            }
            case "base/hslist":
                return page("hslist", entries(e -> e.get("menu").equals(form.get("vid")), user), page);
            case "base/search":
                return reply(200, "", content("keywordsList", ((List<?>) data.get("hotKeys")).stream()
                        .map(k -> content("title", k)).collect(Collectors.toList())));
            case "base/searchKey": {
                String key = form.getOrDefault("search", "");
                return page("hslist", entries(e -> !key.isEmpty() && ((String) e.get("content")).contains(key), user), page);
            }
            case "base/articleSort":
                return reply(200, "", content("sortList", data.get("articleSorts")));
            case "base/articleList":
                return page("articleList", rows("articles", "articleSorts", a -> a.get("sort").equals(form.get("aid")), base), page);
            case "base/articleInfo":
                return info("articles", form.get("id"));
            case "base/chatSort": {
                Map<String, Object> content = content("sortList", data.get("chatSorts"));
                content.put("zsm", data.get("zsm"));
                return reply(200, "", content);
            }
            case "base/chatList":
                return page("chatList", rows("chats", "chatSorts", a -> a.get("sort").equals(form.get("aid")), base), page);
            case "base/chatInfo":
                return info("chats", form.get("id"));
            case "base/showList":
                return page("showList", ((List<?>) data.get("shows")).stream()
                        .map(s -> content("image", image(base, s))).collect(Collectors.toList()), page);
            case "base/videoSort":
                return reply(200, "", content("sortList", data.get("videoSorts")));
            case "base/videoList":
                return page("videoList", rows("videos", "videoSorts", v -> v.get("sort").equals(form.get("aid")), base), page);
            case "base/videoInfo": {
                Map<String, Object> video = find("videos", "id", form.get("id"));
                if (video == null) {
                    return reply(201, "视频不存在", null);
                }
                Map<String, Object> info = copy(video, "image", image(base, video.get("image")));
                info.put("path", base + "/video/" + video.get("path"));
                info.put("type", user.get("type"));
                return reply(200, "", content("videoInfo", info));
            }
            case "user/userCenter": {
                Map<String, Object> userinfo = content("mobile", mobile);
                userinfo.put("type", user.get("type"));
                userinfo.put("image", image(base, user.get("image")));
                Map<String, Object> content = content("userinfo", userinfo);
                content.put("wxcode", data.get("wxcode"));
                return reply(200, "", content);
            }
            case "user/policy":
                return reply(200, "", content("info", data.get("policy")));
            case "base/userPay":
                return reply(200, "", content("info", data.get("pay")));
            case "pay/getPayCode":
                return payCode(mobile, form.get("type"), form.get("price"));
            default:
                return reply(404, "没有这个接口", null);
        }
    }

    /** An order of the level asked for (2 junior, 3 senior) at that level's price. */
    private Map<String, Object> payCode(String mobile, String type, String price) {
        Map<?, ?> pay = (Map<?, ?>) data.get("pay");
        Object levelPrice = "2".equals(type) ? pay.get("juniorprice") : "3".equals(type) ? pay.get("seniorprice") : null;
        if (levelPrice == null || !levelPrice.equals(price)) {
            return reply(201, "价格有误", null);
        }
        String orderId = "wx" + UUID.randomUUID().toString().replace("-", "");
        Map<String, String> order = new LinkedHashMap<>();
        order.put("orderId", orderId);
        order.put("mobile", mobile);
        order.put("type", type);
        order.put("price", price);
        orders.add(order);
        // The WeChat fields only have the shape of a real pay request. prepayid is this server's
        // own order id, and sign is just the hex of a Java String hash of order id, price and
        // type. In WeChat Pay, the prepay id comes from WeChat's unified-order call, and the sign
        // is a digest keyed with the merchant key, so these values would not pass WeChat's
        // signature check.
        Map<String, Object> content = content("appid", "YOUR_WECHAT_APP_ID");
        content.put("partnerid", "1900000109");
        content.put("prepayid", orderId);
        content.put("package", "Sign=WXPay");
        content.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        content.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        content.put("sign", Integer.toHexString((orderId + price + type).hashCode()));
        return reply(200, "", content);
    }

    private Map<String, Object> info(String listName, String id) {
        Map<String, Object> item = find(listName, "id", id);
        return item == null ? reply(201, "内容不存在", null) : reply(200, "", content("info", item));
    }

    /** One page of items, or 204 when the page lies past the end. */
    private Map<String, Object> page(String name, List<?> items, int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (page < 1 || from >= items.size()) {
            return reply(204, "没有更多数据了", null);
        }
        return reply(200, "", content(name, items.subList(from, Math.min(from + PAGE_SIZE, items.size()))));
    }

    /** List rows with their category's name as pname and full picture addresses. */
    private List<Map<String, Object>> rows(String listName, String sortsName, Predicate<Map<String, Object>> filter, String base) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : list(listName, filter)) {
            Map<String, Object> row = new LinkedHashMap<>(item);
            row.remove("content");
            row.put("pname", find(sortsName, "id", item.get("sort")).get("name"));
            if (item.get("image") != null) {
                row.put("image", image(base, item.get("image")));
            }
            if (item.get("imgs") != null) {
                row.put("imgs", ((List<?>) item.get("imgs")).stream().map(i -> content("image", image(base, i))).collect(Collectors.toList()));
            }
            rows.add(row);
        }
        return rows;
    }

    /** Entries as the user sees them: a member (type 2 or 3) has every entry unlocked (is_view 1). */
    private List<Map<String, Object>> entries(Predicate<Map<String, Object>> filter, Map<String, Object> user) {
        boolean member = !"1".equals(user.get("type"));
        return list("entries", filter).stream().map(e -> member ? copy(e, "is_view", 1) : e).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String name, Predicate<Map<String, Object>> filter) {
        return ((List<Map<String, Object>>) data.get(name)).stream().filter(filter).collect(Collectors.toList());
    }

    private Map<String, Object> find(String listName, String key, Object value) {
        return list(listName, x -> x.get(key).equals(value)).stream().findFirst().orElse(null);
    }

    private static Map<String, Object> copy(Map<String, Object> item, String key, Object value) {
        Map<String, Object> copy = new LinkedHashMap<>(item);
        copy.put(key, value);
        return copy;
    }

    private static Map<String, Object> content(String key, Object value) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put(key, value);
        return content;
    }

    private static Map<String, Object> reply(int ret, String msg, Object content) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ret", ret);
        reply.put("msg", msg);
        reply.put("content", content == null ? new HashMap<>() : content);
        return reply;
    }

    private static String image(String base, Object name) {
        return base + "/img/" + name + ".png";
    }

    /** A solid square whose colour follows the picture's name. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> form(InputStream body) throws IOException {
        Map<String, String> form = new HashMap<>();
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
