// Stand-in for the app backend's Hasura actions and SQL functions (send_gift, purchase_store_item, deposit_coin,
// claim_login_reward, checkin_login_reward, claim_my_task_reward, create_custom_token, create_live_room, rooms,
// room_summary, start_mission / end_mission, follow_user ...): each computes its answer from the tables in Db.
// Coins are currency_user rows (user_uid, currency_id 1 = coin, 7 = diamond, amount).
package stubs.backend;

import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class Actions {
    static final int COIN = 1;
    static final int DIAMOND = 7;

    private final Db db;
    private final Engine engine;
    private final Map<String, Function<Call, Object>> actions = new HashMap<>();
    /** Set by Backend: the base URL that video play / push URLs and custom tokens point at. */
    String baseUrl = "";
    /** Set by Backend: sends an event (name, data) to the members of a live room over the live-room socket. */
    interface RoomEvents { void announce(Object liveId, String event, Object data); }
    RoomEvents roomEvents = (liveId, event, data) -> { };

    static final class Failure extends RuntimeException {
        Failure(String message) { super(message); }
    }

    /** One action call: its arguments and the caller. */
    static final class Call {
        final Map<String, Object> args;
        final String uid;
        final DataFetchingEnvironment env;

        Call(Map<String, Object> args, String uid, DataFetchingEnvironment env) {
            this.args = args == null ? Map.of() : args;
            this.uid = uid;
            this.env = env;
        }

        /** The first of the given argument names present, looking inside an `objects` / `object` argument too. */
        Object arg(String... names) {
            for (String n : names) if (args.get(n) != null) return args.get(n);
            for (String wrapper : List.of("objects", "object", "args", "input")) {
                if (args.get(wrapper) instanceof Map<?, ?> m) for (String n : names) if (m.get(n) != null) return m.get(n);
            }
            return null;
        }

        String me() {
            if (uid == null) throw new Failure("authentication required");
            return uid;
        }
    }

    Actions(Db db, Engine engine) {
        this.db = db;
        this.engine = engine;
        register();
    }

    boolean has(String field) { return actions.containsKey(field); }

    Object run(String field, Map<String, Object> args, String uid, DataFetchingEnvironment env) {
        try {
            return actions.get(field).apply(new Call(args, uid, env));
        } catch (Failure f) {
            return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env).message(f.getMessage()).build()).build();
        }
    }

    // ---- currencies ----

    long balance(String uid, int currency) {
        Map<String, Object> row = currencyRow(uid, currency, false);
        return row == null ? 0 : Db.longOf(row.get("amount"));
    }

    Map<String, Object> currencyRow(String uid, int currency, boolean create) {
        for (Map<String, Object> r : db.table("currency_user"))
            if (uid.equals(r.get("user_uid")) && Db.longOf(r.get("currency_id")) == currency) return r;
        if (!create) return null;
        return db.insert("currency_user", new LinkedHashMap<>(Map.of("user_uid", uid, "currency_id", (long) currency, "amount", 0L)));
    }

    /** Adds `delta` (may be negative) to a balance; fails when the balance would go below zero. */
    Map<String, Object> addCurrency(String uid, int currency, long delta) {
        Map<String, Object> row = currencyRow(uid, currency, true);
        long now = Db.longOf(row.get("amount"));
        if (now + delta < 0) throw new Failure("insufficient balance");
        row.put("amount", now + delta);
        row.put("updated_at", Db.now());
        return row;
    }

    private Map<String, Object> transaction(String uid, int currency, long amount, String type, Map<String, Object> extra) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("user_uid", uid);
        t.put("currency_id", (long) currency);
        t.put("amount", amount);
        t.put("transaction_type", type);
        t.put("status", "success");
        if (extra != null) t.putAll(extra);
        return db.insert("currency_transactions", t);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private Map<String, Object> require(String table, Object id, String what) {
        Map<String, Object> r = id == null ? null : db.find(table, db.pk(table), id);
        if (r == null) throw new Failure(what + " not found");
        return r;
    }

    /** What the database's triggers do when a row is inserted (delta 1) or deleted (delta -1): keep the counters. */
    void afterWrite(String table, Map<String, Object> row, int delta) {
        switch (table) {
            case "followers" -> {
                counter("users", "uid", row.get("target_uid"), "total_followers", delta);
                counter("users", "uid", row.get("user_uid"), "total_followings", delta);
            }
            case "podcast_comments" -> counter("podcasts", "id", row.get("podcast_id"), "total_comments", delta);
            case "podcasts" -> counter("users", "uid", row.get("user_uid"), "total_podcasts", delta);
            case "lives" -> counter("users", "uid", row.get("user_uid"), "total_lives", delta);
            default -> { }
        }
    }

    private void counter(String table, String column, Object key, String counter, int delta) {
        Map<String, Object> r = key == null ? null : db.find(table, column, key);
        if (r != null) r.put(counter, Math.max(0, Db.longOf(r.get(counter)) + delta));
    }

    // ---- the actions ----

    private void register() {
        actions.put("send_gift", this::sendGift);
        actions.put("purchase_store_item", this::purchase);
        actions.put("deposit_coin", this::deposit);
        actions.put("claim_login_reward", this::claimLoginReward);
        actions.put("checkin_login_reward", this::checkIn);
        actions.put("claim_my_task_reward", this::claimTask);
        actions.put("create_custom_token", c -> "custom:" + c.me());
        actions.put("create_live_room", this::createLiveRoom);
        actions.put("rooms", this::rooms);
        actions.put("room_summary", this::roomSummary);
        actions.put("like_live_room_v2", c -> like(c, "lives", "live room"));
        actions.put("start_mission", this::startMission);
        actions.put("end_mission", this::endMission);
        actions.put("send_mission_like", this::missionLike);
        actions.put("follow_user", c -> follow(c, true));
        actions.put("unfollow_user", c -> follow(c, false));
        actions.put("track_last_active", c -> { Map<String, Object> u = db.find("users", "uid", c.me()); if (u != null) u.put("last_active_at", Db.now()); return true; });
        actions.put("delete_podcast_by_pk", c -> deleteOwn(c, "podcasts", "user_uid"));
        actions.put("like_podcast", c -> like(c, "podcasts", "podcast"));
        actions.put("listen_podcast", c -> bump("podcasts", c.arg("podcast_id", "id"), "total_listeners"));
        actions.put("update_user_profile", this::updateProfile);
        actions.put("activate_frame_user", c -> activate(c, "frame_users", "frame_id"));
        actions.put("activate_fandom_pin_user", c -> activate(c, "fandom_pin_user", "id"));
        actions.put("activate_live_theme_user", c -> activate(c, "live_theme_user", "live_theme_id"));
        actions.put("renew_frame_user", this::renewFrame);
        actions.put("store_items_with_currecies", c -> storeItems());
        actions.put("up_next_podcasts", this::upNext);
        actions.put("delete_userboard_by_pk", c -> deleteOwn(c, "userboards", "board_owner_uid"));
        actions.put("delete_userboard_comment_by_pk", c -> deleteOwn(c, "userboard_comments", "user_uid"));
        actions.put("create_userboard", this::createUserboard);
        actions.put("create_userboard_comment", this::createComment);
        actions.put("give_userboard_sentiment", c -> sentiment(c, "userboards", "userboard_sentiments", "userboard_id", c.arg("userboard_id", "boardId", "id")));
        actions.put("give_userboard_comment_sentiment", c -> sentiment(c, "userboard_comments", "userboard_comment_sentiments", "userboard_comment_id", c.arg("userboard_comment_id", "comment_id", "commentId", "id")));
        actions.put("update_my_live_schedules", this::schedules);
        actions.put("my_follower_schedule", this::followerSchedule);
        actions.put("check_live_status", this::liveStatus);
        actions.put("my_cashout_status", this::cashoutStatus);
        actions.put("mission_detail", this::missionDetail);
        actions.put("candygang_history", this::gangHistory);
        for (String own : List.of("my_tasks", "my_level", "my_achievement_progress", "guardians", "vip_detail",
                "candygang_members", "my_candygang_color", "mission_user_detail", "mission_stage_detail"))
            actions.put(own, c -> stored(c, own));
    }

    /** The users who were in a caster's gang (candygang_history rows), each with the colour it held then. */
    private Object gangHistory(Call c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : db.findAll("candygang_history", "caster_uid", c.arg("caster_uid"))) {
            Map<String, Object> user = db.find("users", "uid", r.get("user_uid")), color = db.find("live_comment_colors", "id", r.get("color_id"));
            if (user == null || color == null) continue;
            out.add(map("uid", user.get("uid"), "display_name", user.get("display_name"), "profile_image_url", user.get("profile_image_url"),
                    "color", map("id", color.get("id"), "name", color.get("name"), "display_name_color", color.get("display_name_color"),
                            "pin", db.find("pins", "id", color.get("pin_id")))));
        }
        return out;
    }

    /** An action that reads what the test or the seed stored for it, the caller's rows first. */
    private Object stored(Call c, String table) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : db.table(table)) {
            boolean ok = true;
            for (Map.Entry<String, Object> a : c.args.entrySet())
                if (r.containsKey(a.getKey()) && !Db.same(r.get(a.getKey()), a.getValue())) ok = false;
            if (r.containsKey("user_uid") && c.uid != null && !c.args.containsKey("uid") && !c.uid.equals(r.get("user_uid"))
                    && !Set.of("mission_user_detail", "mission_stage_detail", "guardians", "candygang_members").contains(table)) ok = false;
            if (c.args.get("uid") != null && r.containsKey("user_uid") && !Db.same(r.get("user_uid"), c.args.get("uid"))) ok = false;
            if (ok) rows.add(r);
        }
        if (c.env != null && graphql.schema.GraphQLTypeUtil.isList(graphql.schema.GraphQLTypeUtil.unwrapNonNull(c.env.getFieldType()))) return rows;
        if (rows.isEmpty() && table.equals("vip_detail")) {
            // nothing stored for this caster: a caster without VIP packages, and no VIP of the caller's
            Map<String, Object> caster = db.find("users", "uid", c.arg("caster_uid"));
            return map("caster", caster == null ? null : map("uid", caster.get("uid"), "level", caster.get("level"), "verified", false,
                    "agency_id", caster.get("agency_id"), "created_at", caster.get("created_at"),
                    "profile_image_url", caster.get("profile_image_url"), "display_name", caster.get("display_name")), "my_vip", null, "has_vip_user", false, "vip_packages", List.of());
        }
        if (rows.isEmpty() && table.equals("my_level") && c.uid != null && db.find("users", "uid", c.uid) != null) {
            // nothing stored: the caller's level from users.level (1 when unset) and the levels table
            Map<String, Object> user = db.find("users", "uid", c.uid);
            long level = Math.max(1, Db.longOf(user.get("level")));
            Map<String, Object> here = db.find("levels", "level", level), next = db.find("levels", "level", level + 1);
            long have = Db.longOf(user.get("experiences")), need = next == null ? 0 : Db.longOf(next.get("required_experiences"));
            Object tagId = here == null ? 0L : here.get("level_tag_id");
            return map("uid", c.uid, "level", level, "level_tag_id", tagId, "next_level", level + 1, "current_experiences", have,
                    "required_experiences", need, "next_level_progress", need == 0 ? 0L : Math.min(100, have * 100 / need), "tag", db.find("level_tags", "id", tagId));
        }
        if (rows.isEmpty()) return null;
        Map<String, Object> r = rows.get(0);
        if (!r.containsKey("data") || r.keySet().stream().filter(k -> !Set.of("id", "created_at").contains(k)).count() > 4) return r;
        // given an achievement_id, only that achievement's entry of the caller's stored list
        if (table.equals("my_achievement_progress") && c.args.get("achievement_id") != null && r.get("data") instanceof List<?> all)
            return all.stream().filter(e -> e instanceof Map<?, ?> m && Db.same(m.get("id"), c.args.get("achievement_id"))).toList();
        return r.get("data");
    }

    private Object sendGift(Call c) {
        String me = c.me();
        Map<String, Object> gift = require("gifts", c.arg("gift_id", "giftId", "id"), "gift");
        long amount = Math.max(1, Db.longOf(c.arg("gift_amount", "amount", "giftAmount")));
        Object receiver = c.arg("receiver_uid", "receiverUid", "uid");
        Object liveId = c.arg("live_id", "liveId");
        Object podcastId = c.arg("podcast_id", "podcastId");
        Map<String, Object> live = liveId == null ? null : require("lives", liveId, "live room");
        Map<String, Object> podcast = podcastId == null ? null : require("podcasts", podcastId, "podcast");
        if (receiver == null) receiver = live != null ? live.get("user_uid") : podcast != null ? podcast.get("user_uid") : null;
        if (receiver == null || db.find("users", "uid", receiver) == null) throw new Failure("receiver not found");
        if (me.equals(receiver)) throw new Failure("cannot send a gift to yourself");
        if (live != null && live.get("ended_at") != null) throw new Failure("live room has ended");
        long coins = Math.round(Db.number(gift.get("price") == null ? 0 : gift.get("price")).doubleValue() * amount);
        addCurrency(me, COIN, -coins);
        double rate = gift.get("exchange_rate") == null ? 1.0 : Db.number(gift.get("exchange_rate")).doubleValue();
        addCurrency(String.valueOf(receiver), DIAMOND, Math.round(coins * rate));
        Map<String, Object> tx = map("sender_uid", me, "receiver_uid", receiver, "gift_id", gift.get("id"), "amount", amount,
                "coins", coins, "live_id", liveId, "podcast_id", podcastId, "mission_user_id", c.arg("mission_uid", "missionUid", "mission_user_id"),
                "pk_user_id", c.arg("pk_user_id"));
        if (live != null) {
            live.put("total_gifts", Db.longOf(live.get("total_gifts")) + amount);
            for (Map<String, Object> pk : db.table("v_pk_feed")) {
                for (String side : List.of("a", "b")) {
                    if (Db.same(pk.get("live_id_" + side), liveId) && pk.get("ended_at") == null) {
                        pk.put("total_spending_" + side, Db.longOf(pk.get("total_spending_" + side)) + coins);
                        tx.put("pk_user_id", pk.get("pk_user_id_" + side) != null ? pk.get("pk_user_id_" + side) : pk.get("id"));
                    }
                }
            }
        }
        if (podcast != null) podcast.put("total_gifts", Db.longOf(podcast.get("total_gifts")) + amount);
        Map<String, Object> user = db.find("users", "uid", receiver);
        user.put("total_coins", Db.longOf(user.get("total_coins")) + coins);
        db.insert("gift_transactions", tx);
        if (tx.get("mission_user_id") != null) missionProgress(db.find("mission_users", "id", tx.get("mission_user_id")));
        transaction(me, COIN, -coins, "gift", map("gift_id", gift.get("id"), "receiver_uid", receiver));
        return true;
    }

    private Object purchase(Call c) {
        String me = c.me();
        Map<String, Object> item = storeItem(c.arg("id", "item_id", "store_item_id"));
        long amount = Math.max(1, Db.longOf(c.arg("amount")));
        List<Map<String, Object>> prices = Engine.asRows(item.get("currencies"));
        if (prices.isEmpty()) throw new Failure("item has no price");
        Map<String, Object> price = prices.get(0);
        int currency = (int) Db.longOf(price.get("currency_id"));
        long cost = Db.longOf(price.get("item_price")) * amount;
        Map<String, Object> balance = addCurrency(me, currency, -cost);
        String type = String.valueOf(item.get("type"));
        long days = Db.longOf(item.get("expired_duration"));
        Instant until = Instant.now().plus(Math.max(1, days) * amount, ChronoUnit.DAYS);
        if (item.get("item_frame_id") != null) {
            grant("frame_users", me, "frame_id", item.get("item_frame_id"), until);
        } else if (item.get("item_live_theme_id") != null) {
            grant("live_theme_user", me, "live_theme_id", item.get("item_live_theme_id"), until);
        } else if (item.get("item_currency_id") != null) {
            balance = addCurrency(me, (int) Db.longOf(item.get("item_currency_id")), Db.longOf(item.get("item_amount")) * amount);
            balance = currencyRow(me, currency, true);
        }
        transaction(me, currency, -cost, "purchase", map("store_item_id", item.get("id"), "item_type", type));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("purchased_item", item);
        out.put("total_balance", map("currency_id", balance.get("currency_id"), "amount", balance.get("amount")));
        return out;
    }

    private void grant(String table, String uid, String column, Object id, Instant until) {
        for (Map<String, Object> r : db.table(table)) {
            if (uid.equals(r.get("user_uid")) && Db.same(r.get(column), id)) {
                Instant old = Db.time(r.get("expired_at"));
                if (old != null && old.isAfter(Instant.now())) until = until.plus(ChronoUnit.SECONDS.between(Instant.now(), old), ChronoUnit.SECONDS);
                r.put("expired_at", Db.formatTime(until));
                return;
            }
        }
        db.insert(table, map("user_uid", uid, column, id, "expired_at", Db.formatTime(until), "active", false));
    }

    private Map<String, Object> storeItem(Object id) {
        Map<String, Object> item = require("store_items", id, "store item");
        if (item.get("currencies") == null) {
            List<Map<String, Object>> prices = db.findAll("store_item_currencies", "item_id", item.get("id"));
            item = new LinkedHashMap<>(item);
            item.put("currencies", prices);
        }
        return item;
    }

    private Object storeItems() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : db.table("store_items")) {
            Map<String, Object> item = new LinkedHashMap<>(storeItem(r.get("id")));
            if (item.get("item_frame_id") != null && item.get("frame") == null) item.put("frame", db.find("frames", "id", item.get("item_frame_id")));
            out.add(item);
        }
        out.sort(Comparator.comparing(r -> Db.longOf(r.get("order"))));
        return out;
    }

    /**
     * Credits a coin package, but only for a payment that the store verified: a row of payment_receipts (what the
     * billing service stands behind) whose purchase_token matches, not yet used. Billing here never pays, so the
     * app's own deposits fail, as they must.
     */
    private Object deposit(Call c) {
        String me = c.me();
        Map<String, Object> pack = require("currency_packages", c.arg("productId", "product_id", "currency_package_id", "package_id", "id"), "package");
        Object detailArg = c.arg("paymentDetail", "payment_detail", "payment_detail_json");
        Map<String, Object> detail = detailArg instanceof Map<?, ?> m ? new LinkedHashMap<>((Map<String, Object>) m) : Db.parseObject(detailArg == null ? null : String.valueOf(detailArg));
        Object token = detail.getOrDefault("purchaseToken", detail.get("purchase_token"));
        Map<String, Object> receipt = token == null ? null : db.find("payment_receipts", "purchase_token", token);
        if (receipt == null || Boolean.TRUE.equals(receipt.get("used"))) throw new Failure("payment not verified");
        receipt.put("used", true);
        // a package's amount is its total, its extra_amount included (the app shows amount - extra_amount, +extra_amount)
        long amount = Db.longOf(pack.get("amount"));
        addCurrency(me, COIN, amount);
        transaction(me, COIN, amount, "deposit", map("status", "completed", "channel", pack.get("channel"), "currency_package_id", pack.get("id"),
                "transaction_id", detail.getOrDefault("orderId", token), "transaction_amount", pack.get("price")));
        return map("update_currency_user", map("affected_rows", 1), "insert_currency_transactions", map("affected_rows", 1));
    }

    private Object claimLoginReward(Call c) {
        String me = c.me();
        Object id = c.arg("id", "reward_id");
        Map<String, Object> reward = null;
        for (Map<String, Object> r : db.table("my_login_rewards"))
            if (me.equals(r.get("user_uid")) && (Db.same(r.get("id"), id) || Db.same(r.get("reward_id"), id))) reward = r;
        if (reward == null) throw new Failure("reward not found");
        if (Boolean.TRUE.equals(reward.get("has_claimed"))) throw new Failure("reward already claimed");
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        if (reward.get("date") != null && Db.compare(reward.get("date"), today) > 0) throw new Failure("reward not yet available");
        if (Boolean.TRUE.equals(reward.get("has_expired")) || (reward.get("date") != null && Db.compare(reward.get("date"), today) < 0)) throw new Failure("reward expired");
        reward.put("has_claimed", true);
        addCurrency(me, COIN, Db.longOf(reward.get("amount")));
        transaction(me, COIN, Db.longOf(reward.get("amount")), "login_reward", null);
        List<Map<String, Object>> combo = new ArrayList<>();
        for (Map<String, Object> r : db.table("login_combo_rewards")) combo.add(r);
        return map("reward", reward, "combo", combo);
    }

    private Object checkIn(Call c) {
        String me = c.me();
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        for (Map<String, Object> r : db.table("login_checkins"))
            if (me.equals(r.get("user_uid")) && today.equals(r.get("date"))) return map("affected_rows", 0, "results", List.of());
        Map<String, Object> row = db.insert("login_checkins", map("user_uid", me, "date", today));
        List<Map<String, Object>> results = new ArrayList<>();
        for (Map<String, Object> r : db.table("my_login_rewards"))
            if (me.equals(r.get("user_uid")) && Db.same(r.get("date"), today)) { r.put("is_today", true); results.add(r); }
        return map("affected_rows", 1, "results", results.isEmpty() ? List.of(row) : results);
    }

    private Object claimTask(Call c) {
        String me = c.me();
        Object id = c.arg("task_id", "taskId", "id");
        Map<String, Object> task = null;
        for (Map<String, Object> r : db.table("my_tasks"))
            if (Db.same(r.get("id"), id) || Db.same(r.get("task_id"), id)) if (r.get("user_uid") == null || me.equals(r.get("user_uid"))) task = r;
        if (task == null) throw new Failure("task not found");
        if (Boolean.TRUE.equals(task.get("is_claimed")) || Boolean.TRUE.equals(task.get("has_claimed"))) throw new Failure("reward already claimed");
        if (task.get("progress") != null && task.get("target") != null && Db.compare(task.get("progress"), task.get("target")) < 0) throw new Failure("task not completed");
        task.put("is_claimed", true);
        long coins = Db.longOf(task.getOrDefault("reward_amount", task.get("coin_amount")));
        if (coins > 0) { addCurrency(me, COIN, coins); transaction(me, COIN, coins, "task_reward", null); }
        return true;
    }

    private Object createLiveRoom(Call c) {
        String me = c.me();
        for (Map<String, Object> l : db.table("lives")) if (me.equals(l.get("user_uid")) && l.get("ended_at") == null) l.put("ended_at", Db.now());
        String source = String.valueOf(c.arg("source") == null ? "audio" : c.arg("source"));
        Map<String, Object> live = map("user_uid", me, "title", c.arg("title", "titile"), "description", c.arg("description"),
                "cover_image_url", c.arg("cover_image_url", "coverImgURL"), "max_speakers", c.arg("max_speakers", "maxSpeakers") == null ? 0L : c.arg("max_speakers", "maxSpeakers"),
                "source", source, "type", "live", "total_likes", 0L, "total_gifts", 0L, "current_listeners", 0L, "total_listeners", 0L, "ended_at", null);
        live = db.insert("lives", live);
        afterWrite("lives", live, 1);
        if ("video".equals(source)) {
            live.put("play_url", baseUrl + "/stream/" + live.get("id"));
            live.put("push_url", baseUrl + "/stream/" + live.get("id") + "/push");
        }
        Object cats = c.arg("categories_id", "categoriesId");
        if (cats instanceof Collection<?> cs) for (Object cat : cs) db.insert("live_categories", map("live_id", live.get("id"), "category_id", cat));
        return map("affected_rows", 1, "returning", List.of(map("id", live.get("id"))));
    }

    private Object rooms(Call c) {
        String type = c.arg("type") == null ? null : String.valueOf(c.arg("type"));
        String source = c.arg("source") == null ? null : String.valueOf(c.arg("source"));
        Object cats = c.arg("categories_id", "categories");
        Object who = c.arg("user_uid") != null ? c.arg("user_uid") : c.uid;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : db.table("lives")) {
            if (l.get("ended_at") != null) continue;
            if (source != null && !source.equals("all") && !source.equals(l.get("source"))) continue;
            if (type != null && (type.equals("audio") || type.equals("video")) && !type.equals(l.get("source"))) continue;
            if ("followed".equals(type)) {
                boolean follows = false;
                for (Map<String, Object> f : db.table("followers")) if (Db.same(f.get("user_uid"), who) && Db.same(f.get("target_uid"), l.get("user_uid"))) follows = true;
                if (!follows) continue;
            }
            if (blocked(who, l.get("user_uid"))) continue;
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map<String, Object> lc : db.findAll("live_categories", "live_id", l.get("id")))
                categories.add(map("category", db.find("room_categories_v2", "id", lc.get("category_id"))));
            if (cats instanceof Collection<?> cs && !cs.isEmpty() && categories.stream().noneMatch(x -> x.get("category") instanceof Map<?, ?> m && cs.stream().anyMatch(y -> Db.same(m.get("id"), y)))) continue;
            Map<String, Object> item = new LinkedHashMap<>(l);
            item.put("user", db.find("users", "uid", l.get("user_uid")));
            item.put("categories", categories);
            List<Map<String, Object>> top = Views.spenders(db, java.time.Instant.EPOCH, "live_id");
            top.removeIf(x -> !Db.same(x.get("live_id"), l.get("id")));
            if (top.size() > 3) top = new ArrayList<>(top.subList(0, 3));
            item.put("top_spending_users", top);
            out.add(item);
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> Db.longOf(r.get("current_listeners"))).reversed());
        int offset = (int) Db.longOf(c.arg("offset"));
        int limit = c.arg("limit") == null ? Integer.MAX_VALUE : (int) Db.longOf(c.arg("limit"));
        return out.subList(Math.min(offset, out.size()), (int) Math.min(out.size(), (long) offset + limit));
    }

    private boolean blocked(Object a, Object b) {
        if (a == null || b == null) return false;
        for (Map<String, Object> r : db.table("blocked_users"))
            if ((Db.same(r.get("user_uid"), a) && Db.same(r.get("blocked_user_uid"), b)) || (Db.same(r.get("user_uid"), b) && Db.same(r.get("blocked_user_uid"), a))) return true;
        return false;
    }

    private Object roomSummary(Call c) {
        Map<String, Object> live = require("lives", c.arg("live_id", "liveId", "id"), "live room");
        long gifts = 0, coins = 0;
        for (Map<String, Object> g : db.findAll("gift_transactions", "live_id", live.get("id"))) { gifts += Db.longOf(g.get("amount")); coins += Db.longOf(g.get("coins")); }
        long followers = 0;
        Instant start = Db.time(live.get("created_at"));
        Instant end = live.get("ended_at") == null ? Instant.now() : Db.time(live.get("ended_at"));
        for (Map<String, Object> f : db.findAll("followers", "target_uid", live.get("user_uid"))) {
            Instant t = Db.time(f.get("created_at"));
            if (t != null && start != null && !t.isBefore(start) && !t.isAfter(end)) followers++;
        }
        return map("total_listener", Db.longOf(live.get("total_listeners")), "total_follower", followers, "total_gift", gifts,
                "total_coin", coins, "live_duration", Views.seconds(live.get("created_at"), live.get("ended_at")));
    }

    /** A like on a live room or a podcast (`table`), 30 a user each, kept in live_likes / podcast_likes. */
    private Object like(Call c, String table, String what) {
        String me = c.me(), key = Views.singular(table) + "_id", likes = Views.singular(table) + "_likes";
        Map<String, Object> target = require(table, c.arg(key, "liveId", "id"), what);
        Map<String, Object> mine = null;
        for (Map<String, Object> r : db.table(likes)) if (Db.same(r.get(key), target.get("id")) && me.equals(r.get("user_uid"))) mine = r;
        if (mine == null) mine = db.insert(likes, map(key, target.get("id"), "user_uid", me, "count", 0L));
        long max = 30;
        if (Db.longOf(mine.get("count")) >= max) throw new Failure("no likes left");
        mine.put("count", Db.longOf(mine.get("count")) + 1);
        target.put("total_likes", Db.longOf(target.get("total_likes")) + 1);
        return map("available_likes", max - Db.longOf(mine.get("count")), "my_total_likes", mine.get("count"));
    }

    private Object startMission(Call c) {
        String me = c.me();
        Map<String, Object> mission = require("missions", c.arg("mission_id", "missionId", "id"), "mission");
        Map<String, Object> live = require("lives", c.arg("live_id", "liveId"), "live room");
        if (!me.equals(live.get("user_uid"))) throw new Failure("only the room owner starts a mission");
        int attempt = 1;
        for (Map<String, Object> r : db.table("mission_users")) {
            if (!me.equals(r.get("user_uid")) || !Db.same(r.get("mission_id"), mission.get("id"))) continue;
            if (r.get("ended_at") == null) throw new Failure("mission already started");
            attempt++;
        }
        Map<String, Object> mu = db.insert("mission_users", map("mission_id", mission.get("id"), "live_id", live.get("id"), "user_uid", me,
                "attempt", (long) attempt, "current_stage", 1L, "ended_at", null));
        live.put("type", "mission");
        roomEvents.announce(live.get("id"), "mission_started", map("title", mission.get("name"), "content", mission.get("description"), "image_url", mission.get("image_url")));
        roomEvents.announce(live.get("id"), "progress_changed", map("stages", stages(mu)));
        return map("id", mu.get("id"), "user_uid", me, "ended_at", null, "created_at", mu.get("created_at"), "attempt", attempt);
    }

    private Object endMission(Call c) {
        String me = c.me();
        Object id = c.arg("mission_id", "missionUid", "id");
        for (Map<String, Object> r : db.table("mission_users")) {
            if (me.equals(r.get("user_uid")) && r.get("ended_at") == null && (Db.same(r.get("id"), id) || Db.same(r.get("mission_id"), id))) {
                r.put("ended_at", Db.now());
                Map<String, Object> mission = db.find("missions", "id", r.get("mission_id"));
                List<Map<String, Object>> top = Views.spenders(db, Instant.EPOCH, "mission_user_id");
                top.removeIf(x -> !Db.same(x.get("mission_user_id"), r.get("id")));
                List<Map<String, Object>> supporters = new ArrayList<>();
                for (Map<String, Object> like : db.findAll("mission_likes", "mission_user_id", r.get("id")))
                    if (supporters.stream().noneMatch(u -> Db.same(u.get("uid"), like.get("user_uid")))) supporters.add(db.find("users", "uid", like.get("user_uid")));
                supporters.removeIf(java.util.Objects::isNull);
                roomEvents.announce(r.get("live_id"), "mission_summary", map("title", mission == null ? null : mission.get("name"),
                        "image_url", mission == null ? null : mission.get("image_url"), "top_spenders", top, "supporters", supporters,
                        "content", "Stage " + r.get("current_stage") + " reached"));
                return true;
            }
        }
        throw new Failure("no running mission");
    }

    private Object missionLike(Call c) {
        String me = c.me();
        Object id = c.arg("mission_uid", "missionUid", "mission_user_id");
        Object mission = c.arg("mission_id", "missionId");
        Object liveId = c.arg("live_id", "liveId");
        Map<String, Object> mu = id == null ? null : db.find("mission_users", "id", id);
        for (Map<String, Object> r : db.table("mission_users"))
            if (mu == null && r.get("ended_at") == null && (mission == null || Db.same(r.get("mission_id"), mission) || Db.same(r.get("id"), mission))
                    && (liveId == null || Db.same(r.get("live_id"), liveId))) mu = r;
        if (mu == null || mu.get("ended_at") != null) throw new Failure("no running mission");
        mu.put("total_likes", Db.longOf(mu.get("total_likes")) + 1);
        db.insert("mission_likes", map("mission_user_id", mu.get("id"), "user_uid", me));
        missionProgress(mu);
        return String.valueOf(mu.get("total_likes"));
    }

    /**
     * The stages of a running mission (rows of mission_stages: mission_id, order, name, image_url, duration, target_coins,
     * target_likes) with the progress (percent) that its gifts and likes made: a stage is complete at 100 and the next
     * one becomes current.
     */
    private List<Map<String, Object>> stages(Map<String, Object> mu) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (mu == null) return out;
        long coins = 0;
        for (Map<String, Object> g : db.findAll("gift_transactions", "mission_user_id", mu.get("id"))) coins += Db.longOf(g.get("coins"));
        long likes = db.findAll("mission_likes", "mission_user_id", mu.get("id")).size();
        List<Map<String, Object>> defs = new ArrayList<>(db.findAll("mission_stages", "mission_id", mu.get("mission_id")));
        defs.sort(Comparator.comparing(r -> Db.longOf(r.get("order") != null ? r.get("order") : r.get("id"))));
        for (Map<String, Object> d : defs) {
            long target = Math.max(1, Db.longOf(d.get("target_coins")) + Db.longOf(d.get("target_likes")));
            long done = Math.min(Db.longOf(d.get("target_coins")), coins) + Math.min(Db.longOf(d.get("target_likes")), likes);
            coins -= Math.min(Db.longOf(d.get("target_coins")), coins);
            likes -= Math.min(Db.longOf(d.get("target_likes")), likes);
            out.add(map("id", d.get("id"), "duration", d.get("duration"), "name", d.get("name"), "image_url", d.get("image_url"), "progress", done * 100 / target));
        }
        return out;
    }

    private void missionProgress(Map<String, Object> mu) {
        if (mu == null || mu.get("ended_at") != null) return;
        List<Map<String, Object>> stages = stages(mu);
        roomEvents.announce(mu.get("live_id"), "progress_changed", map("stages", stages));
        int completed = 0;
        for (Map<String, Object> st : stages) { if (Db.longOf(st.get("progress")) >= 100) completed++; else break; }
        if (completed > Db.longOf(mu.get("completed_stages"))) {
            Map<String, Object> done = stages.get(completed - 1);
            mu.put("completed_stages", (long) completed);
            mu.put("current_stage", (long) Math.min(completed + 1, stages.size()));
            roomEvents.announce(mu.get("live_id"), "stage_completed", map("title", done.get("name"), "content", "Stage complete", "image_url", done.get("image_url")));
            roomEvents.announce(mu.get("live_id"), "stage_changed", map("current_stage", mu.get("current_stage"), "end_at", stageEndTime(mu)));
        }
    }

    /** When the current stage of a mission ends: its start plus the durations (seconds) of the stages up to the current one. */
    private String stageEndTime(Map<String, Object> mu) {
        Instant start = Db.time(mu.get("created_at"));
        if (start == null) return null;
        List<Map<String, Object>> defs = new ArrayList<>(db.findAll("mission_stages", "mission_id", mu.get("mission_id")));
        defs.sort(Comparator.comparing(r -> Db.longOf(r.get("order") != null ? r.get("order") : r.get("id"))));
        long seconds = 0;
        for (int i = 0; i < Math.min(Math.max(1, Db.longOf(mu.get("current_stage"))), defs.size()); i++) seconds += Db.longOf(defs.get(i).get("duration"));
        return Db.formatTime(start.plusSeconds(seconds));
    }

    /** The running mission of a creator (uid, else the caller), with its stages and their progress; a stored row wins. */
    private Object missionDetail(Call c) {
        Object stored = stored(c, "mission_detail");
        if (stored != null) return stored;
        Object uid = c.arg("uid") != null ? c.arg("uid") : c.uid;
        for (Map<String, Object> mu : db.table("mission_users")) {
            if (!Db.same(mu.get("user_uid"), uid) || mu.get("ended_at") != null) continue;
            Map<String, Object> mission = db.find("missions", "id", mu.get("mission_id"));
            Map<String, Object> out = new LinkedHashMap<>(mission == null ? Map.of() : mission);
            out.putAll(map("id", mu.get("id"), "mission_id", mu.get("mission_id"), "mission_user_id", mu.get("id"), "user_uid", mu.get("user_uid"),
                    "live_id", mu.get("live_id"), "current_stage", mu.get("current_stage"), "created_at", mu.get("created_at"), "stages", stages(mu),
                    "mission", mission, "mission_start_time", mu.get("created_at"), "stage_end_time", stageEndTime(mu)));
            return out;
        }
        return null;
    }

    private Object follow(Call c, boolean on) {
        String me = c.me();
        Object target = c.arg("uid", "target_uid", "user_uid");
        if (target == null || db.find("users", "uid", target) == null) throw new Failure("user not found");
        if (me.equals(target)) throw new Failure("cannot follow yourself");
        List<Map<String, Object>> existing = new ArrayList<>();
        for (Map<String, Object> f : db.table("followers")) if (me.equals(f.get("user_uid")) && Db.same(f.get("target_uid"), target)) existing.add(f);
        if (on && existing.isEmpty()) afterWrite("followers", db.insert("followers", map("user_uid", me, "target_uid", target, "is_read", false, "hidden", false)), 1);
        if (!on) {
            db.table("followers").removeAll(existing);
            for (Map<String, Object> f : existing) afterWrite("followers", f, -1);
        }
        return true;
    }

    private Object bump(String table, Object id, String column) {
        Map<String, Object> r = require(table, id, Views.singular(table));
        r.put(column, Db.longOf(r.get(column)) + 1);
        return true;
    }

    @SuppressWarnings("unchecked")
    private Object updateProfile(Call c) {
        String me = c.me();
        Map<String, Object> user = db.find("users", "uid", me);
        if (user == null) user = db.insert("users", map("uid", me));
        Map<String, Object> in = c.args.get("objects") instanceof Map ? (Map<String, Object>) c.args.get("objects") : c.args;
        for (String k : List.of("display_name", "date_of_birth", "gender", "description", "profile_image_url"))
            if (in.get(k) != null) user.put(k, in.get(k));
        if (in.get("delete_image_orders") instanceof Collection<?> del)
            db.table("user_images").removeIf(r -> me.equals(r.get("user_uid")) && del.stream().anyMatch(o -> Db.same(o, r.get("order"))));
        for (Map<String, Object> img : Engine.asRows(in.get("images"))) {
            db.table("user_images").removeIf(r -> me.equals(r.get("user_uid")) && Db.same(r.get("order"), img.get("order")));
            db.insert("user_images", map("user_uid", me, "image_url", img.get("image_url"), "order", img.get("order")));
        }
        user.put("updated_at", Db.now());
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.put("images", db.findAll("user_images", "user_uid", me));
        return map("affected_rows", 1L, "returning", List.of(out));
    }

    private Object activate(Call c, String table, String column) {
        String me = c.me();
        Object id = c.arg("id", "frame_id", "theme_id", "frameId");
        boolean found = id == null;
        for (Map<String, Object> r : db.table(table)) {
            if (!me.equals(r.get("user_uid"))) continue;
            boolean hit = id != null && (Db.same(r.get(column), id) || Db.same(r.get("id"), id));
            if (hit) {
                Instant exp = Db.time(r.get("expired_at"));
                if (exp != null && exp.isBefore(Instant.now())) throw new Failure("item expired");
                found = true;
            }
            r.put("active", hit);
        }
        if (!found) throw new Failure("item not owned");
        if (table.equals("frame_users")) {
            Map<String, Object> user = db.find("users", "uid", me);
            if (user != null) user.put("paid_frame_id", id);
        }
        return true;
    }

    private Object renewFrame(Call c) {
        String me = c.me();
        Object id = c.arg("id", "frame_id");
        Map<String, Object> pack = require("renew_packages", c.arg("package_id", "packageId"), "renew package");
        Map<String, Object> owned = null;
        for (Map<String, Object> r : db.table("frame_users")) if (me.equals(r.get("user_uid")) && (Db.same(r.get("frame_id"), id) || Db.same(r.get("id"), id))) owned = r;
        if (owned == null) throw new Failure("frame not owned");
        int currency = pack.get("currency_id") == null ? COIN : (int) Db.longOf(pack.get("currency_id"));
        addCurrency(me, currency, -Db.longOf(pack.get("price")));
        grant("frame_users", me, "frame_id", owned.get("frame_id"), Instant.now().plus(Math.max(1, Db.longOf(pack.get("duration"))), ChronoUnit.DAYS));
        transaction(me, currency, -Db.longOf(pack.get("price")), "renew_frame", null);
        return true;
    }

    private Object upNext(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object current = c.arg("podcast_id");
        Object category = c.arg("category_id");
        Object owner = c.arg("user_uid");
        for (Map<String, Object> p : engine.rows("public_podcasts", "podcasts", c.uid)) {
            if (current != null && Db.same(p.get("id"), current)) continue;
            if (owner != null && !Db.same(p.get("user_uid"), owner)) continue;
            if (category != null && db.table("category_podcast").stream().noneMatch(cp -> Db.same(cp.get("podcast_id"), p.get("id")) && Db.same(cp.get("category_id"), category))) continue;
            Map<String, Object> item = new LinkedHashMap<>(p);
            item.put("user", db.find("users", "uid", p.get("user_uid")));
            out.add(item);
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> Db.longOf(r.get("id"))).reversed());
        return out;
    }

    private Object deleteOwn(Call c, String table, String ownerColumn) {
        String me = c.me();
        Map<String, Object> r = require(table, c.arg("id", "boardId", "commentId", "podcast_id"), Views.singular(table));
        if (!me.equals(r.get(ownerColumn)) && !(table.equals("userboard_comments") && boardOwner(r.get("userboard_id"), me))) throw new Failure("not allowed");
        db.table(table).remove(r);
        afterWrite(table, r, -1);
        if (table.equals("userboard_comments")) adjustCounts(r, -1);
        return true;
    }

    private boolean boardOwner(Object boardId, String uid) {
        Map<String, Object> b = db.find("userboards", "id", boardId);
        return b != null && uid.equals(b.get("board_owner_uid"));
    }

    private void adjustCounts(Map<String, Object> comment, int delta) {
        Map<String, Object> board = db.find("userboards", "id", comment.get("userboard_id"));
        if (board != null) board.put("total_comments", Math.max(0, Db.longOf(board.get("total_comments")) + delta));
        if (comment.get("ref_comment_id") != null) {
            Map<String, Object> parent = db.find("userboard_comments", "id", comment.get("ref_comment_id"));
            if (parent != null) parent.put("total_comments", Math.max(0, Db.longOf(parent.get("total_comments")) + delta));
        }
    }

    private Object createUserboard(Call c) {
        String me = c.me();
        Object owner = c.arg("board_owner_uid", "owner_uid", "ownerUid");
        Object data = c.arg("data");
        Map<String, Object> b = db.insert("userboards", map("board_owner_uid", owner == null ? me : owner, "user_uid", me,
                "type", c.arg("type", "post_type", "postType"), "content", c.arg("content"), "data", data instanceof String s ? parsedOrText(s) : data,
                "status", "published", "total_likes", 0L, "total_dislikes", 0L, "total_comments", 0L));
        return b;
    }

    /** JSON text as the value it writes (jsonb stores it parsed); other text as it is. */
    private static Object parsedOrText(String s) {
        try {
            return Db.parse(s);
        } catch (RuntimeException e) {
            return s;
        }
    }

    private Object createComment(Call c) {
        String me = c.me();
        Map<String, Object> board = require("userboards", c.arg("userboard_id", "boardId", "board_id"), "post");
        Map<String, Object> cm = db.insert("userboard_comments", map("userboard_id", board.get("id"), "user_uid", me,
                "type", c.arg("type", "comment_type", "commentType"), "content", c.arg("content"), "ref_comment_id", c.arg("ref_comment_id", "comment_id"),
                "total_likes", 0L, "total_dislikes", 0L, "total_comments", 0L));
        adjustCounts(cm, 1);
        return cm;
    }

    private Object sentiment(Call c, String table, String sentiments, String column, Object id) {
        String me = c.me();
        Map<String, Object> target = require(table, id, Views.singular(table));
        Object type = c.arg("type", "sentiment_type", "sentimentType");
        Map<String, Object> mine = null;
        for (Map<String, Object> s : db.table(sentiments)) if (me.equals(s.get("user_uid")) && Db.same(s.get(column), target.get("id"))) mine = s;
        if (mine != null) {
            target.put(counter(mine.get("type")), Math.max(0, Db.longOf(target.get(counter(mine.get("type")))) - 1));
            db.table(sentiments).remove(mine);
            if (Db.same(mine.get("type"), type)) return true;
        }
        if (type != null && !"none".equals(type)) {
            db.insert(sentiments, map("user_uid", me, column, target.get("id"), "type", type));
            target.put(counter(type), Db.longOf(target.get(counter(type))) + 1);
        }
        return true;
    }

    private static String counter(Object type) {
        return "dislike".equals(type) ? "total_dislikes" : "total_likes";
    }

    private Object schedules(Call c) {
        String me = c.me();
        Object in = c.arg("schedules", "objects", "data");
        db.table("live_schedule").removeIf(r -> me.equals(r.get("user_uid")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : Engine.asRows(in)) out.add(db.insert("live_schedule", map("user_uid", me, "started_at", s.get("started_at"))));
        return out;
    }

    /** The coming shows of the users the caller follows, by day: [{date, schedules: [{uid, display_name, tag_name, profile_image_url, started_at, started_date}]}]. */
    @SuppressWarnings("unchecked")
    private Object followerSchedule(Call c) {
        String me = c.me();
        List<Map<String, Object>> shows = new ArrayList<>();
        for (Map<String, Object> f : db.findAll("followers", "user_uid", me)) {
            for (Map<String, Object> s : db.findAll("live_schedule", "user_uid", f.get("target_uid"))) {
                Instant t = Db.time(s.get("started_at"));
                if (t != null && t.isBefore(Instant.now())) continue;
                Map<String, Object> u = db.find("users", "uid", s.get("user_uid"));
                shows.add(map("uid", s.get("user_uid"), "display_name", u == null ? null : u.get("display_name"), "tag_name", u == null ? null : u.get("tag_name"),
                        "profile_image_url", u == null ? null : u.get("profile_image_url"), "started_at", s.get("started_at"),
                        "started_date", t == null ? null : t.atOffset(ZoneOffset.UTC).toLocalDate().toString()));
            }
        }
        shows.sort(Comparator.comparing(r -> String.valueOf(r.get("started_at"))));
        Map<Object, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> s : shows)
            ((List<Object>) days.computeIfAbsent(s.get("started_date"), d -> map("date", d, "schedules", new ArrayList<>())).get("schedules")).add(s);
        return new ArrayList<>(days.values());
    }

    /**
     * The caller's cash-out header: the income of the gifts received (count x the gift's exchange rate, in THB) less
     * what was cashed out (requests not rejected), the fee on it, and the state of the latest request.
     */
    private Object cashoutStatus(Call c) {
        String me = c.me();
        double income = 0;
        for (Map<String, Object> g : db.findAll("gift_transactions", "receiver_uid", me)) {
            Map<String, Object> gift = db.find("gifts", "id", g.get("gift_id"));
            income += Db.longOf(g.get("amount")) * (gift == null || gift.get("exchange_rate") == null ? 1.0 : Db.number(gift.get("exchange_rate")).doubleValue());
        }
        Map<String, Object> last = null;
        for (Map<String, Object> r : db.findAll("cashout", "user_uid", me)) {
            if (!"rejected".equals(r.get("status"))) income -= Db.number(r.get("amount")).doubleValue();
            if (last == null || Db.longOf(r.get("id")) > Db.longOf(last.get("id"))) last = r;
        }
        Object status = last == null ? null : last.get("status");
        boolean open = "pending".equals(status) || "approved".equals(status), rejected = "rejected".equals(status);
        return map("status", status, "total_income", income, "fee_text", String.format("Transfer fee 3%%: %.2f THB", Math.max(0, income) * 0.03),
                "cashout_status_detail", map("main_button_status", income > 0 && !open,
                        "description_text", last == null ? null : String.format("Cash-out of %.2f THB: %s", Db.number(last.get("amount")).doubleValue(), status),
                        "description_color", rejected ? "#E53935" : open ? "#FFA000" : "#43A047",
                        "description_icon", last == null ? null : baseUrl + "/files/seed/cashout-" + status + ".png",
                        "sub_description_text", last == null ? null : "Requested on " + String.valueOf(last.get("created_at")).substring(0, 10),
                        "sub_button_text", rejected ? "Contact support" : null, "link", rejected ? "mailto:support@lorleno.example" : null));
    }

    private Object liveStatus(Call c) {
        String me = c.me();
        Map<String, Object> live = null;
        for (Map<String, Object> l : db.table("lives")) if (me.equals(l.get("user_uid")) && l.get("ended_at") == null) live = l;
        Map<String, Object> user = db.find("users", "uid", me);
        boolean banned = user != null && Boolean.TRUE.equals(user.get("is_banned"));
        // a caster may go live unless banned or marked as not having signed the caster agreement (create_live_active false)
        boolean active = user != null && !banned && !Boolean.FALSE.equals(user.get("create_live_active"));
        // the agreement to sign is the configs row "caster_agreement" (title, image_url, next_url, details)
        Map<String, Object> agreement = db.find("configs", "key", "caster_agreement");
        return map("is_live", live != null, "live_id", live == null ? null : live.get("id"), "source", live == null ? null : live.get("source"),
                "is_banned", banned, "create_live_active", active, "status", active ? "active" : "agreement_required",
                "agreement", active || agreement == null ? null : agreement.get("data"));
    }
}
