// Stand-in for the app's backend server (ApiConstants.BASE_URL), which can't be had here.
// A small in-memory server on the JDK's HttpServer: `POST /api` (form fields code + json, routed by the codes of
// Codes.java) and the v2 paths at the root, answering {"errorCode","errorInfo","data"} with HTTP 200; PUT/GET of
// uploaded files (the OSS SDK's KYC photos); a pay page per deposit; a one-colour PNG for each image it names
// (/img/<name>.png). State starts from seed.json (classpath).
// The server's own calls (markPaid, finishMatch, reviewKyc, lastCode, blockTimeZone) stand in for its back office.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Sends every request through one root context. PUT stores its body as an upload. GET of a stored
 * path, or of anything under img/, returns image bytes. pay/ and stub/ return text. Everything
 * else is routed by path to api or v2 and wrapped in the errorCode/errorInfo/data envelope, always
 * with HTTP 200. All mutable state lives in the instance maps and lists and is read or changed
 * only inside synchronized blocks or methods, so back-office calls from another thread stay in
 * step with requests. A Fail becomes its own code and message, and any other RuntimeException
 * becomes "-1" with "Bad request".
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String BUCKET = "kyc-bucket";
    private static final String PWD_RULE = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";

    /** A business error: answered as {errorCode: code, errorInfo: message}. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One account. Money is kept as BigDecimal; seed.json accounts are read into this class. */
    static final class Acc {
        String userId, email = "", loginPwd, tradePwd, nickname = "", photo = "portrait1", countryCode = "IN", mobile = "";
        String inviteCode, inviter, identifyStatus = "0", realName = "", idNo, frontImage, backImage;
        String newUserFlag = "0", thirdId, takeBonus = "0";
        BigDecimal usable = BigDecimal.ZERO, gift = BigDecimal.ZERO, profit = BigDecimal.ZERO, questRevenue = BigDecimal.ZERO;
        long created, questStart;
        int questStatus = 1;
        boolean questShare, questVideo;
        List<JsonObject> cards = new ArrayList<>();
        List<JsonObject> notices = new ArrayList<>();
        Set<String> read = new HashSet<>();
        Set<String> rewardsTaken = new HashSet<>();
    }

    /** The calls that need a logged-in user (token). */
    private static final Set<String> USER_CODES = Set.of(Codes.USER_INFO, Codes.ASSET_CONTRACT, Codes.USER_MONEY,
            Codes.NOTICE_PAGE_PERSONAL, Codes.NOTICE_PAGE_SYSTEM, Codes.READ_NOTICE, Codes.BIND_EMAIL, Codes.MODIFY_EMAIL,
            Codes.SET_TRADE_PWD, Codes.RESET_TRADE_PWD, Codes.MODIFY_LOGIN_PWD, Codes.MODIFY_NICKNAME, Codes.MODIFY_PHOTO,
            Codes.KYC_SUBMIT, Codes.ALI_TOKEN, Codes.CARD_LIST, Codes.BIND_CARD, Codes.WITHDRAW, Codes.WITHDRAW_PAGE,
            Codes.RECHARGE_PAGE);
    private static final Set<String> USER_PATHS = Set.of("v2/ball/buy", "v2/ball/orderList", "v2/ball/cancelOrder",
            "v2/charge/channel", "v2/charge/apply", "v2/user/noNoticeList", "v2/user/updateNotice", "v2/act/bonus/take",
            "v2/act/cashbonus/my", "v2/act/cashbonus/post", "v2/act/cashbonus/take", "v2/act/cashbonus/join",
            "v2/ball/inviteList", "v2/activity/receive/invite", "v2/ball/receive", "v2/user/inviteSummary", "v2/ai/team",
            "v2/ai/teamItem", "v2/ai/teamProfit", "v2/ai/teamProfitItem");

    private final HttpServer http;
    private final Random random = new Random();
    private JsonObject seed;
    private JsonObject boot;
    private long t0;
    private int seq;
    private final Map<String, Acc> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> matches = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> recharges = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                ex.close();
            }
        });
        reset();
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "0")));
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Reloads the seed: every account, order, record and code made since is dropped. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        t0 = System.currentTimeMillis();
        seq = 0;
        accounts.clear();
        tokens.clear();
        codes.clear();
        matches.clear();
        orders.clear();
        recharges.clear();
        withdrawals.clear();
        uploads.clear();
        boot = new JsonObject();
        boot.addProperty("blockType", "black");
        boot.addProperty("countryBlacklistSwitch", false);
        for (String k : new String[]{"skipDevices", "countryCodeBlackList", "timeZoneBlackList", "countryCodeWhitelist", "timeZoneWhitelist"}) {
            boot.add(k, new JsonArray());
        }
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("startTime", String.valueOf(t0 + m.get("startIn").getAsLong() * 60000));
            m.addProperty("homeIcon", baseUrl() + "img/team_" + m.get("id").getAsString() + "_h.png");
            m.addProperty("awayIcon", baseUrl() + "img/team_" + m.get("id").getAsString() + "_a.png");
            m.addProperty("finished", false);
            matches.put(m.get("id").getAsString(), m);
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Acc a = GSON.fromJson(e, Acc.class);
            JsonObject o = e.getAsJsonObject();
            a.usable = new BigDecimal(o.get("usable").getAsString());
            a.gift = new BigDecimal(o.get("gift").getAsString());
            addAccount(a);
        }
    }

    // ---- the server's own calls (its back office) ----

    /** The last code emailed to email for bizType (what the outbox log shows), or null. */
    public synchronized String lastCode(String email, String bizType) {
        return codes.get(email.toLowerCase(Locale.ROOT) + "|" + bizType);
    }

    /** Marks a deposit paid ("3") and credits its amount. */
    public synchronized void markPaid(String code) {
        JsonObject r = find(recharges, "code", code);
        if (r == null || !"1".equals(str(r, "status"))) throw new IllegalArgumentException("no unpaid deposit " + code);
        r.addProperty("status", "3");
        Acc a = accounts.get(str(r, "userId"));
        a.usable = a.usable.add(new BigDecimal(str(r, "amount")));
        notice(a, "Deposit received", "<p>Your deposit " + str(r, "code") + " of " + str(r, "amount") + " has arrived.</p>");
    }

    /**
     * Finishes a match with its full-time and half-time scores and settles its pending orders ("2"), first-half
     * ones on the half-time score: winners get amount + profit back.
     */
    public synchronized void finishMatch(String matchId, int home, int away, int homeHalf, int awayHalf) {
        JsonObject m = matches.get(matchId);
        m.addProperty("finished", true);
        m.addProperty("homeScore", String.valueOf(home));
        m.addProperty("awayScore", String.valueOf(away));
        m.addProperty("homeHalfScore", String.valueOf(homeHalf));
        m.addProperty("awayHalfScore", String.valueOf(awayHalf));
        for (JsonObject o : orders) {
            if (!matchId.equals(str(o, "matchId")) || !"1".equals(str(o, "status"))) continue;
            boolean half = o.get("half").getAsBoolean();
            String h = String.valueOf(half ? homeHalf : home), aw = String.valueOf(half ? awayHalf : away);
            boolean exact = str(o, "homeScore").equals(h) && str(o, "awayScore").equals(aw);
            boolean won = o.get("type").getAsInt() == 1 ? exact : !exact;
            Acc a = accounts.get(str(o, "userId"));
            BigDecimal profit = BigDecimal.ZERO;
            if (won) {
                profit = dec(str(o, "amount")).multiply(dec(str(o, "rate")));
                a.usable = a.usable.add(dec(str(o, "amount"))).add(profit);
                a.profit = a.profit.add(profit);
            }
            o.addProperty("status", "2");
            o.addProperty("profit", money(profit));
            o.addProperty("homeResult", h);
            o.addProperty("awayResult", aw);
            o.addProperty("settled", System.currentTimeMillis());
            notice(a, "Order settled", "<p>Order " + str(o, "code") + ": " + (won ? "won " + money(profit) : "no win") + ".</p>");
        }
    }

    /** Turns the region gate of the boot config on, with this time zone on its blacklist. */
    public synchronized void blockTimeZone(String timeZone) {
        boot.addProperty("countryBlacklistSwitch", true);
        boot.getAsJsonArray("timeZoneBlackList").add(timeZone);
    }

    /** Ends the review of the KYC of the account with this email: verified ("1") or rejected ("3"). */
    public synchronized void reviewKyc(String email, boolean verified) {
        byEmail(email).identifyStatus = verified ? "1" : "3";
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        // Any PUT is stored without checking a signature or authorization header. The object
        // storage service that the OSS SDK talks to rejects a request whose signature is missing
        // or does not match.
        if ("PUT".equals(method)) {
            synchronized (this) {
                uploads.put(path, body);
                if (!path.startsWith(BUCKET + "/")) uploads.put(BUCKET + "/" + path, body);
            }
            // This ETag is the hex of the body's array hash code. The object storage service
            // returns the MD5 of the content as the ETag of a simple upload, so the two values
            // differ for the same bytes.
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] file;
        synchronized (this) {
            file = uploads.get(path);
        }
        if (file != null || path.startsWith("img/")) {
            send(ex, 200, "image/png", file != null ? file : png(path));
            return;
        }
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        form(new String(body, StandardCharsets.UTF_8), p);
        if (path.startsWith("pay/")) {
            send(ex, 200, "text/html; charset=utf-8", payPage(path.substring(4)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("stub/")) {
            send(ex, 200, "text/plain", admin(path.substring(5), p).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String code = null;
        JsonObject env = new JsonObject();
        try {
            JsonElement data;
            synchronized (this) {
                if (path.equals("api")) {
                    code = str(p, "code");
                    String json = str(p, "json");
                    data = api(code, json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject());
                } else {
                    data = v2(path, p);
                }
            }
            env.addProperty("errorCode", "0");
            env.addProperty("errorInfo", "MSG_SUCCESS");
            env.add("data", data);
        } catch (Fail f) {
            env.addProperty("errorCode", f.code);
            env.addProperty("errorInfo", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("errorCode", "-1");
            env.addProperty("errorInfo", "Bad request");
        }
        System.out.println("[stub] " + method + " /" + path + (code != null ? " code=" + code : "") + " -> "
                + env.get("errorCode").getAsString() + ("0".equals(env.get("errorCode").getAsString()) ? "" : " " + env.get("errorInfo").getAsString()));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** A 48x48 PNG of one colour, taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[48 * 48];
        Arrays.fill(px, new Random(name.hashCode()).nextInt());
        img.setRGB(0, 0, 48, 48, px, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void form(String s, JsonObject into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            into.addProperty(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** The back office over HTTP for manual runs: /stub/markPaid?code=, /stub/finishMatch?id=&home=&away=&homeHalf=&awayHalf=, /stub/lastCode?email=&bizType=, /stub/reviewKyc?email=&ok=true. */
    private String admin(String call, JsonObject p) {
        try {
            switch (call) {
                case "markPaid": markPaid(str(p, "code")); return "ok";
                case "finishMatch": finishMatch(str(p, "id"), intOr(p, "home", 0), intOr(p, "away", 0), intOr(p, "homeHalf", 0), intOr(p, "awayHalf", 0)); return "ok";
                case "lastCode": return String.valueOf(lastCode(str(p, "email"), str(p, "bizType")));
                case "reviewKyc": reviewKyc(str(p, "email"), Boolean.parseBoolean(str(p, "ok"))); return "ok";
                default: return "unknown";
            }
        } catch (RuntimeException e) {
            return "error: " + e;
        }
    }

    private synchronized String payPage(String code) {
        JsonObject r = find(recharges, "code", code);
        if (r == null) return "<html><body><h3>No such order</h3></body></html>";
        return "<html><body><h3>Deposit " + code + "</h3><p>Amount: " + str(r, "amount") + "</p><p>Status: "
                + ("3".equals(str(r, "status")) ? "paid" : "waiting for payment") + "</p></body></html>";
    }

    // ---- POST /api ----

    private JsonElement api(String code, JsonObject p) {
        switch (code) {
            case Codes.VERSION:
                return seed.get("version");
            case Codes.KEY_SYSTEM_INFO: {
                for (JsonElement e : seed.getAsJsonArray("config")) {
                    if (str(e.getAsJsonObject(), "ckey").equals(str(p, "ckey"))) return e;
                }
                throw new Fail("-1", "No such setting: " + str(p, "ckey"));
            }
            case Codes.SYSTEM_CONFIG_LIST: {
                JsonArray out = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("config")) {
                    JsonObject c = e.getAsJsonObject();
                    if ((str(p, "type").isEmpty() || str(c, "type").equals(str(p, "type")))
                            && (str(p, "ckey").isEmpty() || str(c, "ckey").equals(str(p, "ckey")))) out.add(c);
                }
                return out;
            }
            case Codes.COUNTRY_LIST:
                return seed.get("countries");
            case Codes.COUNTRY_BY_AREA:
                return seed.getAsJsonArray("countries").get(0);
            case Codes.LOGIN: {
                String name = str(p, "loginName");
                Acc a = byEmail(name);
                if (a == null || !str(p, "loginPwd").equals(a.loginPwd)) throw new Fail("-1", "Wrong email or password");
                return login(a);
            }
            case Codes.LOGOUT:
                tokens.remove(str(p, "token"));
                return new JsonObject();
            case Codes.REGISTER:
                return register(p);
            case Codes.OTHER_REGISTER: {
                Acc a = user(p);
                if (!str(p, "nickname").isEmpty()) a.nickname = str(p, "nickname");
                if (!str(p, "countryCode").isEmpty()) a.countryCode = str(p, "countryCode");
                a.mobile = str(p, "mobile");
                a.newUserFlag = "0";
                return loginModel(a, str(p, "token"));
            }
            case Codes.RESET_PASSWORD: {
                Acc a = byEmail(str(p, "email"));
                if (a == null) throw new Fail("-1", "This email is not registered");
                checkPwd(str(p, "newLoginPwd"));
                checkCode(a.email, Codes.RESET_PASSWORD, str(p, "captcha"));
                a.loginPwd = str(p, "newLoginPwd");
                return success();
            }
            case Codes.SEND_EMAIL_CODE:
                return sendCode(p);
            case Codes.HELP_CENTER_PAGE:
                return seed.get("help");
            case Codes.HELP_CENTER_ARTICLE: {
                for (JsonElement t : seed.getAsJsonArray("help")) {
                    JsonObject art = find(t.getAsJsonObject().getAsJsonArray("articleList"), "id", str(p, "id"));
                    if (art != null) return art;
                }
                throw new Fail("-1", "Article not found");
            }
            case Codes.BANK_LIST:
                return seed.get("banks");
            case Codes.BET_AMOUNTS: {
                JsonArray out = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("betAmounts")) out.add(obj("dvalue", e.getAsString()));
                return out;
            }
            case Codes.RECHARGE_AMOUNTS: {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("rechargeAmounts")) list.add(obj("count", e.getAsString()));
                JsonObject o = new JsonObject();
                o.add("purchaseCountList", list);
                return o;
            }
            case Codes.NOTICE_DETAIL: {
                Acc a = tokens.containsKey(str(p, "token")) ? user(p) : null;
                JsonObject n = find(systemNotices(a), "code", str(p, "code"));
                if (n == null && a != null) n = find(personalNotices(a), "code", str(p, "code"));
                if (n == null) throw new Fail("-1", "Notice not found");
                return n;
            }
            default:
                if (!USER_CODES.contains(code)) {
                    System.out.println("[stub] unknown code " + code + " json=" + p);
                    throw new Fail("-1", "Unknown request code " + code);
                }
                return userApi(code, p, user(p));
        }
    }

    private JsonElement userApi(String code, JsonObject p, Acc a) {
        switch (code) {
            case Codes.USER_INFO:
                return userInfo(a);
            case Codes.ASSET_CONTRACT: {
                JsonObject o = new JsonObject();
                o.addProperty("currency", "INR");
                o.addProperty("amount", money(a.usable.add(a.gift)));
                o.addProperty("usableAmount", money(a.usable));
                o.addProperty("frozenAmount", money(BigDecimal.ZERO));
                o.addProperty("giftAmountDisplay", money(a.gift));
                o.addProperty("payAmount", money(a.profit));
                o.addProperty("cashBonusTips", "Bonus can be used on selected odds.");
                return o;
            }
            case Codes.USER_MONEY: {
                JsonObject o = new JsonObject();
                o.addProperty("usableAmount", money(a.usable));
                o.addProperty("giftAmountDisplay", money(a.gift));
                return o;
            }
            case Codes.NOTICE_PAGE_PERSONAL:
                return page(personalNotices(a), intOr(p, "start", 1), intOr(p, "limit", 20));
            case Codes.NOTICE_PAGE_SYSTEM:
                return page(systemNotices(a), intOr(p, "start", 1), intOr(p, "limit", 20));
            case Codes.READ_NOTICE:
                a.read.add(str(p, "id"));
                return userInfo(a);
            case Codes.BIND_EMAIL: {
                Acc other = byEmail(str(p, "email"));
                if (other != null && other != a) throw new Fail("-1", "This email is already in use");
                checkCode(str(p, "email"), Codes.BIND_EMAIL, str(p, "captcha"));
                a.email = str(p, "email");
                return success();
            }
            case Codes.MODIFY_EMAIL: {
                Acc other = byEmail(str(p, "email"));
                if (other != null && other != a) throw new Fail("-1", "This email is already in use");
                checkCode(a.email, Codes.MODIFY_EMAIL, str(p, "oldCaptcha"));
                checkCode(str(p, "email"), Codes.MODIFY_EMAIL, str(p, "newCaptcha"));
                a.email = str(p, "email");
                return success();
            }
            case Codes.SET_TRADE_PWD:
            case Codes.RESET_TRADE_PWD: {
                if (!str(p, "tradePwd").matches("\\d{6}")) throw new Fail("-1", "The payment password must be 6 digits");
                checkCode(a.email, code, str(p, "captcha"));
                a.tradePwd = str(p, "tradePwd");
                return success();
            }
            case Codes.MODIFY_LOGIN_PWD: {
                if (!str(p, "oldLoginPwd").equals(a.loginPwd)) throw new Fail("-1", "The old password is wrong");
                checkPwd(str(p, "newLoginPwd"));
                a.loginPwd = str(p, "newLoginPwd");
                return success();
            }
            case Codes.MODIFY_NICKNAME:
                if (str(p, "nickname").trim().isEmpty()) throw new Fail("-1", "Please enter a nickname");
                a.nickname = str(p, "nickname").trim();
                return success();
            case Codes.MODIFY_PHOTO:
                if (str(p, "photo").isEmpty()) throw new Fail("-1", "Please choose a picture");
                a.photo = str(p, "photo");
                return success();
            case Codes.KYC_SUBMIT: {
                if (str(p, "realName").isEmpty() || str(p, "idNo").isEmpty()) throw new Fail("-1", "Please enter your name and ID number");
                if (str(p, "frontImage").isEmpty() || str(p, "backImage").isEmpty()) throw new Fail("-1", "Please upload both sides of your ID");
                a.realName = str(p, "realName");
                a.idNo = str(p, "idNo");
                a.frontImage = str(p, "frontImage");
                a.backImage = str(p, "backImage");
                a.identifyStatus = "2";
                return page(new ArrayList<>(), 1, 10);
            }
            case Codes.ALI_TOKEN: {
                JsonObject o = new JsonObject();
                o.addProperty("accessKeyId", "stub-key");
                o.addProperty("accessKeySecret", "stub-secret");
                o.addProperty("securityToken", "stub-token");
                o.addProperty("endpoint", "http://127.0.0.1:" + port());
                o.addProperty("bucket", BUCKET);
                o.addProperty("filePath", "http://127.0.0.1:" + port() + "/" + BUCKET);
                return o;
            }
            case Codes.CARD_LIST: {
                JsonArray out = new JsonArray();
                a.cards.forEach(out::add);
                return out;
            }
            case Codes.BIND_CARD:
                return bindCard(a, p);
            case Codes.WITHDRAW:
                return withdraw(a, p);
            case Codes.WITHDRAW_PAGE:
                return page(mine(withdrawals, a), intOr(p, "start", 1), intOr(p, "limit", 10));
            case Codes.RECHARGE_PAGE:
                return page(mine(recharges, a), intOr(p, "start", 1), intOr(p, "limit", 10));
            default:
                throw new IllegalStateException(code);
        }
    }

    // ---- v2 paths ----

    private JsonElement v2(String path, JsonObject p) {
        switch (path) {
            case "v2/boot/cfg":
                return boot;
            case "v2/act/banner/list": {
                JsonArray out = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("banners")) {
                    if (str(e.getAsJsonObject(), "pos").equals(str(p, "pos").isEmpty() ? "0" : str(p, "pos"))) out.add(e);
                }
                return out;
            }
            case "v2/notice/notShownSystemNotice": {
                JsonArray out = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("notices")) {
                    JsonObject n = e.getAsJsonObject();
                    if (n.has("popup") && n.get("popup").getAsBoolean() && !n.has("shown")) {
                        n.addProperty("shown", true);
                        JsonObject o = obj("title", str(n, "title"));
                        o.addProperty("content", str(n, "content"));
                        o.addProperty("code", str(n, "id"));
                        out.add(o);
                    }
                }
                return out;
            }
            case "v2/i18n/getByKey": {
                JsonObject i18n = seed.getAsJsonObject("i18n");
                if (!i18n.has(str(p, "key"))) throw new Fail("-1", "No text for key " + str(p, "key"));
                return i18n.get(str(p, "key"));
            }
            case "v2/user/thirdLoginV2": {
                if (str(p, "accessToken").isEmpty()) throw new Fail("-1", "Sign-in failed");
                String third = str(p, "type") + ":" + str(p, "accessToken");
                for (Acc a : accounts.values()) {
                    if (third.equals(a.thirdId)) return login(a);
                }
                Acc a = new Acc();
                a.thirdId = third;
                a.newUserFlag = "1";
                addAccount(a);
                return login(a);
            }
            case "v2/monitor/post":
                System.out.println("[stub] monitor type=" + str(p, "type") + " " + str(p, "content"));
                return new JsonPrimitive("ok");
            case "v2/ball/gameIndexList":
            case "v2/ball/gameList": {
                List<JsonObject> list = new ArrayList<>();
                long now = System.currentTimeMillis();
                for (JsonObject m : matches.values()) {
                    boolean open = !m.get("finished").getAsBoolean() && (path.endsWith("gameList") || startOf(m) > now);
                    if (open) list.add(game(m));
                }
                list.sort((x, y) -> Long.compare(Long.parseLong(str(x, "startTime")), Long.parseLong(str(y, "startTime"))));
                return page(list, intOr(p, "pageNo", 1), intOr(p, "pageSize", 10));
            }
            case "v2/ball/detail":
                return detail(match(str(p, "id")));
            case "v2/ball/rateList":
                return new JsonPrimitive(GSON.toJson(rates(match(str(p, "gid")), "2".equals(str(p, "type")), str(p, "mode").isEmpty() ? "1" : str(p, "mode"))));
            case "v2/ball/rateListNotHit":
                return page(rates(match(str(p, "gid")), "2".equals(str(p, "type")), str(p, "mode").isEmpty() ? "2" : str(p, "mode")), intOr(p, "pageNo", 1), intOr(p, "pageSize", 10));
            default:
                if (!USER_PATHS.contains(path)) {
                    System.out.println("[stub] unknown path /" + path + " params=" + p);
                    throw new Fail("-1", "Unknown request /" + path);
                }
                return userV2(path, p, user(p));
        }
    }

    private JsonElement userV2(String path, JsonObject p, Acc a) {
        switch (path) {
            case "v2/ball/buy":
                return buy(a, p);
            case "v2/ball/orderList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : mine(orders, a)) {
                    if (!str(p, "type").isEmpty() && !str(p, "type").equals(str(o, "status"))) continue;
                    long t = Long.parseLong(str(o, "time"));
                    if (!str(p, "startTime").isEmpty() && t < time(str(p, "startTime"), 0)) continue;
                    if (!str(p, "endTime").isEmpty() && t > time(str(p, "endTime"), 86400000L - 1)) continue;
                    list.add(o);
                }
                return page(list, intOr(p, "pageNo", 1), intOr(p, "pageSize", 10));
            }
            case "v2/ball/cancelOrder": {
                JsonObject o = find(mine(orders, a), "id", str(p, "id"));
                if (o == null || !"1".equals(str(o, "status"))) throw new Fail("-1", "This order can't be cancelled");
                if (startOf(match(str(o, "matchId"))) <= System.currentTimeMillis()) throw new Fail("-1", "The match has already started");
                BigDecimal giftUsed = dec(str(o, "giftUsed"));
                a.gift = a.gift.add(giftUsed);
                a.usable = a.usable.add(dec(str(o, "amount")).subtract(giftUsed));
                o.addProperty("status", "3");
                return new JsonPrimitive("ok");
            }
            case "v2/charge/channel":
                return seed.get("channels");
            case "v2/charge/apply": {
                JsonObject ch = null;
                for (JsonElement e : seed.getAsJsonArray("channels")) {
                    if (str(e.getAsJsonObject(), "id").equals(str(p, "id"))) ch = e.getAsJsonObject();
                }
                if (ch == null) throw new Fail("-1", "Please choose a payment channel");
                BigDecimal min = dec(seed.getAsJsonArray("rechargeAmounts").get(0).getAsString());
                BigDecimal amount = amount(str(p, "count"));
                if (amount.compareTo(min) < 0) throw new Fail("-1", "The minimum deposit is " + min.toPlainString());
                JsonObject r = record(a, "C");
                r.addProperty("amount", money(amount));
                r.addProperty("status", "1");
                r.addProperty("channel", str(ch, "bankCode"));
                r.addProperty("reported", false);
                recharges.add(r);
                JsonObject o = obj("type", "1");
                o.addProperty("url", baseUrl() + "pay/" + str(r, "code"));
                o.addProperty("vaNumber", "");
                if ("PAYTM".equals(str(ch, "bankCode"))) { // paid in the Paytm SDK: type "4", its order in vaNumber
                    JsonObject order = obj("orderID", str(r, "code"));
                    order.addProperty("mid", "stub-mid");
                    order.addProperty("txnToken", UUID.randomUUID().toString());
                    order.addProperty("amount", str(r, "amount"));
                    o.addProperty("type", "4");
                    o.addProperty("vaNumber", order.toString());
                }
                return o;
            }
            case "v2/user/noNoticeList": {
                JsonArray out = new JsonArray();
                for (JsonObject r : mine(recharges, a)) {
                    if ("3".equals(str(r, "status")) && !r.get("reported").getAsBoolean()) {
                        JsonObject o = obj("code", str(r, "code"));
                        o.addProperty("amount", dec(str(r, "amount")));
                        o.addProperty("amountCurrency", "INR");
                        out.add(o);
                    }
                }
                return out;
            }
            case "v2/user/updateNotice":
                for (String c : str(p, "code").split(",")) {
                    JsonObject r = find(mine(recharges, a), "code", c.trim());
                    if (r != null) r.addProperty("reported", true);
                }
                return new JsonPrimitive("ok");
            case "v2/act/bonus/take":
                if (!"0".equals(a.takeBonus)) throw new Fail("-1", "The bonus has already been taken");
                a.takeBonus = "1";
                a.gift = a.gift.add(dec(config("new_user_bonus_amount")));
                return new JsonPrimitive("ok");
            case "v2/act/cashbonus/my":
                return bonus(a);
            case "v2/act/cashbonus/post":
                if ("1".equals(str(p, "type"))) a.questShare = true;
                else if ("2".equals(str(p, "type"))) a.questVideo = true;
                else throw new Fail("-1", "Unknown task type");
                return new JsonPrimitive("ok");
            case "v2/act/cashbonus/take": {
                if (questStatus(a) != 2) throw new Fail("-1", "Finish all the tasks first");
                BigDecimal award = dec(seed.getAsJsonObject("quest").get("award").getAsString());
                a.gift = a.gift.add(award);
                a.questRevenue = a.questRevenue.add(award);
                a.questStatus = 3;
                return new JsonPrimitive("ok");
            }
            case "v2/act/cashbonus/join": {
                int s = questStatus(a);
                if (s == 1 || s == 2) throw new Fail("-1", "The quest is still running");
                a.questStatus = 1;
                a.questStart = System.currentTimeMillis();
                a.questShare = false;
                a.questVideo = false;
                return new JsonPrimitive("ok");
            }
            case "v2/ball/inviteList":
                return inviteList(a);
            case "v2/activity/receive/invite":
            case "v2/ball/receive": {
                JsonObject r = find(inviteList(a), "id", str(p, "id"));
                if (r == null || r.get("status").getAsInt() != 2) throw new Fail("-1", "This reward can't be claimed");
                a.rewardsTaken.add(str(p, "id"));
                a.gift = a.gift.add(dec(str(r, "reward")));
                return new JsonPrimitive("ok");
            }
            case "v2/user/inviteSummary":
                return seed.get("inviteSummary");
            case "v2/ai/team":
                return teamInfo(a);
            case "v2/ai/teamItem": {
                int tier = intOr(p, "type", 1);
                List<JsonObject> list = new ArrayList<>();
                for (Acc m : tier(a, tier)) {
                    JsonObject o = obj("userId", m.userId);
                    o.addProperty("nickname", m.nickname);
                    o.addProperty("email", m.email);
                    o.addProperty("photo", m.photo);
                    o.addProperty("level", String.valueOf(tier));
                    o.addProperty("createTime", String.valueOf(m.created));
                    o.addProperty("rechargeAmount", money(sum(mine(recharges, m), "3")));
                    o.addProperty("betAmount", money(sum(mine(orders, m), null)));
                    list.add(o);
                }
                return page(list, intOr(p, "pageNo", 1), intOr(p, "pageSize", 10));
            }
            case "v2/ai/teamProfit": {
                List<JsonObject> items = profitItems(a, null);
                String today = day(System.currentTimeMillis()), yesterday = day(System.currentTimeMillis() - 86400000L);
                BigDecimal t = BigDecimal.ZERO, y = BigDecimal.ZERO, all = BigDecimal.ZERO;
                JsonArray top = new JsonArray();
                for (JsonObject i : items) {
                    BigDecimal v = dec(str(i, "amount"));
                    all = all.add(v);
                    if (today.equals(str(i, "date"))) t = t.add(v);
                    if (yesterday.equals(str(i, "date"))) y = y.add(v);
                    if (top.size() < intOr(p, "size", 10)) top.add(i);
                }
                JsonObject o = obj("today", money(t));
                o.addProperty("yesterday", money(y));
                o.addProperty("total", money(all));
                o.add("totalItem", top);
                return o;
            }
            case "v2/ai/teamProfitItem": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject i : profitItems(a, str(p, "type"))) {
                    String d = str(i, "date");
                    if (!str(p, "startDate").isEmpty() && d.compareTo(str(p, "startDate")) < 0) continue;
                    if (!str(p, "endDate").isEmpty() && d.compareTo(str(p, "endDate")) > 0) continue;
                    list.add(i);
                }
                return page(list, intOr(p, "pageNo", 1), intOr(p, "pageSize", 10));
            }
            default:
                throw new IllegalStateException(path);
        }
    }

    // ---- accounts ----

    private void addAccount(Acc a) {
        seq++;
        if (a.userId == null) a.userId = "U" + (1000 + seq);
        if (a.inviteCode == null) a.inviteCode = UUID.randomUUID().toString().replace("-", "").substring(0, 6).toUpperCase(Locale.ROOT);
        a.created = System.currentTimeMillis();
        a.questStart = a.created;
        if (a.cards == null) a.cards = new ArrayList<>();
        if (a.notices == null) a.notices = new ArrayList<>();
        if (a.read == null) a.read = new HashSet<>();
        if (a.rewardsTaken == null) a.rewardsTaken = new HashSet<>();
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if ("1".equals(str(n, "type"))) notice(a, str(n, "title"), str(n, "content"));
        }
        accounts.put(a.userId, a);
    }

    private JsonObject register(JsonObject p) {
        String email = str(p, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new Fail("-1", "Please enter a valid email");
        if (byEmail(email) != null) throw new Fail("-1", "This email is already registered");
        checkPwd(str(p, "loginPwd"));
        Acc inviter = null;
        if (!str(p, "inviteCode").isEmpty()) {
            for (Acc x : accounts.values()) {
                if (str(p, "inviteCode").equalsIgnoreCase(x.inviteCode)) inviter = x;
            }
            if (inviter == null) throw new Fail("-1", "This invite code does not exist");
        }
        Acc a = new Acc();
        a.email = email;
        a.loginPwd = str(p, "loginPwd");
        a.nickname = str(p, "nickname").isEmpty() ? email.substring(0, email.indexOf('@')) : str(p, "nickname");
        if (!str(p, "countryCode").isEmpty()) a.countryCode = str(p, "countryCode");
        a.mobile = str(p, "mobile");
        a.inviter = inviter == null ? null : inviter.userId;
        addAccount(a);
        return login(a);
    }

    private static void checkPwd(String pwd) {
        if (!pwd.matches(PWD_RULE)) throw new Fail("-1", "The password must be 6-16 letters and digits, with both");
    }

    private JsonObject login(Acc a) {
        String token = "T" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.userId);
        return loginModel(a, token);
    }

    private static JsonObject loginModel(Acc a, String token) {
        JsonObject o = obj("token", token);
        o.addProperty("userId", a.userId);
        o.addProperty("nickname", a.nickname);
        o.addProperty("email", a.email);
        o.addProperty("photo", a.photo);
        o.addProperty("newUserFlag", a.newUserFlag);
        return o;
    }

    private Acc user(JsonObject p) {
        String id = tokens.get(str(p, "token"));
        if (id == null) throw new Fail("4", "Your login has expired, please log in again");
        return accounts.get(id);
    }

    private Acc byEmail(String email) {
        for (Acc a : accounts.values()) {
            if (!a.email.isEmpty() && a.email.equalsIgnoreCase(email.trim())) return a;
        }
        return null;
    }

    private JsonObject userInfo(Acc a) {
        JsonObject o = obj("userId", a.userId);
        o.addProperty("loginName", a.email.isEmpty() ? a.nickname : a.email);
        o.addProperty("email", a.email);
        o.addProperty("nickname", a.nickname);
        o.addProperty("photo", a.photo);
        o.addProperty("countryCode", a.countryCode);
        JsonObject c = find(seed.getAsJsonArray("countries"), "code", a.countryCode);
        o.addProperty("interCode", c == null ? "" : str(c, "interCode"));
        o.addProperty("mobile", a.mobile);
        o.addProperty("realName", a.realName);
        o.addProperty("identifyStatus", a.identifyStatus);
        o.addProperty("tradepwdFlag", a.tradePwd != null);
        o.addProperty("isTradepwdFlag", a.tradePwd != null);
        o.addProperty("wFlag", "0");
        long unread = a.notices.stream().filter(n -> !a.read.contains(str(n, "id"))).count();
        o.addProperty("smsCount", String.valueOf(unread));
        o.addProperty("takeBonusClickStatus", a.takeBonus);
        o.addProperty("inviteCode", a.inviteCode);
        o.addProperty("newUserFlag", a.newUserFlag);
        return o;
    }

    // ---- emailed codes ----

    private JsonObject sendCode(JsonObject p) {
        String biz = str(p, "bizType");
        String email = str(p, "email").trim();
        if (email.isEmpty() && tokens.containsKey(str(p, "token"))) email = user(p).email;
        if (email.isEmpty()) throw new Fail("-1", "Please bind an email first");
        if (Codes.RESET_PASSWORD.equals(biz) && byEmail(email) == null) throw new Fail("-1", "This email is not registered");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(email.toLowerCase(Locale.ROOT) + "|" + biz, code);
        System.out.println("[outbox] to=" + email + " bizType=" + biz + " code=" + code);
        return success();
    }

    private void checkCode(String email, String biz, String captcha) {
        String key = email.toLowerCase(Locale.ROOT) + "|" + biz;
        if (captcha.isEmpty() || !captcha.equals(codes.get(key))) throw new Fail("-1", "The verification code is wrong");
        codes.remove(key);
    }

    private static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", true);
        o.addProperty("success", true);
        return o;
    }

    // ---- notices ----

    private void notice(Acc a, String title, String content) {
        JsonObject n = new JsonObject();
        String id = "P" + (++seq);
        n.addProperty("id", id);
        n.addProperty("code", id);
        n.addProperty("smsCode", id);
        n.addProperty("reqCode", Codes.NOTICE_PAGE_PERSONAL);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("createDatetime", date(System.currentTimeMillis()));
        n.addProperty("updateDatetime", date(System.currentTimeMillis()));
        a.notices.add(0, n);
    }

    private List<JsonObject> personalNotices(Acc a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : a.notices) {
            JsonObject o = n.deepCopy();
            o.addProperty("status", a.read.contains(str(n, "id")) ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> systemNotices(Acc a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!"0".equals(str(n, "type"))) continue;
            JsonObject o = obj("id", str(n, "id"));
            o.addProperty("code", str(n, "id"));
            o.addProperty("smsCode", str(n, "id"));
            o.addProperty("reqCode", Codes.NOTICE_PAGE_SYSTEM);
            o.addProperty("title", str(n, "title"));
            o.addProperty("content", str(n, "content"));
            String d = date(t0 - n.get("minutesAgo").getAsLong() * 60000);
            o.addProperty("createDatetime", d);
            o.addProperty("updateDatetime", d);
            o.addProperty("status", a != null && a.read.contains(str(n, "id")) ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    // ---- matches, odds, bets ----

    private JsonObject match(String id) {
        JsonObject m = matches.get(id);
        if (m == null) throw new Fail("-1", "Match not found");
        return m;
    }

    private static long startOf(JsonObject m) {
        return Long.parseLong(str(m, "startTime"));
    }

    private JsonObject game(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "league", "leagueSimp", "homeTeam", "awayTeam", "homeIcon", "awayIcon", "startTime"}) {
            o.addProperty(k, str(m, k));
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject x : orders) {
            if (str(m, "id").equals(str(x, "matchId")) && !"3".equals(str(x, "status"))) total = total.add(dec(str(x, "amount")));
        }
        o.addProperty("amount", money(total));
        return o;
    }

    private JsonObject detail(JsonObject m) {
        JsonObject o = game(m);
        o.addProperty("tips", str(m, "tips"));
        boolean done = m.get("finished").getAsBoolean();
        o.addProperty("status", done ? 3 : startOf(m) > System.currentTimeMillis() ? 1 : 2);
        for (String k : new String[]{"homeScore", "awayScore", "homeHalfScore", "awayHalfScore"}) {
            o.addProperty(k, m.has(k) ? str(m, k) : "0");
        }
        return o;
    }

    /**
     * The odds of a match, full time or first half (ids end in "_h"): type "1" correct score (rate), "2" anti (the
     * score does not happen; rate = anti).
     */
    private List<JsonObject> rates(JsonObject m, boolean half, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(half ? "halfRates" : "rates")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject o = obj("id", str(m, "id") + "_" + str(r, "h") + "_" + str(r, "a") + (half ? "_h" : ""));
            o.addProperty("homeScore", str(r, "h"));
            o.addProperty("awayScore", str(r, "a"));
            o.addProperty("rate", "2".equals(type) ? str(r, "anti") : str(r, "rate"));
            o.addProperty("remFlag", r.has("remFlag") ? r.get("remFlag").getAsInt() : 0);
            o.addProperty("type", Integer.parseInt(type));
            out.add(o);
        }
        return out;
    }

    private JsonElement buy(Acc a, JsonObject p) {
        String type = str(p, "type").isEmpty() ? "1" : str(p, "type");
        String[] rid = str(p, "rid").split("_");
        if (rid.length < 3) throw new Fail("-1", "Please choose the odds");
        JsonObject m = match(rid[0]);
        boolean half = rid.length > 3;
        JsonObject rate = find(rates(m, half, type), "id", str(p, "rid"));
        if (rate == null) throw new Fail("-1", "Please choose the odds");
        if (m.get("finished").getAsBoolean() || startOf(m) <= System.currentTimeMillis()) throw new Fail("-1", "Betting on this match has closed");
        BigDecimal amount = amount(str(p, "amount"));
        boolean withGift = rate.get("remFlag").getAsInt() == 1;
        BigDecimal available = withGift ? a.usable.add(a.gift) : a.usable;
        if (amount.compareTo(available) > 0) throw new Fail("-1", "Insufficient balance");
        BigDecimal fromUsable = amount.min(a.usable);
        BigDecimal giftUsed = amount.subtract(fromUsable);
        a.usable = a.usable.subtract(fromUsable);
        a.gift = a.gift.subtract(giftUsed);
        JsonObject o = record(a, "B");
        o.addProperty("id", "O" + seq);
        o.addProperty("matchId", str(m, "id"));
        for (String k : new String[]{"league", "leagueSimp", "homeTeam", "awayTeam", "homeIcon", "awayIcon", "startTime"}) {
            o.addProperty(k, str(m, k));
        }
        o.addProperty("amount", money(amount));
        o.addProperty("rate", str(rate, "rate"));
        o.addProperty("profit", money(amount.multiply(dec(str(rate, "rate")))));
        o.addProperty("time", str(o, "applyDatetimeLong"));
        o.addProperty("homeScore", str(rate, "homeScore"));
        o.addProperty("awayScore", str(rate, "awayScore"));
        o.addProperty("homeResult", "");
        o.addProperty("awayResult", "");
        o.addProperty("type", Integer.parseInt(type));
        o.addProperty("half", half);
        o.addProperty("status", "1");
        o.addProperty("giftUsed", money(giftUsed));
        orders.add(0, o);
        return new JsonPrimitive("ok");
    }

    // ---- money ----

    private JsonObject record(Acc a, String prefix) {
        JsonObject r = new JsonObject();
        long now = System.currentTimeMillis();
        r.addProperty("code", prefix + now + (++seq));
        r.addProperty("userId", a.userId);
        r.addProperty("applyDatetimeLong", String.valueOf(now));
        return r;
    }

    private JsonElement bindCard(Acc a, JsonObject p) {
        JsonObject bank = null;
        for (JsonElement e : seed.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "id").equals(str(p, "bankId")) || str(b, "bankCode").equals(str(p, "bankCode"))) bank = b;
        }
        if (bank == null) throw new Fail("-1", "Please choose a bank");
        if (str(p, "bankcardNumber").isEmpty() || str(p, "realName").isEmpty()) throw new Fail("-1", "Please enter the card number and name");
        if (find(a.cards, "bankcardNumber", str(p, "bankcardNumber")) != null) throw new Fail("-1", "This card is already bound");
        JsonObject c = obj("code", "K" + (++seq));
        c.addProperty("bankName", str(bank, "bankName"));
        c.addProperty("bankCode", str(bank, "bankCode"));
        c.addProperty("logo", str(bank, "logo"));
        for (String k : new String[]{"bankcardNumber", "realName", "ifsc", "mobile"}) c.addProperty(k, str(p, k));
        a.cards.add(c);
        return new JsonObject();
    }

    private JsonElement withdraw(Acc a, JsonObject p) {
        JsonObject card = find(a.cards, "code", str(p, "cardCode"));
        if (card == null) throw new Fail("-1", "Please choose a bank card");
        BigDecimal amount = amount(str(p, "amount"));
        if (amount.compareTo(a.usable) > 0) throw new Fail("-1", "Insufficient balance");
        if ("0".equals(a.identifyStatus) || "3".equals(a.identifyStatus)) throw new Fail("-1", "Please complete identity verification first");
        if (a.tradePwd == null) throw new Fail("-1", "Please set a payment password first");
        if (!a.tradePwd.equals(str(p, "tradePwd"))) throw new Fail("-1", "The payment password is wrong");
        checkCode(a.email, Codes.WITHDRAW, str(p, "captcha"));
        a.usable = a.usable.subtract(amount);
        JsonObject r = record(a, "W");
        r.addProperty("amount", money(amount));
        r.addProperty("fee", money(amount.multiply(dec(config("withdraw_fee_rate")))));
        r.addProperty("payCardNo", str(card, "bankcardNumber"));
        r.addProperty("bankName", str(card, "bankName"));
        r.addProperty("status", "1");
        withdrawals.add(0, r);
        return obj("code", str(r, "code"));
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            if (v.signum() > 0) return v;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail("-1", "Please enter a valid amount");
    }

    private static BigDecimal sum(List<JsonObject> list, String status) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject o : list) {
            if (status == null ? !"3".equals(str(o, "status")) : status.equals(str(o, "status"))) s = s.add(dec(str(o, "amount")));
        }
        return s;
    }

    // ---- daily quest, invite rewards, team ----

    private int questStatus(Acc a) {
        int s = a.questStatus;
        int hours = seed.getAsJsonObject("quest").get("hours").getAsInt();
        if ((s == 1 || s == 2) && System.currentTimeMillis() > a.questStart + hours * 3600000L) return a.questStatus = 4;
        if (s == 1) {
            boolean all = true;
            for (JsonElement e : questTasks(a)) all &= e.getAsJsonObject().get("status").getAsInt() == 1;
            if (all) a.questStatus = 2;
        }
        return a.questStatus;
    }

    private JsonArray questTasks(Acc a) {
        int[] done = {a.questShare ? 1 : 0, a.questVideo ? 1 : 0, 0, 0, 0};
        for (Acc m : tier(a, 1)) if (m.created >= a.questStart) done[2]++;
        for (JsonObject r : mine(recharges, a)) if ("3".equals(str(r, "status")) && time(str(r, "applyDatetimeLong"), 0) >= a.questStart) done[3]++;
        for (JsonObject o : mine(orders, a)) if (!"3".equals(str(o, "status")) && time(str(o, "time"), 0) >= a.questStart) done[4]++;
        JsonArray out = new JsonArray();
        JsonArray tasks = seed.getAsJsonObject("quest").getAsJsonArray("tasks");
        for (int i = 0; i < tasks.size(); i++) {
            JsonObject t = tasks.get(i).getAsJsonObject().deepCopy();
            int plan = t.get("planQty").getAsInt();
            t.addProperty("planQty", String.valueOf(plan));
            t.addProperty("completedQty", String.valueOf(Math.min(done[i], plan)));
            t.addProperty("status", done[i] >= plan ? 1 : 0);
            if (!t.has("ext")) t.addProperty("ext", "");
            out.add(t);
        }
        return out;
    }

    private JsonObject bonus(Acc a) {
        JsonObject q = seed.getAsJsonObject("quest");
        int status = questStatus(a);
        JsonObject o = new JsonObject();
        o.addProperty("actInstanceId", 1);
        o.addProperty("actInstanceStartTime", a.questStart);
        o.addProperty("actInstancePlanEndTime", a.questStart + q.get("hours").getAsInt() * 3600000L);
        o.addProperty("inviteQty", String.valueOf(tier(a, 1).size()));
        o.addProperty("displayTotalRevenue", money(a.questRevenue));
        o.addProperty("totalRevenue", money(a.questRevenue));
        o.addProperty("rule", str(q, "rule"));
        o.addProperty("award", str(q, "award"));
        o.addProperty("bgImg", str(q, "bgImg"));
        o.addProperty("bgImg2", str(q, "bgImg2"));
        o.addProperty("joinStatus", status);
        o.add("bonusItemList", questTasks(a));
        o.add("inviteItemList", new JsonArray());
        return o;
    }

    private JsonArray inviteList(Acc a) {
        int invited = tier(a, 1).size();
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("inviteRewards")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            int num = o.get("num").getAsInt();
            o.addProperty("currNum", Math.min(invited, num));
            o.addProperty("status", a.rewardsTaken.contains(str(o, "id")) ? 1 : invited >= num ? 2 : 3);
            out.add(o);
        }
        return out;
    }

    /** Team members of tier 1..3: registered with the user's invite code, or with a tier n-1 member's. */
    private List<Acc> tier(Acc a, int n) {
        Set<String> level = new HashSet<>(Set.of(a.userId));
        List<Acc> members = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            members = new ArrayList<>();
            for (Acc x : accounts.values()) if (x.inviter != null && level.contains(x.inviter)) members.add(x);
            level = new HashSet<>();
            for (Acc x : members) level.add(x.userId);
        }
        return members;
    }

    private JsonObject teamInfo(Acc a) {
        JsonObject team = seed.getAsJsonObject("team");
        BigDecimal exp = BigDecimal.ZERO;
        for (int t = 1; t <= 3; t++) for (Acc m : tier(a, t)) exp = exp.add(sum(mine(recharges, m), "3"));
        int e = exp.intValue();
        JsonArray levels = new JsonArray();
        int level = 0;
        for (JsonElement x : team.getAsJsonArray("levels")) {
            levels.add(obj("minExp", x.getAsString()));
            if (e >= x.getAsInt()) level++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("currentExp", e);
        o.addProperty("maxExp", levels.get(Math.min(level, levels.size() - 1)).getAsJsonObject().get("minExp").getAsString());
        o.addProperty("nextLevel", String.valueOf(Math.min(level + 1, levels.size())));
        o.addProperty("oneNum", String.valueOf(tier(a, 1).size()));
        o.addProperty("twoNum", String.valueOf(tier(a, 2).size()));
        o.addProperty("threeNum", String.valueOf(tier(a, 3).size()));
        o.addProperty("rule", str(team, "rule"));
        o.add("levelList", levels);
        return o;
    }

    /** Commissions on the team's bets (type "1": settled orders' amounts) and deposits (type "2": paid), newest first. */
    private List<JsonObject> profitItems(Acc a, String type) {
        JsonObject team = seed.getAsJsonObject("team");
        List<JsonObject> out = new ArrayList<>();
        for (int t = 1; t <= 3; t++) {
            for (Acc m : tier(a, t)) {
                if (!"2".equals(type)) {
                    for (JsonObject o : mine(orders, m)) {
                        if ("2".equals(str(o, "status"))) out.add(profitItem(m, t, "1", str(o, "amount"), team.getAsJsonArray("betRates"), o.get("settled").getAsLong()));
                    }
                }
                if (!"1".equals(type)) {
                    for (JsonObject r : mine(recharges, m)) {
                        if ("3".equals(str(r, "status"))) out.add(profitItem(m, t, "2", str(r, "amount"), team.getAsJsonArray("rechargeRates"), Long.parseLong(str(r, "applyDatetimeLong"))));
                    }
                }
            }
        }
        out.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
        return out;
    }

    private static JsonObject profitItem(Acc m, int tier, String type, String base, JsonArray rates, long when) {
        JsonObject o = obj("nickname", m.nickname);
        o.addProperty("userId", m.userId);
        o.addProperty("level", String.valueOf(tier));
        o.addProperty("type", type);
        o.addProperty("baseAmount", base);
        o.addProperty("amount", money(dec(base).multiply(dec(rates.get(tier - 1).getAsString()))));
        o.addProperty("createTime", String.valueOf(when));
        o.addProperty("date", day(when));
        return o;
    }

    // ---- small helpers ----

    private String config(String ckey) {
        return str(find(seed.getAsJsonArray("config"), "ckey", ckey), "cvalue");
    }

    private static List<JsonObject> mine(List<JsonObject> all, Acc a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (a.userId.equals(str(o, "userId"))) out.add(o);
        return out;
    }

    private static JsonObject page(List<JsonObject> all, int pageNo, int size) {
        pageNo = Math.max(pageNo, 1);
        size = Math.max(size, 1);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("pageNO", pageNo);
        o.addProperty("pageNum", pageNo);
        o.addProperty("pageSize", size);
        o.addProperty("total", all.size());
        o.addProperty("totalCount", all.size());
        o.addProperty("totalPage", (all.size() + size - 1) / size);
        o.add("list", list);
        return o;
    }

    private static JsonObject find(Iterable<?> list, String key, String value) {
        for (Object e : list) {
            JsonObject o = e instanceof JsonObject ? (JsonObject) e : ((JsonElement) e).getAsJsonObject();
            if (str(o, key).equals(value)) return o;
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        return find((Iterable<?>) list, key, value);
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intOr(JsonObject o, String key, int def) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static BigDecimal dec(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A time given as ms or yyyy-MM-dd[ HH:mm[:ss]] (plus extra for a bare date), or 0. */
    private static long time(String s, long extra) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
                try {
                    return new SimpleDateFormat(f, Locale.US).parse(s).getTime() + (f.length() == 10 ? extra : 0);
                } catch (java.text.ParseException ignored) {
                }
            }
            return 0;
        }
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(ms));
    }

    /** The notices' date format, which `new Date(String)` parses. */
    private static String date(long ms) {
        return new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US).format(new Date(ms));
    }
}
