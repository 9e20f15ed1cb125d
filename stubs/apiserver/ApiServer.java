/*
 * Stand-in for the app maker's API server, which can't be had here. It serves the few endpoints
 * the app calls at start-up (host probe, app config, token and anonymous login, account info and
 * its ping; the pay screens' goods and orders) on 127.0.0.1, with the reply envelope the client
 * code parses: {"status", "msg", "data"}, status 0 meaning success. Accounts and orders live in
 * memory and are lost when the server stops. No payment provider can notify this server, so an
 * order is never paid.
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

    /**
     * configs maps a channel id ("1") to the config object served for it. The server is bound to
     * a free port on 127.0.0.1 and running when the constructor returns.
     */
    public ApiServer(JSONObject configs) throws IOException {
        this.configs = configs;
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
            if ("GET".equals(exchange.getRequestMethod())) {
                reply = probe(path);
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
                    case "/api/app/goods":
                        reply = goods(params);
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
                    default:
                        httpStatus = 404;
                        reply = envelope(NOT_FOUND, "no such endpoint: " + path, null);
                }
            }
        } catch (Exception e) {
            httpStatus = 500;
            reply = envelope(SERVER_ERROR, String.valueOf(e), null);
        }
        byte[] body = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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
        // The channel's goods are served by /api/app/goods, not with the config.
        data.remove("goods");
        // The client reads recommend_apps as a string holding a JSON array and parses it again.
        Object apps = data.get("recommend_apps");
        if (apps instanceof JSONArray) {
            data.put("recommend_apps", ((JSONArray) apps).toJSONString());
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
        long goodsId = parseLong(params.get("goodsId"));
        JSONObject goods = null;
        String channel = null;
        for (String key : configs.keySet()) {
            JSONArray all = configs.getJSONObject(key).getJSONArray("goods");
            for (int i = 0; all != null && i < all.size(); i++) {
                if (all.getJSONObject(i).getLongValue("id") == goodsId) {
                    goods = all.getJSONObject(i);
                    channel = key;
                }
            }
        }
        if (goods == null) {
            return envelope(BAD_PARAMS, "unknown goods: " + params.get("goodsId"), null);
        }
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
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }

        JSONObject user = new JSONObject(true);
        user.put("id", userId);
        user.put("username", "guest" + userId);
        user.put("name", "Guest " + userId);
        user.put("avatar", "");
        user.put("gender", "UNKNOWN");
        user.put("status", "NORMAL");
        user.put("token", token.toString());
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
        account.put("signScore", 0);
        account.put("rewardAdScore", 0);
        account.put("iosDeviceToken", null);
        account.put("fcmDeviceToken", null);
        account.put("user", user);

        accounts.put(id, account);
        accountByToken.put(token.toString(), id);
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

    private static JSONObject envelope(int status, String msg, Object data) {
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
}
