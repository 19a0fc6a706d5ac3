// Stand-in for the app backend's database (the Postgres tables behind its Hasura GraphQL API):
// in-memory tables of rows (maps), with generated ids, value comparison and change notification.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class Db {
    final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private final Map<String, Long> sequences = new ConcurrentHashMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    /** Per table, the NOT NULL number and flag columns with their defaults (Engine reads them from the schema). */
    Map<String, Map<String, Object>> defaults = Map.of();
    final Object lock = new Object();

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The primary key column of a table: "id" when its rows have one, else "uid". */
    String pk(String table) {
        for (Map<String, Object> r : table(table)) {
            if (r.containsKey("id")) return "id";
            if (r.containsKey("uid")) return "uid";
        }
        return table.equals("users") ? "uid" : "id";
    }

    Map<String, Object> insert(String table, Map<String, Object> values) {
        synchronized (lock) {
            Map<String, Object> row = new LinkedHashMap<>(values);
            String pk = pk(table);
            if ("id".equals(pk) && row.get("id") == null) row.put("id", nextId(table));
            else if (row.get("id") instanceof Number n) bumpSequence(table, n.longValue());
            row.putIfAbsent("created_at", now());
            // A column given as null also takes its default here. Postgres applies a column
            // default only when the column is omitted, and it rejects an explicit NULL in a NOT
            // NULL column.
            defaults.getOrDefault(table, Map.of()).forEach((k, v) -> { if (row.get(k) == null) row.put(k, v); });
            // No key or uniqueness check is made, so a second row with an existing id is simply
            // appended. Postgres would reject it with a unique violation on the primary key.
            table(table).add(row);
            return row;
        }
    }

    long nextId(String table) {
        synchronized (lock) {
            long max = 0;
            for (Map<String, Object> r : table(table)) {
                BigDecimal d = number(r.get("id"));
                if (d != null) max = Math.max(max, d.longValue());
            }
            long next = Math.max(max, sequences.getOrDefault(table, 0L)) + 1;
            sequences.put(table, next);
            return next;
        }
    }

    private void bumpSequence(String table, long id) {
        sequences.merge(table, id, Math::max);
    }

    Map<String, Object> find(String table, String column, Object value) {
        synchronized (lock) {
            for (Map<String, Object> r : table(table)) if (same(r.get(column), value)) return r;
            return null;
        }
    }

    List<Map<String, Object>> findAll(String table, String column, Object value) {
        synchronized (lock) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : table(table)) if (same(r.get(column), value)) out.add(r);
            return out;
        }
    }

    /** Drops every table and id sequence. */
    void reset() {
        tables.clear();
        sequences.clear();
    }

    void onChange(Runnable r) { listeners.add(r); }

    /** Tells every subscriber that the data changed. */
    void changed() {
        for (Runnable r : listeners) r.run();
    }

    // ---- values ----

    static String now() {
        return formatTime(Instant.now());
    }

    /** Milliseconds written as six digits (.000mmm): the app parses the fraction with SimpleDateFormat's SSSSSS, i.e. as milliseconds. */
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000'SSSZ").withZone(ZoneOffset.UTC);

    static String formatTime(Instant i) {
        return OUT.format(i);
    }

    private static final DateTimeFormatter IN = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd['T'][' ']HH:mm[:ss]")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
            .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
            .optionalStart().appendOffset("+HHMM", "Z").optionalEnd()
            .optionalStart().appendOffset("+HH", "Z").optionalEnd()
            .toFormatter();

    /** A date or timestamp text as an instant, or null when the text is not one. */
    static Instant time(Object v) {
        if (!(v instanceof String s) || s.length() < 10 || !Character.isDigit(s.charAt(0)) || s.charAt(4) != '-') {
            if ("now()".equals(v)) return Instant.now();
            return null;
        }
        try {
            if (s.length() == 10) return LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC);
            var t = IN.parseBest(s, OffsetDateTime::from, java.time.LocalDateTime::from);
            if (t instanceof OffsetDateTime o) return o.toInstant();
            return ((java.time.LocalDateTime) t).toInstant(ZoneOffset.UTC);
        } catch (Exception e) {
            return null;
        }
    }

    /** Postgres' now(), as a date when compared with a date. */
    private static String nowLike(Object other) {
        return other instanceof String s && s.length() == 10 ? LocalDate.now(ZoneOffset.UTC).toString() : now();
    }

    static BigDecimal number(Object v) {
        if (v instanceof BigDecimal b) return b;
        if (v instanceof Number n) return new BigDecimal(n.toString());
        if (v instanceof String s && !s.isEmpty() && s.length() < 40 && (Character.isDigit(s.charAt(0)) || s.charAt(0) == '-')) {
            try { return new BigDecimal(s); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    static long longOf(Object v) {
        BigDecimal d = number(v);
        return d == null ? 0 : d.longValue();
    }

    /** Compares two stored or given values: numbers as numbers, times as times, else as text. */
    static int compare(Object a, Object b) {
        // A null ranks below every value here. Postgres by default sorts NULL above all non-null
        // values, so NULLs come last in ascending order.
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if ("now()".equals(a)) a = nowLike(b);
        if ("now()".equals(b)) b = nowLike(a);
        BigDecimal x = number(a), y = number(b);
        if (x != null && y != null && (a instanceof Number || b instanceof Number || (time(a) == null && time(b) == null))) return x.compareTo(y);
        Instant s = time(a), t = time(b);
        if (s != null && t != null) return s.compareTo(t);
        if (a instanceof Boolean || b instanceof Boolean) return String.valueOf(a).compareTo(String.valueOf(b));
        // Text is compared by UTF-16 code units, whereas Postgres compares text using the column's
        // collation.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    static boolean same(Object a, Object b) {
        // Two nulls count as the same here. In SQL, NULL = NULL is not true.
        if (a == null || b == null) return a == b;
        return compare(a, b) == 0;
    }

    // ---- JSON ----

    /** JSON text or element to plain Java values: Map, List, Long, Double, String, Boolean, null. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) m.put(en.getKey(), plain(en.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            try { return d.longValueExact(); } catch (ArithmeticException x) { return d.doubleValue(); }
        }
        return p.getAsString();
    }

    static Object parse(String json) {
        if (json == null || json.isBlank()) return null;
        return plain(JsonParser.parseString(json));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> parseObject(String json) {
        Object o = parse(json);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    static String json(Object o) {
        return GSON.toJson(o);
    }

    /** A deep copy, so callers can't change stored rows behind the store's back. */
    @SuppressWarnings("unchecked")
    static Object copy(Object o) {
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> c = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : m.entrySet()) c.put(String.valueOf(e.getKey()), copy(e.getValue()));
            return c;
        }
        if (o instanceof Collection<?> l) {
            List<Object> c = new ArrayList<>();
            for (Object x : l) c.add(copy(x));
            return c;
        }
        return o;
    }

    static JsonElement tree(Object o) {
        return GSON.toJsonTree(o);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> c) {
        return GSON.toJsonTree(c).getAsJsonArray();
    }
}
