package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend: one HTTPS server on port 443 of a loopback address that answers
 * the config call (config.example), the API (the apiHostname it hands out) and the media hosts,
 * all of which the run's hosts file (jdk.net.hosts.file) maps to that address.
 *
 * Settings (system properties): backend.home (the directory of catalogue.json and media/, default
 * stubs/backend), backend.keystore and backend.keystore.password (the key pair made at build
 * time), backend.address (the loopback address tried first, default 127.0.0.1), the keys the
 * native library hands the app (fenmelix.configApiKey[.prod], fenmelix.videoKey,
 * fenmelix.downloadKey), and optionally backend.apiKey / backend.secretKey (otherwise drawn at
 * start).
 *
 * Methods here that change state (markOrderPaid) are for tests' own calls only; no HTTP path
 * reaches them.
 */
public final class BackendServer {
    public static final int PORT = 443;

    public final Catalogue catalogue;
    public final Accounts accounts;
    public final PaymentStandIn payments;
    public final Api api;
    public final Media media;
    public final String address;
    private final HttpsServer server;
    private final ExecutorService executor;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[backend] running; stop with Ctrl-C");
        Thread.currentThread().join();
    }

    /** Starts a server with the run's settings. */
    public static BackendServer start() throws Exception {
        Path home = Paths.get(System.getProperty("backend.home", "stubs/backend"));
        return new BackendServer(home);
    }

    private BackendServer(Path home) throws Exception {
        catalogue = new Catalogue(home.resolve("catalogue.json"));
        accounts = new Accounts();
        payments = new PaymentStandIn();
        media = new Media(home.resolve("media"), catalogue, accounts);
        api = new Api(catalogue, accounts, payments, media);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        });
        server = bind();
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
        address = server.getAddress().getAddress().getHostAddress();
        System.setProperty("backend.address", address);
        pointHostsFileAt(address);
        System.out.println("[backend] listening on https://" + address + ":" + PORT);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        System.out.println("[backend] stopped");
    }

    /** The payment stand-in answers unpaid for every order until a test marks one paid here. */
    public void markOrderPaid(String orderId) {
        payments.markPaid(orderId);
    }

    /** The one-time code last sent to a phone number (what the SMS would carry), or null. */
    public String oneTimeCode(String phoneNumber) {
        return accounts.pendingOneTimeCode(phoneNumber);
    }

    /** The activation code sent to an email address at registration (what the mail would carry). */
    public String activationCode(String email) {
        Accounts.User user = accounts.byEmail(email);
        return user == null ? null : user.activationCode;
    }

    /** The password reset code sent to an email address (what the mail would carry). */
    public String resetCode(String email) {
        Accounts.User user = accounts.byEmail(email);
        return user == null ? null : user.resetCode;
    }

    public List<JsonObject> supportTickets() {
        return api.tickets;
    }

    /** The push tokens stored for a user. */
    public List<String> fcmTokens(String userId) {
        Accounts.User user = accounts.byId(userId);
        return user == null ? List.of() : List.copyOf(user.fcmTokens);
    }

    /**
     * 127.0.0.1 first (or the address this JVM used before); when another run holds port 443
     * there, the next loopback addresses, and the hosts file then names the one taken.
     */
    private static HttpsServer bind() throws IOException {
        String first = System.getProperty("backend.address", "127.0.0.1");
        BindException last = null;
        for (int attempt = 0; attempt < 64; attempt++) {
            String candidate = attempt == 0 ? first : "127.0.0." + attempt;
            try {
                return HttpsServer.create(new InetSocketAddress(InetAddress.getByName(candidate), PORT), 64);
            } catch (BindException e) {
                last = e;
            }
        }
        throw last;
    }

    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("backend.keystore");
        if (file == null) {
            throw new IllegalStateException("backend.keystore is not set: build the project first");
        }
        char[] password = System.getProperty("backend.keystore.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        // The JDK's TLS classes set up their curves once, from the providers present at that time.
        // Robolectric later puts Conscrypt first, which can't describe some of them; setting TLS up
        // now, before the app's host starts, keeps the server's handshakes on the JDK's providers.
        context.createSSLEngine();
        return context;
    }

    /** Rewrites the address of the stand-in's names in the run's hosts file, if it has one. */
    private static void pointHostsFileAt(String address) throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null || !Files.exists(Paths.get(file))) {
            return;
        }
        Path path = Paths.get(file);
        StringBuilder hosts = new StringBuilder();
        for (String line : Files.readAllLines(path, StandardCharsets.UTF_8)) {
            String[] fields = line.trim().split("\\s+");
            boolean ours = fields.length > 1 && !line.contains(" localhost");
            hosts.append(ours ? address + line.substring(line.indexOf(' ')) : line).append('\n');
        }
        if (!hosts.toString().equals(new String(Files.readAllBytes(path), StandardCharsets.UTF_8))) {
            Files.write(path, hosts.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = null;
        Reply reply;
        try {
            call = Call.read(exchange);
            reply = route(call);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Api.envelope(1008, true, "Server error: " + e));
        }
        reply.send(exchange);
        System.out.println("[backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                + " -> " + reply.status + (reply.json != null ? " " + reply.json.get("code") : ""));
    }

    private Reply route(Call call) throws Exception {
        if (call.path.equals("/cms/api/v1.0/getConfig")) {
            return api.config(call);
        }
        if (call.path.startsWith(Api.PREFIX)) {
            return api.handle(call);
        }
        return media.serve(call);
    }
}
