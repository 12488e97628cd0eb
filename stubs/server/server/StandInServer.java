// Stand-in server: a stand-in for the app's backend, https://shoppinglist.example/easy_shopping_list/v.2.0/
// (the calls of ApiEndPoint), which can't be had. A small working replacement on the JDK's
// HttpServer, listening on 127.0.0.1. The app keeps its URLs and reaches it as a proxy
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>, -Dhttps.proxyHost=127.0.0.1
// -Dhttps.proxyPort=<port>). A small front listens on the port and looks at each connection's
// first request:
// - "CONNECT host:port" (how HttpsURLConnection reaches an https URL through a proxy): it answers
//   200, speaks TLS as the server inside the tunnel with the stand-in's own key and self-signed
//   certificate for shoppinglist.example, and treats the decrypted stream as below (the requests
//   in the tunnel name origin-form paths, which the contexts here match).
// - the app's reachability probe (GET or HEAD http://www.google.com -> 200 "ok"): answered here and
//   closed (the JDK keeps connections per target host, so no other request comes on it).
//   HttpServer can't: through a proxy, HttpURLConnection asks for a URL with no path as
//   "GET http://www.google.com HTTP/1.1", and HttpServer finds no context for an empty path.
// - any other (plain http, the absolute URL): handed on, byte for byte, to the HttpServer on an
//   inner port, whose contexts match the URL's path.
// The key and certificate are made once with the JDK's keytool (CN and SAN dns:shoppinglist.example)
// into <dataDir>/server-key.p12, and the certificate alone into <dataDir>/server-trust.p12 (PKCS12,
// password TRUST_PASSWORD), which the app's JVM trusts: -Djavax.net.ssl.trustStore=<that file>
// -Djavax.net.ssl.trustStorePassword=stand-in. Later starts reuse them. Without a dataDir they are
// made once per JVM in a temporary folder, named by the system property server.tlsDir, so that a
// server restarted in the same JVM (even from another class loader) keeps its certificate.
//
// Start: java -cp <class path> server.StandInServer [port] [dataDir]
//   port     default 8089
//   dataDir  optional: the store is kept in <dataDir>/store.json (so a restart keeps it) and the
//            made files in <dataDir>/excel/files, <dataDir>/pdf/files; without it everything is
//            in memory and the files go to a temporary folder.
// Settings (system properties): server.user (default "user") and server.password (default
// "password"): the only Basic credentials accepted ("Authorization: Basic base64(user:password)")
// on every call under /easy_shopping_list/v.2.0/; other requests there get 401.
// In-process: StandInServer.start(port) or start(port, dataDir), then stop(); store() is its Store;
// trustStore(dataDir) names (and first makes) the file that holds its certificate.
//
// Every call is a POST with an application/x-www-form-urlencoded UTF-8 body and is answered
// 200 with JSON (the made files are fetched by GET excel/files/<name>, pdf/files/<name>): ResultServis {"sucesss":n,"email":"...","message":"..."}, CheckFriendList
// {"requestedFriends":[{"id":..}],"acceptedFriends":[{"id":..}]}, ExcelFileName {"excelName":..},
// getSLData {"SL":[...]}. The codes are in Store. The real server mails reset codes and pushes
// Firebase messages; here both are lines in the server's log (stdout).
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class StandInServer {

    public static final String BASE = "/easy_shopping_list/v.2.0/";
    public static final String PROBE_HOST = "www.google.com";
    public static final String TLS_HOST = "shoppinglist.example";
    /** The trust store's password: it holds only the certificate, so this guards nothing secret. */
    public static final String TRUST_PASSWORD = "stand-in";
    private static final String KEY_PASSWORD = "stand-in-key";

    private static HttpServer server;
    private static ServerSocket front;
    private static ExecutorService executor;
    private static Store current;

    private final Store store;
    private final File excelDir;
    private final File pdfDir;
    private final String credentials;
    private final Map<String, Function<Map<String, String>, Object>> calls = new HashMap<>();

    private StandInServer(Store store, File filesRoot) {
        this.store = store;
        excelDir = new File(filesRoot, "excel/files");
        pdfDir = new File(filesRoot, "pdf/files");
        excelDir.mkdirs();
        pdfDir.mkdirs();
        String pair = System.getProperty("server.user", "user") + ":" + System.getProperty("server.password", "password");
        credentials = "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));

        calls.put("signup.php", f -> store.signUp(f.get("Email"), f.get("Password"), f.get("accountType")));
        calls.put("login.php", f -> store.login(f.get("Email"), f.get("Password")));
        calls.put("social_login_signup.php", f -> store.socialLoginSignUp(f.get("Email"), f.get("accountType")));
        calls.put("checkMailIsValidIfSoSendCode.php", f -> store.sendResetCode(f.get("email")));
        calls.put("changePassword.php", f -> store.changePassword(f.get("email"), f.get("password"), f.get("code")));
        calls.put("updateToken.php", f -> store.updateToken(f.get("tokenId"), f.get("firebaseId"), f.get("os"), f.get("email")));
        calls.put("searchFriend.php", f -> store.searchFriend(f.get("searchText")));
        calls.put("requestFriendship.php", f -> store.requestFriendship(f.get("friendEmail"), f.get("userEmail")));
        calls.put("checkFriendship.php", f -> store.checkFriendship(f.get("userEmail")));
        calls.put("acceptOrDeleteFriendship.php", f -> store.acceptOrDeleteFriendship(f.get("friendEmail"), f.get("userEmail"), f.get("isAccepted")));
        calls.put("insertSL.php", f -> store.insertSL(f.get("jsonSL"), f.get("email")));
        calls.put("editSL.php", f -> store.editSL(f.get("jsonSL"), f.get("email"), f.get("dbSLId")));
        calls.put("renameSL.php", f -> store.renameSL(f.get("dbSLId"), f.get("email"), f.get("jsonSLNewName")));
        calls.put("deleteCompleteSL.php", f -> store.deleteSL(f.get("dbSLId"), f.get("email")));
        calls.put("insertSLSyncEmptyCondition.php", f -> store.insertAll(f.get("jsonSL"), f.get("email")));
        calls.put("insertImportedData.php", f -> store.insertAll(f.get("allSLJSON"), f.get("email")));
        calls.put("getSLData.php", f -> store.getSLData(f.get("email")));
        calls.put("shareReferencedListV2.php", f -> store.shareList(f.get("ownerMail"), f.get("receiverMail"), f.get("dbSLId")));
        calls.put("checkedIsBought.php", f -> store.updateItem(f.get("userEmail"), f.get("dbSLId"), f.get("dbSLItemId"), "dataIsBought", f.get("jsonIsBought")));
        calls.put("updatePriceAndShare.php", f -> store.updateItem(f.get("userEmail"), f.get("dbSLId"), f.get("dbSLItemId"), "dataPrice", f.get("jsonNewPrice")));
        calls.put("updateQuantityAndShare.php", f -> store.updateItem(f.get("userEmail"), f.get("dbSLId"), f.get("dbSLItemId"), "dataQuantity", f.get("jsonQuantity")));
        calls.put("reportAdmobFail.php", f -> {
            System.out.println("[stand-in server] ad failure: app " + f.get("AppName") + ", code " + f.get("ResponseCode")
                    + ", country " + f.get("Country") + ", type " + f.get("AdsType"));
            return new Store.Answer(1, "", "noted");
        });
        calls.put("excel/create_excel.php", f -> office(() -> OfficeFiles.excel(f.get("jsonData"), excelDir)));
        calls.put("pdf/create_pdf.php", f -> office(() -> OfficeFiles.pdf(f.get("jsonData"), pdfDir)));
    }

    private interface Maker {
        String make() throws IOException;
    }

    private static Object office(Maker maker) {
        try {
            return Map.of("excelName", maker.make());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, args.length > 1 ? args[1] : null);
    }

    public static void start(int port) throws IOException {
        start(port, null);
    }

    public static synchronized void start(int port, String dataDir) throws IOException {
        if (server != null) stop();
        // POI logs through log4j-api, which has no back end here and would print an error about it.
        System.getProperties().putIfAbsent("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        File root = dataDir != null ? new File(dataDir) : Files.createTempDirectory("stand-in-server").toFile();
        root.mkdirs();
        Store store = Store.open(dataDir != null ? new File(root, "store.json") : null);
        StandInServer standIn = new StandInServer(store, root);
        SSLContext tls = tls(trustStore(dataDir));
        current = store;
        InetAddress local = InetAddress.getByName("127.0.0.1");
        server = HttpServer.create(new InetSocketAddress(local, 0), 0);
        server.createContext(BASE, standIn::handleCall);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        front = new ServerSocket(port, 50, local);
        ServerSocket listening = front;
        int inner = server.getAddress().getPort();
        executor.execute(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket client = listening.accept();
                    executor.execute(() -> pass(client, inner, tls));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        System.out.println("[stand-in server] listening on 127.0.0.1:" + port + ", files in " + root);
    }

    /** The running server's store (in-process), for acting as a user that no app here speaks for. */
    public static Store store() {
        return current;
    }

    /** Without a dataDir: the JVM's temporary folder for the key, named by server.tlsDir. */
    private static File tlsDir() throws IOException {
        String dir = System.getProperty("server.tlsDir");
        if (dir == null) {
            File made = Files.createTempDirectory("stand-in-server-tls").toFile();
            made.deleteOnExit();
            new File(made, "server-key.p12").deleteOnExit();
            new File(made, "server-trust.p12").deleteOnExit();
            dir = made.getPath();
            System.setProperty("server.tlsDir", dir);
        }
        return new File(dir);
    }

    /**
     * The trust store (the certificate alone; PKCS12, password TRUST_PASSWORD) of the server that
     * starts with this dataDir (null: none), made now with the key beside it if missing.
     */
    public static synchronized File trustStore(String dataDir) throws IOException {
        File dir = dataDir != null ? new File(dataDir) : tlsDir();
        File key = new File(dir, "server-key.p12");
        File trust = new File(dir, "server-trust.p12");
        try {
            if (!key.isFile() || !trust.isFile()) {
                dir.mkdirs();
                key.delete();
                ProcessBuilder keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                        "-genkeypair", "-alias", TLS_HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=" + TLS_HOST, "-ext", "SAN=dns:" + TLS_HOST, "-storetype", "PKCS12",
                        "-keystore", key.getPath(), "-storepass:env", "STAND_IN_KEY_PASSWORD").redirectErrorStream(true);
                keytool.environment().put("STAND_IN_KEY_PASSWORD", KEY_PASSWORD);
                Process process = keytool.start();
                process.getOutputStream().close();
                String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (process.waitFor() != 0) throw new IOException("keytool failed: " + output);
                key.setReadable(false, false);
                key.setReadable(true, true);
                KeyStore trusted = KeyStore.getInstance("PKCS12");
                trusted.load(null, null);
                trusted.setCertificateEntry(TLS_HOST, load(key, KEY_PASSWORD).getCertificate(TLS_HOST));
                try (OutputStream out = new FileOutputStream(trust)) {
                    trusted.store(out, TRUST_PASSWORD.toCharArray());
                }
                System.out.println("[stand-in server] made its key and certificate for " + TLS_HOST + " in " + dir);
            }
            return trust;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    /** TLS as the server with the key beside the trust store. */
    private static SSLContext tls(File trust) throws IOException {
        File key = new File(trust.getParentFile(), "server-key.p12");
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(load(key, KEY_PASSWORD), KEY_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static KeyStore load(File file, String password) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, password.toCharArray());
        }
        return store;
    }

    public static synchronized void stop() {
        if (server == null) return;
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        front = null;
        executor = null;
        System.out.println("[stand-in server] stopped");
    }

    /** The front: opens a TLS tunnel, answers the probe, or joins the client to the HttpServer. */
    private static void pass(Socket client, int inner, SSLContext tls) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            int last4 = 0; // the last four bytes read: the head ends with CR LF CR LF
            while (last4 != 0x0D0A0D0A && head.size() < 65536 && (b = in.read()) != -1) {
                head.write(b);
                last4 = (last4 << 8) | b;
            }
            String text = head.toString(StandardCharsets.ISO_8859_1);
            String[] requestLine = text.split("\r\n", 2)[0].split(" ");
            if (requestLine.length == 3 && "CONNECT".equals(requestLine[0])) {
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                System.out.println("[stand-in server] CONNECT " + requestLine[1] + " (TLS tunnel)");
                // Layered, then server mode (Conscrypt, Robolectric's provider, lacks createSocket(socket, consumed, autoClose)).
                SSLSocket inside = (SSLSocket) tls.getSocketFactory().createSocket(c, c.getInetAddress().getHostAddress(), c.getPort(), true);
                inside.setUseClientMode(false);
                pass(inside, inner, tls);
                return;
            }
            if (requestLine.length == 3 && PROBE_HOST.equals(host(requestLine[1], text))) {
                boolean isHead = "HEAD".equals(requestLine[0]);
                c.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\n"
                        + "Content-Length: 2\r\nConnection: close\r\n\r\n" + (isHead ? "" : "ok"))
                        .getBytes(StandardCharsets.ISO_8859_1));
                System.out.println("[stand-in server] " + requestLine[0] + " " + requestLine[1] + " (reachability probe) -> 200");
                return;
            }
            try (Socket s = new Socket(InetAddress.getByName("127.0.0.1"), inner)) {
                s.getOutputStream().write(head.toByteArray());
                Thread up = new Thread(() -> {
                    try {
                        in.transferTo(s.getOutputStream());
                        s.shutdownOutput();
                    } catch (IOException e) {
                        // either side closed
                    }
                });
                up.setDaemon(true);
                up.start();
                s.getInputStream().transferTo(c.getOutputStream());
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** The request's target host: from an absolute URI, else from the Host header. */
    private static String host(String target, String head) {
        String host = "";
        if (target.startsWith("http://")) {
            host = target.substring(7).split("[/?#]", 2)[0];
        } else {
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("host:")) host = line.substring(5).trim();
            }
        }
        return host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
    }

    private void handleCall(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(BASE.length());
        try {
            if (!credentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"easy_shopping_list\"");
                json(exchange, 401, new Store.Answer(0, "", "unauthorised"));
                return;
            }
            if (call.startsWith("excel/files/") || call.startsWith("pdf/files/")) {
                sendFile(exchange, call);
                return;
            }
            Function<Map<String, String>, Object> handler = calls.get(call);
            if (handler == null || !"POST".equals(exchange.getRequestMethod())) {
                json(exchange, 404, new Store.Answer(0, "", "no such call"));
                return;
            }
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object answer;
            try {
                answer = handler.apply(form);
            } catch (RuntimeException e) { // bad or missing JSON in a field
                answer = new Store.Answer(2, "", "bad or missing field: " + e.getClass().getSimpleName());
            }
            json(exchange, 200, answer);
        } finally {
            System.out.println("[stand-in server] " + exchange.getRequestMethod() + " " + call + " -> " + exchange.getResponseCode());
        }
    }

    private void sendFile(HttpExchange exchange, String call) throws IOException {
        boolean excel = call.startsWith("excel/files/");
        String name = call.substring(excel ? "excel/files/".length() : "pdf/files/".length());
        File file = new File(excel ? excelDir : pdfDir, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !file.isFile()) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = excel ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" : "application/pdf";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(name, value);
        }
        return form;
    }

    private static void json(HttpExchange exchange, int status, Object answer) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body);
        }
    }
}
