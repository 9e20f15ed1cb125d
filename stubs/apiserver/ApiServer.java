/*
 * Stand-in for the app maker's API server, which can't be had here. It serves the endpoints the
 * app calls (host probe, app config, token and anonymous login, account info and its ping; the
 * captcha page, captcha codes, password login, registration, password reset and account deletion,
 * feedback with its screenshots' object storage, customer-service chat ids, points: their list,
 * the daily sign-in and redeem codes; the pay screens' goods and orders; the score mall's goods
 * and its exchange for points; the update's package) on 127.0.0.1, with the
 * reply envelope the client code parses: {"status", "msg", "data"}, status 0 meaning success.
 * Accounts, passwords, captchas and orders live in memory and are lost when the server stops.
 * Captcha codes are not mailed or texted: they are printed and kept in sentCodes. No payment
 * provider can notify this server, so an order is never paid. The media material library's list
 * and files are MaterialLibrary's.
 */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;

public final class ApiServer {

    // Every reply handler in the client (ApiCallback, ResponseCallback, UploadConfigCallback)
    // takes status 0 as success.
    public static final int OK = 0;
    // ApiCallback.showError shows its "parameter error" text for 5.
    public static final int BAD_PARAMS = 5;
    // ApiCallback.showError shows its "account does not exist" text for 100019.
    public static final int NO_ACCOUNT = 100019;
    public static final int NOT_FOUND = 404;
    public static final int SERVER_ERROR = 500;

    /** Where the update's package is served (the config's apk_url as a path). */
    public static final String APK_PATH = "/download/imagescaler.apk";

    public static final long TOKEN_LIFE_MS = 30L * 24 * 60 * 60 * 1000;

    private final HttpServer server;
    private final JSONObject configs;
    private final Map<Long, JSONObject> accounts = new HashMap<>();
    private final Map<String, Long> accountByToken = new HashMap<>();
    private final Map<String, Long> accountByDevice = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextAccountId = 10001;
    private long nextUserId = 20001;
    private final Map<Long, JSONObject> orders = new LinkedHashMap<>();
    private long nextOrderId = 30001;
    /** Each request's method and path, in the order they came. */
    public final List<String> requests = new ArrayList<>();
    private final MaterialLibrary materials = new MaterialLibrary();

    /**
     * configs maps a channel id ("1") to the config object served for it. The server is bound to
     * a free port on 127.0.0.1 and running when the constructor returns.
     */
    public ApiServer(JSONObject configs) throws IOException {
        this.configs = configs;
        for (String channel : configs.keySet()) {
            JSONArray codes = configs.getJSONObject(channel).getJSONArray("redeem_codes");
            for (int i = 0; codes != null && i < codes.size(); i++) {
                JSONObject code = codes.getJSONObject(i);
                code.put("channelId", channel);
                redeemCodes.put(code.getString("code"), code);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Uses the config named by the system property apiserver.config, else the class path resource
     * apiserver/config.json, else stubs/apiserver/config.json under the working directory.
     */
    public static ApiServer start() throws IOException {
        String file = System.getProperty("apiserver.config");
        if (file != null) {
            return start(Paths.get(file));
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("config.json")) {
            if (in != null) {
                return new ApiServer(parseConfig(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        }
        return start(Paths.get("stubs", "apiserver", "config.json"));
    }

    public static ApiServer start(Path configFile) throws IOException {
        return new ApiServer(parseConfig(Files.readString(configFile, StandardCharsets.UTF_8)));
    }

    public static JSONObject parseConfig(String text) {
        // OrderedField keeps the file's key order in the replies.
        return JSON.parseObject(text, Feature.OrderedField);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int httpStatus = 200;
        JSONObject reply;
        try {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/captcha/")) {
                sendPage(exchange, captchaPage(path.substring("/captcha/".length())));
                return;
            } else if ("GET".equals(exchange.getRequestMethod()) && cosObjects.containsKey(path.replaceFirst("^/cos/", ""))) {
                send(exchange, null, 200, cosObjects.get(path.replaceFirst("^/cos/", "")));
                return;
            } else if ("GET".equals(exchange.getRequestMethod()) && materials.files.containsKey(path)) {
                send(exchange, null, 200, materials.files.get(path));
                return;
            } else if ("GET".equals(exchange.getRequestMethod()) && path.equals(APK_PATH)) {
                // The update's package: the file named by the system property apiserver.apk, else
                // the package this build made (aapt's, resources without code).
                send(exchange, "application/octet-stream", 200,
                        Files.readAllBytes(Paths.get(System.getProperty("apiserver.apk", "target/android/resources.ap_"))));
                return;
            } else if ("GET".equals(exchange.getRequestMethod())) {
                reply = probe(path);
            } else if ("PUT".equals(exchange.getRequestMethod()) && path.startsWith("/cos/")) {
                reply = putObject(exchange, path.substring("/cos/".length()));
                httpStatus = reply.getIntValue("status") == OK ? 200 : 403;
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                httpStatus = 405;
                reply = envelope(NOT_FOUND, "method not allowed: " + exchange.getRequestMethod(), null);
            } else {
                Map<String, String> params = readParams(exchange);
                switch (path) {
                    case "/api/app/config/info":
                        reply = configInfo(params);
                        break;
                    case "/api/app/account/login/anonymous":
                        reply = anonymousLogin(params);
                        break;
                    case "/api/app/account/login/token":
                        reply = tokenLogin(params);
                        break;
                    case "/api/app/account/info":
                        reply = accountInfo(params, exchange.getRequestHeaders().getFirst("token"));
                        break;
                    case "/api/app/account/ping2":
                        reply = ping(params);
                        break;
                    case "/api/app/account/login/pwd2":
                        reply = passwordLogin(params);
                        break;
                    case "/api/infra/captcha/send":
                        reply = sendCaptcha(params);
                        break;
                    case "/api/app/account/register":
                        reply = register(params);
                        break;
                    case "/api/app/account/reset/pwd/login":
                        reply = resetPassword(params);
                        break;
                    case "/api/app/account/unregister":
                        reply = unregister(params);
                        break;
                    case "/api/infra/bucket/tx/config":
                        reply = bucketConfig(params);
                        break;
                    case "/api/app/account/feedback":
                        reply = feedback(params);
                        break;
                    case "/api/app/account/score/list":
                        reply = scoreList(params);
                        break;
                    case "/api/app/account/signin":
                        reply = signIn(params);
                        break;
                    case "/api/app/account/redeem":
                        reply = redeem(params);
                        break;
                    case "/api/infra/sfid/random":
                        reply = randomId(params);
                        break;
                    case "/api/app/goods":
                        reply = goods(params);
                        break;
                    case "/api/app/goods/detail":
                        reply = goodsDetail(params);
                        break;
                    case "/api/app/goods/exchange":
                        reply = exchange(params);
                        break;
                    case "/api/app/order/create":
                        reply = createOrder(params);
                        break;
                    case "/api/app/order/detail":
                        reply = orderDetail(params);
                        break;
                    case "/api/app/order/recent":
                        reply = recentOrders(params);
                        break;
                    case "/api/app/mediamaterial":
                        reply = materials.list(params.get("type"), getUrl());
                        break;
                    default:
                        httpStatus = 404;
                        reply = envelope(NOT_FOUND, "no such endpoint: " + path, null);
                }
            }
        } catch (Exception e) {
            httpStatus = 500;
            reply = envelope(SERVER_ERROR, String.valueOf(e), null);
        }
        send(exchange, "application/json; charset=utf-8", httpStatus,
                JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    /** Host probe: any GET is answered 200 with a success envelope. */
    private JSONObject probe(String path) {
        JSONObject data = new JSONObject(true);
        data.put("path", path);
        data.put("time", System.currentTimeMillis());
        return envelope(OK, "ok", data);
    }

    /** POST /api/app/config/info {deviceInfo, channelId}: the config of that channel. */
    private JSONObject configInfo(Map<String, String> params) {
        String channelId = params.get("channelId");
        JSONObject config = isEmpty(channelId) ? null : configs.getJSONObject(channelId.trim());
        if (config == null) {
            return envelope(BAD_PARAMS, "unknown channel: " + channelId, null);
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>(config));
        data.remove("redeem_codes");
        // The channel's goods are served by /api/app/goods, not with the config.
        data.remove("goods");
        // The client reads recommend_apps as a string holding a JSON array and parses it again.
        Object apps = data.get("recommend_apps");
        if (apps instanceof JSONArray) {
            data.put("recommend_apps", ((JSONArray) apps).toJSONString());
        }
        // A captcha page given as a path is this server's own page.
        String captchaUrl = data.getString("captcha_bridge_url");
        if (captchaUrl != null && captchaUrl.startsWith("/")) {
            data.put("captcha_bridge_url", getUrl() + captchaUrl);
        }
        // So is the update's package (served at APK_PATH).
        String apkUrl = data.getString("apk_url");
        if (apkUrl != null && apkUrl.startsWith("/")) {
            data.put("apk_url", getUrl() + apkUrl);
        }
        // An empty api_url in the file means this server's own address.
        if (isEmpty(data.getString("api_url"))) {
            data.put("api_url", getUrl());
        }
        return envelope(OK, "ok", data);
    }

    /**
     * POST /api/app/account/login/anonymous {deviceInfo}: the device's account, created on its
     * first call.
     */
    private JSONObject anonymousLogin(Map<String, String> params) {
        String device = deviceId(params.get("deviceInfo"));
        if (isEmpty(device)) {
            return envelope(BAD_PARAMS, "deviceInfo is empty", null);
        }
        Long id = accountByDevice.get(device);
        if (id == null) {
            id = createAccount(device, deviceName(params.get("deviceInfo")));
            accountByDevice.put(device, id);
        }
        return envelope(OK, "ok", accounts.get(id));
    }

    /** POST /api/app/account/login/token {deviceInfo, accountId, token}. */
    private JSONObject tokenLogin(Map<String, String> params) {
        String token = params.get("token");
        if (isEmpty(token)) {
            return envelope(BAD_PARAMS, "token is empty", null);
        }
        Long id = accountByToken.get(token.trim());
        if (id == null) {
            return envelope(NO_ACCOUNT, "unknown token", null);
        }
        JSONObject account = accounts.get(id);
        if (account.getJSONObject("user").getLongValue("tokenExpire") < System.currentTimeMillis()) {
            return envelope(NO_ACCOUNT, "token expired", null);
        }
        // accountId 0 or absent means the client has no cached account id; the token decides.
        long accountId = parseLong(params.get("accountId"));
        if (accountId < 0 || (accountId > 0 && accountId != id)) {
            return envelope(NO_ACCOUNT, "token does not belong to account " + params.get("accountId"), null);
        }
        return envelope(OK, "ok", account);
    }

    /** POST /api/app/account/info {deviceInfo, accountId}; header token, when sent, must match. */
    private JSONObject accountInfo(Map<String, String> params, String headerToken) {
        long accountId = parseLong(params.get("accountId"));
        JSONObject account = accounts.get(accountId);
        if (account == null) {
            return envelope(NO_ACCOUNT, "unknown account: " + params.get("accountId"), null);
        }
        if (!isEmpty(headerToken) && !headerToken.trim().equals(account.getJSONObject("user").getString("token"))) {
            return envelope(NO_ACCOUNT, "token does not belong to account " + accountId, null);
        }
        account.put("signIned", Long.valueOf(System.currentTimeMillis() / 86400000L).equals(signInDays.get(accountId)));
        return envelope(OK, "ok", account);
    }

    /**
     * POST /api/app/account/ping2 {deviceInfo}: the signed-in client's heartbeat (every 30 s, see
     * PingTask); answered with the server time.
     */
    private JSONObject ping(Map<String, String> params) {
        if (isEmpty(params.get("deviceInfo"))) {
            return envelope(BAD_PARAMS, "deviceInfo is empty", null);
        }
        JSONObject data = new JSONObject(true);
        data.put("time", System.currentTimeMillis());
        return envelope(OK, "ok", data);
    }

    /**
     * POST /api/app/goods {deviceInfo, channelId, type}: the channel's goods of that type (VIP,
     * DONATE, MALL), as its config's "goods" lists them.
     */
    private JSONObject goods(Map<String, String> params) {
        String channelId = params.get("channelId");
        String type = params.get("type");
        JSONObject config = isEmpty(channelId) ? null : configs.getJSONObject(channelId.trim());
        if (config == null || isEmpty(type)) {
            return envelope(BAD_PARAMS, "unknown channel or no type: " + channelId + ", " + type, null);
        }
        JSONArray list = new JSONArray();
        JSONArray all = config.getJSONArray("goods");
        for (int i = 0; all != null && i < all.size(); i++) {
            if (type.trim().equalsIgnoreCase(all.getJSONObject(i).getString("type"))) {
                list.add(all.getJSONObject(i));
            }
        }
        return envelope(OK, "ok", list);
    }

    /**
     * POST /api/app/order/create {deviceInfo, accountId, goodsId, payType, remark}: a new unpaid
     * (NOT_PAY) order of the account for the goods, at its discounted price (price * discount /
     * 100 cents), with what the pay type's app needs: the order text for Alipay, the prepay
     * values for WeChat. The goods' channel must have the pay type switched on.
     */
    private JSONObject createOrder(Map<String, String> params) {
        long accountId = parseLong(params.get("accountId"));
        if (!accounts.containsKey(accountId)) {
            return envelope(NO_ACCOUNT, "unknown account: " + params.get("accountId"), null);
        }
        Map.Entry<String, JSONObject> found = findGoods(parseLong(params.get("goodsId")));
        if (found == null) {
            return envelope(BAD_PARAMS, "unknown goods: " + params.get("goodsId"), null);
        }
        JSONObject goods = found.getValue();
        String channel = found.getKey();
        long goodsId = goods.getLongValue("id");
        String payType = params.get("payType") == null ? "" : params.get("payType").trim();
        String switchName = payType.startsWith("ALIPAY_") ? "can_ali_pay" : payType.startsWith("WECHAT_") ? "can_wx_pay" : null;
        if (switchName == null || !configs.getJSONObject(channel).getBooleanValue(switchName)) {
            return envelope(BAD_PARAMS, "pay type not supported: " + payType, null);
        }
        long id = nextOrderId++;
        int price = goods.getIntValue("price") * goods.getIntValue("discount") / 100;
        JSONObject order = new JSONObject(true);
        order.put("id", id);
        order.put("appId", parseLong(channel) / 1000);
        order.put("accountId", accountId);
        order.put("goodsId", goodsId);
        order.put("title", goods.getString("name"));
        order.put("imageUrl", goods.getString("icon"));
        order.put("price", price);
        order.put("payType", payType);
        order.put("status", "NOT_PAY");
        order.put("remark", params.get("remark"));
        order.put("created", System.currentTimeMillis());
        order.put("payTime", null);
        if (payType.equals("ALIPAY_APP")) {
            // The order text the Alipay app is handed; unsigned, as no merchant key is here.
            order.put("alipayParams", "method=alipay.trade.app.pay&out_trade_no=" + id
                    + "&total_amount=" + String.format("%d.%02d", price / 100, price % 100) + "&subject=" + goods.getString("name"));
        } else if (payType.startsWith("WECHAT_")) {
            order.put("wxPrepayId", "wx" + id);
            order.put("wxNonceStr", Long.toHexString(random.nextLong()));
            order.put("wxTimestamp", String.valueOf(System.currentTimeMillis() / 1000));
            order.put("wxPackageValue", payType.equals("WECHAT_NATIVE") ? "weixin://wxpay/bizpayurl?pr=" + id : "Sign=WXPay");
        }
        orders.put(id, order);
        return envelope(OK, "ok", order);
    }

    /** The goods of that id with the channel whose config lists them; null when none does. */
    private Map.Entry<String, JSONObject> findGoods(long goodsId) {
        for (String key : configs.keySet()) {
            JSONArray all = configs.getJSONObject(key).getJSONArray("goods");
            for (int i = 0; all != null && i < all.size(); i++) {
                if (all.getJSONObject(i).getLongValue("id") == goodsId) {
                    return new java.util.AbstractMap.SimpleEntry<>(key, all.getJSONObject(i));
                }
            }
        }
        return null;
    }

    /** POST /api/app/goods/detail {deviceInfo, id}: the goods, with its stock as it stands. */
    private JSONObject goodsDetail(Map<String, String> params) {
        Map.Entry<String, JSONObject> found = findGoods(parseLong(params.get("id")));
        if (found == null) {
            return envelope(NOT_FOUND, "unknown goods: " + params.get("id"), null);
        }
        return envelope(OK, "ok", found.getValue());
    }

    /**
     * POST /api/app/goods/exchange {deviceInfo, accountId, goodsId, payType, name, cell, province,
     * city, county, address, comments} (the stand-in's own path, as the score mall cart's request
     * is written from its callers): an order of the goods with its delivery. Pay type SCORE pays it
     * at once with the goods' points from the account (NOT_ENOUGH_SCORE when they fall short) and
     * lowers the stock; any other pay type makes an unpaid order as /api/app/order/create does,
     * which no payment ever completes here. With no stock left it is OUT_OF_STOCK.
     */
    private JSONObject exchange(Map<String, String> params) {
        JSONObject account = accounts.get(parseLong(params.get("accountId")));
        Map.Entry<String, JSONObject> found = findGoods(parseLong(params.get("goodsId")));
        if (account == null || found == null) {
            return envelope(BAD_PARAMS, "unknown account or goods: " + params.get("accountId") + ", " + params.get("goodsId"), null);
        }
        if (isEmpty(params.get("name")) || isEmpty(params.get("cell")) || isEmpty(params.get("address"))) {
            return envelope(BAD_PARAMS, "name, cell and address are needed", null);
        }
        JSONObject goods = found.getValue();
        if (goods.getIntValue("inventory") <= 0) {
            return envelope(OUT_OF_STOCK, "out of stock: " + goods.getString("name"), null);
        }
        JSONObject order;
        if ("SCORE".equals(params.get("payType"))) {
            int score = goods.getIntValue("score");
            if (account.getIntValue("score") < score) {
                return envelope(NOT_ENOUGH_SCORE, "not enough points: " + account.getIntValue("score") + " < " + score, null);
            }
            addScore(account, -score, "EXCHANGE", goods.getString("name"));
            goods.put("inventory", goods.getIntValue("inventory") - 1);
            long now = System.currentTimeMillis();
            order = new JSONObject(true);
            order.put("id", nextOrderId++);
            order.put("appId", parseLong(found.getKey()) / 1000);
            order.put("accountId", account.getLongValue("id"));
            order.put("goodsId", goods.getLongValue("id"));
            order.put("title", goods.getString("name"));
            order.put("imageUrl", goods.getString("icon"));
            order.put("price", 0);
            order.put("integralDeduction", score);
            order.put("payType", "SCORE");
            order.put("status", "PAYED");
            order.put("created", now);
            order.put("payTime", now);
            orders.put(order.getLongValue("id"), order);
        } else {
            JSONObject reply = createOrder(params);
            if (reply.getIntValue("status") != OK) {
                return reply;
            }
            order = reply.getJSONObject("data");
        }
        for (String key : new String[]{"name", "cell", "province", "city", "county", "address"}) {
            order.put(key, params.get(key));
        }
        order.put("remark", params.get("comments"));
        return envelope(OK, "ok", order);
    }

    /** POST /api/app/order/detail {deviceInfo, orderId, accountId}: the account's order. */
    private JSONObject orderDetail(Map<String, String> params) {
        JSONObject order = orders.get(parseLong(params.get("orderId")));
        if (order == null || order.getLongValue("accountId") != parseLong(params.get("accountId"))) {
            return envelope(NOT_FOUND, "no such order of account " + params.get("accountId") + ": " + params.get("orderId"), null);
        }
        return envelope(OK, "ok", order);
    }

    /**
     * POST /api/app/order/recent {deviceInfo, appId, accountId}: the account's orders of that
     * app (channel id / 1000), newest first.
     */
    private JSONObject recentOrders(Map<String, String> params) {
        long accountId = parseLong(params.get("accountId"));
        if (!accounts.containsKey(accountId)) {
            return envelope(NO_ACCOUNT, "unknown account: " + params.get("accountId"), null);
        }
        JSONArray list = new JSONArray();
        for (JSONObject order : orders.values()) {
            if (order.getLongValue("accountId") == accountId && order.getLongValue("appId") == parseLong(params.get("appId"))) {
                list.add(0, order);
            }
        }
        return envelope(OK, "ok", list);
    }

    /** Builds an account with the fields AccountLoginManager.updateAccountInfo reads. */
    private long createAccount(String device, String deviceName) {
        long id = nextAccountId++;
        long userId = nextUserId++;
        String token = randomHex(16);

        JSONObject user = new JSONObject(true);
        user.put("id", userId);
        user.put("username", "guest" + userId);
        user.put("name", "Guest " + userId);
        user.put("avatar", "");
        user.put("gender", "UNKNOWN");
        user.put("status", "NORMAL");
        user.put("token", token);
        user.put("tokenExpire", System.currentTimeMillis() + TOKEN_LIFE_MS);

        JSONObject account = new JSONObject(true);
        account.put("id", id);
        account.put("deviceId", device);
        account.put("deviceName", deviceName);
        account.put("vip", false);
        account.put("vipDays", 0);
        account.put("vipExpireDate", null);
        account.put("score", 0);
        account.put("signIned", false);
        account.put("continueSignInCount", 0);
        account.put("signScore", SIGN_IN_SCORE);
        account.put("rewardAdScore", 0);
        account.put("iosDeviceToken", null);
        account.put("fcmDeviceToken", null);
        account.put("user", user);

        accounts.put(id, account);
        accountByToken.put(token, id);
        return id;
    }

    /**
     * deviceInfo is taken as a JSON object when it parses as one, and its deviceId field names the
     * device; any other non-empty text is itself the device's name.
     */
    private static String deviceId(String deviceInfo) {
        JSONObject info = parseObject(deviceInfo);
        String id = info == null ? null : info.getString("deviceId");
        return isEmpty(id) ? (deviceInfo == null ? null : deviceInfo.trim()) : id;
    }

    private static String deviceName(String deviceInfo) {
        JSONObject info = parseObject(deviceInfo);
        return info == null ? null : info.getString("deviceName");
    }

    private static JSONObject parseObject(String text) {
        if (text == null || !text.trim().startsWith("{")) {
            return null;
        }
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Request parameters from the query string and the body. A JSON body (Content-Type
     * application/json) gives its top-level fields, objects as JSON text; any other body is read
     * as application/x-www-form-urlencoded.
     */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().contains("json")) {
            JSONObject json = JSON.parseObject(body);
            if (json != null) {
                for (Map.Entry<String, Object> e : json.entrySet()) {
                    Object v = e.getValue();
                    params.put(e.getKey(), v == null ? null : v instanceof String ? (String) v : JSON.toJSONString(v));
                }
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (isEmpty(text)) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** -1 for text that is not a whole number, 0 for none. */
    private static long parseLong(String text) {
        if (isEmpty(text)) {
            return 0;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JSONObject envelope(int status, String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", status);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    /** Starts the server (config file from the first argument, if given) and prints its URL. */
    public static void main(String[] args) throws IOException {
        ApiServer apiServer = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println(apiServer.getUrl());
        System.out.flush();
    }

    // The codes ApiCallback.showError, ResponseCallback and the score mall cart (AddressPickerCallback)
    // turn into their own texts.
    public static final int NOT_ENOUGH_SCORE = 100003;

    public static final int SIGNED_IN_TODAY = 100004;

    public static final int OUT_OF_STOCK = 100005;

    public static final int BAD_REDEEM_CODE = 100016;

    public static final int REDEEMED_BY_OTHER = 100017;

    public static final int CODE_OF_OTHER_APP = 100018;

    public static final int CODE_EXPIRED = 100020;

    public static final int BAD_LOGIN = 100026;

    public static final int BAD_CAPTCHA = 100027;

    public static final int TOO_OFTEN = 100029;

    public static final int BAD_PASSWORD = 100032;

    public static final int ACCOUNT_EXISTS = 100033;

    public static final int BAD_EMAIL = 100034;

    public static final int BAD_PHONE = 100035;

    // Registered accounts: user name (e-mail or phone) -> account id, account id -> password hash.
    public final Map<String, Long> accountByUsername = new HashMap<>();

    private final Map<Long, String> passwords = new HashMap<>();

    // Tickets handed out by the captcha page, each good for one request: ticket -> action.
    private final Map<String, String> captchaTickets = new HashMap<>();

    // The last code sent to each e-mail address or phone number, and when (ms; clearing it lifts
    // the one-a-minute limit at once).
    public final Map<String, String> sentCodes = new HashMap<>();

    public final Map<String, Long> sentTimes = new HashMap<>();

    // Object storage (the COS bucket of feedback screenshots): its temporary session tokens, and
    // the stored objects by "bucket/key".
    private final Map<String, Long> cosTokens = new HashMap<>();

    public final Map<String, byte[]> cosObjects = new HashMap<>();

    public static final String COS_BUCKET = "feedback-1250000000";

    // Feedback and complaints received: {content, contact, time}.
    public final List<JSONObject> feedbacks = new ArrayList<>();

    // Points: each account's changes, newest last; the day (epoch day) of its last sign-in.
    private final Map<Long, List<JSONObject>> scores = new HashMap<>();

    private final Map<Long, Long> signInDays = new HashMap<>();

    private long nextScoreId = 1;

    public static final int SIGN_IN_SCORE = 10;

    public static final int SCORE_PAGE_SIZE = 20;

    // Redeem codes by code: {code, channelId, vipDays, earnScore, expiredDate, accountId (once
    // redeemed)}; the channel config's "redeem_codes" (which is not sent to the app) seeds them.
    public final Map<String, JSONObject> redeemCodes = new HashMap<>();

    // The id of the next redemption (the app reads it as a number).
    private long nextRedeemId = 40001;

    /**
     * GET /captcha/{action}: the captcha page the app shows in its dialog. Its button hands a new
     * one-use ticket for that action to the app's "captchaBridge" object.
     */
    private String captchaPage(String action) {
        String ticket = "cap-" + randomHex(8);
        captchaTickets.put(ticket, action);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "</head><body style=\"text-align:center;font-family:sans-serif\"><p>Captcha (" + action + ")</p>"
                + "<button id=\"verify\" style=\"font-size:20px\" onclick=\"captchaBridge.onCaptchaCallback(true, '" + ticket + "')\">"
                + "I am not a robot</button></body></html>";
    }

    /** Takes the ticket (one use); false if the captcha page never handed it out. */
    private boolean useTicket(String ticket) {
        return !isEmpty(ticket) && captchaTickets.remove(ticket.trim()) != null;
    }

    /**
     * POST /api/infra/captcha/send {deviceInfo, item, sendCaptchaType (EMAIL or SMS), captchaData
     * (a captcha page ticket)}: a new six-digit code for item, at most one a minute. The reply
     * carries send_duration_s, the seconds before the next one may be asked for.
     */
    private JSONObject sendCaptcha(Map<String, String> params) {
        String item = params.get("item");
        String type = params.get("sendCaptchaType");
        if (isEmpty(item) || isEmpty(type) || isEmpty(params.get("captchaData"))) {
            return envelope(BAD_PARAMS, "item, sendCaptchaType and captchaData are required", null);
        }
        item = item.trim();
        if ("EMAIL".equals(type) && !item.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return envelope(BAD_EMAIL, "bad e-mail address: " + item, null);
        }
        if ("SMS".equals(type) && !item.matches("\\+?\\d{6,15}")) {
            return envelope(BAD_PHONE, "bad phone number: " + item, null);
        }
        if (!"EMAIL".equals(type) && !"SMS".equals(type)) {
            return envelope(BAD_PARAMS, "unknown sendCaptchaType: " + type, null);
        }
        if (!useTicket(params.get("captchaData"))) {
            return envelope(BAD_CAPTCHA, "captcha not passed", null);
        }
        Long last = sentTimes.get(item);
        if (last != null && System.currentTimeMillis() - last < SEND_INTERVAL_S * 1000L) {
            return envelope(TOO_OFTEN, "a code was sent less than " + SEND_INTERVAL_S + " s ago", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sentCodes.put(item, code);
        sentTimes.put(item, System.currentTimeMillis());
        System.out.println("apiserver: captcha code for " + item + " (" + type + "): " + code);
        JSONObject reply = envelope(OK, "ok", null);
        reply.put("send_duration_s", SEND_INTERVAL_S);
        return reply;
    }

    public static final int SEND_INTERVAL_S = 60;

    /**
     * The code check of registration and password reset: captchaData is JSON text
     * {"captchaData": code, "captchaType": EMAIL or SMS}, its code the last one sent to username.
     * A code is used up by the first request that passes. Null when the code is right, else the
     * error reply.
     */
    private JSONObject checkCode(String username, String captchaData) {
        JSONObject captcha = parseObject(captchaData);
        String code = captcha == null ? null : captcha.getString("captchaData");
        if (isEmpty(code) || !code.trim().equals(sentCodes.get(username))) {
            return envelope(BAD_CAPTCHA, "wrong captcha code", null);
        }
        sentCodes.remove(username);
        return null;
    }

    /** Passwords: 6 to 32 characters, no spaces. */
    private static boolean passwordOk(String password) {
        return password != null && password.matches("\\S{6,32}");
    }

    /**
     * POST /api/app/account/register {deviceInfo, username, password, captchaData}: a new account
     * named username, whose user name and nickname are username.
     */
    private JSONObject register(Map<String, String> params) {
        String username = params.get("username");
        if (isEmpty(username) || isEmpty(params.get("password"))) {
            return envelope(BAD_PARAMS, "username and password are required", null);
        }
        username = username.trim();
        if (accountByUsername.containsKey(username)) {
            return envelope(ACCOUNT_EXISTS, "account exists: " + username, null);
        }
        if (!passwordOk(params.get("password"))) {
            return envelope(BAD_PASSWORD, "the password needs 6 to 32 characters without spaces", null);
        }
        JSONObject error = checkCode(username, params.get("captchaData"));
        if (error != null) {
            return error;
        }
        long id = createAccount(deviceId(params.get("deviceInfo")), deviceName(params.get("deviceInfo")));
        JSONObject user = accounts.get(id).getJSONObject("user");
        user.put("username", username);
        user.put("name", username);
        accountByUsername.put(username, id);
        passwords.put(id, hash(params.get("password")));
        return envelope(OK, "ok", null);
    }

    /** POST /api/app/account/reset/pwd/login {deviceInfo, username, password, captchaData}. */
    private JSONObject resetPassword(Map<String, String> params) {
        String username = params.get("username");
        if (isEmpty(username) || isEmpty(params.get("password"))) {
            return envelope(BAD_PARAMS, "username and password are required", null);
        }
        Long id = accountByUsername.get(username.trim());
        if (id == null) {
            return envelope(NO_ACCOUNT, "no such account: " + username, null);
        }
        if (!passwordOk(params.get("password"))) {
            return envelope(BAD_PASSWORD, "the password needs 6 to 32 characters without spaces", null);
        }
        JSONObject error = checkCode(username.trim(), params.get("captchaData"));
        if (error != null) {
            return error;
        }
        passwords.put(id, hash(params.get("password")));
        return envelope(OK, "ok", null);
    }

    /**
     * POST /api/app/account/login/pwd2 {deviceInfo, username, password, captchaData (a "login"
     * captcha page ticket)}: the account of that user name or account id, with a new token.
     */
    private JSONObject passwordLogin(Map<String, String> params) {
        String username = params.get("username");
        if (isEmpty(username) || isEmpty(params.get("password")) || isEmpty(params.get("captchaData"))) {
            return envelope(BAD_PARAMS, "username, password and captchaData are required", null);
        }
        if (!"login".equals(captchaTickets.remove(params.get("captchaData").trim()))) {
            return envelope(BAD_CAPTCHA, "captcha not passed", null);
        }
        Long id = accountByUsername.get(username.trim());
        if (id == null && passwords.containsKey(parseLong(username))) {
            id = parseLong(username);
        }
        if (id == null || !hash(params.get("password")).equals(passwords.get(id))) {
            return envelope(BAD_LOGIN, "账号或密码错误", null);
        }
        JSONObject user = accounts.get(id).getJSONObject("user");
        accountByToken.remove(user.getString("token"));
        String token = randomHex(16);
        user.put("token", token);
        user.put("tokenExpire", System.currentTimeMillis() + TOKEN_LIFE_MS);
        accountByToken.put(token, id);
        return envelope(OK, "ok", accounts.get(id));
    }

    /** POST /api/app/account/unregister {deviceInfo, accountId, token}: deletes the account. */
    private JSONObject unregister(Map<String, String> params) {
        long accountId = parseLong(params.get("accountId"));
        JSONObject account = accounts.get(accountId);
        String token = params.get("token");
        if (account == null || isEmpty(token) || !token.trim().equals(account.getJSONObject("user").getString("token"))) {
            return envelope(NO_ACCOUNT, "unknown account or token: " + params.get("accountId"), null);
        }
        accounts.remove(accountId);
        accountByToken.remove(token.trim());
        accountByDevice.values().remove(accountId);
        accountByUsername.values().remove(accountId);
        passwords.remove(accountId);
        return envelope(OK, "ok", null);
    }

    /**
     * POST /api/infra/bucket/tx/config {deviceInfo}: the bucket for one upload and a temporary key
     * for it, good for 30 minutes. host is where this server keeps the bucket (PUT /cos/...).
     */
    private JSONObject bucketConfig(Map<String, String> params) {
        if (isEmpty(params.get("deviceInfo"))) {
            return envelope(BAD_PARAMS, "deviceInfo is empty", null);
        }
        String token = randomHex(16);
        long expire = System.currentTimeMillis() + 30 * 60 * 1000L;
        cosTokens.put(token, expire);
        JSONObject credentials = new JSONObject(true);
        credentials.put("tmpSecretId", "AKID" + randomHex(8));
        credentials.put("tmpSecretKey", randomHex(16));
        credentials.put("sessionToken", token);
        JSONObject data = new JSONObject(true);
        data.put("bucket", COS_BUCKET);
        data.put("region", "ap-guangzhou");
        data.put("host", getUrl() + "/cos");
        data.put("prefix", "feedback/" + System.currentTimeMillis() / 86400000L + "/");
        data.put("credentials", credentials);
        data.put("expiredTime", expire / 1000);
        return envelope(OK, "ok", data);
    }

    /** PUT /cos/{bucket}/{key} with header x-cos-security-token: stores the body. */
    private JSONObject putObject(HttpExchange exchange, String object) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String token = exchange.getRequestHeaders().getFirst("x-cos-security-token");
        Long expire = token == null ? null : cosTokens.get(token);
        if (expire == null || expire < System.currentTimeMillis() || !object.startsWith(COS_BUCKET + "/")) {
            return envelope(BAD_PARAMS, "access denied", null);
        }
        cosObjects.put(object, body);
        return envelope(OK, "ok", null);
    }

    /**
     * POST /api/infra/sfid/random {deviceInfo, decimal}: a new unique id (time-ordered, in the
     * manner of a snowflake id), as decimal text when decimal is true.
     */
    private JSONObject randomId(Map<String, String> params) {
        if (isEmpty(params.get("deviceInfo"))) {
            return envelope(BAD_PARAMS, "deviceInfo is empty", null);
        }
        long id = (System.currentTimeMillis() << 22) | (nextSfid++ & 0x3fffff);
        return envelope(OK, "ok", "true".equals(params.get("decimal")) ? (Object) Long.toString(id) : (Object) id);
    }

    private long nextSfid = 1;

    /** POST /api/app/account/feedback {deviceInfo, content, contact}: keeps the feedback. */
    private JSONObject feedback(Map<String, String> params) {
        if (isEmpty(params.get("content"))) {
            return envelope(BAD_PARAMS, "content is empty", null);
        }
        JSONObject item = new JSONObject(true);
        item.put("content", params.get("content"));
        item.put("contact", params.get("contact"));
        item.put("time", System.currentTimeMillis());
        feedbacks.add(item);
        return envelope(OK, "ok", null);
    }

    /** Adds change to the account's points and records why (type, info). */
    private void addScore(JSONObject account, int change, String type, String info) {
        long id = account.getLongValue("id");
        int score = account.getIntValue("score") + change;
        account.put("score", score);
        JSONObject record = new JSONObject(true);
        record.put("id", nextScoreId++);
        record.put("accountId", id);
        // "chage" is the field's name as the app reads it.
        record.put("chage", change);
        record.put("score", score);
        record.put("type", type);
        record.put("info", info);
        record.put("created", System.currentTimeMillis());
        scores.computeIfAbsent(id, k -> new ArrayList<>()).add(record);
    }

    /**
     * POST /api/app/account/score/list {deviceInfo, accountId, page (from 0)}: the account's point
     * changes, newest first, SCORE_PAGE_SIZE a page.
     */
    private JSONObject scoreList(Map<String, String> params) {
        long accountId = parseLong(params.get("accountId"));
        if (!accounts.containsKey(accountId)) {
            return envelope(NO_ACCOUNT, "unknown account: " + params.get("accountId"), null);
        }
        long page = Math.max(0, parseLong(params.get("page")));
        List<JSONObject> all = new ArrayList<>(scores.getOrDefault(accountId, new ArrayList<>()));
        java.util.Collections.reverse(all);
        JSONArray content = new JSONArray();
        for (long i = page * SCORE_PAGE_SIZE; i < Math.min(all.size(), (page + 1) * SCORE_PAGE_SIZE); i++) {
            content.add(all.get((int) i));
        }
        JSONObject data = new JSONObject(true);
        data.put("number", page);
        data.put("totalPages", (all.size() + SCORE_PAGE_SIZE - 1) / SCORE_PAGE_SIZE);
        data.put("content", content);
        return envelope(OK, "ok", data);
    }

    /**
     * POST /api/app/account/signin {deviceInfo, accountId}: once a day (UTC), signScore points;
     * consecutive days raise continueSignInCount.
     */
    private JSONObject signIn(Map<String, String> params) {
        JSONObject account = accounts.get(parseLong(params.get("accountId")));
        if (account == null) {
            return envelope(NO_ACCOUNT, "unknown account: " + params.get("accountId"), null);
        }
        long today = System.currentTimeMillis() / 86400000L;
        Long last = signInDays.get(account.getLongValue("id"));
        if (last != null && last == today) {
            return envelope(SIGNED_IN_TODAY, "already signed in today", null);
        }
        signInDays.put(account.getLongValue("id"), today);
        account.put("continueSignInCount", last != null && last == today - 1 ? account.getIntValue("continueSignInCount") + 1 : 1);
        account.put("signIned", true);
        addScore(account, account.getIntValue("signScore"), "SIGN_IN", "每日签到");
        return envelope(OK, "ok", null);
    }

    /**
     * POST /api/app/account/redeem {deviceInfo, accountId, code}: the code's VIP days and points go
     * to the account, once; data is the redemption.
     */
    private JSONObject redeem(Map<String, String> params) {
        JSONObject account = accounts.get(parseLong(params.get("accountId")));
        if (account == null) {
            return envelope(NO_ACCOUNT, "unknown account: " + params.get("accountId"), null);
        }
        JSONObject code = isEmpty(params.get("code")) ? null : redeemCodes.get(params.get("code").trim());
        if (code == null) {
            return envelope(BAD_REDEEM_CODE, "no such code", null);
        }
        if (code.containsKey("accountId")) {
            return envelope(REDEEMED_BY_OTHER, "the code was redeemed already", null);
        }
        String channel = params.get("channelId");
        if (channel != null && !channel.equals(code.getString("channelId"))) {
            return envelope(CODE_OF_OTHER_APP, "the code is for another app", null);
        }
        String expired = code.getString("expiredDate");
        if (expired != null && expired.compareTo(formatDate(System.currentTimeMillis())) < 0) {
            return envelope(CODE_EXPIRED, "the code expired on " + expired, null);
        }
        long now = System.currentTimeMillis();
        code.put("accountId", account.getLongValue("id"));
        code.put("redeemDate", now);
        int vipDays = code.getIntValue("vipDays");
        if (vipDays > 0) {
            String until = account.getString("vipExpireDate");
            long from = account.getBooleanValue("vip") && until != null ? Math.max(now, parseDate(until)) : now;
            account.put("vip", true);
            account.put("vipDays", account.getIntValue("vipDays") + vipDays);
            account.put("vipExpireDate", formatDate(from + vipDays * 86400000L));
        }
        if (code.getIntValue("earnScore") > 0) {
            addScore(account, code.getIntValue("earnScore"), "REDEEM", "兑换码 " + code.getString("code"));
        }
        JSONObject data = new JSONObject(true);
        data.put("id", nextRedeemId++);
        data.put("vipDays", vipDays);
        data.put("earnScore", code.getIntValue("earnScore"));
        data.put("expiredDate", expired);
        data.put("appId", code.getString("channelId"));
        data.put("accountId", account.getLongValue("id"));
        data.put("redeemDate", now);
        return envelope(OK, "ok", data);
    }

    private static String formatDate(long ms) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(ms));
    }

    private static long parseDate(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    private static String hash(String password) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : digest) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sendPage(HttpExchange exchange, String html) throws IOException {
        send(exchange, "text/html; charset=utf-8", 200, html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String contentType, int status, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
