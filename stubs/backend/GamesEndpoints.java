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
}
