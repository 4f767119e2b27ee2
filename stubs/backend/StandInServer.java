/*
 * Stand-in for the shop's backend server. The real server (under http://app.example/index.php/)
 * can't be had, so runs and tests point the app (system property nuoyi.baseUrl, read by
 * HttpMethods) at this small in-process HTTP server on 127.0.0.1. It answers every path the app
 * calls (Admin/API/..., Login/...), under the prefix /index.php/ of its base URL.
 *
 * State lives in memory, seeded from the one data file /backend/seed.json (stubs/backend/seed.json);
 * every answer is computed from that state and the request. Answers are
 * {"status":200,"msg":...,"data":...,<top-level fields>}; errors have status 400 and a msg. Images in
 * the data point at /img/... here (one plain placeholder PNG); uploads are kept and served under
 * /uploads/...; product and news links point at small HTML pages under /index.php/Home/....
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String API = "/index.php/";
    private static final int PAGE_SIZE = 4;
    private static final int ERROR = 400;
    private static final String EMPTY = "暂无数据";
    private static final byte[] PNG = placeholderPng();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The seed file's shape; after reset() it is the live state. Every value is a String. */
    static final class State {
        Map<String, String> settings;
        List<String> banners;
        List<Map<String, String>> categories, products, news, coupons, users, orders, commissions,
                income, withdrawals, addresses, accounts, bookings;
    }

    private static final Object LOCK = new Object();
    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile String root;     // http://127.0.0.1:PORT/
    private static volatile String baseUrl;  // root + "index.php/"
    private static State st;
    private static long flashEnd;
    private static int nextId;
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static final Map<String, String> uploadTypes = new HashMap<>();

    private StandInServer() {
    }

    /** An answer with a status other than 200. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    // ------------------------------------------------------------------ public API

    /**
     * Starts the server once (127.0.0.1, the port of system property nuoyi.standin.port or a free
     * one), sets system property nuoyi.baseUrl to its base URL and returns that URL
     * (http://127.0.0.1:PORT/index.php/). Later calls return the running server's URL.
     */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            int port = Integer.parseInt(System.getProperty("nuoyi.standin.port", "0"));
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext(API, StandInServer::handleApi);
            s.createContext("/img/", ex -> send(ex, 200, "image/png", PNG));
            s.createContext("/uploads/", StandInServer::handleUpload);
            s.createContext("/", ex -> send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)));
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            // The dispatcher thread inherits daemon status from the thread that starts the server:
            // started from a daemon thread, it never keeps a test JVM alive.
            Thread starter = new Thread(s::start, "stand-in-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            root = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            baseUrl = root + "index.php/";
            reset();
            System.setProperty("nuoyi.baseUrl", baseUrl);
            return baseUrl;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stand-in could not start", e);
        }
    }

    /**
     * Stops the server (if running). nuoyi.baseUrl is left as it is, so calls made meanwhile fail
     * to connect (a network error); start() again (on the same port if nuoyi.standin.port is set)
     * brings it back.
     */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** Reloads the seed: every change made through the API (and every code and upload) is dropped. */
    public static void reset() {
        synchronized (LOCK) {
            st = loadSeed();
            flashEnd = System.currentTimeMillis() + Long.parseLong(setting("flashSaleMinutes", "0")) * 60000L;
            nextId = 10000;
            codes.clear();
            uploads.clear();
            uploadTypes.clear();
        }
    }

    /** The last verification code sent to this mobile (null if none is pending). */
    public static String code(String mobile) {
        synchronized (LOCK) {
            return codes.get(mobile);
        }
    }

    /** The running server's base URL (ends with "/index.php/"), or null. */
    public static synchronized String baseUrl() {
        return server == null ? null : baseUrl;
    }

    /** Runs the stand-in alone, printing its base URL, until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static void handleApi(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(API.length());
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("Home/")) {
                String html;
                synchronized (LOCK) {
                    html = htmlPage(path, query(ex.getRequestURI().getRawQuery()));
                }
                send(ex, html == null ? 404 : 200, "text/html;charset=utf-8",
                        (html == null ? "<html><body>404</body></html>" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> answer;
            synchronized (LOCK) {
                try {
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    if (type != null && type.toLowerCase().startsWith("multipart/")) {
                        answer = path.equals("Admin/API/ReturnImgUrl") ? upload(multipart(type, body)) : null;
                    } else {
                        answer = route(path, json(body));
                    }
                } catch (Fail f) {
                    answer = answer(ERROR, f.getMessage(), new LinkedHashMap<>());
                }
            }
            if (answer == null) {
                answer = answer(404, "接口不存在: " + path, new LinkedHashMap<>());
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            Map<String, Object> a = answer(500, "服务器错误: " + e, new LinkedHashMap<>());
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(a).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handleUpload(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] bytes;
        String type;
        synchronized (LOCK) {
            bytes = uploads.get(path);
            type = uploadTypes.get(path);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, bytes);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The JSON body as flat strings (numbers and booleans as text; an empty body is no fields). */
    private static Map<String, String> json(byte[] body) {
        Map<String, String> m = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return m;
        }
        JsonObject o;
        try {
            o = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("请求格式错误");
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            m.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                try {
                    m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                            i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                } catch (IOException ignored) {
                    // UTF-8 is always there
                }
            }
        }
        return m;
    }

    /** One part of a multipart body. */
    private static final class Part {
        String name, filename, type;
        byte[] bytes;
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static List<Part> multipart(String contentType, byte[] body) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) {
            throw new Fail("请求格式错误");
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            Part p = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int c = line.indexOf(':');
                if (c < 0) {
                    continue;
                }
                String h = line.substring(0, c).trim().toLowerCase();
                String v = line.substring(c + 1).trim();
                if (h.equals("content-disposition")) {
                    Matcher n = NAME.matcher(v.substring(v.indexOf(';') < 0 ? 0 : v.indexOf(';')));
                    p.name = n.find() ? n.group(1) : "";
                    Matcher f = FILENAME.matcher(v);
                    p.filename = f.find() ? f.group(1) : null;
                } else if (h.equals("content-type")) {
                    p.type = v;
                }
            }
            int end = next - 2; // the CRLF before the next delimiter
            p.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ answers

    private static Map<String, Object> answer(int status, String msg, Object data) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("status", status);
        a.put("msg", msg);
        a.put("data", data);
        return a;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return answer(200, msg, data);
    }

    /** A list answer: data [] and msg 暂无数据 when it is empty. */
    private static Map<String, Object> list(List<?> items, String msg) {
        return ok(items.isEmpty() ? EMPTY : msg, items);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> route(String path, Map<String, String> q) {
        switch (path) {
            case "Admin/API/getVerifyCode": return verifyCode(q);
            case "Admin/API/Register": return register(q);
            case "Admin/API/Login": return login(q);
            case "Admin/API/FindPwd": return findPwd(q);
            case "Admin/API/GetMapList": return mapList(q);
            case "Admin/API/GetMapList1": return mapList1(q);
            case "Admin/API/GetIndexOpenTop": return indexOpenTop(q);
            case "Admin/API/GetIndexInfoBody": return list(newsList(), "获取成功");
            case "Admin/API/GetCateListInfo": return cateListInfo(q);
            case "Admin/API/GetYHQList": return coupons(q);
            case "Admin/API/GetGZZH": return commission(q);
            case "Admin/API/getZuanList": return zuanList(q);
            case "Admin/API/GetJLList": return withdrawals(q);
            case "Admin/API/getYuEPay": return yuEPay(q);
            case "Admin/API/AddAddr": return addAddr(q);
            case "Admin/API/alipayList": return accounts(q);
            case "Admin/API/GetZhiBoIndexList": return booking(q);
            case "Admin/API/GetOrderInfo": return orders(q);
            case "Admin/API/GetDelOrderID": return cancelOrder(q);
            case "Admin/API/SetIsOk": return confirmOrder(q);
            case "Login/ios_pay": return alipay(q);
            case "Login/WechatPay": return wechatPay(q);
            case "Admin/API/GetCheckOpen": return checkOpen(q);
            case "Admin/API/GetUserErCode": return userErCode(q);
            case "Admin/API/GetZuanList666": return zuanList666(q);
            case "Admin/API/SetUserImginfo": return setAvatar(q, "imgs");
            case "Admin/API/SetUserImg": return setAvatar(q, "img");
            case "Admin/API/Creditinfo": return creditInfo(q);
            case "Admin/API/rteamList": return team(q);
            case "Admin/API/ReturnImgUrl": throw new Fail("请选择图片");
            default: return null;
        }
    }

    // ---- account

    private static Map<String, Object> verifyCode(Map<String, String> q) {
        String mobile = q.getOrDefault("mobile", "").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        int digits = 4 + RANDOM.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(RANDOM.nextInt(10));
        }
        codes.put(mobile, code.toString());
        System.out.println("[stand-in] verification code for " + mobile + ": " + code);
        return ok("验证码已发送", obj("mobile", mobile));
    }

    private static void checkCode(String mobile, String code) {
        String sent = codes.get(mobile);
        if (sent == null || !sent.equals(code.trim())) {
            throw new Fail("验证码错误");
        }
    }

    private static Map<String, Object> register(Map<String, String> q) {
        String mobile = q.getOrDefault("mobile", "").trim();
        String pwd = q.getOrDefault("pwd", "");
        String name = q.getOrDefault("name", "").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        if (pwd.isEmpty()) {
            throw new Fail("请输入密码");
        }
        checkCode(mobile, q.getOrDefault("code", ""));
        if (find(st.users, "mobile", mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        Map<String, String> u = new LinkedHashMap<>();
        u.put("uid", newId());
        u.put("name", name.isEmpty() ? "用户" + mobile.substring(7) : name);
        u.put("mobile", mobile);
        u.put("pwd", pwd);
        u.put("logo", setting("defaultLogo", ""));
        u.put("parent", "");
        u.put("dateline", now("yyyy-MM-dd"));
        u.put("balance", "0.00");
        st.users.add(u);
        codes.remove(mobile);
        List<Object> data = new ArrayList<>();
        data.add(userBrief(u));
        return ok("注册成功", data);
    }

    private static Map<String, Object> login(Map<String, String> q) {
        String mobile = q.getOrDefault("mobile", "").trim();
        String pwd = q.getOrDefault("pwd", "");
        if (mobile.isEmpty() || pwd.isEmpty()) {
            throw new Fail("请输入手机号和密码");
        }
        Map<String, String> u = find(st.users, "mobile", mobile);
        if (u == null || !u.get("pwd").equals(pwd)) {
            throw new Fail("账号或密码错误");
        }
        return ok("登录成功", userBrief(u));
    }

    private static Map<String, Object> findPwd(Map<String, String> q) {
        String mobile = q.getOrDefault("mobile", "").trim();
        String pwd = q.getOrDefault("pwd", "");
        Map<String, String> u = find(st.users, "mobile", mobile);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (pwd.isEmpty()) {
            throw new Fail("请输入新密码");
        }
        checkCode(mobile, q.getOrDefault("code", ""));
        u.put("pwd", pwd);
        codes.remove(mobile);
        List<Object> data = new ArrayList<>();
        data.add(userBrief(u));
        return ok("密码修改成功", data);
    }

    private static Map<String, Object> userBrief(Map<String, String> u) {
        return obj("uid", u.get("uid"), "name", u.get("name"), "logo", url(u.get("logo")));
    }

    private static Map<String, Object> creditInfo(Map<String, String> q) {
        Map<String, String> u = user(q);
        return ok("获取成功", obj("uid", u.get("uid"), "name", u.get("name"), "logo", url(u.get("logo")),
                "mobile", u.get("mobile"), "sex", val(u, "sex"), "age", val(u, "age"), "birthday", val(u, "birthday"),
                "wecatname", val(u, "wecatname"), "addrinfo", val(u, "addrinfo"), "check", hasPaidOrder(u) ? 1 : 0, "type", 1));
    }

    private static Map<String, Object> setAvatar(Map<String, String> q, String key) {
        Map<String, String> u = user(q);
        String img = q.getOrDefault(key, "").trim();
        if (img.isEmpty()) {
            throw new Fail("请上传头像");
        }
        u.put("logo", img.split("@#@")[0]);
        return ok("头像修改成功", obj("logo", url(u.get("logo"))));
    }

    private static Map<String, Object> zuanList666(Map<String, String> q) {
        Map<String, String> u = user(q);
        Map<String, Object> a = ok("获取成功", obj("uid", u.get("uid")));
        a.put("info", "余额 ¥" + u.get("balance") + " · 团队 " + team(u.get("uid")).size() + " 人");
        a.put("logo", url(u.get("logo")));
        a.put("name", u.get("name"));
        return a;
    }

    private static Map<String, Object> upload(List<Part> parts) {
        List<String> urls = new ArrayList<>();
        String single = null;
        for (Part p : parts) {
            if (p.filename == null) {
                continue;
            }
            String safe = p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "/uploads/" + newId() + "/" + (safe.isEmpty() ? "file.png" : safe);
            uploads.put(path, p.bytes);
            uploadTypes.put(path, p.type == null ? "image/png" : p.type);
            String u = root + path.substring(1);
            urls.add(u);
            if ("img".equals(p.name) && single == null) {
                single = u;
            }
        }
        if (urls.isEmpty()) {
            throw new Fail("请选择图片");
        }
        // The single-file caller (uploadFile1 -> ImgBean) names its part "img"; any other names
        // (uploadFile: "file", "file1", ...) get the list of URLs.
        return single != null ? ok("上传成功", obj("ReturnImg", single)) : ok("上传成功", urls);
    }

    // ---- catalogue

    private static Map<String, Object> mapList(Map<String, String> q) {
        optionalUser(q);
        Map<String, Object> a = ok("获取成功", obj());
        a.put("hostlist", hosts(products("hot")));
        List<String> banners = new ArrayList<>();
        for (String b : st.banners) {
            banners.add(url(b));
        }
        a.put("lunbolist", banners);
        a.put("fenxiaoclist", tiles("1"));
        a.put("chanpinlist", tiles("2"));
        a.put("xsms", obj("img", url(setting("xsms", "")), "time", flashLeft()));
        a.put("baokuan", products("hot").isEmpty() ? "" : url(setting("baokuan", "")));
        a.put("jingpin", products("best").isEmpty() ? "" : url(setting("jingpin", "")));
        a.put("news", products("new").isEmpty() ? "" : url(setting("news", "")));
        return a;
    }

    private static Map<String, Object> mapList1(Map<String, String> q) {
        optionalUser(q);
        List<Object> hosts = hosts(products("share"));
        Map<String, Object> a = list(hosts, "获取成功");
        a.put("hostlist", hosts);
        return a;
    }

    private static Map<String, Object> indexOpenTop(Map<String, String> q) {
        optionalUser(q);
        if (st.categories.isEmpty()) {
            throw new Fail("暂无分类");
        }
        String cateid = q.getOrDefault("cateid", "").trim();
        Map<String, String> cate = cateid.isEmpty() ? st.categories.get(0) : find(st.categories, "id", cateid);
        if (cate == null) {
            throw new Fail("分类不存在");
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, String> p : page(products("cate", cate.get("id")), q)) {
            items.add(obj("img", url(p.get("img")), "name", p.get("name"), "catedesc", p.get("desc"),
                    "price", p.get("price"), "link", link(p)));
        }
        List<Object> cats = new ArrayList<>();
        for (Map<String, String> c : st.categories) {
            cats.add(obj("cateid", c.get("id"), "name", c.get("name"), "is_check", c == cate ? 1 : 0));
        }
        Map<String, Object> a = list(items, "获取成功");
        a.put("category", cats);
        a.put("topimg", url(setting("topimg", "")));
        return a;
    }

    private static List<Object> newsList() {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> n : st.news) {
            out.add(obj("cate_id", n.get("cate_id"), "name", n.get("name"), "img", url(n.get("img")),
                    "catedesc", n.get("catedesc"), "dateline", n.get("dateline"),
                    "link", baseUrl + "Home/News/detail?id=" + n.get("id")));
        }
        return out;
    }

    private static Map<String, Object> cateListInfo(Map<String, String> q) {
        optionalUser(q);
        String type = q.getOrDefault("type", "").trim();
        List<Map<String, String>> found;
        switch (type) {
            case "1": found = products("hot"); break;
            case "2": found = products("best"); break;
            case "3": found = products("new"); break;
            case "4": found = products("flash"); break;
            case "5":
                found = new ArrayList<>();
                String key = q.getOrDefault("key", "").trim();
                for (Map<String, String> p : st.products) {
                    if (p.get("name").contains(key)) {
                        found.add(p);
                    }
                }
                break;
            default:
                String id = q.getOrDefault("id", "").trim();
                if (id.isEmpty()) {
                    throw new Fail("参数错误");
                }
                if (find(st.categories, "id", id) == null) {
                    throw new Fail("分类不存在");
                }
                found = products("cate", id);
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, String> p : page(found, q)) {
            String ms = val(p, "msprice");
            items.add(obj("img", url(p.get("img")), "name", p.get("name"), "price", p.get("price"),
                    "msprice", ms.isEmpty() ? p.get("price") : ms, "check", p.get("check"), "link", link(p)));
        }
        Map<String, Object> a = list(items, "获取成功");
        if (type.equals("4")) {
            a.put("time", flashLeft());
        }
        return a;
    }

    private static Map<String, Object> coupons(Map<String, String> q) {
        Map<String, String> u = user(q);
        List<Object> out = new ArrayList<>();
        for (Map<String, String> c : of(st.coupons, u)) {
            out.add(obj("img", url(c.get("img")), "name", c.get("name"), "endtime", c.get("endtime"),
                    "minprice", c.get("minprice"), "maxprice", c.get("maxprice")));
        }
        return list(out, "获取成功");
    }

    private static Map<String, Object> booking(Map<String, String> q) {
        Map<String, String> u = user(q);
        String[] required = {"name", "姓名不能为空", "mobile", "手机号不能为空", "starttime", "请选择时间"};
        for (int i = 0; i < required.length; i += 2) {
            if (q.getOrDefault(required[i], "").trim().isEmpty()) {
                throw new Fail(required[i + 1]);
            }
        }
        String id = q.getOrDefault("id", "").trim();
        if (id.equals("null")) {
            id = "";
        }
        if (!id.isEmpty() && find(st.products, "id", id) == null) {
            throw new Fail("商品不存在");
        }
        Map<String, String> b = new LinkedHashMap<>();
        b.put("id", newId());
        b.put("uid", u.get("uid"));
        for (String k : new String[]{"name", "mobile", "addr", "addrinfo", "starttime", "content", "sex"}) {
            b.put(k, q.getOrDefault(k, ""));
        }
        b.put("product", id);
        b.put("dateline", now("yyyy-MM-dd HH:mm"));
        st.bookings.add(b);
        return ok("预约成功", obj("id", b.get("id")));
    }

    // ---- share, team, commission, balance

    private static Map<String, Object> checkOpen(Map<String, String> q) {
        Map<String, String> u = user(q);
        Map<String, Object> a = shareInfo(u);
        a.put("check", hasPaidOrder(u) ? 1 : 0);
        return a;
    }

    private static Map<String, Object> userErCode(Map<String, String> q) {
        return shareInfo(user(q));
    }

    private static Map<String, Object> shareInfo(Map<String, String> u) {
        Map<String, Object> a = ok("获取成功", obj("uid", u.get("uid")));
        a.put("mobile", u.get("mobile"));
        a.put("img", url(u.get("logo")));
        // A real share answer would point at an actual QR code image. Here the qrcode URL falls
        // under the /img/ context, so whatever the uid, it serves the same placeholder disc PNG as
        // every other image.
        a.put("qrcode", root + "img/qrcode-" + u.get("uid") + ".png");
        a.put("content", setting("shareTips", ""));
        return a;
    }

    private static List<Map<String, String>> team(String uid) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : st.users) {
            if (uid.equals(m.get("parent"))) {
                out.add(m);
            }
        }
        return out;
    }

    private static Map<String, Object> team(Map<String, String> q) {
        Map<String, String> u = user(q);
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        for (Map<String, String> m : team(u.get("uid"))) {
            first.add(member(m));
            for (Map<String, String> m2 : team(m.get("uid"))) {
                second.add(member(m2));
            }
        }
        Map<String, Object> a = ok(first.isEmpty() || second.isEmpty() ? EMPTY : "获取成功",
                obj("first", first.size(), "second", second.size()));
        a.put("firstlist", first);
        a.put("twolist", second);
        return a;
    }

    private static Map<String, Object> member(Map<String, String> m) {
        return obj("logo", url(m.get("logo")), "name", m.get("name"), "dateline", val(m, "dateline"),
                "nums", String.valueOf(team(m.get("uid")).size()));
    }

    private static Map<String, Object> commission(Map<String, String> q) {
        Map<String, String> u = user(q);
        String type = q.getOrDefault("type", "").trim();
        if (type.equals("3")) {
            int nc;
            try {
                nc = Integer.parseInt(q.getOrDefault("nc", "").trim());
            } catch (NumberFormatException e) {
                nc = 0;
            }
            if (nc < 1 || nc > 4) {
                throw new Fail("参数错误");
            }
            String t = nc <= 2 ? "1" : "2";
            String kind = nc % 2 == 1 ? "1" : "2";
            List<Object> out = new ArrayList<>();
            for (Map<String, String> c : of(st.commissions, u)) {
                if (t.equals(c.get("type")) && kind.equals(c.get("kind"))) {
                    Map<String, String> p = find(st.products, "id", c.get("product"));
                    out.add(obj("name", c.get("name"), "dateline", c.get("dateline"), "num", c.get("num"),
                            "price", c.get("price"), "logo", url(p == null ? "img/product.png" : p.get("img"))));
                }
            }
            return list(out, "获取成功");
        }
        if (!type.equals("1") && !type.equals("2")) {
            throw new Fail("参数错误");
        }
        BigDecimal all = BigDecimal.ZERO, unsettled = BigDecimal.ZERO, first = BigDecimal.ZERO, coupon = BigDecimal.ZERO;
        int firstNum = 0, couponNum = 0;
        for (Map<String, String> c : of(st.commissions, u)) {
            if (!type.equals(c.get("type"))) {
                continue;
            }
            BigDecimal price = new BigDecimal(c.get("price"));
            int num = Integer.parseInt(c.get("num"));
            all = all.add(price);
            if (!"1".equals(c.get("settled"))) {
                unsettled = unsettled.add(price);
            }
            if ("1".equals(c.get("kind"))) {
                first = first.add(price);
                firstNum += num;
            } else {
                coupon = coupon.add(price);
                couponNum += num;
            }
        }
        Map<String, Object> a = ok("获取成功", obj("type", type));
        a.put("price", money(all));
        a.put("noprice", money(unsettled));
        a.put("xiaprice", money(first));
        a.put("xianum", String.valueOf(firstNum));
        a.put("erprice", money(coupon));
        a.put("ernum", String.valueOf(couponNum));
        return a;
    }

    private static Map<String, Object> zuanList(Map<String, String> q) {
        Map<String, String> u = user(q);
        BigDecimal total = BigDecimal.ZERO;
        List<Object> red = new ArrayList<>();
        for (Map<String, String> e : of(st.income, u)) {
            BigDecimal n = new BigDecimal(e.get("num"));
            total = "-".equals(e.get("pay")) ? total.subtract(n) : total.add(n);
            red.add(record(e));
        }
        return ok(red.isEmpty() ? EMPTY : "获取成功", obj("price", money(total), "redlist", red));
    }

    private static Map<String, Object> record(Map<String, String> e) {
        return obj("info", e.get("info"), "pay", e.get("pay"), "num", e.get("num"),
                "dateline", e.get("dateline"), "statusname", e.get("statusname"));
    }

    private static Map<String, Object> withdrawals(Map<String, String> q) {
        Map<String, String> u = user(q);
        List<Object> out = new ArrayList<>();
        for (Map<String, String> w : of(st.withdrawals, u)) {
            out.add(record(w));
        }
        return list(out, "获取成功");
    }

    private static Map<String, Object> yuEPay(Map<String, String> q) {
        Map<String, String> u = user(q);
        if (!q.containsKey("price") && !q.containsKey("id")) {
            return ok("获取成功", obj("price", u.get("balance"), "name", u.get("name")));
        }
        Map<String, String> account = find(of(st.accounts, u), "id", q.getOrDefault("id", "").trim());
        if (account == null) {
            throw new Fail("请选择提现账户");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.getOrDefault("price", "").trim());
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的提现金额");
        }
        if (amount.signum() <= 0) {
            throw new Fail("提现金额必须大于0");
        }
        BigDecimal balance = new BigDecimal(u.get("balance"));
        if (amount.compareTo(balance) > 0) {
            throw new Fail("余额不足");
        }
        u.put("balance", money(balance.subtract(amount)));
        Map<String, String> w = new LinkedHashMap<>();
        w.put("uid", u.get("uid"));
        w.put("info", "提现到" + account.get("bankname") + "(" + lastFour(account.get("bankno")) + ")");
        w.put("pay", "-");
        w.put("num", money(amount));
        w.put("dateline", now("yyyy-MM-dd HH:mm"));
        w.put("statusname", "审核中");
        st.withdrawals.add(0, w);
        return ok("提现申请已提交", obj("price", u.get("balance"), "name", u.get("name")));
    }

    // ---- addresses and accounts

    private static Map<String, Object> addAddr(Map<String, String> q) {
        Map<String, String> u = user(q);
        String type = q.getOrDefault("type", "").trim();
        String msg;
        switch (type) {
            case "0":
                msg = "获取成功";
                break;
            case "1": {
                Map<String, String> a = mine(st.addresses, u, q, "地址不存在");
                fillAddr(a, q);
                if ("1".equals(q.get("tc"))) {
                    makeDefault(of(st.addresses, u), a);
                }
                msg = "修改成功";
                break;
            }
            case "2": {
                Map<String, String> a = mine(st.addresses, u, q, "地址不存在");
                st.addresses.remove(a);
                List<Map<String, String>> left = of(st.addresses, u);
                if ("1".equals(a.get("check")) && !left.isEmpty()) {
                    left.get(0).put("check", "1");
                }
                msg = "删除成功";
                break;
            }
            case "3":
                makeDefault(of(st.addresses, u), mine(st.addresses, u, q, "地址不存在"));
                msg = "设置成功";
                break;
            default: {
                Map<String, String> a = new LinkedHashMap<>();
                a.put("id", newId());
                a.put("uid", u.get("uid"));
                fillAddr(a, q);
                List<Map<String, String>> mine = of(st.addresses, u);
                a.put("check", "0");
                st.addresses.add(a);
                if ("1".equals(q.get("tc")) || mine.isEmpty()) {
                    makeDefault(of(st.addresses, u), a);
                }
                msg = "添加成功";
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, String> a : of(st.addresses, u)) {
            out.add(obj("id", a.get("id"), "name", a.get("name"), "mobile", a.get("mobile"), "addr", a.get("addr"),
                    "addrinfo", a.get("addrinfo"), "check", "1".equals(a.get("check")) ? 1 : 0));
        }
        return type.equals("0") ? list(out, msg) : ok(msg, out);
    }

    private static void fillAddr(Map<String, String> a, Map<String, String> q) {
        String[] fields = {"name", "收货人为空", "mobile", "请填写手机号", "addr", "请选择城市区域", "addrinfo", "请填写详细地址"};
        for (int i = 0; i < fields.length; i += 2) {
            if (q.getOrDefault(fields[i], "").trim().isEmpty()) {
                throw new Fail(fields[i + 1]);
            }
        }
        for (int i = 0; i < fields.length; i += 2) {
            a.put(fields[i], q.get(fields[i]).trim());
        }
    }

    private static void makeDefault(List<Map<String, String>> all, Map<String, String> chosen) {
        for (Map<String, String> a : all) {
            a.put("check", a == chosen ? "1" : "0");
        }
    }

    private static Map<String, Object> accounts(Map<String, String> q) {
        Map<String, String> u = user(q);
        String type = q.getOrDefault("type", "").trim();
        String msg = "获取成功";
        if (type.equals("1")) {
            String id = q.getOrDefault("id", "").trim();
            Map<String, String> a = id.isEmpty() ? new LinkedHashMap<>() : mine(st.accounts, u, q, "账户不存在");
            String bankname = q.getOrDefault("bankname", "").trim();
            String bankno = q.getOrDefault("bankno", "").replace(" ", "").trim();
            if (bankname.isEmpty()) {
                throw new Fail("请填写账户名称");
            }
            if (bankno.length() < 4) {
                throw new Fail("请填写正确的账号");
            }
            String mobile = q.getOrDefault("mobile", "").trim();
            a.put("bankname", bankname);
            a.put("bankno", bankno);
            a.put("mobile", mobile.isEmpty() ? u.get("mobile") : mobile);
            if (id.isEmpty()) {
                a.put("id", newId());
                a.put("uid", u.get("uid"));
                st.accounts.add(a);
                msg = "添加成功";
            } else {
                msg = "修改成功";
            }
        } else if (type.equals("2")) {
            st.accounts.remove(mine(st.accounts, u, q, "账户不存在"));
            msg = "删除成功";
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, String> a : of(st.accounts, u)) {
            out.add(obj("id", a.get("id"), "bankname", a.get("bankname"), "bankno", a.get("bankno"),
                    "nums", lastFour(a.get("bankno")), "mobile", a.get("mobile")));
        }
        return type.equals("1") || type.equals("2") ? ok(msg, out) : list(out, msg);
    }

    // ---- orders and payment

    private static Map<String, Object> orders(Map<String, String> q) {
        Map<String, String> u = user(q);
        String paid = "1".equals(q.getOrDefault("type", "").trim()) ? "1" : "0";
        List<Object> out = new ArrayList<>();
        for (Map<String, String> o : of(st.orders, u)) {
            if (paid.equals(o.get("paid"))) {
                Map<String, String> p = find(st.products, "id", o.get("product"));
                out.add(obj("id", o.get("id"), "img", url(p == null ? "img/product.png" : p.get("img")),
                        "name", p == null ? "" : p.get("name"), "uname", o.get("uname"), "mobile", o.get("mobile"),
                        "price", o.get("price"), "addr", o.get("addr"), "time", o.get("time"),
                        "allprice", o.get("allprice"), "ordersn", o.get("ordersn"), "dateline", o.get("dateline"),
                        "paytime", o.get("paytime"), "isok", o.get("isok")));
            }
        }
        return list(out, "获取成功");
    }

    private static Map<String, String> order(Map<String, String> q, Map<String, String> u, boolean paid) {
        Map<String, String> o = mine(st.orders, u, q, "订单不存在");
        if (paid != "1".equals(o.get("paid"))) {
            throw new Fail(paid ? "订单未支付" : "订单已支付");
        }
        return o;
    }

    private static Map<String, Object> cancelOrder(Map<String, String> q) {
        Map<String, String> u = user(q);
        st.orders.remove(order(q, u, false));
        return ok("订单已取消", obj());
    }

    private static Map<String, Object> confirmOrder(Map<String, String> q) {
        Map<String, String> o = order(q, user(q), true);
        if ("1".equals(o.get("isok"))) {
            throw new Fail("订单已确认收货");
        }
        o.put("isok", "1");
        return ok("确认收货成功", obj("id", o.get("id")));
    }

    private static Map<String, Object> alipay(Map<String, String> q) {
        Map<String, String> o = order(q, user(q), false);
        Map<String, String> p = find(st.products, "id", o.get("product"));
        String subject = p == null ? "订单" + o.get("ordersn") : p.get("name");
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", o.get("ordersn"));
        biz.put("total_amount", o.get("allprice"));
        biz.put("subject", subject);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        biz.put("timeout_express", "30m");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", setting("alipayAppId", ""));
        params.put("biz_content", GSON.toJson(biz));
        params.put("charset", "utf-8");
        params.put("format", "json");
        params.put("method", "alipay.trade.app.pay");
        params.put("notify_url", baseUrl + "Login/alipayNotify");
        params.put("sign_type", "RSA2");
        params.put("timestamp", now("yyyy-MM-dd HH:mm:ss"));
        params.put("version", "1.0");
        StringBuilder unsigned = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            unsigned.append(unsigned.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(enc(e.getValue()));
        }
        // Unlike the payment platform's RSA2 scheme, which signs this sorted parameter string with
        // the merchant's RSA private key over SHA-256, this stub's sign is only a Base64 SHA-256
        // digest of the string with the payKey setting appended, even though sign_type says RSA2.
        String sign = Base64.getEncoder().encodeToString(digest("SHA-256", unsigned + setting("payKey", "")));
        Map<String, Object> a = ok("获取成功", obj("ordersn", o.get("ordersn")));
        a.put("orderinfo", encoded + "&sign=" + enc(sign));
        return a;
    }

    private static Map<String, Object> wechatPay(Map<String, String> q) {
        Map<String, String> o = order(q, user(q), false);
        Map<String, String> f = new TreeMap<>();
        f.put("appid", setting("wxAppId", ""));
        f.put("partnerid", setting("wxPartnerId", ""));
        // In the real payment flow the prepay id comes back from the platform's order call. This
        // stub makes it up locally instead: "wx", then the current time, then the first 18 hex
        // digits of an MD5 of the order number. The timestamp is per second, so the same order
        // asked for twice in one second gets the same prepay id.
        f.put("prepayid", "wx" + now("yyyyMMddHHmmss") + hex(digest("MD5", o.get("ordersn"))).substring(0, 18));
        f.put("noncestr", hex(digest("MD5", o.get("ordersn") + ":" + System.nanoTime())));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        f.put("package", "Sign=WXPay");
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : f.entrySet()) {
            s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        s.append("key=").append(setting("payKey", ""));
        String sign = hex(digest("MD5", s.toString())).toUpperCase();
        return ok("获取成功", obj("appid", f.get("appid"), "partnerid", f.get("partnerid"), "prepayid", f.get("prepayid"),
                "noncestr", f.get("noncestr"), "timestamp", f.get("timestamp"), "sign", sign));
    }

    // ---- pages for the links (GET)

    private static String htmlPage(String path, Map<String, String> q) {
        String title;
        String body;
        if (path.equals("Home/Goods/detail")) {
            Map<String, String> p = find(st.products, "id", q.getOrDefault("id", ""));
            if (p == null) {
                return null;
            }
            title = p.get("name");
            body = "<img src=\"" + url(p.get("img")) + "\" width=\"96\" height=\"96\"/><p>" + esc(p.get("desc"))
                    + "</p><p>¥" + p.get("price") + "</p>";
        } else if (path.equals("Home/News/detail")) {
            Map<String, String> n = find(st.news, "id", q.getOrDefault("id", ""));
            if (n == null) {
                return null;
            }
            title = n.get("name");
            body = "<p>" + esc(n.get("catedesc")) + " " + esc(n.get("dateline")) + "</p>";
        } else if (path.startsWith("Home/NuoYi/")) {
            String name = path.substring("Home/NuoYi/".length()).replace(".html", "");
            title = name.equals("aboutUS") ? "关于我们" : name.equals("registerApp") ? "注册" : name.equals("xieyi") ? "用户协议" : name;
            body = "<p>" + esc(title) + "</p>";
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    // ------------------------------------------------------------------ helpers

    private static State loadSeed() {
        try {
            InputStream in = StandInServer.class.getResourceAsStream("/backend/seed.json");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return GSON.fromJson(r, State.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in seed /backend/seed.json not found", e);
        }
    }

    private static String setting(String key, String def) {
        String v = st.settings.get(key);
        return v == null ? def : v;
    }

    private static String newId() {
        return String.valueOf(++nextId);
    }

    private static String val(Map<String, String> m, String key) {
        String v = m.get(key);
        return v == null ? "" : v;
    }

    private static Map<String, String> find(List<Map<String, String>> list, String key, String value) {
        for (Map<String, String> m : list) {
            if (value != null && value.equals(m.get(key))) {
                return m;
            }
        }
        return null;
    }

    /** The entries of that list belonging to the user. */
    private static List<Map<String, String>> of(List<Map<String, String>> list, Map<String, String> u) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : list) {
            if (u.get("uid").equals(m.get("uid"))) {
                out.add(m);
            }
        }
        return out;
    }

    /** The user's entry whose id is the request's id, or an error. */
    private static Map<String, String> mine(List<Map<String, String>> list, Map<String, String> u,
                                            Map<String, String> q, String missing) {
        Map<String, String> m = find(of(list, u), "id", q.getOrDefault("id", "").trim());
        if (m == null) {
            throw new Fail(missing);
        }
        return m;
    }

    private static Map<String, String> user(Map<String, String> q) {
        String uid = q.getOrDefault("uid", "").trim();
        if (uid.isEmpty()) {
            throw new Fail("请先登录");
        }
        Map<String, String> u = find(st.users, "uid", uid);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    /** Guests (uid "") may browse the catalogue; a uid that is given must exist. */
    private static Map<String, String> optionalUser(Map<String, String> q) {
        return q.getOrDefault("uid", "").trim().isEmpty() ? null : user(q);
    }

    private static boolean hasPaidOrder(Map<String, String> u) {
        for (Map<String, String> o : of(st.orders, u)) {
            if ("1".equals(o.get("paid"))) {
                return true;
            }
        }
        return false;
    }

    /** Products with that flag "1" (or, with a value, whose key equals it). */
    private static List<Map<String, String>> products(String key, String... value) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> p : st.products) {
            if ((value.length == 0 ? "1" : value[0]).equals(p.get(key))) {
                out.add(p);
            }
        }
        return out;
    }

    private static List<Object> hosts(List<Map<String, String>> products) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> p : products) {
            out.add(obj("img", url(p.get("img")), "name", p.get("name"), "catedesc", p.get("desc"),
                    "price", p.get("price"), "link", link(p)));
        }
        return out;
    }

    private static List<Object> tiles(String grid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> c : st.categories) {
            if (grid.equals(c.get("grid"))) {
                out.add(obj("id", c.get("id"), "img", url(c.get("img")), "name", c.get("name")));
            }
        }
        return out;
    }

    /** The request's page (field page, from 1; missing = 1) of the list, PAGE_SIZE at a time. */
    private static <T> List<T> page(List<T> all, Map<String, String> q) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1").trim()));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = (page - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static String link(Map<String, String> p) {
        return baseUrl + "Home/Goods/detail?id=" + p.get("id");
    }

    /** Time left of the flash sale as "h:m:s", "0:0:0" when it is over or nothing is on sale. */
    private static String flashLeft() {
        long left = (flashEnd - System.currentTimeMillis()) / 1000;
        if (left <= 0 || products("flash").isEmpty()) {
            return "0:0:0";
        }
        return (left / 3600) + ":" + (left % 3600 / 60) + ":" + (left % 60);
    }

    /** Seed paths (img/...) are made absolute on this server; absolute URLs stay as they are. */
    private static String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return root + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String lastFour(String no) {
        return no.length() <= 4 ? no : no.substring(no.length() - 4);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static byte[] digest(String algorithm, String s) {
        try {
            return MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** A 96x96 PNG: one grey disc on a light background. */
    private static byte[] placeholderPng() {
        int w = 96, h = 96;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // no filter
            for (int x = 0; x < w; x++) {
                int dx = x - w / 2, dy = y - h / 2;
                boolean disc = dx * dx + dy * dy <= 32 * 32;
                raw.write(disc ? 0x9e : 0xee);
                raw.write(disc ? 0xa7 : 0xee);
                raw.write(disc ? 0xb4 : 0xee);
            }
        }
        try {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
                z.write(raw.toByteArray());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
            chunk(png, "IHDR", ihdr);
            chunk(png, "IDAT", zipped.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int32(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
