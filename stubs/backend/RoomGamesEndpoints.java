package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer.ApiError;
import backend.Store.User;

/**
 * Part of the backend stand-in: the room and games part's endpoints. Room PK (jobs G22, G23): a
 * room's owner offers a PK with a gift (create), another room takes it up (recive), and either
 * ends it (cancel while it waits, surrender while it runs); the PK hall lists the waiting and
 * running PKs of the Store's "pkRecords" and the Store's "pkWins". Red packets (G21): a packet of
 * the Store's "redEnvelopes" ({redenvelopeId, roomId, sendNick, avatar, gender, money, count,
 * receivers}) is shared out among the users who claim it, each claiming once.
 */
final class RoomGamesEndpoints {

    static final int PK_WAITING = 0;
    static final int PK_RUNNING = 1;
    static final int PK_SURRENDERED = 4;
    static final int PK_CANCELLED = 5;
    /** How long an accepted PK runs. */
    static final long PK_DURATION_MS = 5 * 60 * 1000L;

    private static final AtomicInteger nextPkId = new AtomicInteger(1);

    private RoomGamesEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.route("/room/pk/pkHall", call -> {
            Map<String, Object> hall = new LinkedHashMap<>();
            hall.put("waitingList", pksWithStatus(store, PK_WAITING));
            hall.put("winList", store.listOrEmpty("pkWins"));
            hall.put("ongoingList", pksWithStatus(store, PK_RUNNING));
            return hall;
        });
        backend.route("/room/pk/create", call -> {
            User user = call.user();
            long roomUid = call.longParam("createRoomUid");
            for (Map<String, Object> pk : pks(store)) {
                if (number(pk.get("creatorRoomUid")) == roomUid && isOpen(pk)) {
                    throw new ApiError(4101, "This room already has a PK");
                }
            }
            Map<String, Object> pk = new LinkedHashMap<>();
            long now = System.currentTimeMillis();
            pk.put("pkRecordId", nextPkId.getAndIncrement());
            pk.put("createTime", now);
            pk.put("updateTime", now);
            pk.put("giftId", (int) call.longParam("giftId"));
            pk.put("creatorUid", user.uid);
            pk.put("creatorRoomUid", roomUid);
            pk.put("creatorNick", user.nick);
            pk.put("creatorAvatar", user.avatar);
            pk.put("creatorErBanNo", String.valueOf(user.erbanNo));
            pk.put("pkStatus", PK_WAITING);
            pk.put("creatorScore", 0f);
            pk.put("receiverScore", 0f);
            pk.put("endTime", 0L);
            store.list("pkRecords").add(pk);
            return null;
        });
        // The receiving room takes up the waiting PK of the creating room.
        backend.route("/room/pk/recive", call -> {
            User user = call.user();
            long creatorRoomUid = call.longParam("createRoomUid");
            long receiverRoomUid = call.longParam("reciveRoomUid");
            if (creatorRoomUid == receiverRoomUid) {
                throw new ApiError(4102, "A room can't take up its own PK");
            }
            for (Map<String, Object> pk : pks(store)) {
                if (number(pk.get("creatorRoomUid")) == creatorRoomUid && number(pk.get("pkStatus")) == PK_WAITING) {
                    long now = System.currentTimeMillis();
                    pk.put("receiverUid", user.uid);
                    pk.put("receiverRoomUid", receiverRoomUid);
                    pk.put("receiverNick", user.nick);
                    pk.put("receiverAvatar", user.avatar);
                    pk.put("receiverErBanNo", String.valueOf(user.erbanNo));
                    pk.put("pkStatus", PK_RUNNING);
                    pk.put("updateTime", now);
                    pk.put("endTime", now + PK_DURATION_MS);
                    return null;
                }
            }
            throw new ApiError(4103, "The PK is no longer open");
        });
        backend.route("/room/pk/cancel", call -> endPk(call, store, PK_WAITING, PK_CANCELLED));
        backend.route("/room/pk/surrender", call -> endPk(call, store, PK_RUNNING, PK_SURRENDERED));
        backend.route("/redenvelope/receiveRedEnvelope", call -> receiveRedEnvelope(call, store));
    }

    /** Ends the caller's PK pkRecordId, which must be in the state from. */
    private static Object endPk(BackendServer.Call call, Store store, int from, int to) throws ApiError {
        User user = call.user();
        long id = call.longParam("pkRecordId");
        for (Map<String, Object> pk : pks(store)) {
            if (number(pk.get("pkRecordId")) != id) {
                continue;
            }
            if (number(pk.get("creatorUid")) != user.uid && number(pk.get("receiverUid")) != user.uid) {
                throw new ApiError(4104, "Not your PK");
            }
            if (number(pk.get("pkStatus")) != from) {
                throw new ApiError(4103, "The PK is no longer open");
            }
            pk.put("pkStatus", to);
            pk.put("updateTime", System.currentTimeMillis());
            return null;
        }
        throw new ApiError(4103, "The PK is no longer open");
    }

    /**
     * Shares the packet out: each claim takes an equal part of what is left among the claims left
     * (the last takes the rest), so the parts add up to the packet's money.
     */
    @SuppressWarnings("unchecked")
    private static Object receiveRedEnvelope(BackendServer.Call call, Store store) throws ApiError {
        User user = call.user();
        String id = call.require("redenvelopeId");
        for (Object item : store.list("redEnvelopes")) {
            Map<String, Object> packet = (Map<String, Object>) item;
            if (!id.equals(String.valueOf(packet.get("redenvelopeId")))) {
                continue;
            }
            List<Map<String, Object>> receivers =
                    (List<Map<String, Object>>) packet.computeIfAbsent("receivers", key -> new ArrayList<>());
            synchronized (receivers) {
                for (Map<String, Object> receiver : receivers) {
                    if (number(receiver.get("uid")) == user.uid) {
                        throw new ApiError(4201, "You already opened this red packet");
                    }
                }
                int count = (int) number(packet.get("count"));
                if (receivers.size() >= count) {
                    throw new ApiError(4202, "The red packet is empty");
                }
                long given = 0;
                for (Map<String, Object> receiver : receivers) {
                    given += number(receiver.get("receiveGoldNum"));
                }
                long left = number(packet.get("money")) - given;
                long share = left / (count - receivers.size());
                if (receivers.size() == count - 1) {
                    share = left;
                }
                Map<String, Object> receiver = new LinkedHashMap<>();
                receiver.put("uid", user.uid);
                receiver.put("userName", user.nick);
                receiver.put("headImg", user.avatar);
                receiver.put("gender", user.gender);
                receiver.put("receiveGoldNum", String.valueOf(share));
                receiver.put("receiverTime", new SimpleDateFormat("HH:mm", Locale.US).format(System.currentTimeMillis()));
                receivers.add(receiver);
                List<Map<String, Object>> detail = new ArrayList<>();
                for (Map<String, Object> each : receivers) {
                    Map<String, Object> row = new LinkedHashMap<>(each);
                    row.remove("uid");
                    row.put("redenvelopeCount", String.valueOf(receivers.size()));
                    row.put("redenvelopeTotal", String.valueOf(count));
                    detail.add(row);
                }
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("redenvelopeId", packet.get("redenvelopeId"));
                model.put("sendNick", packet.get("sendNick"));
                model.put("avatar", packet.get("avatar"));
                model.put("gender", packet.get("gender"));
                model.put("money", share);
                model.put("receiveId", String.valueOf(user.uid));
                model.put("detail", detail);
                return model;
            }
        }
        throw new ApiError(4203, "No such red packet");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> pks(Store store) {
        List<Map<String, Object>> pks = new ArrayList<>();
        for (Object item : store.list("pkRecords")) {
            pks.add((Map<String, Object>) item);
        }
        return pks;
    }

    private static List<Map<String, Object>> pksWithStatus(Store store, int status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> pk : pks(store)) {
            if (number(pk.get("pkStatus")) == status) {
                list.add(pk);
            }
        }
        return list;
    }

    private static boolean isOpen(Map<String, Object> pk) {
        long status = number(pk.get("pkStatus"));
        return status == PK_WAITING || status == PK_RUNNING;
    }

    private static long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
