/*
 * Stand-in for the app's backend API (the server behind data/service/AuthenticationService: 38 POST
 * endpoints under user/ and phase2/, answering {code, message, data}), for the media host that serves
 * the chapter images and videos, and for the S3 bucket that takes profile-picture uploads. The real
 * servers can't be had here; this one does the work from its own in-memory state, seeded at start from
 * stubs/api-data.json. Written from the app's callers; it is not the product's server.
 *
 * Protocol as the app speaks it: request bodies sent as text/plain are AES-encrypted (key =
 * SHA-256 of BuildConfig.AES_KEY, AES/CBC/PKCS5Padding, random 16-byte IV, Base64 of IV||ciphertext),
 * application/json bodies are read as they are; every API answer is HTTP 200, Content-Type text/plain,
 * encrypted the same way. The header `token` identifies the user.
 *
 * Start alone:  mvn -B -q compile exec:java -Dexec.mainClass=stub.api.ApiServer   (127.0.0.1:8777)
 * In tests:     ApiServer.start(8777) ... stop(); lastOtp(countryCode, mobileNo) gives the OTP it sent.
 */
package stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvavel.app.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.management.JMException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    public static final int DEFAULT_PORT = 8777;
    private static final Pattern API_PATH = Pattern.compile(".*/(user|phase2)/([A-Za-z]+)/?$");
    private static final Pattern MEDIA_NAME = Pattern.compile("[A-Za-z0-9._-]+");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** What another class loader in this JVM (another Robolectric sandbox) may ask of the running server, over JMX. */
    public interface OtpSource {
        String lastOtp(String countryCode, String mobileNo);
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final ApiState state;
    private final ObjectName jmxName;
    private final Crypto crypto = new Crypto(BuildConfig.AES_KEY);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, StoredObject> s3 = new ConcurrentHashMap<>();
    private final PrintStream log = System.out;

    private ApiServer(int port) throws IOException {
        jmxName = jmxName(port);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        state = new ApiState(JsonParser.parseString(readDataFile()).getAsJsonObject(), base, this::print);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** A view of a server that another class loader of this JVM started on the port. */
    private ApiServer(ObjectName jmxName) {
        this.jmxName = jmxName;
        http = null;
        executor = null;
        state = null;
    }

    /**
     * Starts the server on 127.0.0.1:port (0 picks a free port). If this JVM already runs it on that
     * port, started from another class loader, the answer is a view of that one (lastOtp works, stop
     * does nothing): the server runs once per JVM.
     */
    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            if (port != 0) {
                OtpSource source = server::lastOtp;
                ManagementFactory.getPlatformMBeanServer().registerMBean(new StandardMBean(source, OtpSource.class), server.jmxName);
            }
            server.print("API stand-in listening on http://127.0.0.1:" + server.port() + "/");
            return server;
        } catch (BindException e) {
            if (port != 0 && ManagementFactory.getPlatformMBeanServer().isRegistered(jmxName(port))) return new ApiServer(jmxName(port));
            throw new IllegalStateException("cannot start the API stand-in: port " + port + " is in use", e);
        } catch (IOException | JMException e) {
            throw new IllegalStateException("cannot start the API stand-in on port " + port, e);
        }
    }

    public void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        try {
            if (ManagementFactory.getPlatformMBeanServer().isRegistered(jmxName)) ManagementFactory.getPlatformMBeanServer().unregisterMBean(jmxName);
        } catch (JMException ignored) {
        }
    }

    public int port() {
        return http != null ? http.getAddress().getPort() : Integer.parseInt(jmxName.getKeyProperty("port"));
    }

    /** The last OTP this server made for the phone (signup, resendOTP, forgotpin, phone change), or null. */
    public String lastOtp(String countryCode, String mobileNo) {
        if (state != null) return state.lastOtp(countryCode, mobileNo);
        try {
            return (String) ManagementFactory.getPlatformMBeanServer().invoke(jmxName, "lastOtp",
                    new Object[]{countryCode, mobileNo}, new String[]{String.class.getName(), String.class.getName()});
        } catch (JMException e) {
            throw new IllegalStateException("the API stand-in on port " + port() + " is gone", e);
        }
    }

    private static ObjectName jmxName(int port) {
        try {
            return new ObjectName("stub.api:type=ApiServer,port=" + port);
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("api.port", DEFAULT_PORT);
        start(port);
        // The HTTP threads are daemons; keep the JVM alive until it is stopped (Ctrl+C).
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher api = API_PATH.matcher(path);
            if ("POST".equals(ex.getRequestMethod()) && api.matches()) {
                handleApi(ex, api.group(1) + "/" + api.group(2));
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/media/")) {
                handleMedia(ex, path.substring("/media/".length()));
            } else if ("PUT".equals(ex.getRequestMethod()) || "GET".equals(ex.getRequestMethod())) {
                // Any other PUT or GET path is taken as path-style S3 with no bucket lookup, so
                // every first path segment works as a bucket; S3 instead answers 404 NoSuchBucket
                // for a bucket that does not exist, and a GET of a bulk bucket path there lists
                // objects rather than looking up a key.
                handleS3(ex, URLDecoder.decode(path, StandardCharsets.UTF_8));
            } else {
                print(ex.getRequestMethod() + " " + path + " -> 404");
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            print("!! " + ex.getRequestMethod() + " " + ex.getRequestURI() + " failed: " + e);
            e.printStackTrace(log);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String endpoint) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        String language = ex.getRequestHeaders().getFirst("accept_language");
        byte[] raw = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String bodyError = null;
        if (!text.isEmpty()) {
            try {
                String json = contentType != null && contentType.toLowerCase().startsWith("text/plain")
                        ? crypto.decrypt(text) : text;
                JsonElement parsed = JsonParser.parseString(json);
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            } catch (Exception e) {
                bodyError = "Could not read the request (" + e.getClass().getSimpleName() + ")";
            }
        }
        print("POST " + endpoint + "  token=" + shortToken(token)
                + (language == null || language.isEmpty() ? "" : "  lang=" + language)
                + "  " + masked(body));
        ApiState.Reply reply = bodyError != null ? ApiState.Reply.error(bodyError) : state.call(endpoint, body, token, language);

        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", reply.code);
        envelope.put("message", reply.message);
        envelope.put("data", reply.data);
        String json = gson.toJson(envelope);
        print("   <- " + reply.code + " " + reply.message + (reply.data == null ? "" : "  " + abbreviate(gson.toJson(reply.data))));
        send(ex, 200, "text/plain; charset=utf-8", crypto.encrypt(json).getBytes(StandardCharsets.UTF_8));
    }

    private void handleMedia(HttpExchange ex, String name) throws IOException {
        String lower = name.toLowerCase();
        byte[] bytes = null;
        String type = null;
        if (MEDIA_NAME.matcher(name).matches()) {
            if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
                bytes = Placeholders.png(name);
                type = "image/png";
            } else if (lower.endsWith(".mp4")) {
                bytes = Placeholders.mp4(name);
                type = "video/mp4";
            }
        }
        if (bytes == null) {
            print("GET /media/" + name + " -> 404");
            send(ex, 404, "text/plain", "no such media".getBytes(StandardCharsets.UTF_8));
            return;
        }
        print("GET /media/" + name + " -> " + type + ", " + bytes.length + " bytes");
        send(ex, 200, type, bytes);
    }

    /** Path-style S3: PUT /bucket/key stores the object, GET /bucket/key serves it. */
    private void handleS3(HttpExchange ex, String path) throws IOException {
        // Neither the Authorization header nor any presigned-URL signature is checked, so every
        // PUT is stored; S3 rejects a signed request whose signature does not match with 403
        // SignatureDoesNotMatch, and rejects an unsigned write to a bucket without public write
        // access.
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] bytes = readAll(ex.getRequestBody());
            String encoding = String.valueOf(ex.getRequestHeaders().getFirst("Content-Encoding"));
            String sha = String.valueOf(ex.getRequestHeaders().getFirst("x-amz-content-sha256"));
            // The chunk-signature values in the aws-chunked framing are dropped unchecked, and a
            // plain body is never compared with its x-amz-content-sha256 value; S3 verifies each
            // chunk signature and answers XAmzContentSHA256Mismatch when the declared hash differs
            // from the body.
            if (encoding.contains("aws-chunked") || sha.startsWith("STREAMING-")) bytes = decodeAwsChunked(bytes);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String etag = hex(md5(bytes));
            // Only the bytes and the Content-Type are kept, so x-amz-meta-* headers and other
            // object metadata are lost; S3 stores these with the object and returns them on GET.
            s3.put(path, new StoredObject(bytes, type == null ? "application/octet-stream" : type));
            print("S3 PUT " + path + " <- " + bytes.length + " bytes (" + type + ")");
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        // A GET serves any stored object without credentials and ignores Range and conditional
        // headers such as If-None-Match, so the whole object always comes back with 200; S3 checks
        // access and answers a Range request with 206 and only the asked-for bytes.
        StoredObject object = s3.get(path);
        if (object == null) {
            print("GET " + path + " -> 404");
            // The error document holds only Code and Key, whereas an S3 NoSuchKey error also
            // carries Message, RequestId and HostId elements.
            send(ex, 404, "application/xml",
                    ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Key>" + path
                            + "</Key></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        print("S3 GET " + path + " -> " + object.bytes.length + " bytes");
        send(ex, 200, object.contentType, object.bytes);
    }

    /** Removes the aws-chunked framing ("<hex>;chunk-signature=...\r\n<data>\r\n", ending with size 0). */
    private static byte[] decodeAwsChunked(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int lineEnd = i;
            while (lineEnd + 1 < in.length && !(in[lineEnd] == '\r' && in[lineEnd + 1] == '\n')) lineEnd++;
            String header = new String(in, i, lineEnd - i, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            i = lineEnd + 2;
            if (size == 0) break;
            out.write(in, i, size);
            i += size + 2;
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    void print(String line) {
        log.println("[api " + LocalTime.now().format(CLOCK) + "] " + line);
    }

    private static String shortToken(String token) {
        if (token == null || token.isEmpty()) return "-";
        return token.length() > 8 ? token.substring(0, 8) + "…" : token;
    }

    private String masked(JsonObject body) {
        JsonObject copy = body.deepCopy();
        for (String secret : new String[]{"login_pin", "purchase_token"}) {
            if (copy.has(secret) && !copy.get(secret).isJsonNull()) copy.addProperty(secret, "****");
        }
        return abbreviate(gson.toJson(copy));
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "…" : s;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String readDataFile() throws IOException {
        String configured = System.getProperty("api.data");
        if (configured != null) return Files.readString(Paths.get(configured));
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            for (Path candidate : new Path[]{d.resolve("stubs/api-data.json"), d.resolve("main/stubs/api-data.json")}) {
                if (Files.isRegularFile(candidate)) return Files.readString(candidate);
            }
        }
        throw new IOException("stubs/api-data.json not found from " + dir + " (set -Dapi.data=<file>)");
    }

    private static final class StoredObject {
        final byte[] bytes;
        final String contentType;

        StoredObject(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's AES scheme (core/AES.kt): SHA-256 key, AES/CBC/PKCS5Padding, Base64(IV || ciphertext). */
    static final class Crypto {
        private final SecretKeySpec key;
        private final SecureRandom random = new SecureRandom();

        Crypto(String setting) {
            try {
                byte[] k = MessageDigest.getInstance("SHA-256").digest(setting.getBytes(StandardCharsets.UTF_8));
                key = new SecretKeySpec(k, "AES");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        String encrypt(String plain) {
            try {
                byte[] iv = new byte[16];
                random.nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                byte[] ct = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
                byte[] all = new byte[iv.length + ct.length];
                System.arraycopy(iv, 0, all, 0, iv.length);
                System.arraycopy(ct, 0, all, iv.length, ct.length);
                return Base64.getEncoder().encodeToString(all);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        String decrypt(String text) throws Exception {
            byte[] all = Base64.getDecoder().decode(text.trim());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        }
    }
}
