package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * The stub server's data: the JSON files of the data folder, read once, plus the state that calls
 * change (users, orders, cached pages, claims). Keys starting with "_" are server-only links and are
 * never sent; a "products", "tenProducts" or "todays" list of numbers is sent as those products.
 */
final class Store {
    static final int PAGE = 6;
    private static final Set<String> EXPAND = new HashSet<>(Arrays.asList("products", "tenProducts", "todays"));

    final String base;
    final JSONObject config, features, lists, check, mainOther, nine, rates;
    final JSONArray brands, banners, topics, zones;
    final List<JSONObject> users = new ArrayList<>();
    final List<JSONObject> orders = new ArrayList<>();
    private final Map<Long, JSONObject> products = new LinkedHashMap<>();
    /** openIds whose authorisation code reached the token path. */
    final Set<String> authorised = new HashSet<>();
    final Map<Long, Integer> rebateAsks = new HashMap<>();
    final Set<String> dailyClaims = new HashSet<>();
    final Map<String, TreeMap<Integer, JSONObject>> cache = new TreeMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextUid = 20001;

    Store(File dir, String base) throws IOException {
        this.base = base;
        for (Object p : (JSONArray) read(dir, "products.json")) {
            JSONObject product = (JSONObject) p;
            products.put(product.getLong("productId"), product);
        }
        config = (JSONObject) read(dir, "config.json");
        features = (JSONObject) read(dir, "features.json");
        lists = (JSONObject) read(dir, "lists.json");
        check = (JSONObject) read(dir, "check.json");
        mainOther = (JSONObject) read(dir, "main_other.json");
        nine = (JSONObject) read(dir, "nine.json");
        rates = (JSONObject) read(dir, "rates.json");
        brands = (JSONArray) read(dir, "brands.json");
        banners = (JSONArray) read(dir, "banners.json");
        topics = (JSONArray) read(dir, "topics.json");
        zones = (JSONArray) read(dir, "zones.json");
        users.addAll(objects((JSONArray) read(dir, "users.json")));
        orders.addAll(objects((JSONArray) read(dir, "orders.json")));
    }

    private Object read(File dir, String name) throws IOException {
        File file = new File(dir, name);
        InputStream in = new FileInputStream(file);
        try {
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
            return JSON.parse(text, Feature.OrderedField);
        } finally {
            in.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (Object o : array) {
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    /** The first object of the array whose key, compared as text, equals value. */
    static JSONObject find(Collection<?> array, String key, Object value) {
        if (array == null || value == null) return null;
        for (Object o : array) {
            JSONObject item = (JSONObject) o;
            if (String.valueOf(value).equals(item.getString(key))) return item;
        }
        return null;
    }

    /** Copy for sending: drops "_" keys and expands lists of product ids. */
    Object render(Object o) {
        if (o instanceof Map) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                String key = String.valueOf(e.getKey());
                if (key.startsWith("_")) continue;
                Object value = e.getValue();
                if (EXPAND.contains(key) && value instanceof List && isIdList((List<?>) value)) {
                    value = byIds((List<?>) value);
                }
                out.put(key, render(value));
            }
            return out;
        }
        if (o instanceof List) {
            JSONArray out = new JSONArray();
            for (Object item : (List<?>) o) {
                out.add(render(item));
            }
            return out;
        }
        return o;
    }

    private static boolean isIdList(List<?> list) {
        for (Object o : list) {
            if (!(o instanceof Number)) return false;
        }
        return true;
    }

    JSONObject product(Object id) {
        try {
            return products.get(Long.parseLong(String.valueOf(id).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Products and the topic/zone tiles, in file order. */
    List<JSONObject> allProducts() {
        return new ArrayList<>(products.values());
    }

    /** Only real products: no zone tiles, no topic tiles (count > 1). */
    List<JSONObject> realProducts() {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : products.values()) {
            if (!p.getBooleanValue("zone") && p.getIntValue("count") <= 1) list.add(p);
        }
        return list;
    }

    List<JSONObject> byIds(List<?> ids) {
        List<JSONObject> list = new ArrayList<>();
        if (ids == null) return list;
        for (Object id : ids) {
            JSONObject p = product(id);
            if (p != null) list.add(p);
        }
        return list;
    }

    List<JSONObject> byCats(Collection<Integer> cats) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : products.values()) {
            if (cats.contains(p.getIntValue("_cat"))) list.add(p);
        }
        return list;
    }

    /** A feature's category ids: its categories' types (not the -1 web entry) and its "_cats". */
    static Set<Integer> catsOf(JSONObject feature) {
        Set<Integer> cats = new HashSet<>();
        if (feature == null) return cats;
        for (JSONObject c : objects(feature.getJSONArray("categories"))) {
            if (c.getIntValue("type") >= 0) cats.add(c.getIntValue("type"));
        }
        JSONArray extra = feature.getJSONArray("_cats");
        if (extra != null) {
            for (Object c : extra) cats.add(((Number) c).intValue());
        }
        return cats;
    }

    /** Page of a list: page numbers start at first, lower numbers also give the first page. */
    JSONArray page(List<JSONObject> list, int page, int first, int size) {
        int from = Math.max(0, page - first) * size;
        JSONArray out = new JSONArray();
        for (int i = from; i < list.size() && i < from + size; i++) {
            out.add(render(list.get(i)));
        }
        return out;
    }

    JSONArray page(List<JSONObject> list, int page, int first) {
        return page(list, page, first, PAGE);
    }

    /** Other products ordered by likeness to the product: same category, same group, then the rest. */
    List<JSONObject> similar(JSONObject product) {
        int cat = product.getIntValue("_cat");
        List<JSONObject> same = new ArrayList<>(), group = new ArrayList<>(), rest = new ArrayList<>();
        for (JSONObject p : realProducts()) {
            if (p == product) continue;
            int c = p.getIntValue("_cat");
            (c == cat ? same : c / 10 == cat / 10 ? group : rest).add(p);
        }
        same.addAll(group);
        same.addAll(rest);
        return same;
    }

    static String shareCode(long id) {
        return Long.toString(id, 36).toUpperCase(Locale.ROOT);
    }

    static String kouling(long id) {
        return "￥" + shareCode(id) + "￥";
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    JSONObject brandView(JSONObject brand) {
        if (brand == null) return null;
        JSONObject out = (JSONObject) render(brand);
        List<JSONObject> items = byIds(brand.getJSONArray("_products"));
        JSONArray brandItems = new JSONArray();
        for (JSONObject p : items) {
            JSONObject item = new JSONObject(true);
            item.put("pic", p.get("pic"));
            item.put("coupon", p.getIntValue("coupon"));
            if (p.containsKey("discount")) item.put("discount", p.get("discount"));
            item.put("title", p.get("productTitle"));
            item.put("price", p.get("price"));
            brandItems.add(item);
        }
        out.put("items", brandItems);
        out.put("count", items.size());
        return out;
    }

    // ---- users and orders

    JSONObject user(String uid) {
        return uid == null || uid.isEmpty() ? null : find(users, "uid", uid);
    }

    /** 1 = red packet ready to claim, 2 = waiting for settlement, 0 = claimed or void. */
    static int state(JSONObject order) {
        int status = order.getIntValue("tkStatus");
        if (order.getIntValue("receivedRedMoney") >= 2 || status == 13) return 0;
        long time = order.getLongValue("receiveTime");
        if (status == 3 && time > 0 && time <= System.currentTimeMillis()) return 1;
        return 2;
    }

    List<JSONObject> ordersOf(String uid, int type) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getString("uid").equals(uid) && (type == 0 || state(o) == type)) list.add(o);
        }
        return list;
    }

    JSONObject orderView(JSONObject order) {
        JSONObject out = (JSONObject) render(order);
        JSONObject p = product(order.getString("numIid"));
        if (p != null) {
            if (!out.containsKey("itemTitle")) out.put("itemTitle", p.get("productTitle"));
            if (!out.containsKey("pic")) out.put("pic", p.get("pic"));
            if (!out.containsKey("price")) out.put("price", p.get("price"));
            if (!out.containsKey("payPrice")) out.put("payPrice", p.getFloatValue("price") * order.getIntValue("itemNum"));
            if (!out.containsKey("sellerShopTitle")) out.put("sellerShopTitle", p.get("shopName"));
        }
        JSONObject u = user(order.getString("uid"));
        if (u != null && u.getString("mobile") != null) out.put("mobile", u.getString("mobile"));
        return out;
    }

    /** The stored user with its order counts and amounts filled in. */
    JSONObject userView(JSONObject user) {
        JSONObject out = (JSONObject) render(user);
        String uid = user.getString("uid");
        double wait = 0, pending = 0;
        int waitCount = 0, pendingCount = 0;
        List<JSONObject> all = ordersOf(uid, 0);
        for (JSONObject o : all) {
            int state = state(o);
            if (state == 1) {
                waitCount++;
                wait += o.getDoubleValue("redMoney");
            } else if (state == 2) {
                pendingCount++;
                pending += o.getDoubleValue("redMoney");
            }
        }
        out.put("totalOrders", all.size());
        out.put("waitReceivedOrders", waitCount);
        out.put("waitReceiveMoney", Float.parseFloat(money(wait)));
        out.put("pendingOrders", pendingCount);
        out.put("pendingMoney", Float.parseFloat(money(pending)));
        out.put("totalMoney", Float.parseFloat(money(user.getDoubleValue("totalMoney"))));
        if (!out.containsKey("shareImage")) out.put("shareImage", base + "img/share_" + uid + ".png");
        return out;
    }

    /** Creates or updates a user from a sign/userinfo body, found by openId (else by uid). */
    JSONObject upsertUser(JSONObject body) {
        String openId = body.getString("openId");
        String uid = body.getString("uid");
        JSONObject user = openId != null && !openId.isEmpty() ? find(users, "openId", openId) : user(uid);
        if (user == null) {
            if ((openId == null || openId.isEmpty()) && (uid == null || uid.isEmpty())) return null;
            user = new JSONObject(true);
            user.put("uid", uid == null || uid.isEmpty() || user(uid) != null ? String.valueOf(nextUid++) : uid);
            user.put("totalMoney", 0);
            users.add(user);
        }
        for (String key : new String[]{"name", "profile", "deviceId", "openId"}) {
            String value = body.getString(key);
            if (value != null && !value.isEmpty()) user.put(key, value);
        }
        grantRid(user);
        return user;
    }

    /** A user gets its rid once the token path has seen a code for its openId. */
    void grantRid(JSONObject user) {
        String rid = user.getString("rid");
        if ((rid == null || rid.isEmpty()) && authorised.contains(user.getString("openId"))) {
            user.put("rid", "R" + user.getString("uid"));
        }
    }

    // ---- images for the data's picture links

    byte[] image(String path) throws IOException {
        byte[] bytes = images.get(path);
        if (bytes != null) return bytes;
        int rgb = 0x808080 | (path.hashCode() & 0x7F7F7F);
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        bytes = out.toByteArray();
        images.put(path, bytes);
        return bytes;
    }
}
