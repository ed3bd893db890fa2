// Stand-in for the app's backend: a small HTTPS server that answers the app's API paths from its own state (data.json).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the app's HTTP calls over HTTPS with a certificate made at start, or over plain
 * HTTP for tests. Every host the app names is rewritten by the app to one configured domain, so
 * only the paths matter here.
 */
public final class BackendStub {

    /** A request handler; returns the response to send. */
    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    /** Thrown by handlers to answer with an error status and a JSON message. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private record Route(String method, Pattern path, Handler handler, boolean locked) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final State state;
    private final HttpServer server;
    private final ExecutorService executor;
    private final boolean tls;
    private Path keyDir;
    private String trustStorePath;
    private String trustStorePassword;
    private ListeningBroker listening;

    private BackendStub(int port, boolean tls, State state) throws Exception {
        this.state = state;
        this.tls = tls;
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        if (tls) {
            HttpsServer https = HttpsServer.create(address, 64);
            SSLContext ssl = makeSslContext();
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
            // the listening service's host resolves to 127.0.0.2 in the tests (start/Host.kt)
            listening = ListeningBroker.start("127.0.0.2", port, ssl);
        } else {
            server = HttpServer.create(address, 64);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        new Accounts(this, state).register();
        new Catalogue(this, state).register();
        new Library(this, state).register();
        new Social(this, state).register();
        new Commerce(this, state).register();
        new Media(this, state).register();
        server.start();
    }

    /** Starts the HTTPS stand-in on the given port and makes this JVM trust its certificate. */
    public static BackendStub start(int port) {
        return start(port, true);
    }

    /** Starts the stand-in over plain HTTP (port 0 picks a free port). */
    public static BackendStub startPlain(int port) {
        return start(port, false);
    }

    public static BackendStub start(int port, boolean tls) {
        try {
            BackendStub stub = new BackendStub(port, tls, State.load(findData()));
            if (tls) {
                System.setProperty("javax.net.ssl.trustStore", stub.trustStorePath);
                System.setProperty("javax.net.ssl.trustStorePassword", stub.trustStorePassword);
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            }
            return stub;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start: " + e.getMessage(), e);
        }
    }

    public void stop() {
        server.stop(0);
        if (listening != null) {
            try {
                listening.stop();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        executor.shutdownNow();
    }

    /** The listening service stand-in started beside the HTTPS server (null for plain HTTP). */
    public ListeningBroker listening() {
        return listening;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The PKCS12 trust store holding the certificate made at start (null for plain HTTP). */
    public String trustStorePath() {
        return trustStorePath;
    }

    public String trustStorePassword() {
        return trustStorePassword;
    }

    /** Test hook: gives the user an active subscription to the product (null ends it). */
    public void setPurchase(String email, Integer productMetadataId) {
        synchronized (state) {
            State.User u = state.userByEmail(email);
            if (u == null) {
                throw new IllegalArgumentException("no user " + email);
            }
            u.productId = productMetadataId;
        }
    }

    /** Test hook: a store purchase token that the purchase endpoints will accept for the product. */
    public void acceptPurchaseToken(String purchaseToken, int productMetadataId) {
        synchronized (state) {
            state.acceptedPurchaseTokens.put(purchaseToken, productMetadataId);
        }
    }

    /** The product sold in the app store under this product id (a copy; null when there is none), for the store's stand-in. */
    public JsonObject storeProduct(String iasProductName) {
        synchronized (state) {
            for (JsonObject group : state.data.productGroups) {
                for (JsonElement p : group.getAsJsonArray("products")) {
                    if (p.getAsJsonObject().get("iasProductName").getAsString().equals(iasProductName)) {
                        return p.getAsJsonObject().deepCopy();
                    }
                }
            }
            return null;
        }
    }

    /** Facebook's login (played by the test host) for the account with this email: its account id and access token. */
    public JsonObject facebookLogin(String email) {
        synchronized (state) {
            String token = state.facebookLogin(email);
            return State.o("id", state.facebookTokens.get(token), "token", token);
        }
    }

    /** Test hook: sets a key of the remote config document that the app fetches. */
    public void setRemoteConfig(String key, String value) {
        synchronized (state) {
            state.data.remoteConfig.put(key, value);
        }
    }

    /** Test hook: what the analytics service was sent for ad tracking, oldest first. */
    public List<JsonObject> adTracking() {
        synchronized (state) {
            return new ArrayList<>(state.adTracking);
        }
    }

    /** Test hook: marks the user's email address as verified, as the mailed link would. */
    public void verifyEmail(String email) {
        synchronized (state) {
            State.User u = state.userByEmail(email);
            if (u != null) {
                u.emailVerified = true;
            }
        }
    }

    /** Test hook: the stand-in's record of the user (null when there is none), with the mails sent to them. */
    public JsonObject user(String email) {
        synchronized (state) {
            State.User u = state.userByEmail(email);
            if (u == null) {
                return null;
            }
            JsonObject o = State.GSON.toJsonTree(u).getAsJsonObject();
            o.addProperty("passwordMailsSent", u.passwordMailsSent);
            o.addProperty("verificationMailsSent", u.verificationMailsSent);
            return o;
        }
    }

    /** Test hook: the book's state on the user's shelf (WILL_CONSUME, CONSUMING, CONSUMED), null when it is not on it. */
    public String shelfState(String email, String consumableId) {
        synchronized (state) {
            return state.shelfState(state.userByEmail(email), consumableId);
        }
    }

    /** Test hook: the positions of the user's manual bookmarks in the book. */
    public List<Long> bookmarkPositions(String email, String consumableId) {
        synchronized (state) {
            State.User u = state.userByEmail(email);
            return state.bookmarks.values().stream().filter(b -> u != null && b.userId == u.id && consumableId.equals(b.consumableId))
                    .map(b -> b.position).toList();
        }
    }

    /** Test hook: the user's stored position in the book ("abook" or "ebook"), null when none is stored. */
    public Long position(String email, String consumableId, String type) {
        synchronized (state) {
            State.User u = state.userByEmail(email);
            State.Position p = u == null ? null : state.positions.getOrDefault(u.id, Map.of()).get(consumableId + "/" + type);
            return p == null ? null : p.position;
        }
    }

    /** Test hook: stores a position as another device of the user would send it, now. */
    public void setPosition(String email, String consumableId, String type, long position) {
        synchronized (state) {
            State.Position p = new State.Position();
            p.consumableId = consumableId;
            p.type = type;
            p.position = position;
            p.updated = java.time.Instant.now();
            state.positions.computeIfAbsent(state.userByEmail(email).id, k -> new LinkedHashMap<>()).put(consumableId + "/" + type, p);
        }
    }

    /** Test hook: the listening (bookType 1) the user sent as consumption periods for the book, end less start positions summed. */
    public long listened(String email, String consumableId) {
        return listened(email, consumableId, 1);
    }

    /** Test hook: as {@link #listened(String, String)} for periods of the given bookType (2: reading). */
    public long listened(String email, String consumableId, int bookType) {
        synchronized (state) {
            State.User u = state.userByEmail(email);
            return state.periods.stream().filter(p -> u != null && p.userId == u.id && p.bookType == bookType && consumableId.equals(p.consumableId))
                    .mapToLong(p -> Math.max(0, p.endPosition - p.startPosition)).sum();
        }
    }

    /** Runs the stand-in: {@code java stubs.backend.BackendStub [port] [--plain]}, port 443 by default. */
    public static void main(String[] args) throws Exception {
        int port = 443;
        boolean tls = true;
        for (String a : args) {
            if (a.equals("--plain")) {
                tls = false;
            } else {
                port = Integer.parseInt(a);
            }
        }
        BackendStub stub = start(port, tls);
        System.out.println("backend stand-in on " + (tls ? "https" : "http") + "://localhost:" + stub.port());
        if (tls) {
            System.out.println("-Djavax.net.ssl.trustStore=" + stub.trustStorePath
                    + " -Djavax.net.ssl.trustStorePassword=" + stub.trustStorePassword
                    + " -Djavax.net.ssl.trustStoreType=PKCS12");
        }
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        Thread.currentThread().join();
    }

    // region routing

    void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler, true));
    }

    /** A route that runs without the state lock (file streams). */
    void streamRoute(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler, false));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = answer(ex);
        } catch (HttpError e) {
            resp = Resp.error(e.status, e.getMessage());
        } catch (Exception e) {
            resp = Resp.error(500, String.valueOf(e));
        }
        try (ex) {
            ex.getResponseHeaders().putAll(resp.headers);
            if (resp.contentType != null) {
                ex.getResponseHeaders().set("Content-Type", resp.contentType);
            }
            boolean head = ex.getRequestMethod().equals("HEAD");
            if (resp.body == null || resp.body.length == 0 || head) {
                if (head && resp.body != null) {
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(resp.body.length));
                }
                ex.sendResponseHeaders(resp.status, -1);
            } else {
                ex.sendResponseHeaders(resp.status, resp.body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(resp.body);
                }
            }
        }
    }

    private Resp answer(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        String routeMethod = method.equals("HEAD") ? "GET" : method;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(routeMethod)) {
                continue;
            }
            Req r = new Req(ex, m, tls, state);
            if (!route.locked) {
                return route.handler.handle(r);
            }
            synchronized (state) {
                return route.handler.handle(r);
            }
        }
        return Resp.error(pathKnown ? 405 : 404, (pathKnown ? "method not allowed: " : "no such path: ") + path);
    }

    // endregion

    // region TLS

    /**
     * Makes a key pair and self-signed certificate with the JDK's keytool, and a trust store holding it; one stand-in
     * after another (a JVM a test class) takes the same ones, made at most 20 days ago (they are valid for 30) for the
     * same host names.
     */
    private SSLContext makeSslContext() throws Exception {
        Path tmp = Paths.get(System.getProperty("java.io.tmpdir"));
        keyDir = tmp.resolve("backend-stub-tls-" + Integer.toHexString(SAN.hashCode()) + "-" + LocalDate.now().toEpochDay() / 20);
        Path passwordFile = keyDir.resolve("password");
        if (!Files.exists(passwordFile)) {
            makeKeys(Files.createTempDirectory(tmp, "backend-stub-tls"));
        }
        String password = Files.readString(passwordFile);
        Path keyStore = keyDir.resolve("server.p12");
        trustStorePath = keyDir.resolve("trust.p12").toString();
        trustStorePassword = password;

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** Makes the keys in dir, then moves it to keyDir in one step (another JVM may have made them meanwhile: keep those). */
    private void makeKeys(Path dir) throws Exception {
        byte[] pw = new byte[12];
        new SecureRandom().nextBytes(pw);
        String password = HexFormat.of().formatHex(pw);
        Path keyStore = dir.resolve("server.p12");
        Path cert = dir.resolve("server.pem");
        Path trustStore = dir.resolve("trust.p12");
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        keytool(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=localhost", "-ext", SAN,
                "-keystore", keyStore.toString(), "-storetype", "PKCS12",
                "-storepass", password, "-keypass", password);
        keytool(keytool, "-exportcert", "-rfc", "-alias", "backend", "-file", cert.toString(),
                "-keystore", keyStore.toString(), "-storepass", password);
        keytool(keytool, "-importcert", "-noprompt", "-alias", "backend", "-file", cert.toString(),
                "-keystore", trustStore.toString(), "-storetype", "PKCS12", "-storepass", password);
        Files.writeString(dir.resolve("password"), password);
        try {
            Files.move(dir, keyDir, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException madeMeanwhile) {
            // another JVM's keys are in place
        }
    }

    /**
     * The certificate's names: also the asset host, the listening service, Facebook's Graph API and the IP-lookup
     * service, which the app keeps as they are (the tests resolve their names to this machine).
     */
    private static final String SAN = "SAN=dns:localhost,dns:api.bookassets.example,dns:ws.bookstream.example,"
            + "dns:graph.facebook.com,dns:ipinfo.example,ip:127.0.0.1";

    private static void keytool(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    // endregion

    /** data.json: the system property backend.data, else stubs/backend/data.json under the working directory. */
    private static Path findData() {
        String configured = System.getProperty("backend.data");
        if (configured != null) {
            return Paths.get(configured);
        }
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/backend/data.json");
            if (Files.exists(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/backend/data.json not found; set -Dbackend.data");
    }

    /** One request, with its query, form and JSON body decoded on demand. */
    static final class Req {
        final String method;
        final String path;
        final Matcher match;
        final Map<String, List<String>> query;
        final HttpExchange exchange;
        private final boolean tls;
        private final State state;
        private byte[] body;
        private Map<String, List<String>> form;

        Req(HttpExchange ex, Matcher match, boolean tls, State state) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getRawPath();
            this.match = match;
            this.tls = tls;
            this.state = state;
            this.query = parse(ex.getRequestURI().getRawQuery());
        }

        String group(int i) {
            return URLDecoder.decode(match.group(i), StandardCharsets.UTF_8);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qAll(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                for (String part : v.split("[,\\s]+")) { // a list comes comma- or "+"-joined (a decoded "+" is a space)
                    if (!part.isBlank()) {
                        out.add(part.trim());
                    }
                }
            }
            return out;
        }

        int qInt(String name, int fallback) {
            try {
                return Integer.parseInt(q(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        byte[] bytes() throws IOException {
            if (body == null) {
                body = exchange.getRequestBody().readAllBytes();
            }
            return body;
        }

        /** A form field (application/x-www-form-urlencoded body). */
        String f(String name) throws IOException {
            if (form == null) {
                form = parse(new String(bytes(), StandardCharsets.UTF_8));
            }
            List<String> v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        JsonObject json() throws IOException {
            String text = new String(bytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                throw new HttpError(400, "expected a JSON object");
            }
            return e.getAsJsonObject();
        }

        JsonElement jsonAny() throws IOException {
            return JsonParser.parseString(new String(bytes(), StandardCharsets.UTF_8));
        }

        /** Scheme and host the client used, for URLs this server hands out. */
        String base() {
            String host = header("Host");
            return (tls ? "https://" : "http://") + (host == null ? "localhost" : host);
        }

        /** The signed-in user: a Bearer JWT, or a token header or query parameter; null for a guest. */
        State.User user() {
            String auth = header("Authorization");
            State.User u = null;
            if (auth != null && auth.startsWith("Bearer ")) {
                u = state.userForToken(auth.substring(7).trim());
            }
            if (u == null) {
                u = state.userForToken(header("token"));
            }
            if (u == null) {
                u = state.userForToken(header("Token"));
            }
            if (u == null) {
                u = state.userForToken(q("token"));
            }
            return u;
        }

        State.User requireUser() {
            State.User u = user();
            if (u == null) {
                throw new HttpError(401, "not signed in");
            }
            return u;
        }

        private static Map<String, List<String>> parse(String raw) {
            Map<String, List<String>> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return out;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            return out;
        }
    }

    /** A response: status, content type, body and extra headers. */
    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Resp json(int status, Object value) {
            String text = value instanceof JsonElement e ? e.toString() : State.GSON.toJson(value);
            return new Resp(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Resp ok(Object value) {
            return json(200, value);
        }

        static Resp empty(int status) {
            return new Resp(status, null, null);
        }

        static Resp error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("result", "error");
            o.addProperty("message", message);
            return json(status, o);
        }

        Resp header(String name, String value) {
            headers.put(name, List.of(value));
            return this;
        }
    }
}
