package com.example.wanfengyu.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server, which can't be had (test code, never shipped). A JDK
 * HttpServer on 127.0.0.1 serving /api/&lt;route&gt; for the routes of Constants.java with the
 * envelope {code, msg, data} (code 1 = success, 401 = not logged in), its data from the seed file
 * "/server/seed.json" on the classpath. Also /ping, uploaded files under /uploads/ and plain
 * placeholder images under /files/. Uses nothing but the JDK and gson, so it works in any class
 * loader; inside a Robolectric sandbox the static hooks forward to the one copy in the loader that
 * loaded JUnit, so there is one server per JVM.
 */
public final class ApiServer {
    /** System property the app reads for its API base address (Constants.url). */
    public static final String PROPERTY = "api.url";
    /** Where uploads are stored, relative to the working directory (the project in a Maven run). */
    static final Path UPLOADS = Paths.get("target", "server-uploads");
    /** The path of the message page (the app's Constants.message_info) on this server. */
    static final String MESSAGE_PAGE = "/pages/message/info";

    private static ApiServer shared; // one per defining class loader; see ensureStarted()

    private final HttpServer server;
    private final Map<String, Api.Handler> routes = new HashMap<>();
    private final String host;
    private Db db;

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        db = Db.load(host);
        UserRoutes.register(routes);
        HomeRoutes.register(routes);
        SpotRoutes.register(routes);
        ShopRoutes.register(routes);
        CartOrderRoutes.register(routes);
        BlogRoutes.register(routes);
        VipRoutes.register(routes);
        StoreRoutes.register(routes);
        UploadRoutes.register(routes);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** A new server; port 0 = a free port. */
    static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    String baseUrl() {
        return host + "/api/";
    }

    void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/ping")) {
                send(ex, 200, "text/plain; charset=utf-8", "pong".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.startsWith("/uploads/")) {
                Path file = UPLOADS.resolve(path.substring(9)).normalize();
                if (file.startsWith(UPLOADS) && Files.isRegularFile(file)) {
                    send(ex, 200, contentType(file.toString()), Files.readAllBytes(file));
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
            } else if (path.equals(MESSAGE_PAGE)) {
                messagePage(ex);
            } else if (path.startsWith("/files/") && path.matches(".*\\.(png|jpg|jpeg|gif)$")) {
                send(ex, 200, "image/png", placeholder(path));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    /** The page of one message (?id=): its text and time. */
    private void messagePage(HttpExchange ex) throws IOException {
        JsonObject m;
        synchronized (this) {
            Req req = new Req(this, db, "", ex.getRequestURI().getRawQuery(), null, new byte[0]);
            m = db.get("messages", req.pi("id"));
        }
        if (m == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String page = "<html><body><p>" + html(Api.s(m, "intro")) + "</p><p>" + html(Api.s(m, "createtime")) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void api(HttpExchange ex, String route) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        Api.Handler handler = routes.get(route);
        int status = 200;
        JsonObject answer;
        if (handler == null) {
            status = 404;
            answer = Api.envelope(0, "no such route: " + route, null);
        } else {
            synchronized (this) {
                Req req = new Req(this, db, route, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
                try {
                    answer = handler.handle(req);
                } catch (Api.Fail f) {
                    answer = Api.envelope(f.code, f.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    answer = Api.envelope(0, "server error: " + e, null);
                }
            }
        }
        send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** A small image of one solid colour, the colour chosen by the path, so pictures tell apart. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- JVM-wide instance and hooks

    /**
     * Starts the JVM-wide server once and sets -Dapi.url to it; returns that URL. Inside a
     * Robolectric sandbox this class is a per-sandbox copy, so the call is forwarded to the copy
     * in the loader that loaded JUnit. Port: the one of a preset -Dapi.url=http://127.0.0.1:PORT/api/,
     * else a free one.
     */
    public static synchronized String ensureStarted() {
        if (!isOuter()) return (String) forward("ensureStarted", new Class<?>[0]);
        if (shared == null) {
            String preset = System.getProperty(PROPERTY);
            int port = preset != null && preset.startsWith("http://127.0.0.1:") ? URI.create(preset).getPort() : 0;
            try {
                shared = start(port);
            } catch (IOException e) {
                throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
            }
            System.setProperty(PROPERTY, shared.baseUrl());
            blockNonLoopbackHttp();
        }
        return shared.baseUrl();
    }

    /** Reloads the seed: forgets every change, token and code since the start or the last reset. */
    public static void reset() {
        if (!isOuter()) {
            forward("reset", new Class<?>[0]);
            return;
        }
        ApiServer s = running();
        synchronized (s) {
            s.db = Db.load(s.host);
        }
    }

    /** The last SMS or e-mail code the server made (and logged) for this mobile or e-mail; null if none. */
    public static String lastCode(String mobileOrEmail) {
        if (!isOuter()) return (String) forward("lastCode", new Class<?>[]{String.class}, mobileOrEmail);
        ApiServer s = running();
        synchronized (s) {
            return s.db.lastCodes.get(mobileOrEmail);
        }
    }

    /**
     * The payment provider's notice that an order was paid: a shop order (by order_sn) or a VIP
     * order (by orderid). The only way an order becomes paid. False if there is no such unpaid order.
     */
    public static boolean markPaid(String orderNo) {
        if (!isOuter()) return (Boolean) forward("markPaid", new Class<?>[]{String.class}, orderNo);
        ApiServer s = running();
        synchronized (s) {
            return CartOrderRoutes.markPaid(s.db, orderNo) || VipRoutes.markPaid(s.db, orderNo);
        }
    }

    /** A stored record as JSON (e.g. record("orders", 3)), or null. Table names: see seed.json. */
    public static String record(String table, int id) {
        if (!isOuter()) return (String) forward("record", new Class<?>[]{String.class, int.class}, table, id);
        ApiServer s = running();
        synchronized (s) {
            JsonObject o = s.db.get(table, id);
            return o == null ? null : o.toString();
        }
    }

    /** All stored records of a table as a JSON array (e.g. records("blog_comments")). */
    public static String records(String table) {
        if (!isOuter()) return (String) forward("records", new Class<?>[]{String.class}, table);
        ApiServer s = running();
        synchronized (s) {
            List<JsonObject> rows = s.db.table(table);
            return Api.array(rows).toString();
        }
    }

    /**
     * Logs a seeded user in as user/login would (account = username, mobile or e-mail) and returns
     * the new token, for tests whose job starts logged in; null if there is no such user.
     */
    public static String tokenFor(String account) {
        if (!isOuter()) return (String) forward("tokenFor", new Class<?>[]{String.class}, account);
        ApiServer s = running();
        synchronized (s) {
            JsonObject u = UserRoutes.findAccount(s.db, account);
            return u == null ? null : UserRoutes.issueToken(s.db, u);
        }
    }

    private static ApiServer running() {
        ensureStarted();
        return shared;
    }

    /** The loader Robolectric never acquires: the one that loaded JUnit (our own when JUnit is absent). */
    private static ClassLoader outerLoader() {
        try {
            return Class.forName("org.junit.Test", false, ApiServer.class.getClassLoader()).getClassLoader();
        } catch (ClassNotFoundException e) {
            return ApiServer.class.getClassLoader();
        }
    }

    private static boolean isOuter() {
        return ApiServer.class.getClassLoader() == outerLoader();
    }

    private static Object forward(String method, Class<?>[] types, Object... args) {
        try {
            return Class.forName(ApiServer.class.getName(), true, outerLoader()).getMethod(method, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * JVM-wide guard: HTTP(S) to any host but loopback goes to a dead proxy (127.0.0.1:9), so a
     * stale or forgotten real URL fails at once instead of reaching out. Covers okhttp clients
     * built afterwards and HttpURLConnection (both ask the default ProxySelector).
     */
    static void blockNonLoopbackHttp() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String h = uri.getHost();
                return "127.0.0.1".equals(h) || "localhost".equals(h)
                        ? List.of(Proxy.NO_PROXY)
                        : List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /**
     * Standalone: mvn -B -q test-compile exec:java -Dexec.classpathScope=test
     * -Dexec.mainClass=com.example.wanfengyu.server.ApiServer -Dapi.port=8080
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("api.port", args.length > 0 ? args[0] : "8080"));
        ApiServer s = start(port);
        System.out.println("ApiServer: " + s.baseUrl() + " (try " + s.baseUrl() + "user.app/index); Ctrl-C stops");
        Thread.currentThread().join();
    }
}
