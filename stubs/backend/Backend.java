// Stand-in for the app's whole backend, on loopback: the Hasura GraphQL API (/api/v1/graphql, also the read-only and
// deposit endpoints, /functions/graphql), its subscriptions (websocket on the same path, protocol graphql-ws), the
// cloud functions (/functions/createUserCustomClaim), the API gateway's presigned upload (/api/v1/files,
// /gateway/v1/files) with the upload itself (/files/<key>: PUT stores, GET serves), and the live-room websocket
// (/live). Point the app at it with the system property lorleno.backend = url(). The caller is the uid in the bearer
// token "uid:<uid>" that the sign-in stand-in issues. The same port also takes TLS (a self-signed CERTIFICATE, which
// the host trusts), as the app fetches podcast audio over https from the http URLs it is given.
package stubs.backend;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Backend {
    /** The stand-in's certificate for 127.0.0.1, self-signed. */
    public static final HeldCertificate CERTIFICATE = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();

    private final MockWebServer server = new MockWebServer();
    private final Db db = new Db();
    private final Engine engine;
    private final GqlWs subscriptions;
    private final LiveWs live;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private String url;

    private Backend(String sdl) {
        engine = new Engine(db, sdl);
        subscriptions = new GqlWs(engine, db);
        live = new LiveWs(db);
        engine.actions().roomEvents = live::announce;
    }

    /** Starts a backend on 127.0.0.1 and a free port, with the tables of stubs/backend/seed.json. */
    public static Backend start() {
        Backend b = startEmpty();
        b.seed(read("seed.json"));
        return b;
    }

    /** Starts a backend with empty tables. */
    public static Backend startEmpty() {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        Backend b = new Backend(read("schema.graphqls"));
        try {
            b.server.setDispatcher(b.new Routes());
            b.server.setServerSocketFactory(new PlainOrTls());
            b.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.url = "http://127.0.0.1:" + b.server.getPort();
        b.engine.actions().baseUrl = b.url;
        return b;
    }

    /** The base URL, e.g. http://127.0.0.1:41234: the value of the system property lorleno.backend. */
    public String url() { return url; }

    public String getUrl() { return url; }

    public void stop() {
        subscriptions.close();
        live.close();
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already down
        }
    }

    // ---- seeding ----

    /** Stores a row in `table` (an id is given when the row has none) and returns it as stored. */
    public Map<String, Object> insert(String table, Map<String, ?> row) {
        Map<String, Object> r;
        synchronized (db.lock) {
            r = db.insert(table, plainMap(row));
        }
        db.changed();
        return copy(r);
    }

    /**
     * Stores rows given as JSON text: an object of tables, each an array of rows. "{{base}}" in it becomes url(),
     * "{{today}}" today's date (UTC) and "{{today+N}}" / "{{today-N}}" the date N days later / earlier.
     */
    @SuppressWarnings("unchecked")
    public void seed(String json) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{\\{today([+-]\\d+)?}}").matcher(json.replace("{{base}}", url));
        StringBuilder text = new StringBuilder();
        while (m.find()) {
            long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
            m.appendReplacement(text, java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(days).toString());
        }
        m.appendTail(text);
        Map<String, Object> tables = Db.parseObject(text.toString());
        synchronized (db.lock) {
            for (Map.Entry<String, Object> t : tables.entrySet())
                if (t.getValue() instanceof List<?> rows) for (Object row : rows) db.insert(t.getKey(), (Map<String, Object>) row);
        }
        db.changed();
    }

    /** A copy of the rows of `table`. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> rows(String table) {
        synchronized (db.lock) {
            return (List<Map<String, Object>>) Db.copy(db.table(table));
        }
    }

    /** The first row of `table` whose `column` equals `value`, or null. */
    public Map<String, Object> row(String table, String column, Object value) {
        synchronized (db.lock) {
            return copy(db.find(table, column, value));
        }
    }

    /** Changes the rows of `table` whose `column` equals `value`; gives how many changed. */
    public int update(String table, String column, Object value, Map<String, ?> set) {
        int n;
        synchronized (db.lock) {
            List<Map<String, Object>> rows = db.findAll(table, column, value);
            for (Map<String, Object> r : rows) r.putAll(plainMap(set));
            n = rows.size();
        }
        db.changed();
        return n;
    }

    /** Empties `table`. */
    public void clear(String table) {
        synchronized (db.lock) {
            db.table(table).clear();
        }
        db.changed();
    }

    /** Empties every table and forgets the uploaded files, the live rooms and the subscriptions, as a fresh start would. */
    public void reset() {
        subscriptions.reset();
        live.reset();
        synchronized (db.lock) {
            db.reset();
        }
        files.clear();
        fileTypes.clear();
    }

    /** Runs a GraphQL document as user `uid` (null: anonymous) and gives the response as JSON text. */
    public String graphql(String uid, String query, Map<String, Object> variables) {
        return Db.json(engine.execute(query, null, variables, uid));
    }

    /** The bytes uploaded under a file URL given by the presign function, or null. */
    public byte[] file(String fileUrl) {
        return files.get(fileUrl.substring(fileUrl.indexOf("/files/") + 7).replaceAll("\\?.*", ""));
    }

    /** The chat messages of a live room as the live-room socket keeps them. */
    public List<Map<String, Object>> chat(Object liveId) {
        return live.history(liveId);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> r) {
        return r == null ? null : (Map<String, Object>) Db.copy(r);
    }

    private static Map<String, Object> plainMap(Map<String, ?> row) {
        return Db.parseObject(Db.json(row));
    }

    static String read(String name) {
        Path p = Path.of("stubs/backend", name);
        try {
            if (Files.exists(p)) return Files.readString(p);
            try (InputStream in = Backend.class.getResourceAsStream("/" + name)) {
                if (in == null) {
                    Path up = Path.of(System.getProperty("user.dir")).resolve("stubs/backend").resolve(name);
                    return Files.readString(up);
                }
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("stubs/backend/" + name, e);
        }
    }

    // ---- HTTP ----

    static String uidFromAuthorization(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        if (t.startsWith("uid:")) return t.substring(4).isEmpty() ? null : t.substring(4);
        return null;
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(Db.json(body));
    }

    private final class Routes extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            try {
                return route(request);
            } catch (Exception e) {
                return json(500, Map.of("error", Map.of("message", String.valueOf(e), "statusCode", 500)));
            }
        }

        private MockResponse route(RecordedRequest r) {
            String full = r.getPath() == null ? "/" : r.getPath();
            String path = full.replaceAll("\\?.*", "");
            String method = r.getMethod();
            String uid = uidFromAuthorization(r.getHeader("Authorization"));
            boolean upgrade = "websocket".equalsIgnoreCase(r.getHeader("Upgrade"));
            if (upgrade && path.endsWith("graphql")) {
                return new MockResponse().withWebSocketUpgrade(subscriptions.listener(uid)).setHeader("Sec-WebSocket-Protocol", "graphql-ws");
            }
            if (upgrade) {
                if (uid == null) uid = uidFromAuthorization(query(full, "token"));
                return new MockResponse().withWebSocketUpgrade(live.listener(uid));
            }
            if (path.endsWith("graphql") && method.equals("POST")) {
                Object body = Db.parse(r.getBody().readUtf8());
                if (body instanceof List<?> batch) {
                    List<Object> out = new ArrayList<>();
                    for (Object one : batch) out.add(graphql((Map<?, ?>) one, uid));
                    return json(200, out);
                }
                return json(200, graphql((Map<?, ?>) body, uid));
            }
            if (path.endsWith("graphql") && method.equals("GET")) {
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("query", query(full, "query"));
                q.put("operationName", query(full, "operationName"));
                q.put("variables", Db.parse(query(full, "variables")));
                return json(200, graphql(q, uid));
            }
            if (path.startsWith("/files/")) return file(path.substring(7), r);
            if (path.endsWith("/v1/files") && method.equals("POST")) return presign(r, uid);
            if (path.endsWith("/createUserCustomClaim")) return customClaim(r, uid);
            return json(404, Map.of("error", Map.of("message", "no such endpoint: " + method + " " + path, "statusCode", 404)));
        }

        @SuppressWarnings("unchecked")
        private Map<String, Object> graphql(Map<?, ?> body, String uid) {
            Object vars = body.get("variables");
            if (vars instanceof String s) vars = Db.parse(s);
            return engine.execute(String.valueOf(body.get("query")), (String) body.get("operationName"), (Map<String, Object>) vars, uid);
        }

        private MockResponse presign(RecordedRequest r, String uid) {
            if (uid == null) return json(401, Map.of("message", "Unauthorized", "errorMessage", "missing or invalid token"));
            Map<String, Object> body = Db.parseObject(r.getBody().readUtf8());
            Object name = body.get("filename");
            if (name == null || String.valueOf(name).isBlank()) return json(400, Map.of("message", "Bad Request", "errorMessage", "filename is required"));
            String clean = String.valueOf(name).replaceAll("[^A-Za-z0-9._-]", "_");
            String key = uid.replaceAll("[^A-Za-z0-9_-]", "_") + "/" + UUID.randomUUID() + "-" + clean;
            String download = url + "/files/" + key;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("uploadUrl", download + "?signature=" + UUID.randomUUID());
            out.put("downloadUrl", download);
            out.put("message", "OK");
            synchronized (db.lock) {
                db.insert("uploads", new LinkedHashMap<>(Map.of("key", key, "user_uid", uid, "filename", String.valueOf(name), "uploaded", false)));
            }
            return json(200, out);
        }

        private MockResponse file(String key, RecordedRequest r) {
            key = URLDecoder.decode(key, StandardCharsets.UTF_8);
            if (r.getMethod().equals("PUT")) {
                Map<String, Object> upload;
                synchronized (db.lock) {
                    upload = db.find("uploads", "key", key);
                    if (upload == null || !String.valueOf(r.getPath()).contains("signature=")) return new MockResponse().setResponseCode(403);
                    upload.put("uploaded", true);
                    upload.put("size", r.getBodySize());
                }
                files.put(key, r.getBody().readByteArray());
                String type = r.getHeader("Content-Type");
                if (type != null) fileTypes.put(key, type);
                return new MockResponse().setResponseCode(200);
            }
            byte[] bytes = files.get(key);
            if (bytes == null && key.startsWith("seed/") && key.endsWith(".png")) files.put(key, bytes = placeholder(key));
            if (bytes == null) return new MockResponse().setResponseCode(404);
            String type = fileTypes.getOrDefault(key, guessType(key));
            MockResponse m = new MockResponse().setResponseCode(200).setHeader("Content-Type", type);
            if (r.getMethod().equals("HEAD")) return m.setHeader("Content-Length", bytes.length);
            return m.setBody(new Buffer().write(bytes));
        }

        /** The picture of a seeded row (seed.json names files/seed/<name>.png): a square in a colour taken from its name. */
        private byte[] placeholder(String key) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.getHSBColor((key.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
            g.fillRect(0, 0, 96, 96);
            g.setColor(java.awt.Color.WHITE);
            g.fillOval(28, 28, 40, 40);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        }

        private String guessType(String key) {
            String k = key.toLowerCase();
            if (k.endsWith(".png")) return "image/png";
            if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
            if (k.endsWith(".webp")) return "image/webp";
            if (k.endsWith(".mp3")) return "audio/mpeg";
            if (k.endsWith(".m4a") || k.endsWith(".aac")) return "audio/mp4";
            if (k.endsWith(".wav")) return "audio/wav";
            return "application/octet-stream";
        }

        /** createUserCustomClaim: makes the caller's user profile (from the body) when it has none yet. */
        private MockResponse customClaim(RecordedRequest r, String uid) {
            if (uid == null) return json(401, Map.of("error", Map.of("message", "Unauthorized", "statusCode", 401)));
            Map<String, Object> body = Db.parseObject(r.getBody().readUtf8());
            synchronized (db.lock) {
                Map<String, Object> user = db.find("users", "uid", uid);
                if (user == null) {
                    Map<String, Object> u = new LinkedHashMap<>();
                    u.put("uid", uid);
                    u.put("email", body.get("email"));
                    u.put("display_name", body.get("display_name") != null ? body.get("display_name") : uid);
                    u.put("tag_name", uid);
                    u.put("date_of_birth", body.get("date_of_birth"));
                    u.put("gender", body.get("gender"));
                    u.put("platform", body.get("platform"));
                    u.put("campaign_id", body.get("campaign_id"));
                    u.put("total_followers", 0L);
                    u.put("total_followings", 0L);
                    db.insert("users", u);
                } else {
                    for (String k : List.of("email", "display_name", "date_of_birth", "gender"))
                        if (body.get(k) != null && user.get(k) == null) user.put(k, body.get(k));
                }
                if (db.find("currency_user", "user_uid", uid) == null)
                    db.insert("currency_user", new LinkedHashMap<>(Map.of("user_uid", uid, "currency_id", 1L, "amount", 0L)));
            }
            db.changed();
            return json(200, Map.of("result", "success"));
        }
    }

    /** Server sockets whose connections are served over TLS when they open with a TLS handshake (byte 0x16), else plain. */
    private static final class PlainOrTls extends javax.net.ServerSocketFactory {
        private final javax.net.ssl.SSLSocketFactory tls = new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build().sslSocketFactory();

        @Override
        public ServerSocket createServerSocket() throws IOException {
            return new ServerSocket() {
                @Override
                public Socket accept() throws IOException {
                    Socket s = new Socket() {
                        private PushbackInputStream in;

                        @Override
                        public synchronized InputStream getInputStream() throws IOException {
                            if (in == null) in = new PushbackInputStream(super.getInputStream());
                            return in;
                        }
                    };
                    implAccept(s);
                    PushbackInputStream in = (PushbackInputStream) s.getInputStream();
                    int first = -1;
                    s.setSoTimeout(2000);
                    try {
                        first = in.read();
                    } catch (IOException e) {
                        // silent or gone: served plain, as the server would
                    }
                    s.setSoTimeout(0);
                    if (first >= 0) in.unread(first);
                    // A connection is served plain on the same port when its first byte is not a
                    // TLS handshake record or when it sends nothing within two seconds. A plain
                    // java.net.ServerSocket never serves TLS.
                    if (first != 0x16) return s;
                    javax.net.ssl.SSLSocket t = (javax.net.ssl.SSLSocket) tls.createSocket(s, "127.0.0.1", s.getPort(), true);
                    t.setUseClientMode(false);
                    return t;
                }
            };
        }

        /**
         * Only the unbound no-argument createServerSocket works here. The overloads that take a
         * port throw instead of giving a bound socket, as javax.net.ServerSocketFactory defines
         * them to.
         */
        @Override
        public ServerSocket createServerSocket(int port) throws IOException { throw new UnsupportedOperationException(); }

        @Override
        public ServerSocket createServerSocket(int port, int backlog) throws IOException { throw new UnsupportedOperationException(); }

        @Override
        public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException { throw new UnsupportedOperationException(); }
    }

    private static String query(String path, String name) {
        int q = path.indexOf('?');
        if (q < 0) return null;
        for (String kv : path.substring(q + 1).split("&")) {
            int e = kv.indexOf('=');
            if (e > 0 && kv.substring(0, e).equals(name)) return URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8);
        }
        return null;
    }
}
