// Stand-in for Hasura's GraphQL subscriptions over a websocket, protocol subscriptions-transport-ws ("graphql-ws"),
// as Apollo Android 2's WebSocketSubscriptionTransport speaks it: connection_init (payload.headers.Authorization)
// -> connection_ack + ka; start -> data (again whenever the data it reads changes); stop -> complete.
package stubs.backend;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Serves GraphQL subscriptions over okhttp websockets. Each socket gets its own Connection
 * listener. It answers connection_init with connection_ack and ka, and takes the uid from the
 * Authorization value when one parses. It stores each start as an Operation and sends complete for
 * it on stop. Operations run through Engine on the single rerun thread, once on start and again
 * after every Db change. After a change, a data message goes out only when the JSON result differs
 * from the one last sent. A scheduled thread sends ka every ten seconds to acknowledged
 * connections, and reset sends connection_error to every connection, then forgets them.
 */
final class GqlWs {
    private final Engine engine;
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();
    private final ExecutorService rerun = Executors.newSingleThreadExecutor(r -> daemon(r, "backend-subscriptions"));
    private final ScheduledExecutorService keepAlive = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "backend-ka"));

    GqlWs(Engine engine, Db db) {
        this.engine = engine;
        db.onChange(() -> rerun.execute(this::refresh));
        keepAlive.scheduleAtFixedRate(() -> {
            for (Connection c : connections) if (c.acked) c.socket.send("{\"type\":\"ka\"}");
        }, 10, 10, TimeUnit.SECONDS);
    }

    static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    WebSocketListener listener(String uid) {
        return new Connection(uid);
    }

    void close() {
        for (Connection c : connections) c.socket.close(1001, "server stopped");
        rerun.shutdownNow();
        keepAlive.shutdownNow();
    }

    /**
     * Ends every connection and its subscriptions: connection_error has the client close its socket, and onClosing
     * answers. (Apollo leaves a close from this side unanswered; okhttp then cancels the server-side socket a minute
     * later, which has no call to cancel and throws on MockWebServer's thread.)
     */
    void reset() {
        for (Connection c : connections) {
            c.operations.clear();
            if (c.socket != null) c.socket.send("{\"type\":\"connection_error\"}");
        }
        connections.clear();
    }

    private void refresh() {
        for (Connection c : connections) for (Operation op : c.operations.values()) c.run(op, false);
    }

    private static final class Operation {
        final String id;
        final String query;
        final String name;
        final Map<String, Object> variables;
        String last;

        Operation(String id, String query, String name, Map<String, Object> variables) {
            this.id = id;
            this.query = query;
            this.name = name;
            this.variables = variables;
        }
    }

    private final class Connection extends WebSocketListener {
        String uid;
        WebSocket socket;
        volatile boolean acked;
        final Map<String, Operation> operations = new ConcurrentHashMap<>();

        Connection(String uid) { this.uid = uid; }

        @Override public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onMessage(WebSocket webSocket, String text) {
            socket = webSocket;
            Map<String, Object> m = Db.parseObject(text);
            String type = String.valueOf(m.get("type"));
            String id = m.get("id") == null ? null : String.valueOf(m.get("id"));
            Map<String, Object> payload = m.get("payload") instanceof Map ? (Map<String, Object>) m.get("payload") : Map.of();
            switch (type) {
                case "connection_init" -> {
                    Object headers = payload.get("headers");
                    Object auth = headers instanceof Map<?, ?> h ? (h.get("Authorization") != null ? h.get("Authorization") : h.get("authorization"))
                            : payload.getOrDefault("Authorization", payload.get("authorization"));
                    String fromInit = Backend.uidFromAuthorization(auth == null ? null : String.valueOf(auth));
                    if (fromInit != null) uid = fromInit;
                    acked = true;
                    webSocket.send("{\"type\":\"connection_ack\"}");
                    webSocket.send("{\"type\":\"ka\"}");
                }
                case "start" -> {
                    Object vars = payload.get("variables");
                    if (vars instanceof String s) vars = Db.parse(s);
                    Operation op = new Operation(id, String.valueOf(payload.get("query")), (String) payload.get("operationName"), (Map<String, Object>) vars);
                    operations.put(id, op);
                    rerun.execute(() -> run(op, true));
                }
                case "stop" -> {
                    if (operations.remove(id) != null) webSocket.send(Db.json(Map.of("id", id, "type", "complete")));
                }
                case "connection_terminate" -> webSocket.close(1000, "terminated");
                default -> { }
            }
        }

        void run(Operation op, boolean first) {
            if (!operations.containsKey(op.id)) return;
            Map<String, Object> result = engine.execute(op.query, op.name, op.variables, uid);
            String json = Db.json(result);
            if (!first && Objects.equals(json, op.last)) return;
            op.last = json;
            socket.send("{\"id\":" + Db.json(op.id) + ",\"type\":\"data\",\"payload\":" + json + "}");
        }

        @Override public void onClosing(WebSocket webSocket, int code, String reason) {
            connections.remove(this);
            webSocket.close(1000, null);
        }

        @Override public void onClosed(WebSocket webSocket, int code, String reason) { connections.remove(this); }

        @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) { connections.remove(this); }
    }
}
