// Replacement of the app's backend (stand-in; the real one can't be had): a small in-memory HTTP
// server on 127.0.0.1:18080 serving the endpoints the passenger app calls (shared/backend.md) with the
// contract of its Retrofit interfaces. The driver side is not rebuilt: the public driver methods below
// change a request/ride the way a driver would and return the push data the app's messaging service
// would receive for it (a test hands it on as the RemoteMessage data).
package com.zalvinia.ent.onetaxi.backend;

import com.google.android.libraries.places.compat.Places;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalvinia.ent.onetaxi.backend.Seed.Fleet;
import com.zalvinia.ent.onetaxi.backend.Seed.Geo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public final class BackendServer {

    /** 18080, as assets/application.properties says; a parallel test run may move it with -Dbackend.port. */
    public static final int PORT = Integer.getInteger("backend.port", 18080);
    public static final String URL = "http://127.0.0.1:" + PORT + "/";
    /** System property holding a Runnable that stops the running server, whatever class loader started it. */
    private static final String STOP_KEY = "onetaxi.backend.stop";
    private static final long TOKEN_SECONDS = 3600;
    private static final Object EMPTY = new Object();
    private static BackendServer running;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>(), refreshes = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>(), offers = new HashMap<>(), pins = new HashMap<>();
    private final Map<String, Picture> pictures = new HashMap<>();
    private final Map<String, List<String>> driverMessages = new HashMap<>();
    private final Map<String, int[]> driverRatings = new HashMap<>();
    private int jobCounter;

    private static final class Account {
        String id, email, passwordHash, fbAccessToken;
        JsonObject profile, request, ride, feedback;
        final List<JsonObject> cards = new ArrayList<>(), vouchers = new ArrayList<>(), history = new ArrayList<>(),
                preorders = new ArrayList<>();
        final Set<String> codes = new HashSet<>();
        final Map<String, String> pushTokens = new HashMap<>();
    }

    private static final class Session {
        Account account;
        String access, refresh;
        long expiresAt;
    }

    private static final class Picture {
        String owner, mimeType;
        byte[] bytes;
    }

    /** An error answer: status plus the key the app reads as error / translationKey. */
    private static final class Err extends RuntimeException {
        final int status;
        final String key;

        Err(int status, String key, String message) {
            super(message);
            this.status = status;
            this.key = key;
        }
    }

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        String method, auth;
        String[] path;
        Handler handler;
    }

    private static final class Req {
        HttpExchange ex;
        final List<String> params = new ArrayList<>();
        Map<String, String> query;
        String body;
        Account account;

        String q(String key) {
            String v = query.get(key);
            check(v != null && !v.isEmpty(), 400, "missingParameter", "Parameter " + key + " is required.");
            return v;
        }

        JsonObject json() {
            JsonElement e = JsonParser.parseString(body);
            check(e.isJsonObject(), 400, "invalidBody", "A JSON object is expected.");
            return e.getAsJsonObject();
        }
    }

    // ------------------------------------------------------------------ lifecycle

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::serve);
        routes();
    }

    /**
     * Starts the server once per class loader (idempotent). A server that another class loader of
     * this JVM started (Robolectric loads classes in its own) is stopped first, so the caller's
     * instance owns the port.
     */
    public static synchronized BackendServer start() {
        if (running != null) {
            return running;
        }
        Object other = System.getProperties().get(STOP_KEY);
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            // The Places SDK stand-in answers place details for the ids this autocomplete gives.
            for (Seed.Place place : Seed.PLACES) {
                Places.register(place.id, place.lat, place.lon);
            }
            running = server;
            Runnable stop = BackendServer::stop;
            System.getProperties().put(STOP_KEY, stop);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Backend can't listen on " + URL, e);
        }
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
            System.getProperties().remove(STOP_KEY);
        }
    }

    /** Drops every account, token, ride, picture and message: back to the seed state. */
    public synchronized void reset() {
        accounts.clear(); sessions.clear(); refreshes.clear(); devices.clear(); offers.clear(); pins.clear();
        pictures.clear(); driverMessages.clear(); driverRatings.clear();
        jobCounter = 0;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Backend stand-in listening on " + URL);
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void on(String method, String auth, String path, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.auth = auth;
        r.path = path.split("/");
        r.handler = handler;
        routes.add(r);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            synchronized (this) {
                out = dispatch(ex);
            }
        } catch (RuntimeException e) {
            Err err = e instanceof Err ? (Err) e : new Err(400, "invalidRequest", String.valueOf(e.getMessage()));
            status = err.status;
            out = obj("message", err.getMessage(), "messageId", 0, "error", err.key, "translationKey", err.key,
                    "error_description", err.getMessage(), "status", err.status);
        }
        byte[] bytes = out == EMPTY ? new byte[0] : out instanceof Picture ? ((Picture) out).bytes
                : gson.toJson(out instanceof JsonElement ? (JsonElement) out : gson.toJsonTree(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof Picture ? ((Picture) out).mimeType : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        String[] segs = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
        for (Route route : routes) {
            if (!route.method.equals(ex.getRequestMethod()) || route.path.length != segs.length) {
                continue;
            }
            Req r = new Req();
            boolean match = true;
            for (int i = 0; i < segs.length && match; i++) {
                String seg = decode(segs[i].replace("+", "%2B"));
                if (route.path[i].equals("*")) {
                    r.params.add(seg);
                } else {
                    match = route.path[i].equals(seg);
                }
            }
            if (match) {
                r.ex = ex;
                r.query = parseForm(ex.getRequestURI().getRawQuery());
                r.body = readBody(ex.getRequestBody());
                authorize(r, route.auth, ex.getRequestHeaders().getFirst("Authorization"));
                return route.handler.handle(r);
            }
        }
        throw new Err(404, "notFound", "No endpoint " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
    }

    /** basic: any client credential; bearer: a live access token this server issued. */
    private void authorize(Req r, String auth, String header) {
        if ("basic".equals(auth)) {
            String client = "";
            try {
                client = header != null && header.startsWith("Basic ")
                        ? new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8) : "";
            } catch (IllegalArgumentException notBase64) {
                // no client
            }
            check(!client.trim().isEmpty(), 401, "unauthorized", "Client authorization is required.");
        } else if ("bearer".equals(auth)) {
            Session s = header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7).trim()) : null;
            check(s != null && s.expiresAt >= System.currentTimeMillis(), 401, "unauthorized",
                    "Authorization has been denied for this request.");
            r.account = s.account;
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            m.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static void check(boolean ok, int status, String key, String message) {
        if (!ok) {
            throw new Err(status, key, message);
        }
    }

    /** A JSON object from key/value pairs; values go through Gson. */
    private JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The element whose key has this value, or null. */
    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static SimpleDateFormat isoFormat() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    private static String iso(long millis) {
        return isoFormat().format(new Date(millis));
    }

    private static String now() {
        return iso(System.currentTimeMillis());
    }

    private static long parseIso(String s) {
        try {
            return isoFormat().parse(s).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new Err(400, "invalidDate", "Date expected as yyyy-MM-ddTHH:mm:ssZ: " + s);
        }
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String email(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    // ------------------------------------------------------------------ routes (paths under backend.baseUrl)

    private void routes() {
        on("POST", "basic", "token", this::token);
        on("GET", "basic", "user/is-email-unique/*", r -> !accounts.containsKey(email(r.params.get(0))));
        on("POST", "basic", "user/forgot-password", this::forgotPassword);
        on("POST", "bearer", "user/message-driver", this::messageDriver);
        on("POST", "basic", "user/connect/sob", r -> connect(r, 2));
        on("POST", "basic", "user/connect/tcs", r -> connect(r, 1));
        on("POST", "basic", "mobile-device/register-device", this::registerDevice);
        on("POST", "bearer", "mobile-device/register-push-token", this::registerPushToken);
        on("GET", "bearer", "customer/profile", r -> r.account.profile);
        on("PUT", "bearer", "customer/profile", this::putProfile);
        on("GET", "bearer", "customer/ride/list", r -> r.account.history);
        on("PUT", "bearer", "customer/profile/add-credit-card", this::addCard);
        on("POST", "bearer", "customer/profile/remove-credit-card", this::removeCard);
        on("POST", "bearer", "customer/profile/default-credit-card", r -> {
            put(r.account.profile, "favouriteCreditCardId", str(card(r.account, r.q("creditCardId")), "id"));
            return EMPTY;
        });
        on("GET", "bearer", "customer/profile/get-credit-cards", r -> r.account.cards);
        on("GET", "bearer", "customer/promotion/get-promotions", r -> r.account.vouchers);
        on("POST", "bearer", "customer/promotion/assign-code/*", this::assignCode);
        on("GET", "basic", "fleet/get-available-in-point", this::fleetsInPoint);
        on("GET", "basic", "fleet/calculate-route-data", this::routeData);
        on("POST", "basic", "fleet/get-ride-offer", this::rideOffer);
        on("POST", "bearer", "ride/book", this::book);
        on("GET", "bearer", "request/current", r -> r.account.request == null ? JsonNull.INSTANCE : r.account.request);
        on("GET", "bearer", "ride/current", r -> r.account.ride == null ? JsonNull.INSTANCE : r.account.ride);
        on("PUT", "bearer", "request/abort", this::abortRequest);
        on("PUT", "bearer", "ride/abort", this::abortRide);
        on("PUT", "bearer", "preorder/abort", this::abortPreorder);
        on("PUT", "bearer", "ride/set-remind", this::setRemind);
        on("POST", "bearer", "ride/rate/*", this::rate);
        on("POST", "bearer", "ride/tip/*", this::tip);
        on("GET", "bearer", "ride/last-ride-feedback", r -> r.account.feedback == null ? JsonNull.INSTANCE : r.account.feedback);
        on("GET", "bearer", "preorder/list", r -> r.account.preorders);
        on("GET", "none", "info-item/list/*", this::infoItems);
        on("GET", "bearer", "payment-pin/*", r -> {
            check(pins.containsKey(r.params.get(0)), 404, "paymentPinNotFound", "No payment PIN " + r.params.get(0));
            return pins.get(r.params.get(0));
        });
        on("POST", "bearer", "payment-pin", this::payWithPin);
        on("POST", "basic", "picture/create", r -> savePicture(r, null));
        on("POST", "bearer", "picture", r -> savePicture(r, r.account.id));
        on("DELETE", "bearer", "picture/*", this::deletePicture);
        on("GET", "bearer", "picture/download/*", r -> {
            check(pictures.containsKey(r.params.get(0)), 404, "pictureNotFound", "No picture " + r.params.get(0));
            return pictures.get(r.params.get(0));
        });
        on("GET", "none", "maps/api/place/autocomplete/json", this::places);
        // last: routes are tried in order, and user/{role} would take user/forgot-password and the like
        on("POST", "basic", "user/*", this::register);
    }

    // ------------------------------------------------------------------ accounts and tokens

    private Object token(Req r) {
        Map<String, String> form = parseForm(r.body);
        String grant = String.valueOf(form.get("grant_type"));
        Account a = null;
        if ("password".equals(grant)) {
            a = accounts.get(email(form.get("UserName")));
            check(a != null && a.passwordHash != null && "customer".equals(form.get("target_api"))
                    && a.passwordHash.equals(hash(a.id, String.valueOf(form.get("Password")))),
                    400, "invalid_grant", "The user name or password is incorrect.");
        } else if ("refresh_token".equals(grant)) {
            Session old = refreshes.remove(String.valueOf(form.get("refresh_token")));
            check(old != null, 400, "invalid_grant", "The refresh token is invalid or expired.");
            sessions.remove(old.access);
            a = old.account;
        } else if ("fb_token".equals(grant)) {
            for (Account each : accounts.values()) {
                a = each.fbAccessToken != null && each.fbAccessToken.equals(form.get("fb_token")) ? each : a;
            }
            check(a != null, 400, "invalid_grant", "No account is linked to this Facebook login.");
        } else {
            throw new Err(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
        return issue(a);
    }

    private JsonObject issue(Account a) {
        Session s = new Session();
        s.account = a;
        s.access = newId().replace("-", "") + newId().replace("-", "");
        s.refresh = newId().replace("-", "");
        long issued = System.currentTimeMillis();
        s.expiresAt = issued + TOKEN_SECONDS * 1000;
        sessions.put(s.access, s);
        refreshes.put(s.refresh, s);
        int language = (int) num(a.profile, "language");
        return obj("access_token", s.access, "token_type", "bearer", "expires_in", TOKEN_SECONDS, "refresh_token", s.refresh,
                "userName", a.email, "language", new String[]{"de", "de", "fr", "it", "en"}[language >= 1 && language <= 4 ? language : 1],
                "userRoles", "Customer", "permissions", 0, "issued", iso(issued), "expires", iso(s.expiresAt));
    }

    /** A customer account with its profile; campaign vouchers come with it. */
    private Account newAccount(String email, int userType, String firstName, String lastName) {
        Account a = new Account();
        a.id = newId();
        a.email = email;
        a.profile = obj("id", a.id, "email", email, "firstName", firstName, "lastName", lastName,
                "favouriteCreditCardId", "", "language", "1", "userType", userType);
        for (Seed.Promotion p : Seed.PROMOTIONS) {
            if (p.code == null) {
                a.vouchers.add(voucher(p));
            }
        }
        accounts.put(email, a);
        return a;
    }

    private Object register(Req r) {
        check("customer".equals(r.params.get(0)), 404, "roleNotFound", "Unknown role " + r.params.get(0));
        JsonObject b = r.json();
        String email = email(str(b, "email")), password = str(b, "password");
        check(!empty(email) && email.contains("@"), 400, "invalidEmail", "A valid e-mail address is required.");
        check(!empty(password) && password.equals(str(b, "confirmPassword")), 400, "passwordsDoNotMatch",
                "Password and confirmation must match.");
        check(!accounts.containsKey(email), 400, "emailNotUnique", "This e-mail address is already registered.");
        Account a = newAccount(email, 0, str(b, "firstName"), str(b, "lastName"));
        a.passwordHash = hash(a.id, password);
        if (!empty(str(b, "facebookToken"))) {
            // the Facebook path sends the Facebook access token as password: it logs in with fb_token later
            a.fbAccessToken = password;
        }
        int language = (int) num(b, "language");
        put(a.profile, "phoneNumber", str(b, "phoneNumber"), "pictureId", str(b, "pictureId"),
                "language", String.valueOf(language >= 1 && language <= 4 ? language : 1));
        return obj("id", a.id, "email", a.email, "firstName", str(b, "firstName"), "lastName", str(b, "lastName"));
    }

    private Object forgotPassword(Req r) {
        JsonObject b = r.json();
        check(accounts.containsKey(email(empty(str(b, "email")) ? str(b, "userName") : str(b, "email"))), 400,
                "userNotFound", "No account with this e-mail address.");
        return EMPTY;
    }

    /** Trades a partner's JWT (SOB 2, TCS 1) for a token; its payload names the customer by e-mail. */
    private Object connect(Req r, int userType) {
        JsonObject claims;
        try {
            String payload = r.q("jwt").split("\\.")[1];
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Err(400, "invalid_grant", "The partner token can't be read.");
        }
        String email = email(empty(str(claims, "email")) ? str(claims, "sub") : str(claims, "email"));
        check(!empty(email) && email.contains("@"), 400, "invalid_grant", "The partner token names no e-mail address.");
        Account a = accounts.get(email);
        a = a != null ? a : newAccount(email, userType, str(claims, "given_name"), str(claims, "family_name"));
        put(a.profile, "userType", userType);
        return issue(a);
    }

    private Object registerDevice(Req r) {
        JsonObject b = r.json();
        check(!empty(str(b, "deviceId")), 400, "missingDeviceId", "deviceId is required.");
        devices.put(str(b, "deviceId"), b);
        return EMPTY;
    }

    /** An empty push token is the app's logout: the device gets no more pushes for this customer. */
    private Object registerPushToken(Req r) {
        JsonObject b = r.json();
        if (empty(str(b, "pushToken"))) {
            r.account.pushTokens.remove(String.valueOf(str(b, "deviceId")));
        } else {
            r.account.pushTokens.put(String.valueOf(str(b, "deviceId")), str(b, "pushToken"));
        }
        return EMPTY;
    }

    private Object messageDriver(Req r) {
        JsonObject b = r.json(), ride = r.account.ride;
        check(ride != null && str(ride, "driverId").equals(str(b, "receiver")), 400, "driverNotFound",
                "The receiver is not the driver of your current ride.");
        driverMessages.computeIfAbsent(str(b, "receiver"), k -> new ArrayList<>()).add(String.valueOf(str(b, "message")));
        return EMPTY;
    }

    // ------------------------------------------------------------------ profile, cards, vouchers, pictures

    private Object putProfile(Req r) {
        JsonObject b = r.json();
        Account a = r.account;
        // id, e-mail and customer type belong to the account, not to the edit
        put(b, "id", a.id, "email", a.email, "userType", (int) num(a.profile, "userType"));
        a.profile = b;
        return b;
    }

    private static JsonObject card(Account a, String cardId) {
        JsonObject c = find(a.cards, "id", cardId);
        check(c != null, 404, "creditCardNotFound", "No credit card " + cardId);
        return c;
    }

    /** The first card becomes the default one. */
    private Object addCard(Req r) {
        JsonObject c = r.json();
        Account a = r.account;
        check(!empty(str(c, "alias")) && !empty(str(c, "lastDigits")), 400, "invalidCreditCard", "alias and lastDigits are required.");
        put(c, "id", empty(str(c, "id")) ? newId() : str(c, "id"), "customerId", a.id);
        a.cards.add(c);
        if (empty(str(a.profile, "favouriteCreditCardId"))) {
            put(a.profile, "favouriteCreditCardId", str(c, "id"));
        }
        return c;
    }

    private Object removeCard(Req r) {
        Account a = r.account;
        JsonObject c = card(a, r.q("creditCardId"));
        a.cards.remove(c);
        if (str(c, "id").equals(str(a.profile, "favouriteCreditCardId"))) {
            put(a.profile, "favouriteCreditCardId", a.cards.isEmpty() ? "" : str(a.cards.get(0), "id"));
        }
        return EMPTY;
    }

    private JsonObject voucher(Seed.Promotion p) {
        List<String> names = new ArrayList<>();
        for (String fleetId : p.fleetIds) {
            names.add(Seed.fleet(fleetId).name);
        }
        return obj("name", p.name, "description", p.description, "value", p.value, "validUntil", p.validUntil,
                "fleetIds", p.fleetIds, "fleetNames", names, "type", String.valueOf(p.type), "isUsed", false, "id", newId());
    }

    private Object assignCode(Req r) {
        String code = r.params.get(0).trim().toUpperCase(Locale.ROOT);
        for (Seed.Promotion p : Seed.PROMOTIONS) {
            if (code.equals(p.code)) {
                check(parseIso(p.validUntil) >= System.currentTimeMillis(), 400, "promotionCodeExpired", "This code has expired.");
                check(r.account.codes.add(code), 400, "promotionCodeAlreadyUsed", "This code was already assigned to you.");
                r.account.vouchers.add(voucher(p));
                return EMPTY;
            }
        }
        throw new Err(400, "promotionCodeNotFound", "Unknown promotion code " + code);
    }

    /** picture/create (before registration) keeps no owner; picture (logged in) belongs to the customer. */
    private Object savePicture(Req r, String owner) {
        JsonObject b = r.json();
        Picture p = new Picture();
        try {
            p.bytes = Base64.getMimeDecoder().decode(String.valueOf(str(b, "file")));
        } catch (IllegalArgumentException e) {
            throw new Err(400, "invalidPicture", "file must be Base64.");
        }
        check(p.bytes.length > 0, 400, "invalidPicture", "file is empty.");
        p.owner = owner;
        p.mimeType = empty(str(b, "mimeType")) ? "image/jpeg" : str(b, "mimeType");
        String id = newId();
        pictures.put(id, p);
        return obj("id", id, "fileName", str(b, "fileName"), "mimeType", p.mimeType);
    }

    private Object deletePicture(Req r) {
        String id = r.params.get(0);
        Picture p = pictures.get(id);
        check(p != null && (p.owner == null || p.owner.equals(r.account.id)), 404, "pictureNotFound", "No picture " + id);
        pictures.remove(id);
        return EMPTY;
    }

    // ------------------------------------------------------------------ fleets, routes, offers

    private static double coord(Req r, String key) {
        try {
            return Double.parseDouble(r.q(key));
        } catch (NumberFormatException e) {
            throw new Err(400, "invalidCoordinate", key + " must be a number.");
        }
    }

    /** Minutes until the fleet's car reaches the point; null for a fleet booked by phone. */
    private static Double arrival(Fleet f, double lat, double lon) {
        return f.fms ? Geo.minutes(Geo.roadKm(f.lat, f.lon, lat, lon)) + 2 : null;
    }

    /** A fleet whose driver is on a ride shows as inactive. */
    private boolean busy(Fleet f) {
        for (Account a : accounts.values()) {
            if (a.ride != null && f.id.equals(str(a.ride, "fleetId"))) {
                return true;
            }
        }
        return false;
    }

    private Object fleetsInPoint(Req r) {
        double lat = coord(r, "latitude"), lon = coord(r, "longitude");
        List<Fleet> near = Seed.fleetsNear(lat, lon);
        near.sort((x, y) -> Double.compare(x.fms ? arrival(x, lat, lon) : Double.MAX_VALUE, y.fms ? arrival(y, lat, lon) : Double.MAX_VALUE));
        JsonArray found = new JsonArray();
        String featured = null;
        for (Fleet f : near) {
            boolean active = !busy(f);
            featured = featured == null && active && f.fms ? f.id : featured;
            found.add(obj("id", f.id, "name", f.name, "type", String.valueOf(f.type), "time", arrival(f, lat, lon),
                    "unitPrice", f.unitPrice, "isFms", f.fms, "phoneNumber", f.phoneNumber, "isActive", active));
        }
        return obj("featuredFleetId", featured, "foundFleets", found);
    }

    private Object routeData(Req r) {
        double oLat = coord(r, "originLatitude"), oLon = coord(r, "originLongitude");
        double dLat = coord(r, "destinationLatitude"), dLon = coord(r, "destinationLongitude");
        double km = Geo.roadKm(oLat, oLon, dLat, dLon);
        return obj("routeDistance", km, "time", Geo.minutes(km), "originAddress", Geo.address(oLat, oLon),
                "destinationAddress", Geo.address(dLat, dLon));
    }

    /** Prices the ride from the coordinates and the fleet's fares; the signature lets ride/book find the offer again. */
    private Object rideOffer(Req r) {
        JsonObject b = r.json();
        Fleet f = Seed.fleet(str(b, "fleetId"));
        JsonObject o = b.getAsJsonObject("origin"), d = b.getAsJsonObject("destination");
        check(f != null && o != null && d != null, 400, "invalidOffer", "fleetId, origin and destination are required.");
        double oLat = num(o, "latitude"), oLon = num(o, "longitude"), dLat = num(d, "latitude"), dLon = num(d, "longitude");
        check(Geo.km(oLat, oLon, f.lat, f.lon) <= f.radiusKm, 400, "fleetNotAvailable", f.name + " does not serve this pickup point.");
        double km = Geo.roadKm(oLat, oLon, dLat, dLon);
        JsonObject offer = obj("fleetId", f.id, "origin", o, "destination", d, "price", Geo.price(f, km),
                "currency", obj("id", "CHF", "sign", "CHF", "shortName", "CHF", "name", "Swiss franc"),
                "startTime", empty(str(b, "startTime")) ? now() : str(b, "startTime"), "rideDistance", km, "rideTime", Geo.minutes(km),
                "originAddress", empty(str(b, "originAddress")) ? Geo.address(oLat, oLon) : str(b, "originAddress"),
                "destinationAddress", empty(str(b, "destinationAddress")) ? Geo.address(dLat, dLon) : str(b, "destinationAddress"),
                "originatedFrom", (int) num(b, "originatedFrom"), "paymentMethod", 0, "signature", newId(),
                "isPreorder", bool(b, "isPreorder"), "originAddressData", b.get("originAddressData"),
                "destinationAddressData", b.get("destinationAddressData"));
        offers.put(str(offer, "signature"), offer.deepCopy());
        return offer;
    }

    // ------------------------------------------------------------------ booking and the ride

    /** The offer (by signature) becomes the current request, paid as the app chose, less a voucher. */
    private Object book(Req r) {
        JsonObject b = r.json();
        Account a = r.account;
        JsonObject offer = offers.get(String.valueOf(str(b, "signature")));
        check(offer != null, 400, "invalidOffer", "The offer is unknown or was already booked; ask for a new one.");
        check(a.ride == null && (a.request == null || bool(a.request, "notAccepted")), 400, "rideAlreadyActive",
                "You already have an active ride or request.");
        Fleet f = Seed.fleet(str(offer, "fleetId"));
        int payment = (int) num(b, "paymentMethod");
        JsonObject card = payment == 1 ? card(a, str(b, "creditCardId")) : null, origin = offer.getAsJsonObject("origin");
        double price = num(offer, "price"), voucherValue = 0;
        String promotionId = str(b, "promotionId");
        if (!empty(promotionId)) {
            JsonObject v = find(a.vouchers, "id", promotionId);
            List<?> fleets = v == null ? null : gson.fromJson(v.get("fleetIds"), List.class);
            check(v != null && !bool(v, "isUsed") && (fleets.isEmpty() || fleets.contains(f.id))
                    && parseIso(str(v, "validUntil")) >= System.currentTimeMillis(), 400, "voucherNotValid",
                    "The voucher can't be used for this ride.");
            put(v, "isUsed", true);
            voucherValue = Math.min(num(v, "value"), price);
        }
        offers.remove(str(offer, "signature"));
        String now = now(), name = (Objects.toString(str(a.profile, "firstName"), "") + " "
                + Objects.toString(str(a.profile, "lastName"), "")).trim();
        a.request = obj("id", newId(), "correlationId", newId(), "customerId", a.id, "customerName", name,
                "customerPictureId", str(a.profile, "pictureId"), "fleetId", f.id, "fleetName", f.name,
                "fleetType", String.valueOf(f.type), "partner", f.name, "creditCardId", str(card, "id"),
                "creditCardLastDigits", str(card, "lastDigits"), "creditCardType", str(card, "type"),
                "origin", origin, "destination", offer.get("destination"), "originAddress", offer.get("originAddress"),
                "destinationAddress", offer.get("destinationAddress"), "rideDistance", offer.get("rideDistance"),
                "rideTime", offer.get("rideTime"), "price", price, "paymentMethod", String.valueOf(payment),
                "isPreorder", offer.get("isPreorder"), "jobIdentifier", String.format(Locale.ROOT, "GO%06d", ++jobCounter),
                "startTime", offer.get("startTime"), "orderedAt", now, "lastNotifiedAt", now,
                "notificationExpiresAt", iso(parseIso(now) + 120_000), "originatedFrom", (int) num(b, "originatedFrom"),
                "notAccepted", false, "waitingTime", arrival(f, num(origin, "latitude"), num(origin, "longitude")),
                "voucherId", promotionId, "voucherValue", voucherValue, "externalId", str(b, "referenceId"));
        return a.request;
    }

    private Object abortRequest(Req r) {
        JsonObject b = r.json();
        check(r.account.request != null && str(r.account.request, "id").equals(str(b, "rideRequestId")), 404,
                "rideRequestNotFound", "No current request " + str(b, "rideRequestId"));
        r.account.request = null;
        return EMPTY;
    }

    private static JsonObject currentRide(Account a, String rideId) {
        check(a.ride != null && str(a.ride, "id").equals(rideId), 404, "rideNotFound", "No current ride " + rideId);
        return a.ride;
    }

    private Object abortRide(Req r) {
        JsonObject b = r.json(), ride = currentRide(r.account, str(b, "rideId"));
        check(!"4".equals(str(ride, "status")), 400, "rideAlreadyStarted", "A started ride can't be aborted.");
        finish(r.account, ride, "2", bool(b, "isCulprit"), 0);
        return EMPTY;
    }

    private Object abortPreorder(Req r) {
        JsonObject b = r.json(), p = find(r.account.preorders, "id", str(b, "preorderedRideId"));
        check(p != null, 404, "preorderNotFound", "No preorder " + str(b, "preorderedRideId"));
        r.account.preorders.remove(p);
        return EMPTY;
    }

    private Object setRemind(Req r) {
        JsonObject b = r.json();
        put(currentRide(r.account, str(b, "id")), "status", String.valueOf((int) num(b, "status")), "lastRemindedAt", str(b, "remindedAt"));
        return EMPTY;
    }

    /** The customer's current ride or one of his past rides. */
    private static JsonObject anyRide(Account a, String rideId) {
        JsonObject ride = a.ride != null && rideId.equals(str(a.ride, "id")) ? a.ride : find(a.history, "id", rideId);
        check(ride != null, 404, "rideNotFound", "No ride " + rideId);
        return ride;
    }

    /** Rating a ride counts towards its driver's rating and shows in the last-ride feedback. */
    private Object rate(Req r) {
        JsonObject b = r.json(), ride = anyRide(r.account, r.params.get(0)), fb = r.account.feedback;
        check(!ride.has("positive"), 400, "rideAlreadyRated", "This ride was already rated.");
        put(ride, "positive", bool(b, "positive"), "comment", str(b, "comment"));
        int[] rating = driverRatings.computeIfAbsent(str(ride, "driverId"), k -> new int[2]);
        rating[0] += bool(b, "positive") ? 1 : 0;
        rating[1]++;
        if (fb != null && r.params.get(0).equals(str(fb, "rideId"))) {
            put(fb, "positive", bool(b, "positive"), "comment", str(b, "comment"));
        }
        return EMPTY;
    }

    private Object tip(Req r) {
        JsonObject b = r.json(), fb = r.account.feedback;
        int tip = (int) num(b, "tip");
        check(tip >= 0, 400, "invalidTip", "A tip can't be negative.");
        put(anyRide(r.account, r.params.get(0)), "tip", tip);
        if (fb != null && r.params.get(0).equals(str(fb, "rideId"))) {
            put(fb, "tip", tip);
        }
        return EMPTY;
    }

    /** Ends the current ride (status 5 completed, 2 aborted): into the ride list and the last-ride feedback. */
    private void finish(Account a, JsonObject ride, String status, boolean culprit, double noShowFee) {
        put(ride, "status", status);
        a.ride = null;
        String[] name = String.valueOf(str(ride, "driverName")).split(" ", 2);
        a.history.add(0, put(ride.deepCopy(), "type", bool(ride, "isPreorder") ? "2" : "1", "start", ride.get("origin"),
                "distance", ride.get("rideDistance"), "noShowFee", noShowFee, "cancellationValue", 0,
                "driver", obj("id", str(ride, "driverId"), "firstName", name[0], "lastName", name.length > 1 ? name[1] : "")));
        a.feedback = obj("rideId", str(ride, "id"), "status", status, "positive", false, "isCulprit", culprit,
                "price", num(ride, "price"), "tip", num(ride, "tip"), "voucherValue", num(ride, "voucherValue"),
                "jobIdentifier", str(ride, "jobIdentifier"), "noShowFee", noShowFee);
    }

    private Object payWithPin(Req r) {
        JsonObject b = r.json(), pin = find(new ArrayList<>(pins.values()), "id", str(b, "id"));
        check(pin != null, 404, "paymentPinNotFound", "No payment PIN " + str(b, "id"));
        card(r.account, str(b, "creditCardId"));
        pins.remove(str(pin, "pin"));
        return EMPTY;
    }

    // ------------------------------------------------------------------ info items and places

    /** Items of one type by sortIndex; each item's translations start with the Accept-Language one (else German). */
    private Object infoItems(Req r) {
        int type = Integer.parseInt(r.params.get(0));
        String accept = String.valueOf(r.ex.getRequestHeaders().getFirst("Accept-Language")).trim().toLowerCase(Locale.ROOT);
        int index = Arrays.asList("de", "fr", "it", "en").indexOf(accept.length() < 2 ? accept : accept.substring(0, 2));
        String first = String.valueOf(index < 0 ? 1 : index + 1);
        List<Seed.Info> items = new ArrayList<>();
        for (Seed.Info i : Seed.INFO_ITEMS) {
            if (i.type == type) {
                items.add(i);
            }
        }
        items.sort((x, y) -> x.sortIndex - y.sortIndex);
        JsonArray out = new JsonArray();
        for (Seed.Info i : items) {
            JsonArray translations = new JsonArray();
            for (int pass = 0; pass < 2; pass++) {
                for (String[] t : i.texts) {
                    if (t[0].equals(first) == (pass == 0)) {
                        translations.add(obj("language", t[0], "title", t[1], "content", t[2]));
                    }
                }
            }
            out.add(obj("type", i.type, "state", 1, "translations", translations, "attachments", new JsonArray(),
                    "sortIndex", i.sortIndex, "id", i.id));
        }
        return out;
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Places autocomplete: the held places containing every word of the input, nearest to location first. */
    private Object places(Req r) {
        // Unlike Google's Places Autocomplete service, no key parameter is checked, and every held
        // place that matches is returned, ordered strictly by distance from location instead of
        // merely biased towards it, with no cap of five predictions.
        String input = r.query.get("input");
        if (empty(input)) {
            return obj("status", "INVALID_REQUEST", "predictions", new JsonArray());
        }
        List<Seed.Place> found = new ArrayList<>();
        for (Seed.Place p : Seed.PLACES) {
            boolean all = true;
            for (String word : fold(input.trim()).split("[\\s,]+")) {
                all &= fold(p.description).contains(word);
            }
            if (all) {
                found.add(p);
            }
        }
        String[] loc = String.valueOf(r.query.get("location")).split(",");
        if (loc.length == 2) {
            double lat = Double.parseDouble(loc[0]), lon = Double.parseDouble(loc[1]);
            found.sort((x, y) -> Double.compare(Geo.km(lat, lon, x.lat, x.lon), Geo.km(lat, lon, y.lat, y.lon)));
        }
        JsonArray predictions = new JsonArray();
        for (Seed.Place p : found) {
            predictions.add(obj("id", p.id, "place_id", p.id, "reference", p.id, "description", p.description));
        }
        return obj("status", found.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions);
    }

    // ------------------------------------------------------------------ driver side (Java API)

    private Account ownerOfRide(String rideId) {
        for (Account a : accounts.values()) {
            if (a.ride != null && str(a.ride, "id").equals(rideId)) {
                return a;
            }
        }
        throw new IllegalArgumentException("No current ride " + rideId);
    }

    private JsonObject rideIn(String rideId, String... statuses) {
        JsonObject ride = ownerOfRide(rideId).ride;
        if (!Arrays.asList(statuses).contains(str(ride, "status"))) {
            throw new IllegalStateException("Ride " + rideId + " has status " + str(ride, "status"));
        }
        return ride;
    }

    private Account ownerOfRequest(String rideRequestId) {
        for (Account a : accounts.values()) {
            if (a.request != null && str(a.request, "id").equals(rideRequestId) && !bool(a.request, "notAccepted")) {
                return a;
            }
        }
        throw new IllegalArgumentException("No open request " + rideRequestId);
    }

    /** The data map of a push message as the app's messaging service reads it: "type" and JSON "data" (UpperCamelCase keys). */
    private Map<String, String> push(int type, JsonObject data) {
        Map<String, String> m = new HashMap<>();
        m.put("type", String.valueOf(type));
        m.put("data", gson.toJson(data));
        return m;
    }

    /** A USER_MESSAGE push (type 4) of UserMessageType messageType; message is the type's own JSON. */
    private Map<String, String> userMessage(JsonObject ride, int messageType, JsonObject message) {
        return push(4, obj("Receiver", str(ride, "customerId"), "Type", String.valueOf(messageType),
                "Message", message == null ? "" : gson.toJson(message)));
    }

    /** A driver accepts: an instant request becomes the current ride (push RIDE_ACCEPTED), a preorder joins the preorder list (no push, null). */
    public synchronized Map<String, String> acceptRequest(String rideRequestId) {
        Account a = ownerOfRequest(rideRequestId);
        JsonObject req = a.request;
        a.request = null;
        if (bool(req, "isPreorder")) {
            a.preorders.add(put(req.deepCopy(), "rideId", str(req, "id"), "status", "3", "tip", 0));
            return null;
        }
        Fleet f = Seed.fleet(str(req, "fleetId"));
        int[] rating = driverRatings.get(f.driverId);
        a.ride = put(req.deepCopy(), "rideId", str(req, "id"), "status", "3", "acceptedAt", now(), "operatorId", f.id,
                "operatorName", f.name, "vehicleId", "vehicle-" + f.driverId, "vehicleApprovalNumber", f.plate,
                "vehicleLicensePlate", f.plate, "vehicleType", f.vehicle, "vehicleManufacturer", f.vehicle.split(" ")[0],
                "driverId", f.driverId, "driverName", f.driverName, "driverRating", rating == null ? 0 : 5.0 * rating[0] / rating[1],
                "effectiveRideTime", 0, "coordinates", new JsonArray(), "tip", 0);
        return push(5, obj("AcceptedAt", str(a.ride, "acceptedAt"), "WaitingTime", num(a.ride, "waitingTime")));
    }

    /** No driver takes the request: request/current shows it as not accepted (push RIDE_REQUEST_NOT_ACCEPTED). */
    public synchronized Map<String, String> notAccept(String rideRequestId) {
        put(ownerOfRequest(rideRequestId).request, "notAccepted", true);
        return push(8, obj("Id", rideRequestId));
    }

    /** The driver is at the pickup point (status 7, user message DRIVER_IN_PLACE). */
    public synchronized Map<String, String> arrive(String rideId) {
        return userMessage(put(rideIn(rideId, "3"), "status", "7"), 132, null);
    }

    /** The driver reminds the waiting passenger (status 8, then 9; user message DRIVER_REMINDER). */
    public synchronized Map<String, String> remind(String rideId) {
        JsonObject ride = rideIn(rideId, "7", "8", "9", "10");
        String status = "8".equals(str(ride, "status")) || "9".equals(str(ride, "status")) ? "9" : "8";
        put(ride, "status", status, "lastRemindedAt", now());
        return userMessage(ride, 133, obj("remindedAt", str(ride, "lastRemindedAt"), "status", Integer.parseInt(status)));
    }

    /** The driver moves the pickup point (user message DRIVER_NEW_PLACE; the app then fetches ride/current). */
    public synchronized Map<String, String> movePickup(String rideId, double latitude, double longitude, String address) {
        JsonObject ride = rideIn(rideId, "3", "7", "8", "9", "10");
        put(ride, "origin", obj("longitude", longitude, "latitude", latitude), "originAddress", address);
        return userMessage(ride, 131, obj("latitude", latitude, "longitude", longitude, "address", address));
    }

    public synchronized Map<String, String> startRide(String rideId) {
        JsonObject ride = put(rideIn(rideId, "3", "7", "8", "9", "10"), "status", "4", "startedAt", now());
        return push(6, obj("StartedAt", str(ride, "startedAt")));
    }

    public synchronized Map<String, String> complete(String rideId) {
        JsonObject ride = rideIn(rideId, "4");
        String completedAt = now();
        put(ride, "completedAt", completedAt, "effectiveRideTime", Math.round((parseIso(completedAt) - parseIso(str(ride, "startedAt"))) / 60000.0));
        finish(ownerOfRide(rideId), ride, "5", false, 0);
        return push(7, obj("RideId", rideId, "Price", num(ride, "price"), "Tip", num(ride, "tip"), "VoucherValue", num(ride, "voucherValue")));
    }

    /** The driver aborts the ride (push RIDE_ABORTED, passenger not at fault). */
    public synchronized Map<String, String> abort(String rideId, String message) {
        JsonObject ride = rideIn(rideId, "3", "7", "8", "9", "10");
        finish(ownerOfRide(rideId), ride, "2", false, 0);
        return push(2, obj("IsCulprit", false, "Message", message, "RideId", rideId, "NoShowFee", 0, "IsPreorder", bool(ride, "isPreorder")));
    }

    /** The passenger didn't come: aborted with the fleet's no-show fee (push RIDE_ABORTED, passenger at fault). */
    public synchronized Map<String, String> noShow(String rideId) {
        JsonObject ride = rideIn(rideId, "7", "8", "9");
        double fee = Seed.fleet(str(ride, "fleetId")).noShowFee;
        finish(ownerOfRide(rideId), ride, "2", true, fee);
        return push(2, obj("IsCulprit", true, "Message", "No show", "RideId", rideId, "NoShowFee", fee, "IsPreorder", bool(ride, "isPreorder")));
    }

    /** Messages passengers sent to this driver (user/message-driver), oldest first. */
    public synchronized List<String> driverMessages(String driverId) {
        return new ArrayList<>(driverMessages.getOrDefault(driverId, new ArrayList<>()));
    }

    /** A driver's PIN for paying a fare in the app (payment-pin endpoints); returns the PIN. */
    public synchronized String createPaymentPin(double amount) {
        String pin = String.format(Locale.ROOT, "%06d", Math.floorMod(UUID.randomUUID().getLeastSignificantBits(), 1000000L));
        pins.put(pin, obj("pin", pin, "amount", amount, "currencyId", "CHF", "id", newId()));
        return pin;
    }

    /** The push tokens a customer's devices registered (mobile-device/register-push-token), by device id. */
    public synchronized Map<String, String> pushTokens(String email) {
        Account a = accounts.get(email(email));
        return a == null ? new HashMap<>() : new HashMap<>(a.pushTokens);
    }

    /** Lets every access token run out, so the next Bearer call answers 401 and the app refreshes. */
    public synchronized void expireAccessTokens() {
        for (Session s : sessions.values()) {
            s.expiresAt = 0;
        }
    }
}
