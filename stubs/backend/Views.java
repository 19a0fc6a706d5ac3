// Stand-in for the app backend's database views (profile, popular/trending podcasts, room totals, gift summaries,
// leader boards): each computed on read from the stored tables, chiefly the gift ledger gift_transactions
// (sender_uid, receiver_uid, gift_id, amount, coins, live_id, podcast_id, mission_user_id, pk_user_id, created_at).
package stubs.backend;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Builds each view's rows on read: rows sends a view name to a helper, but returns null for an
 * unknown name and also whenever a table of that name already holds rows. Gift views first keep
 * the gift_transactions rows whose created_at gives no time or one not earlier than the UTC start
 * that since picks: today, the Monday of this week, thirteen days back, or the first of the month.
 * totals then sums coins per value of one column, and spenders sums them per key columns plus
 * sender_uid; each sorts by that sum, highest first, and fills in the user's profile fields that
 * are absent. creators joins the two, giving each receiver the spenders who gave to them. Podcast,
 * creator and live views read podcasts, users, lives and followers directly, and seconds measures
 * from one timestamp to another, or to now, giving zero when either yields no time.
 */
final class Views {
    private Views() {}

    static String singular(String table) {
        if (table.endsWith("ies")) return table.substring(0, table.length() - 3) + "y";
        if (table.endsWith("ses")) return table.substring(0, table.length() - 2);
        if (table.endsWith("s")) return table.substring(0, table.length() - 1);
        return table;
    }

    /** The rows of view `name`, or null when `name` is no view or the test stored rows under that name. */
    static List<Map<String, Object>> rows(Db db, String name, String uid) {
        if (!db.table(name).isEmpty()) return null;
        switch (name) {
            case "profile": return uid == null ? List.of() : db.findAll("users", "uid", uid);
            case "my_profile_view_stats": return profileViews(db, uid);
            case "public_podcasts": return podcasts(db, null);
            case "popular_podcasts": return podcasts(db, "total_listeners");
            case "trending_podcasts": return podcasts(db, "total_likes");
            case "followed_podcasts": return uid == null ? List.of() : podcasts(db, null).stream()
                    .filter(p -> db.findAll("followers", "user_uid", uid).stream().anyMatch(f -> Db.same(f.get("target_uid"), p.get("user_uid")))).toList();
            case "suggested_live_creators_for_following": return creatorsOf(db, "lives");
            case "suggested_podcast_creators_for_following": return creatorsOf(db, "podcasts");
            case "suggested_live_creators": return liveCreators(db, null);
            case "followed_live_creators": return uid == null ? List.of() : liveCreators(db, uid);
            case "v_hot_lives": return hotLives(db);
            case "room_total_coins": return totals(db, since(Period.MONTH), "receiver_uid", "user_uid", "total_coins", null);
            case "gift_summary_detail": return giftSummary(db, true, null);
            case "gift_summary": return giftSummary(db, false, uid);
            case "top_creator_daily": return creators(db, Period.DAY);
            case "top_creator_weekly": return creators(db, Period.WEEK);
            case "top_creator_monthly":
            case "top_creator_monthly_no_limit": return creators(db, Period.MONTH);
            case "top_spending_audience_daily": return totals(db, since(Period.DAY), "sender_uid", "user_uid", "total_coins", null);
            case "top_spending_audience_weekly": return totals(db, since(Period.WEEK), "sender_uid", "user_uid", "total_coins", null);
            case "top_spending_audience_monthly": return totals(db, since(Period.MONTH), "sender_uid", "user_uid", "total_coins", null);
            case "top_spending_users_for_profile_daily": return spenders(db, since(Period.DAY), "receiver_uid");
            case "top_spending_users_for_profile_weekly": return spenders(db, since(Period.WEEK), "receiver_uid");
            case "top_spending_users_for_profile_biweekly": return spenders(db, since(Period.BIWEEK), "receiver_uid");
            case "top_spending_users_for_profile_monthly": return spenders(db, since(Period.MONTH), "receiver_uid");
            case "top_spending_users": return spenders(db, Instant.EPOCH, "podcast_id");
            case "top_spending_users_for_mission": return spenders(db, Instant.EPOCH, "mission_user_id");
            case "top_spending_audience_pk": return spenders(db, Instant.EPOCH, "receiver_uid", "pk_user_id");
            default: return null;
        }
    }

    enum Period { DAY, WEEK, BIWEEK, MONTH }

    static Instant since(Period p) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate start = switch (p) {
            case DAY -> today;
            case WEEK -> today.minusDays(today.getDayOfWeek().getValue() - 1);
            case BIWEEK -> today.minusDays(13);
            case MONTH -> today.withDayOfMonth(1);
        };
        return start.atStartOfDay().toInstant(ZoneOffset.UTC);
    }

    private static List<Map<String, Object>> podcasts(Db db, String orderBy) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.table("podcasts")) {
            Object status = p.get("status");
            if (status == null || "published".equals(status) || "public".equals(status)) out.add(p);
        }
        if (orderBy != null) out.sort(Comparator.comparing((Map<String, Object> r) -> Db.longOf(r.get(orderBy))).reversed());
        return out;
    }

    /** Users who made rows of `table` (lives or podcasts), the most followed first, numbered by `order`. */
    private static List<Map<String, Object>> creatorsOf(Db db, String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : db.table("users")) {
            if (db.findAll(table, "user_uid", u.get("uid")).isEmpty()) continue;
            out.add(new LinkedHashMap<>(u));
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> Db.longOf(r.get("total_followers"))).reversed());
        for (int i = 0; i < out.size(); i++) out.get(i).put("order", (long) i + 1);
        return out;
    }

    /** Who viewed the caller's profile (user_profile_view_stats rows naming the caller as caster_uid), one row a viewer a day. */
    private static List<Map<String, Object>> profileViews(Db db, String uid) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map<String, Object> v : uid == null ? List.<Map<String, Object>>of() : db.findAll("user_profile_view_stats", "caster_uid", uid)) {
            Map<String, Object> r = new LinkedHashMap<>(v);
            if (r.get("date") == null) r.put("date", String.valueOf(r.get("created_at")).substring(0, 10));
            r.putIfAbsent("is_followed", db.findAll("followers", "user_uid", r.get("user_uid")).stream().anyMatch(f -> Db.same(f.get("target_uid"), uid)));
            out.put(r.get("user_uid") + "/" + r.get("date"), r);
        }
        return new ArrayList<>(out.values());
    }

    /** The users on air now (a live not ended), with its live_id; only those `follower` follows when given. */
    private static List<Map<String, Object>> liveCreators(Db db, String follower) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : db.table("lives")) {
            if (l.get("ended_at") != null) continue;
            Map<String, Object> u = db.find("users", "uid", l.get("user_uid"));
            if (u == null || follower != null && db.findAll("followers", "user_uid", follower).stream().noneMatch(f -> Db.same(f.get("target_uid"), u.get("uid")))) continue;
            Map<String, Object> r = new LinkedHashMap<>(u);
            r.put("live_id", l.get("id"));
            r.put("order", (long) out.size() + 1);
            out.add(r);
        }
        return out;
    }

    /** The rooms not ended as hot lives: each lives row with lives_id (the one it stores, null too, else the room) and type (its source, audio or video). */
    private static List<Map<String, Object>> hotLives(Db db) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : db.table("lives")) {
            if (l.get("ended_at") != null) continue;
            Map<String, Object> r = new LinkedHashMap<>(l);
            if (!l.containsKey("lives_id")) r.put("lives_id", l.get("id"));
            r.put("type", l.get("source"));
            out.add(r);
        }
        return out;
    }

    private static List<Map<String, Object>> gifts(Db db, Instant since) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : db.table("gift_transactions")) {
            Instant t = Db.time(g.get("created_at"));
            if (t == null || !t.isBefore(since)) out.add(g);
        }
        return out;
    }

    private static Map<String, Object> withUser(Db db, Map<String, Object> row, Object uid) {
        Map<String, Object> user = db.find("users", "uid", uid);
        if (user != null) {
            for (String k : List.of("uid", "display_name", "profile_image_url", "tag_name", "gender", "gme_id")) row.putIfAbsent(k, user.get(k));
        }
        return row;
    }

    /** One row per value of `by`: its coins summed under `sumAs`, named `as`. */
    private static List<Map<String, Object>> totals(Db db, Instant since, String by, String as, String sumAs, Function<Map<String, Object>, Boolean> keep) {
        Map<Object, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> g : gifts(db, since)) {
            if (keep != null && !keep.apply(g)) continue;
            Object key = g.get(by);
            if (key == null) continue;
            Map<String, Object> r = rows.computeIfAbsent(key, k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put(as, k);
                m.put(sumAs, 0L);
                return m;
            });
            r.put(sumAs, Db.longOf(r.get(sumAs)) + Db.longOf(g.get("coins")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows.values()) out.add(withUser(db, r, r.get(as)));
        out.sort(Comparator.comparing((Map<String, Object> r) -> Db.longOf(r.get(sumAs))).reversed());
        return out;
    }

    /** Spenders per value of the key columns (receiver, podcast, mission ...): user_uid, total_spending and the spender's profile. */
    static List<Map<String, Object>> spenders(Db db, Instant since, String... keys) {
        Map<List<Object>, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> g : gifts(db, since)) {
            List<Object> key = new ArrayList<>();
            for (String k : keys) key.add(g.get(k));
            if (key.contains(null)) continue;
            key.add(g.get("sender_uid"));
            Map<String, Object> r = rows.computeIfAbsent(key, k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String c : keys) m.put(c, g.get(c));
                m.put("user_uid", g.get("sender_uid"));
                m.put("total_spending", 0L);
                return m;
            });
            r.put("total_spending", Db.longOf(r.get("total_spending")) + Db.longOf(g.get("coins")));
            r.put("total_gifts", Db.longOf(r.get("total_gifts")) + Math.max(1, Db.longOf(g.get("amount"))));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows.values()) out.add(withUser(db, r, r.get("user_uid")));
        out.sort(Comparator.comparing((Map<String, Object> r) -> Db.longOf(r.get("total_spending"))).reversed());
        return out;
    }

    private static List<Map<String, Object>> creators(Db db, Period p) {
        Instant since = since(p);
        List<Map<String, Object>> out = totals(db, since, "receiver_uid", "user_uid", "total_coins", null);
        List<Map<String, Object>> spenders = spenders(db, since, "receiver_uid");
        for (Map<String, Object> c : out) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> s : spenders) if (Db.same(s.get("receiver_uid"), c.get("user_uid"))) mine.add(s);
            c.put("top_spenders", mine);
        }
        return out;
    }

    /** Per live (or per receiver) and gift: how many were given and their value. */
    private static List<Map<String, Object>> giftSummary(Db db, boolean perLive, String uid) {
        Map<List<Object>, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> g : db.table("gift_transactions")) {
            if (perLive && g.get("live_id") == null) continue;
            if (!perLive && (uid == null || !uid.equals(g.get("receiver_uid")))) continue;
            List<Object> key = perLive ? List.of(g.get("live_id"), g.get("gift_id")) : List.of(g.get("gift_id"));
            Map<String, Object> r = rows.computeIfAbsent(key, k -> {
                Map<String, Object> gift = db.find("gifts", "id", g.get("gift_id"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("gift_id", g.get("gift_id"));
                if (perLive) m.put("live_id", g.get("live_id"));
                m.put("user_uid", g.get("receiver_uid"));
                m.put("name", gift == null ? null : gift.get("name"));
                m.put("image_url", gift == null ? null : gift.get("image_url"));
                m.put("value", 0L);
                m.put("amount", 0L);
                m.put("exchange_rate", gift == null || gift.get("exchange_rate") == null ? 1.0 : gift.get("exchange_rate"));
                return m;
            });
            r.put("amount", Db.longOf(r.get("amount")) + Db.longOf(g.get("amount")));
            r.put("value", Db.longOf(r.get("value")) + Db.longOf(g.get("coins")));
        }
        return new ArrayList<>(rows.values());
    }

    static long seconds(Object from, Object to) {
        Instant a = Db.time(from), b = to == null ? Instant.now() : Db.time(to);
        return a == null || b == null ? 0 : Duration.between(a, b).getSeconds();
    }
}
