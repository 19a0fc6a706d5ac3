// Stand-in for the app's live-room websocket service (Configs.webSocketUrl): the messages of
// lorleno/websocket/WsMessageBuilder in, the events of WsEvent out, with the room state kept here (members,
// speakers and their mics, join-call requests, kicked users, chat history) and the room rows (lives) in Db.
package stubs.backend;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs live rooms over okhttp websockets. Each Connection skips blank or digit-led heartbeat text,
 * parses the rest as JSON events and passes them to handle under the LiveWs monitor. handle
 * changes the in-memory Room (members, speakers with mute flags, call requests, kicked and
 * visiting users, chat) and answers with event maps sent to one member or broadcast to all. Rows
 * for lives, users, gifts and gift transactions are read from Db under db.lock, and onMessage
 * calls db.changed whenever handle reports written rows. announce queues its broadcast on a
 * separate daemon thread.
 */
final class LiveWs {
    private final Db db;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();

    /** Columns of users that are not broadcast to a room. */
    /** A gift worth at least this many coins is announced with a banner in every room. */
    static final long BANNER_COINS = 500;

    private static final Set<String> PRIVATE = Set.of("email", "platform", "campaign_id");

    LiveWs(Db db) { this.db = db; }

    private final java.util.concurrent.ExecutorService announcer = java.util.concurrent.Executors.newSingleThreadExecutor(r -> GqlWs.daemon(r, "backend-live-events"));

    WebSocketListener listener(String uid) { return new Connection(uid); }

    /** Sends an event to the members of a room, later and on another thread (callers may hold the store's lock). */
    void announce(Object liveId, String event, Object data) {
        announcer.execute(() -> {
            synchronized (this) {
                Room r = rooms.get(key(liveId));
                if (r != null) broadcast(r, event(event, r, "data", data));
            }
        });
    }

    void close() {
        announcer.shutdownNow();
        for (Connection c : connections) c.socket.close(1001, "server stopped");
    }

    /** Closes every live-room connection and forgets the rooms. */
    synchronized void reset() {
        for (Connection c : connections) {
            c.room = null;
            if (c.socket != null) c.socket.close(1001, "backend reset");
        }
        connections.clear();
        rooms.clear();
    }

    List<Map<String, Object>> history(Object liveId) {
        Room r = rooms.get(key(liveId));
        synchronized (this) {
            return r == null ? List.of() : new ArrayList<>(r.chat);
        }
    }

    static String key(Object id) {
        var n = Db.number(id);
        return n == null ? String.valueOf(id) : n.toPlainString();
    }

    private static final class Room {
        final String id;
        final Map<String, Connection> members = new LinkedHashMap<>();
        final Map<String, Boolean> speakers = new LinkedHashMap<>();
        final Set<String> requests = new LinkedHashSet<>();
        final Set<String> kicked = new HashSet<>();
        final Set<String> visitors = new HashSet<>();
        final List<Map<String, Object>> chat = new ArrayList<>();
        boolean ownerMuted;

        Room(String id) { this.id = id; }
    }

    private final class Connection extends WebSocketListener {
        final String uid;
        WebSocket socket;
        Room room;

        Connection(String uid) { this.uid = uid; }

        @Override public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
        }

        @Override public void onMessage(WebSocket webSocket, String text) {
            socket = webSocket;
            if (text.isBlank() || Character.isDigit(text.trim().charAt(0))) return; // heartbeat
            Map<String, Object> m = Db.parseObject(text);
            boolean changed;
            synchronized (LiveWs.this) {
                changed = handle(this, m);
            }
            if (changed) db.changed();
        }

        @Override public void onClosing(WebSocket webSocket, int code, String reason) {
            gone();
            webSocket.close(1000, null);
        }

        @Override public void onClosed(WebSocket webSocket, int code, String reason) { gone(); }

        @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) { gone(); }

        private void gone() {
            connections.remove(this);
            synchronized (LiveWs.this) {
                if (room != null) leave(this);
            }
        }

        void send(Map<String, Object> message) {
            if (socket != null) socket.send(Db.json(message));
        }
    }

    private Map<String, Object> event(String event, Room room, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("event", event);
        if (room != null) m.put("room", Db.number(room.id) != null ? Db.number(room.id) : room.id);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void broadcast(Room room, Map<String, Object> message) {
        for (Connection c : new ArrayList<>(room.members.values())) c.send(message);
    }

    private Map<String, Object> live(Room room) {
        synchronized (db.lock) {
            return db.find("lives", "id", room.id);
        }
    }

    private boolean owner(Room room, String uid) {
        Map<String, Object> l = live(room);
        return uid != null && l != null && uid.equals(l.get("user_uid"));
    }

    /** The user as the app's UserInfo reads it, with role and mic state in this room. */
    private Map<String, Object> user(String uid, Room room) {
        Map<String, Object> u = new LinkedHashMap<>();
        synchronized (db.lock) {
            Map<String, Object> row = db.find("users", "uid", uid);
            if (row != null) for (Map.Entry<String, Object> e : row.entrySet()) if (!PRIVATE.contains(e.getKey())) u.put(e.getKey(), Db.copy(e.getValue()));
            for (String rel : List.of("agency", "paid_frame", "top_frame")) {
                if (u.get(rel) == null && row != null && row.get(rel + "_id") != null) {
                    String table = rel.equals("agency") ? "agencies" : "frames";
                    u.put(rel, Db.copy(db.find(table, "id", row.get(rel + "_id"))));
                }
            }
        }
        u.put("uid", uid);
        if (room != null) {
            u.put("live_id", Db.number(room.id));
            u.put("role", owner(room, uid) ? "owner" : room.speakers.containsKey(uid) ? "speaker" : "listener");
            if (room.speakers.containsKey(uid)) u.put("mute", room.speakers.get(uid));
        }
        return u;
    }

    private List<Map<String, Object>> users(Iterable<String> uids, Room room) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String u : uids) out.add(user(u, room));
        return out;
    }

    private List<Map<String, Object>> listeners(Room room) {
        return users(room.members.keySet(), room);
    }

    private void membersChanged(Room room) {
        broadcast(room, event("member_changed", room, "data", listeners(room)));
        broadcast(room, event("room_members", room, "data", room.members.size()));
    }

    private void speakersChanged(Room room) {
        List<Map<String, Object>> speakers = users(room.speakers.keySet(), room);
        broadcast(room, event("call_member_changed", room, "data", speakers));
        List<Map<String, Object>> mics = new ArrayList<>(speakers);
        Map<String, Object> l = live(room);
        if (l != null && l.get("user_uid") != null) {
            Map<String, Object> o = user(String.valueOf(l.get("user_uid")), room);
            o.put("mute", room.ownerMuted);
            mics.add(0, o);
        }
        broadcast(room, event("speaker_member_changed", room, "data", mics));
    }

    private void requestsChanged(Room room) {
        broadcast(room, event("request_call_changed", room, "data", users(room.requests, room)));
    }

    private Map<String, Object> chat(Room room, String uid, String type, String content, Object data) {
        Map<String, Object> item = new LinkedHashMap<>();
        long id = room.chat.isEmpty() ? 1 : Db.longOf(room.chat.get(room.chat.size() - 1).get("id")) + 1;
        String now = Db.now();
        item.put("id", id);
        item.put("type", type);
        item.put("content", content);
        item.put("data", data == null ? Map.of() : data);
        item.put("created_at", now);
        item.put("createAt", now);
        item.put("user", user(uid, room));
        room.chat.add(item);
        return item;
    }

    private List<Map<String, Object>> topUsers(Room room) {
        Map<String, Long> spent = new LinkedHashMap<>();
        synchronized (db.lock) {
            for (Map<String, Object> g : db.findAll("gift_transactions", "live_id", room.id))
                spent.merge(String.valueOf(g.get("sender_uid")), Db.longOf(g.get("coins")), Long::sum);
        }
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(spent.entrySet());
        sorted.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : sorted.subList(0, Math.min(3, sorted.size()))) {
            Map<String, Object> u = user(e.getKey(), room);
            u.put("total_spending", e.getValue());
            Map<String, Object> top = new LinkedHashMap<>();
            top.put("type", "top_spender");
            top.put("user", u);
            out.add(top);
        }
        return out;
    }

    private void leave(Connection c) {
        Room room = c.room;
        c.room = null;
        if (room == null || room.members.get(c.uid) != c) return;
        room.members.remove(c.uid);
        room.requests.remove(c.uid);
        boolean wasSpeaker = room.speakers.remove(c.uid) != null;
        synchronized (db.lock) {
            Map<String, Object> l = live(room);
            if (l != null) l.put("current_listeners", (long) room.members.size());
        }
        membersChanged(room);
        if (wasSpeaker) speakersChanged(room);
        requestsChanged(room);
    }

    /** Handles one message; true when it changed stored rows. */
    private boolean handle(Connection c, Map<String, Object> m) {
        String event = String.valueOf(m.get("event"));
        String target = m.get("uid") == null ? null : String.valueOf(m.get("uid"));
        Room room = c.room;
        switch (event) {
            case "join_room": {
                Object id = m.get("room");
                String key = key(id);
                Map<String, Object> l;
                synchronized (db.lock) {
                    l = db.find("lives", "id", key);
                }
                Room r = rooms.computeIfAbsent(key, Room::new);
                if (c.uid == null || l == null || l.get("ended_at") != null || r.kicked.contains(c.uid)) {
                    c.send(event(l != null && l.get("ended_at") != null ? "live_ended" : "join_rejected", r));
                    return false;
                }
                if (c.room != null && c.room != r) leave(c);
                Connection old = r.members.put(c.uid, c);
                c.room = r;
                r.visitors.add(c.uid);
                synchronized (db.lock) {
                    l.put("current_listeners", (long) r.members.size());
                    l.put("total_listeners", (long) r.visitors.size());
                }
                if (old == null || old == c) {
                    for (Connection other : r.members.values()) if (other != c) other.send(event("new_member", r, "data", user(c.uid, r)));
                }
                membersChanged(r);
                c.send(event("call_member_changed", r, "data", users(r.speakers.keySet(), r)));
                c.send(event("request_call_changed", r, "data", users(r.requests, r)));
                c.send(event("room_top_users", r, "data", topUsers(r)));
                return true;
            }
            case "get_current_room":
                c.send(event("current_room", room, "data", room == null ? null : Db.number(room.id)));
                return false;
            default:
                break;
        }
        if (room == null) {
            c.send(event("error_message", null, "content", "not in a room"));
            return false;
        }
        boolean isOwner = owner(room, c.uid);
        switch (event) {
            case "leave_room" -> {
                leave(c);
                return true;
            }
            case "close_room" -> {
                if (!isOwner) { c.send(event("error_message", room, "content", "only the owner closes the room")); return false; }
                synchronized (db.lock) {
                    Map<String, Object> l = live(room);
                    if (l != null && l.get("ended_at") == null) l.put("ended_at", Db.now());
                }
                broadcast(room, event("live_ended", room));
                for (Connection other : new ArrayList<>(room.members.values())) other.room = null;
                room.members.clear();
                room.speakers.clear();
                room.requests.clear();
                return true;
            }
            case "get_member" -> c.send(event("member_changed", room, "data", listeners(room)));
            case "get_message" -> {
                long before = m.get("offset") == null ? Long.MAX_VALUE : Db.longOf(m.get("offset"));
                List<Map<String, Object>> page = new ArrayList<>();
                for (Map<String, Object> item : room.chat) if (Db.longOf(item.get("id")) < before) page.add(item);
                page = page.subList(Math.max(0, page.size() - 50), page.size());
                c.send(event("room_message", room, "data", page));
            }
            case "new_message" -> {
                String content = m.get("content") == null ? "" : String.valueOf(m.get("content"));
                if (content.isBlank()) return false;
                broadcast(room, event("new_message", room, "uid", c.uid, "data", chat(room, c.uid, "general", content, null)));
            }
            case "new_like" -> broadcast(room, event("new_like", room, "uid", c.uid, "data", user(c.uid, room)));
            case "new_gift" -> {
                Map<String, Object> gift;
                synchronized (db.lock) {
                    gift = db.find("gifts", "id", m.get("id"));
                }
                if (gift == null) { c.send(event("error_message", room, "content", "no such gift")); return false; }
                Map<String, Object> paid = null;
                synchronized (db.lock) {
                    for (Map<String, Object> g : db.findAll("gift_transactions", "live_id", room.id))
                        if (Db.same(g.get("sender_uid"), c.uid) && Db.same(g.get("gift_id"), gift.get("id")) && !Boolean.TRUE.equals(g.get("announced"))) { paid = g; break; }
                    if (paid != null) paid.put("announced", true);
                }
                if (paid == null) { c.send(event("error_message", room, "content", "gift not sent")); return false; }
                Map<String, Object> data = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : gift.entrySet()) data.put(e.getKey(), Db.copy(e.getValue()));
                data.put("amount", m.get("amount") == null ? 1L : m.get("amount"));
                data.put("combo", Boolean.TRUE.equals(m.get("combo")));
                if (m.get("content") != null) data.put("content", m.get("content"));
                data.put("receiver", target == null ? null : user(target, room));
                data.put("user", user(c.uid, room));
                chat(room, c.uid, m.get("content") == null ? "gift" : "gift_text", m.get("content") == null ? null : String.valueOf(m.get("content")), data);
                broadcast(room, event("new_gift", room, "uid", c.uid, "data", data));
                if (Db.longOf(paid.get("coins")) >= BANNER_COINS) {
                    Map<String, Object> l = live(room);
                    Map<String, Object> sender = user(c.uid, room);
                    Map<String, Object> banner = new LinkedHashMap<>();
                    banner.put("title", sender.get("display_name"));
                    banner.put("content", "sent " + data.get("amount") + " x " + gift.get("name") + (l == null ? "" : " in " + l.get("title")));
                    banner.put("image_url", gift.get("image_url"));
                    banner.put("type", "gift");
                    banner.put("live_id", Db.number(room.id));
                    banner.put("source", l == null ? null : l.get("source"));
                    for (Room any : rooms.values()) broadcast(any, event("new_banner", any, "data", banner));
                }
                broadcast(room, event("room_top_users", room, "data", topUsers(room)));
            }
            case "new_title", "new_description" -> {
                if (!isOwner) { c.send(event("error_message", room, "content", "only the owner edits the room")); return false; }
                synchronized (db.lock) {
                    Map<String, Object> l = live(room);
                    if (l != null) l.put(event.equals("new_title") ? "title" : "description", m.get("content"));
                }
                broadcast(room, event(event, room, "content", m.get("content")));
                return true;
            }
            case "follow_user" -> {
                Map<String, Object> item = chat(room, c.uid, "follow", null, target == null ? null : Map.of("target_uid", target));
                broadcast(room, event("new_follow", room, "uid", c.uid, "data", item));
            }
            case "request_call" -> {
                if (room.speakers.containsKey(c.uid) || isOwner) return false;
                room.requests.add(c.uid);
                requestsChanged(room);
            }
            case "cancel_request_call" -> {
                room.requests.remove(c.uid);
                requestsChanged(room);
            }
            case "accept_call" -> {
                if (!isOwner || target == null) return false;
                if (!room.requests.remove(target)) { c.send(event("error_message", room, "content", "no such request")); return false; }
                Map<String, Object> l = live(room);
                long max = l == null ? 0 : Db.longOf(l.get("max_speakers"));
                if (max > 0 && room.speakers.size() >= max) {
                    Connection who = room.members.get(target);
                    if (who != null) who.send(event("call_rejected", room, "uid", target));
                    requestsChanged(room);
                    return false;
                }
                room.speakers.put(target, false);
                Connection who = room.members.get(target);
                if (who != null) who.send(event("call_accepted", room, "uid", target));
                requestsChanged(room);
                speakersChanged(room);
                membersChanged(room);
            }
            case "kick_call_member", "leave_call" -> {
                String who = event.equals("leave_call") ? c.uid : target;
                if (event.equals("kick_call_member") && !isOwner) return false;
                if (room.speakers.remove(who) == null) return false;
                Connection kicked = room.members.get(who);
                if (kicked != null && event.equals("kick_call_member")) kicked.send(event("call_kickout", room, "uid", who));
                speakersChanged(room);
                membersChanged(room);
            }
            case "kick_all_call_member" -> {
                if (!isOwner) return false;
                for (String s : new ArrayList<>(room.speakers.keySet())) {
                    Connection kicked = room.members.get(s);
                    if (kicked != null) kicked.send(event("call_kickout", room, "uid", s));
                }
                room.speakers.clear();
                speakersChanged(room);
                membersChanged(room);
            }
            case "mute_mic", "unmute_mic" -> {
                String who = target == null ? c.uid : target;
                if (!who.equals(c.uid) && !isOwner) return false;
                boolean mute = event.equals("mute_mic");
                if (owner(room, who)) room.ownerMuted = mute;
                else if (!room.speakers.containsKey(who)) return false;
                else room.speakers.put(who, mute);
                if (mute && !who.equals(c.uid)) {
                    Connection muted = room.members.get(who);
                    if (muted != null) muted.send(event("has_muted_mic_by", room, "data", user(c.uid, room)));
                }
                speakersChanged(room);
            }
            case "kick_room_member" -> {
                if (!isOwner || target == null || target.equals(c.uid)) return false;
                room.kicked.add(target);
                Connection kicked = room.members.get(target);
                if (kicked != null) {
                    kicked.send(event("room_kickout", room, "uid", target));
                    leave(kicked);
                }
                return true;
            }
            case "get_request_call" -> c.send(event("request_call_changed", room, "data", users(room.requests, room)));
            case "get_call_member" -> c.send(event("call_member_changed", room, "data", users(room.speakers.keySet(), room)));
            default -> c.send(event("error_message", room, "content", "unknown event " + event));
        }
        return false;
    }
}
