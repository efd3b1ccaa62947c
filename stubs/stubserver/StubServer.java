package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Local stand-in for the app's servers: answers every HomeApi and TaoService path on 127.0.0.1 with
 * the {"code","msg","data"} envelope, computed from the JSON files in stubs/server-data (or the
 * folder named by -Dtao.stub.dataDir), and the item-detail and channel paths of the outside hosts.
 * {@link #start()} runs it once per JVM and points tao.dataUrl, tao.backupDataUrl, tao.apiUrl,
 * tao.taobaoUrl and tao.alimamaUrl (read by ServerUrls) at it.
 */
public class StubServer {
    private static final String DATA_DIR_PROPERTY = "tao.stub.dataDir";
    private static final String BASE_PROPERTY = "tao.stub.baseUrl";
    private static final String[] URL_PROPERTIES = {"tao.dataUrl", "tao.backupDataUrl", "tao.apiUrl", "tao.taobaoUrl", "tao.alimamaUrl"};
    private static final String T = "/tao/api/tao/";
    private static final String C = "/core/api/tao/";
    private static final Pattern DIGITS = Pattern.compile("\\d{4,}");
    private static final String FROM = "浙江 杭州";

    interface Handler {
        Answer handle(Req r);
    }

    static final class Answer {
        final int code;
        final String msg;
        final Object data;

        Answer(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static Answer ok(Object data) {
        return new Answer(200, "", data);
    }

    static Answer fail(int code, String msg) {
        return new Answer(code, msg, null);
    }

    static final class Req {
        final String method;
        final Map<String, String> query = new HashMap<>();
        final String body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    // SignInterceptor appends its own uid after the call's parameters: the first wins.
                    if (!query.containsKey(key)) query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            String text = new String(Store.readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            // The app sends its String body through JSON.toJSONString: one JSON string literal.
            body = text.startsWith("\"") ? String.valueOf(JSON.parse(text)) : text;
        }

        String q(String key) {
            return query.get(key);
        }

        boolean has(String key) {
            return query.containsKey(key);
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(query.get(key).trim());
            } catch (Exception e) {
                return def;
            }
        }

        JSONObject json() {
            try {
                JSONObject o = JSON.parseObject(body);
                return o == null ? new JSONObject() : o;
            } catch (Exception e) {
                return new JSONObject();
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * Starts the server once per JVM (later calls return the same base URL, also from other class
     * loaders), sets the properties of URL_PROPERTIES and tao.stub.baseUrl to
     * "http://127.0.0.1:PORT/" and returns it. Call it before ServerUrls is first loaded.
     */
    public static synchronized String start() {
        String base = System.getProperty(BASE_PROPERTY);
        if (base != null) return base;
        final String[] result = new String[1];
        final Exception[] error = new Exception[1];
        // Started from a daemon thread, so the server's dispatcher thread is a daemon as well and
        // never keeps a test JVM alive.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = launch();
                } catch (Exception e) {
                    error[0] = e;
                }
            }
        }, "stub-server-start");
        thread.setDaemon(true);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (error[0] != null) throw new IllegalStateException("stub server failed to start", error[0]);
        return result[0];
    }

    private static String launch() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        StubServer stub = new StubServer(new Store(new File(System.getProperty(DATA_DIR_PROPERTY, "stubs/server-data")), base));
        server.createContext("/", stub::serve);
        // Each exchange on a pool thread: a client that never sends a request line (an https
        // handshake to this plain-HTTP server, say) then holds one thread, not the whole server.
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        for (String name : URL_PROPERTIES) {
            System.setProperty(name, base);
        }
        System.setProperty(BASE_PROPERTY, base);
        return base;
    }

    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    StubServer(Store store) {
        this.store = store;
        // ---- HomeApi
        routes.put(T + "v2/init", this::init);
        routes.put(T + "v2/foryou", this::forYou);
        routes.put(T + "v1/recommend", r -> ok(store.page(withoutZones(), r.i("page", 0), 0)));
        // pages of 10: the search screen asks for the next page only once it lists more than 10
        routes.put(T + "v1/searchRecommend", r -> ok(store.page(list("searchRecommend"), r.i("page", 0), 0, 10)));
        routes.put(T + "v1/preference", r -> ok(store.page(list("preference"), r.i("page", 0), 0)));
        routes.put(T + "v1/banner", r -> ok(store.page(linked(Store.find(store.banners, "type", r.q("type"))), r.i("page", 0), 0)));
        routes.put(T + "v1/feature", this::feature);
        routes.put(T + "v1/rank", this::rank);
        routes.put(T + "v1/topic", r -> ok(store.page(linked(Store.find(store.topics, "topicId", r.q("topicId"))), r.i("page", 0), 0)));
        routes.put(T + "v2/brand", this::brand);
        routes.put(T + "v1/pre_recommend", this::preRecommend);
        routes.put(T + "v1/dapai", r -> ok(store.page(list("dapai:" + r.q("action")), r.i("page", 1), 1)));
        routes.put(T + "v1/nine", r -> ok(store.render(store.nine)));
        routes.put(T + "v1/women", this::women);
        routes.put(T + "v1/coupon", this::coupon);
        routes.put(T + "v1/main_other", r -> ok(store.render(store.mainOther)));
        routes.put(T + "v1/cache", this::cache);
        routes.put(T + "v1/hot", r -> ok(store.page(list("ad:" + r.q("url")), r.i("page", 0), 0)));
        routes.put(T + "v1/ad", r -> ok(store.page(list("ad:" + r.q("url")), r.i("page", 0), 0)));
        routes.put(C + "v1/feedback", r -> ok(store.config.getString("_feedback")));
        // ---- TaoService
        routes.put(C + "v1/rebate", this::rebate);
        routes.put("/fen/api/tao/v1/guess", this::guess);
        routes.put(C + "v1/guess", this::guessByKeyword);
        routes.put(C + "v1/detail", this::detail);
        routes.put(C + "v1/order", r -> ok(store.page(orderViews(store.ordersOf(r.q("uid"), r.i("type", 0))), r.i("page", 0), 0)));
        routes.put(C + "v2/search", this::search);
        routes.put(C + "v1/order_detail", this::orderDetail);
        routes.put(C + "v1/open_red_packet", this::openRedPacket);
        routes.put(C + "v1/sign", this::sign);
        routes.put(C + "v1/userinfo", r -> "POST".equals(r.method) ? sign(r) : userInfo(r));
        routes.put(C + "v1/mobile", this::bindMobile);
        routes.put(C + "v1/check", this::check);
        routes.put(C + "v1/kouling", this::kouling);
        // LoginActivity's OAuth redirect address (the provider adds code and state)
        routes.put(C + "v1/token", this::token);
        // ---- outside hosts: the item-detail data (tao.taobaoUrl) and the 女装 channel (tao.alimamaUrl)
        routes.put("/h5/mtop.taobao.detail.getdetail/6.0/", this::taobaoDetail);
        routes.put("/items/channel/nzjh.json", this::channel);
    }

    void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/img/")) {
                synchronized (store) {
                    out = store.image(path);
                }
                type = "image/png";
            } else if (path.startsWith("/page/")) {
                String name = path.substring("/page/".length());
                out = ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>" + name
                        + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=UTF-8";
            } else {
                Handler handler = routes.get(path);
                Answer answer;
                if (handler == null) {
                    status = 404;
                    answer = fail(404, "not found: " + path);
                } else {
                    Req req = new Req(ex);
                    synchronized (store) {
                        answer = handler.handle(req);
                    }
                }
                out = envelope(answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(fail(500, String.valueOf(e)));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static byte[] envelope(Answer answer) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", answer.code);
        map.put("msg", answer.msg);
        if (answer.data != null) map.put("data", answer.data);
        return JSON.toJSONString(map, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }

    // ---- helpers

    private List<JSONObject> list(String name) {
        return store.byIds(store.lists.getJSONArray(name));
    }

    private List<JSONObject> linked(JSONObject owner) {
        return owner == null ? new ArrayList<JSONObject>() : store.byIds(owner.getJSONArray("_products"));
    }

    private List<JSONObject> withoutZones() {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : store.allProducts()) {
            if (!p.getBooleanValue("zone")) list.add(p);
        }
        return list;
    }

    private JSONArray featureList(String name) {
        return store.features.getJSONArray(name);
    }

    private List<JSONObject> orderViews(List<JSONObject> orders) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) list.add(store.orderView(o));
        return list;
    }

    /** The first known product id in a text (digits), or a product's kouling in it. */
    private JSONObject productIn(String text) {
        if (text == null) return null;
        Matcher m = DIGITS.matcher(text);
        while (m.find()) {
            JSONObject p = store.product(m.group());
            if (p != null && !p.getBooleanValue("zone")) return p;
        }
        for (JSONObject p : store.realProducts()) {
            if (text.contains(Store.kouling(p.getLongValue("productId")))) return p;
        }
        return null;
    }

    // ---- HomeApi handlers

    private Answer init(Req r) {
        JSONObject config = (JSONObject) store.render(store.config);
        config.put("features", store.render(featureList("home")));
        config.put("banners", store.render(store.banners));
        JSONObject brand = store.brandView(Store.find(store.brands, "activityId", store.config.get("brand")));
        if (brand != null) config.put("brand", brand);
        else config.remove("brand");
        config.put("remainTime", System.currentTimeMillis() + store.config.getLongValue("_remainMinutes") * 60000L);
        config.put("cachePages", cachePages());
        return ok(config);
    }

    private Answer forYou(Req r) {
        int page = r.i("page", 0);
        if (r.has("fid")) {
            JSONObject feature = Store.find(featureList("guang"), "type", r.q("fid"));
            JSONObject result = new JSONObject(true);
            if (feature != null && page <= 0) {
                if (feature.containsKey("categories")) result.put("categories", store.render(feature.get("categories")));
                JSONArray brands = new JSONArray();
                for (JSONObject b : Store.objects(store.brands)) {
                    if (r.q("fid").equals(b.getString("_fid"))) brands.add(store.brandView(b));
                }
                result.put("brands", brands);
            }
            List<JSONObject> products = feature == null ? new ArrayList<JSONObject>() : store.byCats(Store.catsOf(feature));
            result.put("products", store.page(products, page, 0));
            return ok(result);
        }
        if (r.has("cid")) {
            return ok(store.page(store.byCats(Collections.singleton(r.i("cid", Integer.MIN_VALUE))), page, 0));
        }
        if (r.has("tid")) {
            JSONObject zone = Store.find(store.zones, "tid", r.q("tid"));
            if (zone == null) return fail(404, "专区不存在");
            JSONObject cover = new JSONObject(true);
            cover.put("name", zone.get("name"));
            cover.put("desc", zone.get("desc"));
            cover.put("cover", zone.get("cover"));
            cover.put("products", store.page(linked(zone), page, 0));
            return ok(cover);
        }
        return ok(store.render(featureList("guang")));
    }

    private Answer feature(Req r) {
        JSONObject feature = Store.find(featureList("home"), "type", r.q("fid"));
        Set<Integer> cats = Store.catsOf(feature);
        int cid = r.i("cid", -1);
        List<JSONObject> products = cid == -1 ? store.byCats(cats)
                : cats.contains(cid) ? store.byCats(Collections.singleton(cid)) : new ArrayList<JSONObject>();
        return ok(store.page(products, r.i("page", 0), 0));
    }

    private Answer rank(Req r) {
        JSONArray features = store.features.getJSONObject("rank").getJSONArray(String.valueOf(r.i("type", 0)));
        if ("products".equals(r.q("action")) || r.has("fid")) {
            JSONObject feature = Store.find(features, "type", r.q("fid"));
            List<JSONObject> products = feature == null ? new ArrayList<JSONObject>() : store.byCats(Store.catsOf(feature));
            return ok(store.page(products, r.i("page", 0), 0));
        }
        return ok(features == null ? new JSONArray() : store.render(features));
    }

    private Answer brand(Req r) {
        if ("products".equals(r.q("action"))) {
            return ok(store.page(linked(Store.find(store.brands, "activityId", r.q("bid"))), r.i("page", 0), 0));
        }
        List<JSONObject> brands = new ArrayList<>();
        for (JSONObject b : Store.objects(store.brands)) brands.add(store.brandView(b));
        JSONArray out = new JSONArray();
        out.addAll(store.page(brands, r.i("page", 0), 0));
        return ok(out);
    }

    private Answer preRecommend(Req r) {
        String action = r.q("action");
        JSONArray cates = store.lists.getJSONArray("dapai_cate");
        if ("dapai_cate".equals(action)) return ok(store.render(cates));
        List<JSONObject> products = "dapai_list".equals(action)
                ? linked(Store.find(cates, "type", r.q("cid"))) : list("pre_recommend:" + action);
        return ok(store.page(products, r.i("page", 1), 1));
    }

    private Answer women(Req r) {
        if (r.has("action")) {
            return ok(r.i("page", 1) <= 1 ? store.render(featureList("women")) : new JSONArray());
        }
        return ok(store.page(womenProducts(r.i("fid", -1) == -1 ? null : r.q("fid")), r.i("page", 1), 1));
    }

    /** The products of the women feature of the type, or of all women features for null. */
    private List<JSONObject> womenProducts(String type) {
        Set<Integer> cats = new HashSet<>();
        for (JSONObject f : Store.objects(featureList("women"))) {
            if (type == null || type.equals(f.getString("type"))) cats.addAll(Store.catsOf(f));
        }
        return store.byCats(cats);
    }

    private Answer coupon(Req r) {
        String url = r.q("url");
        // WebViewActivity encodes the address once more before Retrofit does.
        for (int i = 0; i < 3 && url != null && url.contains("%"); i++) url = decode(url);
        JSONObject p = productIn(url);
        return p == null ? fail(404, "未找到该优惠券") : ok(store.render(p));
    }

    private Answer cache(Req r) {
        if ("POST".equals(r.method)) {
            JSONObject data = r.json();
            String type = data.getString("type");
            if (type == null || type.isEmpty()) return fail(400, "缺少type");
            data.remove("hadCached");
            TreeMap<Integer, JSONObject> pages = store.cache.get(type);
            if (pages == null) store.cache.put(type, pages = new TreeMap<>());
            pages.put(data.getIntValue("page"), data);
            return ok(cachePages());
        }
        TreeMap<Integer, JSONObject> pages = store.cache.get(r.q("type"));
        if (pages == null || pages.isEmpty()) return fail(404, "没有缓存");
        JSONObject data = pages.get(r.has("page") ? r.i("page", 0) : pages.firstKey());
        if (data == null) return fail(404, "没有缓存");
        JSONObject out = new JSONObject(true);
        out.putAll(data);
        out.put("hadCached", cachePages());
        return ok(out);
    }

    private JSONObject cachePages() {
        JSONObject map = new JSONObject(true);
        for (Map.Entry<String, TreeMap<Integer, JSONObject>> e : store.cache.entrySet()) {
            JSONArray pages = new JSONArray();
            for (Integer p : e.getValue().keySet()) pages.add(String.valueOf(p));
            map.put(e.getKey(), pages);
        }
        return map;
    }

    // ---- TaoService handlers

    private Answer rebate(Req r) {
        JSONObject p = store.product(r.q("pid"));
        if (p == null) return fail(404, "商品不存在");
        long id = p.getLongValue("productId");
        Integer asked = store.rebateAsks.get(id);
        asked = asked == null ? 1 : asked + 1;
        store.rebateAsks.put(id, asked);
        if (asked <= p.getIntValue("_rebateWait")) return fail(40000, "返利信息生成中，请稍候");
        JSONObject out = new JSONObject(true);
        out.put("productId", id);
        out.put("kouling", Store.kouling(id));
        out.put("shareCode", Store.shareCode(id));
        out.put("rebate", Store.money(p.getDoubleValue("commission")));
        JSONObject user = store.user(r.q("uid"));
        String rid = user == null ? null : user.getString("rid");
        out.put("tkUrl", store.base + "page/item.html?id=" + id + (rid == null || rid.isEmpty() ? "" : "&relationId=" + rid));
        return ok(out);
    }

    private Answer guess(Req r) {
        JSONObject p = store.product(r.q("pid"));
        if (p == null) return fail(404, "商品不存在");
        // nine guesses, or as many as the product's "_guess" names
        return ok(store.page(store.similar(p), 0, 0, p.containsKey("_guess") ? p.getIntValue("_guess") : 9));
    }

    private Answer guessByKeyword(Req r) {
        JSONObject p = store.product(r.q("pid"));
        if (p == null) return fail(404, "商品不存在");
        String kw = r.q("kw") == null ? "" : r.q("kw").trim();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : store.similar(p)) {
            if (s.getString("productTitle").contains(kw)) list.add(s);
        }
        return ok(store.page(list, r.i("page", 0), 0));
    }

    private Answer detail(Req r) {
        JSONObject p = store.product(r.q("pid"));
        if (p == null || p.getBooleanValue("zone")) return fail(404, "商品不存在");
        if (p.containsKey("_detail")) return fail(p.getIntValue("_detail"), "该商品优惠已结束");
        long id = p.getLongValue("productId");
        String pic = p.getString("pic");
        JSONObject d = new JSONObject(true);
        d.put("productId", id);
        d.put("productTitle", p.get("productTitle"));
        d.put("introduction", p.get("desc"));
        d.put("volume", p.getIntValue("volume"));
        d.put("smallImages", array(pic, store.base + "img/p" + id + "_2.png"));
        d.put("shopType", p.getBooleanValue("_tmall") ? 1 : 0);
        d.put("price", p.get("price"));
        d.put("coupon", p.getIntValue("coupon"));
        d.put("provcity", FROM);
        d.put("kw", p.get("productTitle"));
        d.put("shopUrl", store.base + "page/shop.html?id=" + p.get("sellerId"));
        d.put("shopId", String.valueOf(p.get("sellerId")));
        d.put("cover", pic);
        d.put("kouling", Store.kouling(id));
        d.put("shareCode", Store.shareCode(id));
        d.put("commission", p.get("commission"));
        d.put("rebate", Store.money(p.getDoubleValue("commission")));
        d.put("desc", p.get("desc"));
        d.put("guessProducts", store.page(store.similar(p), 0, 0));
        d.put("shopTitle", p.get("shopName"));
        d.put("shopLogo", store.base + "img/shop" + p.get("sellerId") + ".png");
        d.put("shopDesc", p.get("shopName") + "，正品保障");
        d.put("shopDescScore", 4.8);
        d.put("shopServiceScore", 4.7);
        d.put("shopExpScore", 4.9);
        d.put("detailImages", array(store.base + "img/d" + id + "_1.png", store.base + "img/d" + id + "_2.png"));
        return ok(d);
    }

    private static JSONArray array(Object... items) {
        JSONArray a = new JSONArray();
        Collections.addAll(a, items);
        return a;
    }

    private Answer search(Req r) {
        final String kw = r.q("kw") == null ? "" : r.q("kw").trim().toLowerCase(Locale.ROOT);
        boolean tmallOnly = r.i("type", 0) == 1;
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : store.realProducts()) {
            // a keyword matches the title or the description (which names the category)
            String desc = p.getString("desc") == null ? "" : p.getString("desc");
            String text = (p.getString("productTitle") + " " + desc).toLowerCase(Locale.ROOT);
            if (!kw.isEmpty() && text.contains(kw) && (!tmallOnly || p.getBooleanValue("_tmall"))) {
                found.add(p);
            }
        }
        final int sort = r.i("sort", 0);
        final String key = sort == 1 || sort == 2 ? "price" : sort == 3 ? "volume" : "commission";
        if (sort >= 1 && sort <= 4) {
            Collections.sort(found, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    int c = Double.compare(a.getDoubleValue(key), b.getDoubleValue(key));
                    return sort == 1 ? c : -c;
                }
            });
        }
        JSONObject result = new JSONObject(true);
        result.put("products", store.page(found, r.i("page", 0), 0));
        return ok(result);
    }

    private Answer orderDetail(Req r) {
        String id = r.q("id");
        JSONObject order = Store.find(store.orders, "tradeParentId", id);
        if (order == null) order = Store.find(store.orders, "tradeId", id);
        return order == null ? fail(404, "未找到该订单") : ok(store.orderView(order));
    }

    private Answer openRedPacket(Req r) {
        JSONObject body = r.json();
        JSONObject user = store.user(body.getString("uid"));
        if (user == null) return fail(404, "用户不存在，请重新登录");
        String mobile = user.getString("mobile");
        // pays to the mobile the app sends, which must be bound
        String sent = body.getString("mobile");
        if (mobile == null || mobile.isEmpty() || sent == null || sent.isEmpty()) return fail(-111, "请先绑定手机号才能领取红包哦");
        if (user.getIntValue("_alipayAccounts") > 1) return fail(400, "该手机号对应多个支付宝账户，请联系客服实名领取");
        String oid = body.getString("oid");
        double amount = 0;
        if (oid == null || oid.isEmpty()) {
            // the daily red packet of App.check.activity: once a day per user
            String day = dailyKey(user.getString("uid"));
            if (store.dailyClaims.contains(day)) return fail(400, "你今天已经领过红包了，明天再来吧");
            store.dailyClaims.add(day);
            amount = store.check.getDoubleValue("_amount");
        } else {
            List<JSONObject> claim = new ArrayList<>();
            if ("-1".equals(oid)) {
                claim.addAll(store.ordersOf(user.getString("uid"), 1));
                if (claim.isEmpty()) return fail(400, "暂时没有可领取的红包");
            } else {
                JSONObject order = Store.find(store.ordersOf(user.getString("uid"), 0), "tradeParentId", oid);
                if (order == null) return fail(404, "订单不存在");
                if (order.getIntValue("receivedRedMoney") >= 2) return fail(400, "该订单红包已领取");
                if (Store.state(order) != 1) return fail(400, "该订单红包还不能领取");
                claim.add(order);
            }
            for (JSONObject order : claim) {
                order.put("receivedRedMoney", 2);
                order.put("receiveRedMoneyTime", System.currentTimeMillis());
                amount += order.getDoubleValue("redMoney");
            }
        }
        user.put("totalMoney", user.getDoubleValue("totalMoney") + amount);
        return ok(Store.money(amount));
    }

    private static String dailyKey(String uid) {
        return uid + "@" + LocalDate.now();
    }

    private Answer sign(Req r) {
        JSONObject user = store.upsertUser(r.json());
        return user == null ? fail(400, "缺少用户信息") : ok(store.userView(user));
    }

    private Answer userInfo(Req r) {
        JSONObject user = store.user(r.q("uid"));
        return user == null ? fail(404, "用户不存在") : ok(store.userView(user));
    }

    private Answer bindMobile(Req r) {
        JSONObject body = r.json();
        JSONObject user = store.user(body.getString("uid"));
        if (user == null) return fail(404, "用户不存在");
        String mobile = body.getString("mobile");
        if (mobile == null || mobile.trim().isEmpty()) return fail(400, "手机号不能为空");
        user.put("mobile", mobile.trim());
        return ok(null);
    }

    private Answer check(Req r) {
        JSONObject check = (JSONObject) store.render(store.check);
        String uid = r.q("uid");
        if (uid != null && store.dailyClaims.contains(dailyKey(uid))) check.remove("activity");
        return ok(check);
    }

    private Answer kouling(Req r) {
        JSONObject p = productIn(r.body);
        return p == null ? fail(404, "未识别到商品口令") : ok(store.render(p));
    }

    private Answer token(Req r) {
        // The authorisation code names the account: "code_" + openId (as the sign-in stand-in
        // issues it) or the bare openId.
        String code = r.q("code");
        if (code == null || code.isEmpty()) return fail(400, "缺少code");
        store.authorised.add(code.startsWith("code_") ? code.substring("code_".length()) : code);
        for (JSONObject user : store.users) {
            store.grantRid(user);
        }
        return ok("授权成功");
    }

    // ---- outside hosts

    /**
     * The item-detail data of the product in data's itemNumId: seller (with the shop scores of
     * rates.json), rate (the product's reviews there, their tags counted as keywords), item and
     * apiStack. Links leave out the scheme, which the app adds. An unknown id gets none of these.
     */
    private Answer taobaoDetail(Req r) {
        JSONObject d = new JSONObject(true);
        JSONObject query = r.has("data") ? JSON.parseObject(r.q("data")) : null;
        JSONObject p = query == null ? null : store.product(query.getString("itemNumId"));
        if (p == null || !store.realProducts().contains(p)) return ok(d);
        long id = p.getLongValue("productId");
        String host = store.base.substring("http:".length());
        JSONArray scores = store.rates.getJSONObject("shops").getJSONArray(p.getString("sellerId"));
        if (scores != null) {
            JSONArray evaluates = new JSONArray();
            String[] titles = {"宝贝描述", "卖家服务", "物流服务"};
            for (int i = 0; i < titles.length; i++) {
                JSONObject e = new JSONObject(true);
                e.put("title", titles[i]);
                e.put("score", scores.getString(i));
                evaluates.add(e);
            }
            JSONObject seller = new JSONObject(true);
            seller.put("userId", p.get("sellerId"));
            seller.put("shopName", p.get("shopName"));
            seller.put("shopIcon", host + "img/shop" + p.get("sellerId") + ".png");
            seller.put("shopType", p.getBooleanValue("_tmall") ? "B" : "C");
            seller.put("taoShopUrl", host + "page/shop.html?id=" + p.get("sellerId"));
            seller.put("evaluates2", evaluates);
            d.put("seller", seller);
        }
        List<JSONObject> reviews = Store.objects(store.rates.getJSONObject("reviews").getJSONArray(String.valueOf(id)));
        final Map<String, Integer> counts = new LinkedHashMap<>();
        JSONArray rateList = new JSONArray();
        for (int i = 0; i < reviews.size(); i++) {
            JSONObject rate = new JSONObject(true);
            rate.put("userName", reviews.get(i).get("userName"));
            rate.put("headPic", host + "img/u" + id + "_" + i + ".png");
            rate.put("content", reviews.get(i).get("content"));
            rateList.add(rate);
            for (Object tag : reviews.get(i).getJSONArray("tags")) counts.merge(String.valueOf(tag), 1, Integer::sum);
        }
        List<String> words = new ArrayList<>(counts.keySet());
        words.sort((a, b) -> counts.get(b) - counts.get(a));
        JSONArray keywords = new JSONArray();
        for (String word : words) {
            JSONObject k = new JSONObject(true);
            k.put("word", word);
            k.put("count", counts.get(word));
            keywords.add(k);
        }
        JSONObject rate = new JSONObject(true);
        rate.put("totalCount", reviews.size());
        rate.put("keywords", keywords);
        rate.put("rateList", rateList);
        d.put("rate", rate);
        JSONObject item = new JSONObject(true);
        item.put("title", p.get("productTitle"));
        item.put("images", array(host + "img/p" + id + ".png", host + "img/p" + id + "_2.png"));
        d.put("item", item);
        JSONObject value = new JSONObject(true);
        value.put("item", Collections.singletonMap("sellCount", p.getIntValue("volume")));
        value.put("delivery", Collections.singletonMap("from", FROM));
        value.put("price", Collections.singletonMap("price", Collections.singletonMap("priceText", Store.money(p.getDoubleValue("price")))));
        d.put("apiStack", array(Collections.singletonMap("value", value.toJSONString())));
        return ok(d);
    }

    /** The 女装 channel: its tabs (the women features) and a page of the tab in catIds, or of all. */
    private Answer channel(Req r) {
        JSONObject navigator = new JSONObject(true);
        navigator.put("subIds", store.render(featureList("women")));
        JSONObject data = new JSONObject(true);
        data.put("navigator", array(navigator));
        data.put("pageList", store.page(womenProducts(r.q("catIds")), r.i("toPage", 1), 1, r.i("perPageSize", Store.PAGE)));
        return ok(data);
    }
}
