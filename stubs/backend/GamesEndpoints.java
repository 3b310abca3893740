package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import backend.BackendServer.ApiError;
import backend.Store.User;

/**
 * Part of the backend stand-in: the games part's endpoints. Gifts (jobs G1-G8): the catalog is the
 * gift config that the app loads ({@code /client/config/getData} key "gift_conf": {giftDotVersion,
 * list of gifts with giftId, goldPrice, giftGroupNew, ...}); a coin gift costs goldPrice x giftNum
 * for each receiver, taken from the sender's gold (code 2103 when the gold is short, 8000 for a
 * gift the catalog no longer holds); a backpack gift takes as many from the sender's backpack (the
 * Store's "giftPacks": {uid, giftId, countNum}). Each sent gift is kept in the Store's "giftsSent"
 * ({uid, targetUid, roomUid, giftId, giftNum, gold, createTime}), and a coin send is a "gift" bill
 * of the wallet's "bills" (WalletEndpoints.bill). The favourite gifts are the
 * Store's "commonGifts" ({commonId, uid, giftId, createTime}).
 */
final class GamesEndpoints {

    /** The result code of a send that the sender's gold does not cover. */
    static final int NEED_RECHARGE = 2103;
    /** The result code of a gift that is no longer offered. */
    static final int GIFT_PAST_DUE = 8000;

    private static final AtomicLong nextId = new AtomicLong(1);

    private GamesEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        registerHappyBags(backend);
        registerCountdownContests(backend);
        registerJewelBoxes(backend);
        registerTurntables(backend);
        registerLuckyGifts(backend);
        registerWebGames(backend);
        registerTurntableDraws(backend);
        registerPointGifts(backend);
        backend.route("/gift/purse/room/sendMulti", call -> sendGift(call, store, splitUids(call.param("targetUids")), false));
        backend.route("/gift/pack/room/sendMulti", call -> sendGift(call, store, splitUids(call.param("targetUids")), true));
        backend.route("/gift/purse/sendGift", call -> sendGift(call, store, List.of(call.longParam("targetUid")), false));
        backend.route("/gift/pack/sendGift", call -> sendGift(call, store, List.of(call.longParam("targetUid")), true));
        backend.route("/gift/purse/query", call -> {
            User user = call.user();
            Map<String, Object> info = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> pack : rows(store, "giftPacks")) {
                if (number(pack.get("uid")) == user.uid && number(pack.get("countNum")) > 0) {
                    list.add(pack);
                }
            }
            info.put("list", list);
            return info;
        });
        backend.route("/gift/user/common", call -> {
            User user = call.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> common : rows(store, "commonGifts")) {
                if (number(common.get("uid")) == user.uid) {
                    list.add(common);
                }
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("list", list);
            return info;
        });
        // opType 1 adds the gift to the favourites, 2 takes the favourite id out again.
        backend.route("/gift/user/commonUpdate", call -> {
            User user = call.user();
            if ("2".equals(call.param("opType"))) {
                store.list("commonGifts").removeIf(item -> number(((Map<?, ?>) item).get("commonId")) == call.longParam("id")
                        && number(((Map<?, ?>) item).get("uid")) == user.uid);
                return null;
            }
            int giftId = (int) call.longParam("giftId");
            gift(store, giftId);
            Map<String, Object> common = new LinkedHashMap<>();
            common.put("commonId", nextId.getAndIncrement());
            common.put("uid", user.uid);
            common.put("giftId", giftId);
            common.put("createTime", System.currentTimeMillis());
            store.list("commonGifts").add(common);
            return common;
        });
        // The gift panel's switch: open on the favourites (1) or not (2); a private chat asks for it again.
        backend.route("/gift/commonFirstUpdate", call -> {
            call.user().commonGiftFirst = (int) call.longParam("commonGiftFirst");
            return null;
        });
        backend.route("/user/commonGiftFirst", call -> Map.of("commonGiftFirst", call.user().commonGiftFirst));
    }

    /**
     * Happy bags (G17): the send options are the operator's config "happy_bag_conf" ({roomConfig,
     * worldConfig}: amounts [{id, amount, isDefault}], happyBagCounts, countdownSeconds); a sent bag
     * takes its totalAmount from the sender's gold (2103 when short, one bill "happyBag") and is
     * kept in the Store's "happyBags" ({happyBagId, uid, roomId, happyBagType, totalAmount,
     * totalCount, countdownSeconds, message, createTime}).
     */
    static void registerHappyBags(BackendServer backend) {
        Store store = backend.store;
        registerHappyBagGrabs(backend);
        backend.route("/activityserv/happyBag/config", call -> {
            call.user();
            Object config = store.configData.get("happy_bag_conf");
            if (config == null) {
                throw new ApiError(404, "No happy bag config");
            }
            return config;
        });
        backend.route("/activityserv/happyBag/send", call -> {
            User user = call.user();
            long amount = call.longParam("totalAmount");
            long count = call.longParam("totalCount");
            if (amount <= 0 || count <= 0) {
                throw new ApiError(400, "Choose an amount and a count");
            }
            synchronized (user) {
                if (user.gold < amount) {
                    throw new ApiError(NEED_RECHARGE, "Not enough coins");
                }
                user.gold -= amount;
            }
            Map<String, Object> bag = new LinkedHashMap<>();
            bag.put("happyBagId", nextId.getAndIncrement());
            bag.put("uid", user.uid);
            bag.put("roomId", call.longParam("roomId"));
            bag.put("happyBagType", call.longParam("happyBagType"));
            bag.put("totalAmount", amount);
            bag.put("totalCount", count);
            bag.put("countdownSeconds", call.longParam("countdownSeconds"));
            bag.put("message", call.param("message"));
            bag.put("createTime", System.currentTimeMillis());
            store.list("happyBags").add(bag);
            WalletEndpoints.bill(store, user, "happyBag", -amount, new LinkedHashMap<>(bag));
            if (number(bag.get("happyBagType")) == 2) {
                worldStreamer(store, bag, user);
            }
            return bag;
        });
    }

    /** The catalog's gift giftId; a gift it doesn't hold is past due (8000). */
    static Map<?, ?> gift(Store store, int giftId) throws ApiError {
        Object conf = store.configData.get("gift_conf");
        if (conf instanceof Map) {
            Object list = ((Map<?, ?>) conf).get("list");
            if (list instanceof List) {
                for (Object item : (List<?>) list) {
                    if (item instanceof Map && number(((Map<?, ?>) item).get("giftId")) == giftId) {
                        return (Map<?, ?>) item;
                    }
                }
            }
        }
        throw new ApiError(GIFT_PAST_DUE, "The gift is no longer offered");
    }

    /**
     * Sends giftNum of the gift to each receiver, from the sender's gold or backpack, and answers
     * as the app reads a multi-gift (MultiGiftReceiveInfoSeed; a single send reads the same names).
     */
    private static Object sendGift(BackendServer.Call call, Store store, List<Long> targets, boolean fromPack) throws ApiError {
        return sendGift(call, store, targets, fromPack, false);
    }

    /** As above; with points the price is taken from the sender's points (User.mcoins) instead of gold. */
    private static Object sendGift(BackendServer.Call call, Store store, List<Long> targets, boolean fromPack, boolean points) throws ApiError {
        User user = call.user();
        int giftId = (int) call.longParam("giftId");
        long giftNum = call.longParam("giftNum");
        if (targets.isEmpty() || targets.contains(0L) || giftNum <= 0) {
            throw new ApiError(400, "Choose a gift and who receives it");
        }
        Map<?, ?> gift = gift(store, giftId);
        long count = giftNum * targets.size();
        long gold = fromPack || points ? 0 : number(gift.get("goldPrice")) * count;
        long pointsTaken = points ? number(gift.get("goldPrice")) * count : 0;
        synchronized (user) {
            if (fromPack) {
                Map<String, Object> pack = null;
                for (Map<String, Object> row : rows(store, "giftPacks")) {
                    if (number(row.get("uid")) == user.uid && number(row.get("giftId")) == giftId) {
                        pack = row;
                    }
                }
                if (pack == null || number(pack.get("countNum")) < count) {
                    throw new ApiError(400, "Not enough of this gift in the backpack");
                }
                pack.put("countNum", number(pack.get("countNum")) - count);
            } else if (points) {
                if (user.mcoins < pointsTaken) {
                    throw new ApiError(400, "Not enough points");
                }
                user.mcoins -= pointsTaken;
            } else {
                if (user.gold < gold) {
                    throw new ApiError(NEED_RECHARGE, "Not enough coins");
                }
                user.gold -= gold;
            }
        }
        if (!fromPack && !points) {
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("giftId", giftId);
            detail.put("giftNum", giftNum);
            detail.put("targetUids", targets);
            WalletEndpoints.bill(store, user, "gift", -gold, detail);
        }
        List<Object> receivers = new ArrayList<>();
        for (long target : targets) {
            User receiver = store.user(target);
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("uid", user.uid);
            sent.put("targetUid", target);
            sent.put("roomUid", call.longParam("roomUid"));
            sent.put("giftId", giftId);
            sent.put("giftNum", giftNum);
            sent.put("gold", gold / targets.size());
            sent.put("createTime", System.currentTimeMillis());
            store.list("giftsSent").add(sent);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("targetUid", target);
            row.put("targetNick", receiver == null ? "" : receiver.nick);
            row.put("targetAvatar", receiver == null ? "" : receiver.avatar);
            receivers.add(row);
        }
        jewelBoxFilled(store, call.longParam("roomUid"), gold);
        RoomGamesEndpoints.pkGiftSent(store, call.longParam("roomUid"), giftId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", user.uid);
        info.put("nick", user.nick);
        info.put("avatar", user.avatar);
        info.put("giftId", giftId);
        info.put("giftNum", giftNum);
        info.put("targetUid", targets.get(0));
        info.put("targetUids", targets);
        info.put("targetUidAndNick", receivers);
        info.put("goldPrice", number(gift.get("goldPrice")));
        info.put("giftName", gift.get("giftName"));
        info.put("giftUrl", gift.get("giftUrl"));
        info.put("consumeGold", gold);
        info.put("consumePoint", pointsTaken);
        info.put("consumeGiftNum", count);
        tellRoom(store, call.longParam("roomUid"), info, gift);
        if ("2".equals(call.param("type"))) {
            privateGift(user, targets.get(0), giftId, giftNum, receivers);
        }
        return info;
    }

    /**
     * A gift sent in a room is told to everyone in it (route SendGift: the sent gift with the
     * room's id and the gift's effects from its config: hasEffect, vggUrl, giftMp4Url, giftGroupNew).
     */
    static void tellRoom(Store store, long roomUid, Map<String, Object> info, Map<?, ?> gift) {
        for (Map<String, Object> room : RoomGamesEndpoints.rooms(store)) {
            if (roomUid != 0 && (number(room.get("roomId")) == roomUid || number(room.get("uid")) == roomUid)) {
                Map<String, Object> sent = new LinkedHashMap<>(info);
                sent.put("roomId", number(room.get("roomId")));
                sent.put("giftGroupNew", number(gift.get("giftGroupNew")));
                sent.put("hasEffect", Boolean.TRUE.equals(gift.get("hasEffect")));
                sent.put("hasVggPic", gift.get("vggUrl") != null);
                sent.put("vggUrl", gift.get("vggUrl"));
                sent.put("giftMp4Url", gift.get("giftMp4Url"));
                RoomGamesEndpoints.publish(number(room.get("roomId")), "SendGift", sent);
                return;
            }
        }
    }

    static List<Long> splitUids(String list) {
        List<Long> uids = new ArrayList<>();
        for (String part : list.split(",")) {
            if (!part.trim().isEmpty()) {
                try {
                    uids.add(Long.parseLong(part.trim()));
                } catch (NumberFormatException e) {
                    uids.add(0L);
                }
            }
        }
        return uids;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(Store store, String name) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object item : store.list(name)) {
            rows.add((Map<String, Object>) item);
        }
        return rows;
    }

    static long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Countdown gift contests (G15, G16): the room's owner or a manager starts one for
     * durationSeconds; it is kept in the Store's "roomGiftStats" ({eventId, roomId, uid, status
     * 1 running / 2 settled / 3 cancelled, endReason, startAt, endAt, seq}). Its standings are the
     * receivers of the gifts sent in the room while it runs (Store "giftsSent"), each with the coins
     * received, most first; a contest whose time is over is settled when next asked for.
     */
    static void registerCountdownContests(BackendServer backend) {
        Store store = backend.store;
        backend.route("/activity/roomGiftStat/start", call -> {
            User user = call.user();
            Map<String, Object> room = RoomGamesEndpoints.namedRoom(call, store);
            long seconds = call.longParam("durationSeconds");
            if (!RoomGamesEndpoints.isManager(store, room, user.uid)) {
                throw new ApiError(403, "Only the room owner or a manager can start a contest");
            }
            if (seconds <= 0) {
                throw new ApiError(400, "Choose how long the contest runs");
            }
            synchronized (store) {
                if (runningContest(store, number(room.get("roomId"))) != null) {
                    throw new ApiError(400, "A contest is already running in this room");
                }
                Map<String, Object> contest = new LinkedHashMap<>();
                long now = System.currentTimeMillis();
                contest.put("eventId", nextId.getAndIncrement());
                contest.put("roomId", number(room.get("roomId")));
                contest.put("roomUid", number(room.get("uid")));
                contest.put("uid", user.uid);
                contest.put("status", 1);
                contest.put("endReason", 0);
                contest.put("startAt", now);
                contest.put("endAt", now + seconds * 1000L);
                contest.put("seq", 1L);
                store.list("roomGiftStats").add(contest);
                timer.schedule(() -> {
                    synchronized (store) {
                        if (number(contest.get("status")) == 1) {
                            runningContest(store, number(contest.get("roomId")));
                            settle(store, contest);
                        }
                    }
                }, seconds, java.util.concurrent.TimeUnit.SECONDS);
                return contestSnapshot(store, contest);
            }
        });
        backend.route("/activity/roomGiftStat/cancel", call -> {
            User user = call.user();
            Map<String, Object> room = RoomGamesEndpoints.namedRoom(call, store);
            if (!RoomGamesEndpoints.isManager(store, room, user.uid)) {
                throw new ApiError(403, "Only the room owner or a manager can stop a contest");
            }
            synchronized (store) {
                Map<String, Object> contest = runningContest(store, number(room.get("roomId")));
                if (contest == null) {
                    throw new ApiError(404, "No contest is running in this room");
                }
                contest.put("status", 3);
                contest.put("endReason", 2);
                contest.put("endAt", System.currentTimeMillis());
                contest.put("seq", number(contest.get("seq")) + 1);
                settle(store, contest);
                return contestSnapshot(store, contest);
            }
        });
        backend.route("/activity/roomGiftStat/current", call -> {
            call.user();
            Map<String, Object> contest = runningContest(store, call.longParam("roomId"));
            if (contest == null) {
                throw new ApiError(404, "No contest is running in this room");
            }
            return contestSnapshot(store, contest);
        });
        backend.route("/activity/roomGiftStat/rank", call -> {
            call.user();
            List<Map<String, Object>> ranking = contestRanking(store, contest(store, call.longParam("eventId")));
            int from = (int) Math.min(ranking.size(), Math.max(0, call.longParam("offset")));
            int to = (int) Math.min(ranking.size(), from + Math.max(1, call.longParam("limit")));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("items", new ArrayList<>(ranking.subList(from, to)));
            page.put("hasMore", to < ranking.size());
            return page;
        });
        backend.route("/activity/roomGiftStat/settlement", call -> {
            call.user();
            Map<String, Object> contest = contest(store, call.longParam("eventId"));
            if (number(contest.get("status")) == 1) {
                throw new ApiError(70039, "The contest is being settled");
            }
            return settlementPage(store, contest, (int) Math.max(1, call.longParam("pageNumber")),
                    (int) (call.longParam("pageSize") <= 0 ? 100 : call.longParam("pageSize")));
        });
    }

    private static final java.util.concurrent.ScheduledExecutorService timer = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "contest-settlement");
        thread.setDaemon(true);
        return thread;
    });

    /** One page of an ended contest's standings (RoomGiftStatSettlementResponse). */
    static Map<String, Object> settlementPage(Store store, Map<String, Object> contest, int pageNumber, int size) {
        List<Map<String, Object>> ranking = contestRanking(store, contest);
        int from = Math.min(ranking.size(), (pageNumber - 1) * size);
        int to = Math.min(ranking.size(), from + size);
        Map<String, Object> page = contestSnapshot(store, contest);
        page.put("pageNumber", pageNumber);
        page.put("pageSize", size);
        page.put("total", ranking.size());
        page.put("hasMore", to < ranking.size());
        page.put("ranking", new ArrayList<>(ranking.subList(from, to)));
        return page;
    }

    /** Tells the room that the contest ended, with its first ten standings (route RoomGiftStatSettlement). */
    static void settle(Store store, Map<String, Object> contest) {
        RoomGamesEndpoints.publish(number(contest.get("roomId")), "RoomGiftStatSettlement", settlementPage(store, contest, 1, 10));
    }

    /** The room's running contest, or null; one whose time is over is settled first. */
    static Map<String, Object> runningContest(Store store, long roomId) {
        for (Map<String, Object> contest : rows(store, "roomGiftStats")) {
            if (number(contest.get("roomId")) == roomId && number(contest.get("status")) == 1) {
                if (number(contest.get("endAt")) <= System.currentTimeMillis()) {
                    contest.put("status", 2);
                    contest.put("endReason", 1);
                    contest.put("seq", number(contest.get("seq")) + 1);
                } else {
                    return contest;
                }
            }
        }
        return null;
    }

    static Map<String, Object> contest(Store store, long eventId) throws ApiError {
        for (Map<String, Object> contest : rows(store, "roomGiftStats")) {
            if (number(contest.get("eventId")) == eventId) {
                runningContest(store, number(contest.get("roomId")));
                return contest;
            }
        }
        throw new ApiError(404, "No such contest");
    }

    /** The contest as the app reads a snapshot (RoomGiftStatSnapshotResponse). */
    static Map<String, Object> contestSnapshot(Store store, Map<String, Object> contest) {
        Map<String, Object> snapshot = new LinkedHashMap<>();
        for (String key : new String[] {"eventId", "roomId", "status", "endReason", "startAt", "endAt", "seq"}) {
            snapshot.put(key, contest.get(key));
        }
        snapshot.put("serverTime", System.currentTimeMillis());
        snapshot.put("ranking", contestRanking(store, contest));
        return snapshot;
    }

    /** Who received the most coins in gifts in the room while the contest ran (RoomGiftStatRankingItem). */
    static List<Map<String, Object>> contestRanking(Store store, Map<String, Object> contest) {
        Map<Long, Long> amounts = new LinkedHashMap<>();
        for (Map<String, Object> sent : rows(store, "giftsSent")) {
            long roomUid = number(sent.get("roomUid"));
            long time = number(sent.get("createTime"));
            if ((roomUid == number(contest.get("roomId")) || roomUid == number(contest.get("roomUid")))
                    && time >= number(contest.get("startAt")) && time <= number(contest.get("endAt"))) {
                amounts.merge(number(sent.get("targetUid")), number(sent.get("gold")), Long::sum);
            }
        }
        List<Map<String, Object>> ranking = new ArrayList<>();
        amounts.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(entry -> {
            User user = store.user(entry.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", entry.getKey());
            row.put("nick", user == null ? "" : user.nick);
            row.put("avatar", user == null ? "" : user.avatar);
            row.put("amount", entry.getValue());
            row.put("rank", ranking.size() + 1L);
            ranking.add(row);
        });
        return ranking;
    }

    /**
     * Room jewel boxes (G12): the operator's config "treasure_box_conf" ({levels: [{boxLevel,
     * totalEnergy, rewardDtos: [{picUrl, gold, type, day}]}]}) gives each level's energy and
     * rewards. The coins of the gifts sent in a room fill its boxes one level after the other (Store
     * "giftsSent"); a full level opens (a chat-room notice, type 64) and each user who gave to it
     * may claim its rewards once (Store "treasureClaims": {roomId, boxLevel, uid}), coins going to
     * his gold. Each gift tells the room the box's new energy (type 63).
     */
    static void registerJewelBoxes(BackendServer backend) {
        Store store = backend.store;
        backend.route("/treasureBox/findTreasureReward", call -> {
            User user = call.user();
            long roomId = call.longParam("roomId");
            Map<String, Object> box = jewelBox(store, roomId);
            int opened = (int) number(box.get("openedLevel"));
            int level = (int) call.longParam("boxLevel");
            if (level == 0) {
                level = opened > 0 && !claimed(store, roomId, opened, user.uid) ? opened : (int) number(box.get("boxLevel"));
            }
            Map<?, ?> conf = jewelBoxLevel(store, level);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("lastBoxLevel", level);
            info.put("boxLevel", number(box.get("boxLevel")));
            info.put("unlockFlag", level <= opened);
            info.put("boxEnergy", level < number(box.get("boxLevel")) ? number(conf.get("totalEnergy")) : level == number(box.get("boxLevel")) ? number(box.get("boxEnergy")) : 0);
            info.put("totalEnergy", number(conf.get("totalEnergy")));
            info.put("userEnergy", number(((Map<?, ?>) box.get("energyByUser")).get(user.uid)));
            info.put("rewardDtos", new ArrayList<>((List<?>) conf.get("rewardDtos")));
            List<Object> devoteUsers = new ArrayList<>();
            ((Map<?, ?>) box.get("energyByUser")).entrySet().stream()
                    .sorted((a, b) -> Long.compare(number(b.getValue()), number(a.getValue()))).forEach(entry -> {
                        User giver = store.user(number(entry.getKey()));
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("uid", number(entry.getKey()));
                        row.put("nick", giver == null ? "" : giver.nick);
                        row.put("avatar", giver == null ? "" : giver.avatar);
                        row.put("totalGold", number(entry.getValue()));
                        devoteUsers.add(row);
                    });
            info.put("devoteUsers", devoteUsers);
            return info;
        });
        backend.route("/treasureBox/receiveTreasureReward", call -> {
            User user = call.user();
            long roomId = call.longParam("roomId");
            int level = (int) call.longParam("boxLevel");
            Map<String, Object> box = jewelBox(store, roomId);
            if (level <= 0 || level > number(box.get("openedLevel"))) {
                throw new ApiError(400, "This box has not opened yet");
            }
            if (number(((Map<?, ?>) box.get("energyByUser")).get(user.uid)) <= 0) {
                throw new ApiError(400, "Only those who filled the box can open it");
            }
            synchronized (store) {
                if (claimed(store, roomId, level, user.uid)) {
                    throw new ApiError(400, "The reward of this box was claimed already");
                }
                store.list("treasureClaims").add(new LinkedHashMap<>(Map.of("roomId", roomId, "boxLevel", level, "uid", user.uid)));
            }
            List<Object> received = new ArrayList<>();
            for (Object item : (List<?>) jewelBoxLevel(store, level).get("rewardDtos")) {
                Map<?, ?> reward = (Map<?, ?>) item;
                long gold = number(reward.get("gold"));
                synchronized (user) {
                    user.gold += gold;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("picUrl", reward.get("picUrl"));
                row.put("type", number(reward.get("type")));
                row.put("hawaGold", gold);
                row.put("giftNum", 1);
                row.put("validDay", number(reward.get("day")));
                received.add(row);
            }
            return received;
        });
    }

    static boolean claimed(Store store, long roomId, int level, long uid) {
        return rows(store, "treasureClaims").stream().anyMatch(row -> number(row.get("roomId")) == roomId
                && number(row.get("boxLevel")) == level && number(row.get("uid")) == uid);
    }

    /** The level's config; a room with no config has no jewel box (404). */
    static Map<?, ?> jewelBoxLevel(Store store, int level) throws ApiError {
        Object conf = store.configData.get("treasure_box_conf");
        if (conf instanceof Map && ((Map<?, ?>) conf).get("levels") instanceof List) {
            for (Object item : (List<?>) ((Map<?, ?>) conf).get("levels")) {
                if (number(((Map<?, ?>) item).get("boxLevel")) == level) {
                    return (Map<?, ?>) item;
                }
            }
        }
        throw new ApiError(404, "No such jewel box");
    }

    /**
     * The room's box as the gifts sent in it filled it, less the last gold coins given:
     * {boxLevel (the level filling now), boxEnergy, openedLevel (the highest full level),
     * energyByUser (uid -> coins given), roomId}.
     */
    static Map<String, Object> jewelBox(Store store, long roomId, long less) throws ApiError {
        Map<String, Object> room = null;
        for (Map<String, Object> row : RoomGamesEndpoints.rooms(store)) {
            if (number(row.get("roomId")) == roomId || number(row.get("uid")) == roomId) {
                room = row;
            }
        }
        if (room == null) {
            throw new ApiError(1404, "The room does not exist");
        }
        long energy = -less;
        Map<Long, Long> energyByUser = new LinkedHashMap<>();
        for (Map<String, Object> sent : rows(store, "giftsSent")) {
            long roomUid = number(sent.get("roomUid"));
            if (roomUid != 0 && (roomUid == number(room.get("roomId")) || roomUid == number(room.get("uid")))) {
                energy += number(sent.get("gold"));
                energyByUser.merge(number(sent.get("uid")), number(sent.get("gold")), Long::sum);
            }
        }
        int level = 1;
        while (true) {
            long total;
            try {
                total = number(jewelBoxLevel(store, level).get("totalEnergy"));
            } catch (ApiError last) {
                // Every level is open: the last one stays full.
                level--;
                energy = number(jewelBoxLevel(store, level).get("totalEnergy"));
                break;
            }
            if (energy < total) {
                break;
            }
            energy -= total;
            level++;
        }
        Map<String, Object> box = new LinkedHashMap<>();
        box.put("roomId", number(room.get("roomId")));
        box.put("boxLevel", level);
        box.put("boxEnergy", energy);
        box.put("openedLevel", energy >= number(jewelBoxLevel(store, level).get("totalEnergy")) ? level : level - 1);
        box.put("energyByUser", energyByUser);
        return box;
    }

    static Map<String, Object> jewelBox(Store store, long roomId) throws ApiError {
        return jewelBox(store, roomId, 0);
    }

    /** After a gift in the room: the box's new energy, and the opening of each level the gift filled. */
    static void jewelBoxFilled(Store store, long roomUid, long gold) {
        if (roomUid == 0 || gold <= 0 || !(store.configData.get("treasure_box_conf") instanceof Map)) {
            return;
        }
        try {
            Map<String, Object> box = jewelBox(store, roomUid);
            long roomId = number(box.get("roomId"));
            int level = (int) number(box.get("boxLevel"));
            Map<String, Object> energy = new LinkedHashMap<>();
            energy.put("roomId", roomId);
            energy.put("boxLevel", level);
            energy.put("boxEnergy", number(box.get("boxEnergy")));
            energy.put("totalEnergy", number(jewelBoxLevel(store, level).get("totalEnergy")));
            roomNotice(roomId, 63, 631, energy);
            Map<?, ?> byUser = (Map<?, ?>) box.get("energyByUser");
            long top = byUser.keySet().stream().map(GamesEndpoints::number)
                    .max((a, b) -> Long.compare(number(byUser.get(a)), number(byUser.get(b)))).orElse(0L);
            for (long opened = number(jewelBox(store, roomUid, gold).get("openedLevel")) + 1; opened <= number(box.get("openedLevel")); opened++) {
                Map<String, Object> open = new LinkedHashMap<>();
                open.put("roomId", roomId);
                open.put("boxLevel", opened);
                open.put("topAvatar", store.user(top) == null ? "" : store.user(top).avatar);
                roomNotice(roomId, 64, 641, open);
            }
        } catch (ApiError noBox) {
            // A room without a jewel box.
        }
    }

    /** A room message of the custom kind first (the app's sendMessageReport: {custom: {first, second, data}}). */
    static void roomNotice(long roomId, int first, int second, Object data) {
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", first);
        custom.put("second", second);
        custom.put("data", data);
        RoomGamesEndpoints.publish(roomId, "sendMessageReport", Map.of("custom", new com.google.gson.Gson().toJson(custom)));
    }

    /**
     * Room turntables (G13, G14): the room's owner or a manager opens one for an entry fee that
     * the operator's config "turntable_conf" ({amounts: "10,50,100"}) offers; the fee is taken from
     * his gold (2103 when short) and each user who joins pays the same fee (at most 9 players).
     * The fees form the pond. Kept in the Store's "turntables" ({turnplateId, roomUid, sponsorUid,
     * goldNum (the fee), turnplateStatus 0 taking players / 2 spinning / 4 over (the app's states), startTime,
     * turntablePond, turnplateMember: [{uid, nick, avatar, goldNum, userStatus}]}). The room is
     * told of each player who joins (a game notice, first 57, second 578 with the turntable).
     */
    static void registerTurntables(BackendServer backend) {
        Store store = backend.store;
        backend.route("/turnplate/getState/v2", call -> {
            User user = call.user();
            Map<String, Object> turntable = turntable(store, call.longParam("roomUid"));
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("goldNum", (long) user.gold);
            if (turntable == null) {
                Object conf = store.configData.get("turntable_conf");
                state.put("amount", conf instanceof Map ? ((Map<?, ?>) conf).get("amounts") : "");
            } else {
                state.put("amount", "");
                Map<String, Object> info = new LinkedHashMap<>(turntable);
                info.put("turntablePond", String.valueOf(turntable.get("turntablePond")));
                state.put("turnplateInfo", info);
            }
            return state;
        });
        backend.route("/turnplate/create/v2", call -> {
            User user = call.user();
            Map<String, Object> room = RoomGamesEndpoints.namedRoom(call, store);
            long fee = call.longParam("goldNum");
            Object conf = store.configData.get("turntable_conf");
            if (!RoomGamesEndpoints.isManager(store, room, user.uid)) {
                throw new ApiError(403, "Only the room owner or a manager can open a turntable");
            }
            if (!(conf instanceof Map) || !List.of(String.valueOf(((Map<?, ?>) conf).get("amounts")).split(",")).contains(String.valueOf(fee))) {
                throw new ApiError(400, "Choose one of the entry fees");
            }
            synchronized (store) {
                if (turntable(store, number(room.get("uid"))) != null) {
                    throw new ApiError(400, "A turntable is already open in this room");
                }
                Map<String, Object> turntable = new LinkedHashMap<>();
                turntable.put("turnplateId", String.valueOf(nextId.getAndIncrement()));
                turntable.put("roomUid", number(room.get("uid")));
                turntable.put("sponsorUid", user.uid);
                turntable.put("goldNum", fee);
                turntable.put("turnplateStatus", 0);
                turntable.put("startTime", System.currentTimeMillis());
                turntable.put("turntablePond", 0L);
                turntable.put("turnplateMember", new ArrayList<>());
                payTurntable(store, turntable, user);
                store.list("turntables").add(turntable);
                roomNotice(number(room.get("roomId")), 57, 578, turntable);
                return turntable;
            }
        });
        backend.route("/turnplate/join/v2", call -> {
            User user = call.user();
            synchronized (store) {
                Map<String, Object> turntable = turntable(store, call.longParam("roomUid"));
                if (turntable == null || number(turntable.get("turnplateStatus")) != 0) {
                    throw new ApiError(400, "No turntable is taking players in this room");
                }
                List<?> members = (List<?>) turntable.get("turnplateMember");
                if (members.stream().anyMatch(member -> number(((Map<?, ?>) member).get("uid")) == user.uid)) {
                    throw new ApiError(400, "You joined this turntable already");
                }
                if (members.size() >= 9) {
                    throw new ApiError(400, "The turntable is full");
                }
                payTurntable(store, turntable, user);
                roomNotice(number(RoomGamesEndpoints.room(store, number(turntable.get("roomUid"))).get("roomId")), 57, 578, turntable);
                return members;
            }
        });
    }

    /** The room's open turntable (not over), or null. */
    static Map<String, Object> turntable(Store store, long roomUid) {
        for (Map<String, Object> turntable : rows(store, "turntables")) {
            if (number(turntable.get("roomUid")) == roomUid && number(turntable.get("turnplateStatus")) != 4) {
                return turntable;
            }
        }
        return null;
    }

    /** Takes the entry fee from the user's gold into the pond and seats him on the turntable. */
    @SuppressWarnings("unchecked")
    static void payTurntable(Store store, Map<String, Object> turntable, User user) throws ApiError {
        long fee = number(turntable.get("goldNum"));
        synchronized (user) {
            if (user.gold < fee) {
                throw new ApiError(NEED_RECHARGE, "Not enough coins");
            }
            user.gold -= fee;
        }
        WalletEndpoints.bill(store, user, "turntable", -fee, new LinkedHashMap<>(Map.of("turnplateId", turntable.get("turnplateId"))));
        turntable.put("turntablePond", number(turntable.get("turntablePond")) + fee);
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("uid", user.uid);
        member.put("nick", user.nick);
        member.put("avatar", user.avatar);
        member.put("roomUid", turntable.get("roomUid"));
        member.put("sponsorUid", turntable.get("sponsorUid"));
        member.put("goldNum", fee);
        member.put("userStatus", 0);
        member.put("turnplateStatus", 0);
        ((List<Object>) turntable.get("turnplateMember")).add(member);
    }

    /**
     * Lucky gifts (G7): sent and paid as a coin gift; the gift's config entry names its winnings,
     * "luckyMultiples" [{multiple, every}]: each time the sender's count of this gift (Store
     * "giftsSent") passes a multiple of every, he wins multiple x its price in coins. The answer is
     * the app's LuckyGiftReceiveInfoSeed: the sent gift (message), the sender's coins after it
     * (purseGold), and the winnings (rewards: {awardGold, multiple, targetUid}).
     */
    static void registerLuckyGifts(BackendServer backend) {
        Store store = backend.store;
        backend.route("/gift/lucky/sendMulti", call -> {
            User user = call.user();
            int giftId = (int) call.longParam("giftId");
            long before = sentCount(store, user.uid, giftId);
            Object message = sendGift(call, store, splitUids(call.param("targetUids")), false);
            long after = sentCount(store, user.uid, giftId);
            Map<?, ?> gift = gift(store, giftId);
            List<Object> rewards = new ArrayList<>();
            if (gift.get("luckyMultiples") instanceof List) {
                for (Object item : (List<?>) gift.get("luckyMultiples")) {
                    long multiple = number(((Map<?, ?>) item).get("multiple"));
                    long every = Math.max(1, number(((Map<?, ?>) item).get("every")));
                    for (long wins = after / every - before / every; wins > 0; wins--) {
                        long award = multiple * number(gift.get("goldPrice"));
                        synchronized (user) {
                            user.gold += award;
                        }
                        WalletEndpoints.bill(store, user, "luckyGift", award, new LinkedHashMap<>(Map.of("giftId", giftId, "multiple", multiple)));
                        Map<String, Object> reward = new LinkedHashMap<>();
                        reward.put("awardGold", award);
                        reward.put("multiple", multiple);
                        reward.put("targetUid", user.uid);
                        rewards.add(reward);
                    }
                }
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("message", message);
            info.put("purseGold", (long) user.gold);
            info.put("rewards", rewards);
            return info;
        });
    }

    /** How many of the gift the user has sent, to all receivers. */
    static long sentCount(Store store, long uid, int giftId) {
        return rows(store, "giftsSent").stream().filter(row -> number(row.get("uid")) == uid && number(row.get("giftId")) == giftId)
                .mapToLong(row -> number(row.get("giftNum"))).sum();
    }

    /** How long a happy bag can be grabbed once it opens; what is left then goes back to its sender. */
    static final long HAPPY_BAG_GRAB_MS = 2 * 60 * 1000L;

    /**
     * Grabbing happy bags (G18, G19): a bag opens countdownSeconds after it was sent and can be
     * grabbed for {@link #HAPPY_BAG_GRAB_MS}; each user grabs a bag once, taking an equal share of
     * what is left (the last of totalCount takes the rest). Grabs are the Store's "happyBagGrabs"
     * ({happyBagId, uid, receiveAmount, receiveTime}) and a "happyBagReceive" bill each.
     */
    static void registerHappyBagGrabs(BackendServer backend) {
        Store store = backend.store;
        backend.route("/activityserv/happyBag/room/list", call -> {
            User user = call.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> bag : rows(store, "happyBags")) {
                if (number(bag.get("roomId")) == call.longParam("roomId") && System.currentTimeMillis() < expireTime(bag)) {
                    list.add(roomBag(store, bag, user));
                }
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("list", list);
            return info;
        });
        backend.route("/activityserv/happyBag/receive", call -> {
            User user = call.user();
            Map<String, Object> bag = null;
            for (Map<String, Object> row : rows(store, "happyBags")) {
                if (number(row.get("happyBagId")) == call.longParam("happyBagId") && number(row.get("roomId")) == call.longParam("roomId")) {
                    bag = row;
                }
            }
            if (bag == null) {
                throw new ApiError(404, "No such happy bag in this room");
            }
            long receiveAmount;
            synchronized (bag) {
                long now = System.currentTimeMillis();
                if (now < openTime(bag)) {
                    throw new ApiError(400, "The happy bag is not open yet");
                }
                if (now >= expireTime(bag)) {
                    throw new ApiError(400, "The happy bag has expired");
                }
                List<Map<String, Object>> grabs = grabs(store, number(bag.get("happyBagId")));
                long received = 0;
                for (Map<String, Object> grab : grabs) {
                    if (number(grab.get("uid")) == user.uid) {
                        throw new ApiError(400, "You have already grabbed this happy bag");
                    }
                    received += number(grab.get("receiveAmount"));
                }
                long left = number(bag.get("totalCount")) - grabs.size();
                if (left <= 0) {
                    throw new ApiError(400, "The happy bag has all been grabbed");
                }
                receiveAmount = (number(bag.get("totalAmount")) - received) / left;
                Map<String, Object> grab = new LinkedHashMap<>();
                grab.put("happyBagId", number(bag.get("happyBagId")));
                grab.put("uid", user.uid);
                grab.put("receiveAmount", receiveAmount);
                grab.put("receiveTime", now);
                store.list("happyBagGrabs").add(grab);
            }
            synchronized (user) {
                user.gold += receiveAmount;
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("happyBagId", number(bag.get("happyBagId")));
            WalletEndpoints.bill(store, user, "happyBagReceive", receiveAmount, detail);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("receiveAmount", receiveAmount);
            return info;
        });
        backend.route("/activityserv/happyBag/receiveRecord/list", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> grab : grabs(store, call.longParam("happyBagId"))) {
                User receiver = store.user(number(grab.get("uid")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("receiverUid", number(grab.get("uid")));
                row.put("receiverNick", receiver == null ? "" : receiver.nick);
                row.put("receiverAvatar", receiver == null ? "" : receiver.avatar);
                row.put("receiveAmount", grab.get("receiveAmount"));
                row.put("receiveTime", grab.get("receiveTime"));
                list.add(row);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("list", list);
            return info;
        });
        backend.route("/activityserv/happyBag/sent/list", call -> {
            User user = call.user();
            List<Map<String, Object>> sent = new ArrayList<>();
            for (Map<String, Object> bag : rows(store, "happyBags")) {
                if (number(bag.get("uid")) == user.uid) {
                    long received = 0;
                    for (Map<String, Object> grab : grabs(store, number(bag.get("happyBagId")))) {
                        received += number(grab.get("receiveAmount"));
                    }
                    Map<String, Object> room = null;
                    for (Map<String, Object> row : RoomGamesEndpoints.rooms(store)) {
                        if (number(row.get("roomId")) == number(bag.get("roomId"))) {
                            room = row;
                        }
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("happyBagId", bag.get("happyBagId"));
                    row.put("sendAmount", bag.get("totalAmount"));
                    row.put("refundedAmount", System.currentTimeMillis() < expireTime(bag) ? 0 : number(bag.get("totalAmount")) - received);
                    row.put("sendTime", bag.get("createTime"));
                    row.put("roomName", room == null ? "" : room.get("title"));
                    row.put("roomAvatar", room == null ? "" : room.get("avatar"));
                    sent.add(0, row);
                }
            }
            return page(call, sent);
        });
        backend.route("/activityserv/happyBag/received/list", call -> {
            User user = call.user();
            List<Map<String, Object>> received = new ArrayList<>();
            for (Map<String, Object> grab : rows(store, "happyBagGrabs")) {
                if (number(grab.get("uid")) == user.uid) {
                    User sender = null;
                    for (Map<String, Object> bag : rows(store, "happyBags")) {
                        if (number(bag.get("happyBagId")) == number(grab.get("happyBagId"))) {
                            sender = store.user(number(bag.get("uid")));
                        }
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("happyBagId", grab.get("happyBagId"));
                    row.put("receiveAmount", grab.get("receiveAmount"));
                    row.put("receiveTime", grab.get("receiveTime"));
                    row.put("senderNick", sender == null ? "" : sender.nick);
                    row.put("senderAvatar", sender == null ? "" : sender.avatar);
                    received.add(0, row);
                }
            }
            return page(call, received);
        });
    }

    static long openTime(Map<String, Object> bag) {
        return number(bag.get("createTime")) + number(bag.get("countdownSeconds")) * 1000L;
    }

    static long expireTime(Map<String, Object> bag) {
        return openTime(bag) + HAPPY_BAG_GRAB_MS;
    }

    static List<Map<String, Object>> grabs(Store store, long happyBagId) {
        List<Map<String, Object>> grabs = new ArrayList<>();
        for (Map<String, Object> grab : rows(store, "happyBagGrabs")) {
            if (number(grab.get("happyBagId")) == happyBagId) {
                grabs.add(grab);
            }
        }
        return grabs;
    }

    /** A room's bag as the grabbing user sees it (HappyBagRoomListItem; status 1 counting down, 2 open, 3 all grabbed). */
    static Map<String, Object> roomBag(Store store, Map<String, Object> bag, User user) {
        List<Map<String, Object>> grabs = grabs(store, number(bag.get("happyBagId")));
        long received = 0;
        Map<String, Object> mine = null;
        for (Map<String, Object> grab : grabs) {
            received += number(grab.get("receiveAmount"));
            if (number(grab.get("uid")) == user.uid) {
                mine = grab;
            }
        }
        User sender = store.user(number(bag.get("uid")));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("happyBagId", bag.get("happyBagId"));
        item.put("happyBagType", bag.get("happyBagType"));
        item.put("status", System.currentTimeMillis() < openTime(bag) ? 1 : grabs.size() >= number(bag.get("totalCount")) ? 3 : 2);
        item.put("senderUid", bag.get("uid"));
        item.put("senderNick", sender == null ? "" : sender.nick);
        item.put("senderAvatar", sender == null ? "" : sender.avatar);
        item.put("roomId", bag.get("roomId"));
        item.put("message", bag.get("message"));
        item.put("totalAmount", bag.get("totalAmount"));
        item.put("totalCount", bag.get("totalCount"));
        item.put("receivedAmount", received);
        item.put("receivedCount", grabs.size());
        item.put("openTime", openTime(bag));
        item.put("expireTime", expireTime(bag));
        item.put("received", mine != null);
        item.put("receiveAmount", mine == null ? 0 : mine.get("receiveAmount"));
        return item;
    }

    /** One page (pageNumber from 1, pageSize) of the rows, with their total. */
    static Map<String, Object> page(BackendServer.Call call, List<Map<String, Object>> rows) {
        int size = (int) Math.max(1, call.longParam("pageSize"));
        int from = (int) Math.max(0, (call.longParam("pageNumber") - 1) * size);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("list", new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
        info.put("total", rows.size());
        return info;
    }

    /**
     * Room web games (G25): a game of the operator's game list (Store "games", its skipUrl) is
     * started in a room at the game's address for this player: the address with his uid, the
     * room's uid and his ticket, which the game's server checks. A game opened outside a room (a
     * banner's, G28) names the player's own uid as its roomUid.
     */
    static void registerWebGames(BackendServer backend) {
        Store store = backend.store;
        backend.route("/room/game/start/url", call -> {
            User user = call.user();
            String url = call.param("gameUrl");
            long roomUid = call.longParam("roomUid") == user.uid ? user.uid : number(RoomGamesEndpoints.namedRoom(call, store).get("uid"));
            if (url.isEmpty() || store.listOrEmpty("games").stream().noneMatch(game -> url.equals(((Map<?, ?>) game).get("skipUrl")))) {
                throw new ApiError(404, "No such game");
            }
            return url + (url.contains("?") ? "&" : "?") + "uid=" + user.uid + "&roomUid=" + roomUid
                    + "&ticket=" + java.net.URLEncoder.encode(call.param("ticket"), java.nio.charset.StandardCharsets.UTF_8);
        });
    }

    /**
     * Turntable draws and ends (G14). The turntable's sponsor starts it once two players joined: the
     * players are drawn in random order (the first drawn drops out first, the last is the winner, who
     * gets the whole pond), the turntable is spinning (status 2) and the room is told (first 57,
     * second 580: turnplateMember in that order, userStatus 1 out and 3 the winner, winnerGoldNum).
     * The app then spins its wheel one player every six seconds. End: the sponsor or a manager
     * closes a turntable still taking players (each fee goes back), and any player ends the
     * turntable after its draw; the room is told (second 579, endWay 1 closed, 2 over).
     */
    @SuppressWarnings("unchecked")
    static void registerTurntableDraws(BackendServer backend) {
        Store store = backend.store;
        backend.route("/turnplate/start/v2", call -> {
            User user = call.user();
            synchronized (store) {
                Map<String, Object> turntable = turntable(store, call.longParam("roomUid"));
                if (turntable == null || number(turntable.get("turnplateStatus")) != 0) {
                    throw new ApiError(400, "No turntable is taking players in this room");
                }
                if (number(turntable.get("sponsorUid")) != user.uid) {
                    throw new ApiError(403, "Only the sponsor can start the turntable");
                }
                List<Map<String, Object>> members = (List<Map<String, Object>>) turntable.get("turnplateMember");
                if (members.size() < 2) {
                    throw new ApiError(400, "A turntable needs two players");
                }
                java.util.Collections.shuffle(members);
                for (Map<String, Object> member : members) {
                    member.put("userStatus", 1);
                    member.put("turnplateStatus", 2);
                }
                Map<String, Object> winner = members.get(members.size() - 1);
                winner.put("userStatus", 3);
                long pond = number(turntable.get("turntablePond"));
                User winnerUser = store.user(number(winner.get("uid")));
                synchronized (winnerUser) {
                    winnerUser.gold += pond;
                }
                WalletEndpoints.bill(store, winnerUser, "turntable", pond, new LinkedHashMap<>(Map.of("turnplateId", turntable.get("turnplateId"))));
                turntable.put("turnplateStatus", 2);
                turntable.put("winnerUid", winnerUser.uid);
                turntable.put("winnerGoldNum", pond);
                Map<String, Object> draw = new LinkedHashMap<>(turntable);
                draw.put("winnerGoldNum", String.valueOf(pond));
                roomNotice(number(RoomGamesEndpoints.room(store, number(turntable.get("roomUid"))).get("roomId")), 57, 580, draw);
                return null;
            }
        });
        backend.route("/turnplate/end/v2", call -> {
            User user = call.user();
            synchronized (store) {
                Map<String, Object> turntable = turntable(store, call.longParam("roomUid"));
                if (turntable == null) {
                    throw new ApiError(400, "No turntable in this room");
                }
                Map<String, Object> room = RoomGamesEndpoints.room(store, number(turntable.get("roomUid")));
                List<Map<String, Object>> members = (List<Map<String, Object>>) turntable.get("turnplateMember");
                boolean open = number(turntable.get("turnplateStatus")) == 0;
                if (open && number(turntable.get("sponsorUid")) != user.uid && !RoomGamesEndpoints.isManager(store, room, user.uid)) {
                    throw new ApiError(403, "Only the sponsor or a manager can close the turntable");
                }
                if (!open && members.stream().noneMatch(member -> number(member.get("uid")) == user.uid)) {
                    throw new ApiError(403, "You did not play this turntable");
                }
                if (open) {
                    for (Map<String, Object> member : members) {
                        User player = store.user(number(member.get("uid")));
                        long fee = number(member.get("goldNum"));
                        synchronized (player) {
                            player.gold += fee;
                        }
                        WalletEndpoints.bill(store, player, "turntable", fee, new LinkedHashMap<>(Map.of("turnplateId", turntable.get("turnplateId"))));
                    }
                }
                turntable.put("turnplateStatus", 4);
                roomNotice(number(room.get("roomId")), 57, 579, Map.of("turnplateId", turntable.get("turnplateId"), "endWay", open ? 1 : 2));
                return members;
            }
        });
    }

    /**
     * A world happy bag (type 2) is announced on the global chat room (G20): its streamer's flat
     * fields (eventId, happyBagId, roomId, roomUid, sender, totalAmount, message, openTime,
     * expireTime) as the data of a "SCKT" message.
     */
    static void worldStreamer(Store store, Map<String, Object> bag, User sender) {
        Map<String, Object> streamer = new LinkedHashMap<>();
        streamer.put("eventId", "happyBag-" + bag.get("happyBagId"));
        streamer.put("happyBagId", bag.get("happyBagId"));
        streamer.put("happyBagType", bag.get("happyBagType"));
        streamer.put("roomId", bag.get("roomId"));
        for (Map<String, Object> room : RoomGamesEndpoints.rooms(store)) {
            if (number(room.get("roomId")) == number(bag.get("roomId"))) {
                streamer.put("roomUid", number(room.get("uid")));
            }
        }
        streamer.put("senderUid", sender.uid);
        streamer.put("senderNick", sender.nick);
        streamer.put("senderAvatar", sender.avatar);
        streamer.put("totalAmount", bag.get("totalAmount"));
        streamer.put("message", bag.get("message"));
        streamer.put("openTime", openTime(bag));
        streamer.put("expireTime", expireTime(bag));
        com.google.gson.Gson gson = new com.google.gson.Gson();
        io.rong.imlib.chatroom.base.RongChatRoomClient.getInstance().publish("rc_global_room", "SCKT",
                gson.toJson(Map.of("data", gson.toJson(streamer), "ts", System.currentTimeMillis())));
    }

    /**
     * G5 and G3: a personal or room gift paid with points (the gift panel's privilege tab): consumeType
     * "3" takes the gift's price from the sender's points, "2" the gift from the backpack.
     */
    static void registerPointGifts(BackendServer backend) {
        Store store = backend.store;
        backend.route("/gift/point/private/send", call -> sendGift(call, store, List.of(call.longParam("targetUid")),
                "2".equals(call.param("consumeType")), !"2".equals(call.param("consumeType"))));
        backend.route("/gift/point/room/sendMulti", call -> sendGift(call, store, splitUids(call.param("targetUids")),
                "2".equals(call.param("consumeType")), !"2".equals(call.param("consumeType"))));
        // The points balance (CoinInfo) that the wallet core loads and the privilege tab shows.
        backend.route("/mcoin/v1/getMcoinNum", call -> {
            User user = call.user();
            return Map.of("uid", user.uid, "mcoinNum", user.mcoins);
        });
    }

    /**
     * A personal gift (type 2) goes into the private chat as the server's "PrivateGift" message in
     * the sender's name: its data is the sent gift (RcPrivateGiftMessageBeanSeed).
     */
    static void privateGift(User sender, long target, int giftId, long giftNum, List<Object> receivers) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", sender.uid);
        data.put("nick", sender.nick);
        data.put("avatar", sender.avatar);
        data.put("giftId", giftId);
        data.put("giftNum", giftNum);
        data.put("giftSendTime", System.currentTimeMillis());
        data.put("targetUidAndNick", receivers);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        io.rong.imlib.RongIMClient.getInstance().publishPrivate(String.valueOf(sender.uid), String.valueOf(target), "PrivateGift",
                gson.toJson(Map.of("data", gson.toJson(data), "ts", System.currentTimeMillis())));
    }
}
