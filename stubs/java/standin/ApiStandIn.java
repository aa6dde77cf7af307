// Stand-in for the servers the app talks to, which can't be reached here: the SDK's REST API
// (api.sdk.example), the version document (version.example), the add-on manifests (addon-app.example),
// Facebook's Graph API (graph.facebook.com) and the image hosts (media*.example). One in-process
// server on 127.0.0.1, port 443 with TLS and port 80 plain, telling the hosts apart by the Host
// header. The work is done by PepperApi; SMS messages (activation and reset codes) are logged and
// kept for lastSms.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiStandIn {

    /** One HTTP answer. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        private Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply bytes(int status, String type, byte[] body) {
            return new Reply(status, type, body);
        }
    }

    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    private static volatile PepperApi api;
    private static boolean started;
    private static boolean local;

    private ApiStandIn() {
    }

    /** The loopback address to listen on, as the hosts file names it (stubs/hosts: 127.0.0.1). */
    private static final String ADDRESS = System.getProperty("standin.address", "127.0.0.1");

    /**
     * Starts the servers once. When a port is already taken (a stand-in started by another class
     * loader, or by hand), it assumes that one runs, and the static methods here talk to it.
     */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        HttpServer plain = null;
        HttpsServer secure = null;
        try {
            plain = HttpServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), 80), 50);
        } catch (BindException e) {
            System.out.println("standin: port 80 is taken, assuming the stand-in already runs there");
        } catch (IOException e) {
            throw new IllegalStateException("standin: cannot listen on port 80", e);
        }
        String keyStore = System.getProperty("standin.keystore");
        if (keyStore == null) {
            // Without a key store nothing listens on 443, so any HTTPS request fails here, while
            // graph.facebook.com itself answers over HTTPS.
            System.out.println("standin: no standin.keystore given, so no HTTPS on port 443");
        } else {
            try {
                char[] password = System.getProperty("standin.password", "").toCharArray();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(keyStore)) {
                    keys.load(in, password);
                }
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keys, password);
                SSLContext tls;
                try {
                    // the JDK's own TLS, whatever provider a test framework put first
                    tls = SSLContext.getInstance("TLS", "SunJSSE");
                } catch (GeneralSecurityException e) {
                    tls = SSLContext.getInstance("TLS");
                }
                tls.init(keyManagers.getKeyManagers(), null, null);
                secure = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), 443), 50);
                secure.setHttpsConfigurator(new HttpsConfigurator(tls));
            } catch (BindException e) {
                System.out.println("standin: port 443 is taken, assuming the stand-in already runs there");
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException("standin: cannot serve HTTPS with key store " + keyStore, e);
            }
        }
        local = plain != null || secure != null;
        if (!local) {
            return;
        }
        api = new PepperApi(load(), SMS);
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        };
        ThreadFactory daemons = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "standin-http");
                thread.setDaemon(true);
                return thread;
            }
        };
        for (HttpServer server : new HttpServer[]{plain, secure}) {
            if (server != null) {
                server.createContext("/", handler);
                server.setExecutor(Executors.newCachedThreadPool(daemons));
                server.start();
            }
        }
    }

    /** Starts the servers and keeps running, for manual runs. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("standin: serving on 127.0.0.1 (80" + (System.getProperty("standin.keystore") == null ? "" : ", 443") + ")");
        Thread.currentThread().join();
    }

    /** The last code sent by SMS to this mobile number (activation or password reset), or null. */
    public static String lastSms(String mobile) {
        if (local) {
            return SMS.get(mobile);
        }
        JsonObject answer = remote("GET", "/standin/sms?mobile=" + encode(mobile), null);
        return answer == null ? null : PepperApi.str(answer, "code");
    }

    /** Forgets everything done since the start and reloads the seed data. */
    public static void reset() {
        if (local) {
            SMS.clear();
            PepperApi old = api;
            api = new PepperApi(load(), SMS);
            old.stop();
        } else {
            remote("POST", "/standin/reset", null);
        }
    }

    /** Sets a value in the live data, e.g. put("version.should.build", "140") to offer an update. */
    public static void put(String path, String json) {
        if (local) {
            api.put(path, new JsonParser().parse(json));
        } else {
            remote("POST", "/standin/put?path=" + encode(path), json);
        }
    }

    private static JsonObject load() {
        String path = System.getProperty("standin.data", "stubs/data.json");
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | JsonParseException | IllegalStateException e) {
            throw new IllegalStateException("standin: cannot read the data file " + Paths.get(path).toAbsolutePath(), e);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).toLowerCase(Locale.UK).replaceFirst(":\\d+$", "");
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(Locale.UK), header.getValue().get(0));
            }
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            InputStream in = exchange.getRequestBody();
            for (int n; (n = in.read(buffer)) > 0; ) {
                raw.write(buffer, 0, n);
            }
            String body = new String(raw.toByteArray(), StandardCharsets.UTF_8);
            if (String.valueOf(headers.get("content-type")).startsWith("application/x-www-form-urlencoded")) {
                query.putAll(form(body));
                if (exchange.getRequestURI().getPath().startsWith("/braintree/paypal/")) {
                    body = ""; // the payer's browser posts PayPal's approval page form, no JSON
                }
            }
            reply = route(host, exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, headers, body);
        } catch (PepperApi.Fail fail) {
            // Every host, graph.facebook.com included, gets failures as a bare message object
            // here; the real Graph API reports errors inside an error object with message, type
            // and code.
            JsonObject message = new JsonObject();
            message.addProperty("message", fail.getMessage());
            reply = Reply.json(fail.status, message);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject message = new JsonObject();
            message.addProperty("message", "Internal error: " + e);
            reply = Reply.json(500, message);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
        exchange.close();
    }

    private static Reply route(String host, String method, String path, Map<String, String> query,
                               Map<String, String> headers, String body) {
        PepperApi current = api;
        switch (host) {
            case "api.sdk.example":
            case "beta-api.sdk.example":
                current.delay(method, path);
                return current.handle(method, path, query, headers, object(body));
            case "version.example":
                return current.version(path);
            case "addon-app.example":
                return current.addOn(path, headers);
            case "graph.facebook.com":
                return current.graph(path, query, headers);
            case "media.example":
            case "media.vendor.example":
            case "media.banners.example":
                return current.media(path);
            // These two hosts answer only the SMS lookup, reset and put paths in control, which
            // none of the imitated servers have.
            case "localhost":
            case "127.0.0.1":
                return control(method, path, query, body);
            default:
                throw new PepperApi.Fail(404, "Unknown host " + host);
        }
    }

    /** Lets another class loader's copy of this class reach the running stand-in. */
    private static Reply control(String method, String path, Map<String, String> query, String body) {
        JsonObject answer = new JsonObject();
        if (method.equals("GET") && path.equals("/standin/sms")) {
            String code = SMS.get(String.valueOf(query.get("mobile")));
            if (code == null) {
                throw new PepperApi.Fail(404, "No SMS was sent to " + query.get("mobile"));
            }
            answer.addProperty("code", code);
        } else if (method.equals("POST") && path.equals("/standin/reset")) {
            reset();
        } else if (method.equals("POST") && path.equals("/standin/put") && query.containsKey("path")) {
            put(query.get("path"), body);
        } else {
            throw new PepperApi.Fail(404, "Not found");
        }
        return Reply.json(200, answer);
    }

    private static JsonObject remote(String method, String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost" + path).openConnection();
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    raw.write(buffer, 0, n);
                }
                return new JsonParser().parse(new String(raw.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("standin: the running stand-in can't be reached", e);
        }
    }

    private static JsonObject object(String body) {
        if (body.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement parsed = new JsonParser().parse(body);
            if (parsed.isJsonObject()) {
                return parsed.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new PepperApi.Fail(400, "The body must be a JSON object");
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                try {
                    values.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                            equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                } catch (IOException | IllegalArgumentException e) {
                    // a malformed pair is left out
                }
            }
        }
        return values;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(String.valueOf(text), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
