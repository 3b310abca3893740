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
        User user = call.user();
        int giftId = (int) call.longParam("giftId");
        long giftNum = call.longParam("giftNum");
        if (targets.isEmpty() || targets.contains(0L) || giftNum <= 0) {
            throw new ApiError(400, "Choose a gift and who receives it");
        }
        Map<?, ?> gift = gift(store, giftId);
        long count = giftNum * targets.size();
        long gold = fromPack ? 0 : number(gift.get("goldPrice")) * count;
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
            } else {
                if (user.gold < gold) {
                    throw new ApiError(NEED_RECHARGE, "Not enough coins");
                }
                user.gold -= gold;
            }
        }
        if (!fromPack) {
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
        info.put("consumePoint", 0);
        info.put("consumeGiftNum", count);
        return info;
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
}
