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
 * ends it (cancel while it waits, surrender while it runs), or its time runs out (the offer's
 * duration, 5 minutes unless the offer names "duration" in seconds) and the room with the higher
 * score wins (equal scores: no winner); the PK hall lists the waiting and
 * running PKs of the Store's "pkRecords" and the Store's "pkWins". Red packets (G21): a packet of
 * the Store's "redEnvelopes" ({redenvelopeId, roomId, sendNick, avatar, gender, money, count,
 * receivers}) is shared out among the users who claim it, each claiming once.
 */
final class RoomGamesEndpoints {

    static final int PK_WAITING = 0;
    static final int PK_RUNNING = 1;
    static final int PK_TIME_UP = 2;
    static final int PK_SURRENDERED = 4;
    static final int PK_CANCELLED = 5;
    /** How long an accepted PK runs unless its offer names a duration. */
    static final long PK_DURATION_MS = 5 * 60 * 1000L;

    /** Ends each running PK when its time is up. */
    private static final java.util.concurrent.ScheduledExecutorService pkTimer =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "pk-time-up");
                thread.setDaemon(true);
                return thread;
            });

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
            pk.put("creatorScore", 0);
            pk.put("receiverScore", 0);
            pk.put("endTime", 0L);
            pk.put("duration", call.longParam("duration") > 0 ? call.longParam("duration") * 1000L : PK_DURATION_MS);
            store.list("pkRecords").add(pk);
            publishPk(store, pk);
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
                    long duration = number(pk.get("duration"));
                    pk.put("endTime", now + duration);
                    publishPk(store, pk);
                    pkTimer.schedule(() -> timeUp(store, pk), duration, java.util.concurrent.TimeUnit.MILLISECONDS);
                    return null;
                }
            }
            throw new ApiError(4103, "The PK is no longer open");
        });
        backend.route("/room/pk/cancel", call -> endPk(call, store, PK_WAITING, PK_CANCELLED));
        backend.route("/room/pk/surrender", call -> endPk(call, store, PK_RUNNING, PK_SURRENDERED));
        backend.route("/redenvelope/receiveRedEnvelope", call -> receiveRedEnvelope(call, store));
        registerRooms(backend);
        registerRoomSettings(backend);
        registerSeatRecovery(backend);
        registerMicApplies(backend);
        registerMora(backend);
        registerLiveGames(backend);
    }

    // ---- Voice rooms (jobs R1-R29) ----

    /** The seats of each mic layout (RoomInfo.micType): 1 five, 2 ten, 3 fifteen, 5 twenty. */
    static int seatCount(long micType) {
        return micType == 1 ? 5 : micType == 3 ? 15 : micType == 5 ? 20 : 10;
    }

    private static final AtomicInteger nextRoomId = new AtomicInteger(3000001);

    /** Every room opened so far: maps with RoomInfo's field names, in the Store's "rooms" list. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rooms(Store store) {
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (Object item : store.list("rooms")) {
            rooms.add((Map<String, Object>) item);
        }
        return rooms;
    }

    /** The room of the owner uid, or null. */
    static Map<String, Object> room(Store store, long uid) {
        for (Map<String, Object> room : rooms(store)) {
            if (number(room.get("uid")) == uid) {
                return room;
            }
        }
        return null;
    }

    /** The room the call names by roomUid, uid or roomId; a 1404 when there is none. */
    static Map<String, Object> namedRoom(BackendServer.Call call, Store store) throws ApiError {
        long roomId = call.longParam("roomId");
        for (Map<String, Object> room : rooms(store)) {
            if (roomId != 0L ? number(room.get("roomId")) == roomId
                    : number(room.get("uid")) == (call.longParam("roomUid") != 0L ? call.longParam("roomUid") : call.longParam("uid"))) {
                return room;
            }
        }
        throw new ApiError(1404, "The room does not exist");
    }

    /** The users in the room now (Store list "roomMembers": {roomId, uid, enterTime}). */
    static List<Long> members(Store store, Map<String, Object> room) {
        List<Long> uids = new ArrayList<>();
        for (Map<String, Object> row : rows(store, "roomMembers", room)) {
            uids.add(number(row.get("uid")));
        }
        return uids;
    }

    /** The rows of a per-room list (roomMembers, roomMics, roomManagers, roomBans) of this room. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(Store store, String list, Map<String, Object> room) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object item : store.list(list)) {
            Map<String, Object> row = (Map<String, Object>) item;
            if (number(row.get("roomId")) == number(room.get("roomId"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A user as the room shows a member (IMChatRoomMemberSeed). */
    static Map<String, Object> member(User user) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("account", String.valueOf(user.uid));
        member.put("uid", user.uid);
        member.put("nick", user.nick);
        member.put("avatar", user.avatar);
        member.put("gender", user.gender);
        member.put("memberLevel", user.vipLevel);
        member.put("headwearId", user.headwearId);
        member.put("headwear_url", user.headwearUrl);
        return member;
    }

    /** The seat at position, kept in "roomMics" ({roomId, position, uid, micState, seatState}). */
    static Map<String, Object> seat(Store store, Map<String, Object> room, int position) {
        for (Map<String, Object> seat : rows(store, "roomMics", room)) {
            if (number(seat.get("position")) == position) {
                return seat;
            }
        }
        Map<String, Object> seat = new LinkedHashMap<>();
        seat.put("roomId", room.get("roomId"));
        seat.put("position", position);
        seat.put("uid", 0L);
        seat.put("micState", 0);
        seat.put("seatState", 0);
        store.list("roomMics").add(seat);
        return seat;
    }

    /** The room's seats as queue_list items: {key: position, value: {member, mic_info}}. */
    static List<Map<String, Object>> queue(Store store, Map<String, Object> room) {
        List<Map<String, Object>> queue = new ArrayList<>();
        for (int position = 0; position < seatCount(number(room.get("micType"))); position++) {
            Map<String, Object> seat = seat(store, room, position);
            Map<String, Object> micInfo = new LinkedHashMap<>();
            micInfo.put("position", position);
            micInfo.put("micState", seat.get("micState"));
            micInfo.put("seatState", seat.get("seatState"));
            Map<String, Object> value = new LinkedHashMap<>();
            User user = store.user(number(seat.get("uid")));
            value.put("member", user == null ? null : member(user));
            value.put("mic_info", micInfo);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("key", position);
            item.put("value", value);
            queue.add(item);
        }
        return queue;
    }

    /** Opens (or reopens) the caller's room with the form's profile fields. */
    private static Object openRoom(BackendServer.Call call, Store store) throws ApiError {
        User user = call.user();
        Map<String, Object> room = room(store, user.uid);
        if (room == null) {
            room = new java.util.concurrent.ConcurrentHashMap<>();
            room.put("roomId", (long) nextRoomId.getAndIncrement());
            room.put("uid", user.uid);
            room.put("title", user.nick);
            room.put("type", 3);
            room.put("micType", 2);
            room.put("roomPwd", "");
            room.put("publicChatSwitch", 0);
            room.put("charmOpen", 1);
            room.put("applyMicType", 1);
            room.put("createTime", System.currentTimeMillis());
            store.list("rooms").add(room);
        }
        for (String field : new String[] {"title", "avatar", "roomNotice", "playInfo", "backPic", "tagId", "roomTag", "type", "micType"}) {
            if (!call.param(field).isEmpty()) {
                room.put(field, call.param(field));
            }
        }
        room.put("nick", user.nick);
        room.put("erbanNo", user.erbanNo);
        room.put("userAvatar", user.avatar);
        room.put("valid", true);
        return roomInfo(store, room);
    }

    /** The room as RoomInfo reads it, with its current online count. */
    static Map<String, Object> roomInfo(Store store, Map<String, Object> room) {
        Map<String, Object> info = new LinkedHashMap<>(room);
        info.put("onlineNum", members(store, room).size());
        info.put("roomId", number(room.get("roomId")));
        info.put("micType", (int) number(room.get("micType")));
        info.put("type", (int) number(room.get("type")));
        for (String field : new String[] {"tagId", "giftEffectSwitch", "publicChatSwitch", "charmOpen", "applyMicType", "showMicCharm"}) {
            info.put(field, (int) number(room.get(field)));
        }
        return info;
    }

    /** The room-in answer (RoomInBeanSeed); entering adds the caller to the room's members. */
    private static Object enterRoom(BackendServer.Call call, Store store, boolean first) throws ApiError {
        User user = call.user();
        Map<String, Object> room = namedRoom(call, store);
        checkOpen(store, room, user);
        if (!members(store, room).contains(user.uid)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("roomId", room.get("roomId"));
            row.put("uid", user.uid);
            row.put("enterTime", System.currentTimeMillis());
            store.list("roomMembers").add(row);
        }
        Map<String, Object> in = new LinkedHashMap<>();
        in.put("room_info", roomInfo(store, room));
        in.put("member", member(user));
        User owner = store.user(number(room.get("uid")));
        in.put("roomOwner", owner == null ? null : member(owner));
        in.put("queue_list", queue(store, room));
        in.put("members", memberList(store, room));
        in.put("commonGiftFirst", user.commonGiftFirst);
        in.put("sendGiftRanks", new ArrayList<>());
        return in;
    }

    static List<Map<String, Object>> memberList(Store store, Map<String, Object> room) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long uid : members(store, room)) {
            User member = store.user(uid);
            if (member != null) {
                list.add(member(member));
            }
        }
        return list;
    }

    /** A closed room can't be entered; a user banned from it neither. */
    static void checkOpen(Store store, Map<String, Object> room, User user) throws ApiError {
        if (!Boolean.TRUE.equals(room.get("valid"))) {
            throw new ApiError(1405, "The room is closed");
        }
        if (activeBan(store, room, user.uid, "black") != null) {
            throw new ApiError(13003, "You are on the room's blacklist");
        }
        if (activeBan(store, room, user.uid, "kick") != null) {
            throw new ApiError(100001100, "You were kicked out of the room");
        }
    }

    /** Leaves the room: off its member list and off any seat. */
    static void leave(Store store, Map<String, Object> room, long uid) {
        for (Map<String, Object> row : rows(store, "roomMembers", room)) {
            if (number(row.get("uid")) == uid) {
                store.list("roomMembers").remove(row);
            }
        }
        leaveSeats(store, room, uid);
    }

    /** The room the call names, which must be the caller's own. */
    static Map<String, Object> ownRoom(BackendServer.Call call, Store store) throws ApiError {
        Map<String, Object> room = namedRoom(call, store);
        if (number(room.get("uid")) != call.user().uid) {
            throw new ApiError(1503, "No permission");
        }
        return room;
    }

    /** Kick and chat-mute durations by the time type sent (1, 2, 3: the dialog's ten minutes, one hour, one day), in minutes. */
    static final long[] KICK_MINUTES = {0, 10, 60, 24 * 60};
    /** Blacklist durations by dateType: 0 for ever, 30 and 7 days, 24 and 1 hours (5 as 0). */
    static final long[] BLACK_HOURS = {0, 24 * 30, 24 * 7, 24, 1, 0};

    static int index(String value, long[] table) {
        try {
            int index = Integer.parseInt(value.trim());
            return index >= 0 && index < table.length ? index : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The ban of this type on the user in the room that is still running, or null. */
    static Map<String, Object> activeBan(Store store, Map<String, Object> room, long uid, String type) {
        for (Map<String, Object> row : rows(store, "roomBans", room)) {
            long end = number(row.get("endTime"));
            if (number(row.get("uid")) == uid && type.equals(row.get("type")) && (end == 0L || end > System.currentTimeMillis())) {
                return row;
            }
        }
        return null;
    }

    /** Bans the call's target for minutes (0: for ever); a kicked or blacklisted user leaves the room. */
    private static Object ban(BackendServer.Call call, Store store, String type, long minutes) throws ApiError {
        User user = call.user();
        Map<String, Object> room = namedRoom(call, store);
        long target = call.longParam("target");
        if (!isManager(store, room, user.uid) || target == number(room.get("uid")) || store.user(target) == null) {
            throw new ApiError(1503, "No permission");
        }
        unbanRows(store, room, target, type);
        long now = System.currentTimeMillis();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("roomId", room.get("roomId"));
        row.put("uid", target);
        row.put("type", type);
        row.put("operatorUid", user.uid);
        row.put("createTime", now);
        row.put("endTime", minutes == 0L ? 0L : now + minutes * 60000L);
        row.put("dateType", call.param("dateType"));
        store.list("roomBans").add(row);
        if (type.equals("mute")) {
            // The chat room refuses his messages while the mute runs.
            io.rong.imlib.chatroom.base.RongChatRoomClient.getInstance().gag(String.valueOf(room.get("roomId")),
                    String.valueOf(target), number(row.get("endTime")));
        } else {
            publishRemoved(store, room, target, type);
            leave(store, room, target);
        }
        return null;
    }

    private static Object unban(BackendServer.Call call, Store store, String type) throws ApiError {
        User user = call.user();
        Map<String, Object> room = namedRoom(call, store);
        if (!isManager(store, room, user.uid)) {
            throw new ApiError(1503, "No permission");
        }
        unbanRows(store, room, call.longParam("target") != 0L ? call.longParam("target") : call.longParam("targetUid"), type);
        return null;
    }

    static void unbanRows(Store store, Map<String, Object> room, long uid, String type) {
        for (Map<String, Object> row : rows(store, "roomBans", room)) {
            if (number(row.get("uid")) == uid && type.equals(row.get("type"))) {
                store.list("roomBans").remove(row);
            }
        }
        if (type.equals("mute")) {
            io.rong.imlib.chatroom.base.RongChatRoomClient.getInstance().ungag(String.valueOf(room.get("roomId")), String.valueOf(uid));
        }
    }

    /** The running bans of a type, as the list items read them (RoomBlackItem and its siblings). */
    private static Map<String, Object> banList(BackendServer.Call call, Store store, String type) throws ApiError {
        Map<String, Object> room = namedRoom(call, store);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows(store, "roomBans", room)) {
            User banned = store.user(number(row.get("uid")));
            if (banned == null || activeBan(store, room, banned.uid, type) != row) {
                continue;
            }
            Map<String, Object> item = member(banned);
            User operator = store.user(number(row.get("operatorUid")));
            item.put("operatorUid", row.get("operatorUid"));
            item.put("operatorNick", operator == null ? "" : operator.nick);
            item.put("operatorErbanNo", operator == null ? "" : String.valueOf(operator.erbanNo));
            item.put("createTime", row.get("createTime"));
            item.put("endTime", row.get("endTime"));
            item.put("dateType", row.get("dateType"));
            list.add(item);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        return page;
    }

    /** The seat position the call names, which must be one of the room's seats. */
    static int position(BackendServer.Call call, Map<String, Object> room) throws ApiError {
        long position = call.longParam("position");
        if (call.param("position").isEmpty() || position < 0 || position >= seatCount(number(room.get("micType")))) {
            throw new ApiError(1500, "No such seat");
        }
        return (int) position;
    }

    /** The owner and the room's managers (Store list "roomManagers": {roomId, uid}). */
    static boolean isManager(Store store, Map<String, Object> room, long uid) {
        if (number(room.get("uid")) == uid) {
            return true;
        }
        for (Map<String, Object> row : rows(store, "roomManagers", room)) {
            if (number(row.get("uid")) == uid) {
                return true;
            }
        }
        return false;
    }

    static void leaveSeats(Store store, Map<String, Object> room, long uid) {
        for (Map<String, Object> seat : rows(store, "roomMics", room)) {
            if (number(seat.get("uid")) == uid) {
                seat.put("uid", 0L);
            }
        }
    }

    /** Locks or mutes a seat (or undoes it): the owner's and managers' right. */
    private static Object setSeat(BackendServer.Call call, Store store, String field, int value) throws ApiError {
        User user = call.user();
        Map<String, Object> room = namedRoom(call, store);
        if (!isManager(store, room, user.uid)) {
            throw new ApiError(1503, "No permission");
        }
        seat(store, room, position(call, room)).put(field, value);
        publishSeat(room, seat(store, room, position(call, room)));
        return null;
    }

    private static void registerRooms(BackendServer backend) {
        Store store = backend.store;
        backend.route("/room/open", call -> openRoom(call, store));
        backend.route("/room/v2/open", call -> openRoom(call, store));
        BackendServer.Endpoint get = call -> roomInfo(store, namedRoom(call, store));
        backend.route("/room/get", get);
        backend.route("/userroom/get", get);
        backend.route("/room/v3/check", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            checkOpen(store, room, user);
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("roomId", room.get("roomId"));
            check.put("roomUid", room.get("uid"));
            check.put("roomPwd", room.get("roomPwd"));
            return check;
        });
        backend.route("/room/v3/in", call -> enterRoom(call, store, true));
        backend.route("/room/v3/in/detail", call -> enterRoom(call, store, false));
        backend.route("/room/v2/detail", call -> {
            Map<String, Object> room = namedRoom(call, store);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("userInroomNum", members(store, room).size());
            detail.put("collectRoomStatus", 2);
            detail.put("medalIds", new ArrayList<>());
            detail.put("userMedalIds", new ArrayList<>());
            detail.put("latestCharm", new LinkedHashMap<>());
            return detail;
        });
        backend.route("/room/allMembers", call -> {
            Map<String, Object> all = new LinkedHashMap<>();
            all.put("members", memberList(store, namedRoom(call, store)));
            return all;
        });
        backend.route("/room/mic/type", call -> {
            Map<String, Object> room = namedRoom(call, store);
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("micType", (int) number(room.get("micType")));
            type.put("roomId", room.get("roomId"));
            return type;
        });
        backend.route("/room/getRoomAdornment", call -> {
            Map<String, Object> room = namedRoom(call, store);
            Map<String, Object> adornment = new LinkedHashMap<>();
            adornment.put("roomMedalTotal", 0);
            adornment.put("roomMedal", "");
            adornment.put("roomHeadwear", 0);
            adornment.put("roomMicSkinId", (int) number(room.get("roomMicSkinId")));
            return adornment;
        });
        backend.route("/room/mic/v4/upMic", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            Map<String, Object> seat = seat(store, room, position(call, room));
            if (!members(store, room).contains(user.uid)) {
                throw new ApiError(1406, "Enter the room first");
            }
            if (number(seat.get("seatState")) == 1 && !isManager(store, room, user.uid)) {
                throw new ApiError(1501, "The seat is locked");
            }
            if (number(seat.get("uid")) != 0L && number(seat.get("uid")) != user.uid) {
                throw new ApiError(1502, "The seat is taken");
            }
            leaveSeats(store, room, user.uid);
            seat.put("uid", user.uid);
            publishSeatMember(room, position(call, room), user);
            return null;
        });
        // Leaving a seat: its user, or the owner or a manager taking someone down (kickMic).
        BackendServer.Endpoint downMic = call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            Map<String, Object> seat = seat(store, room, position(call, room));
            if (number(seat.get("uid")) != user.uid && !isManager(store, room, user.uid)) {
                throw new ApiError(1503, "No permission");
            }
            seat.put("uid", 0L);
            publishSeatMember(room, position(call, room), null);
            return null;
        };
        backend.route("/room/mic/v3/downMic", downMic);
        backend.route("/room/mic/v2/kickMic", call -> kickMic(call, store));
        backend.route("/room/mic/v2/lock", call -> setSeat(call, store, "seatState", 1));
        backend.route("/room/mic/v2/unlock", call -> setSeat(call, store, "seatState", 0));
        backend.route("/room/mic/v2/mute", call -> setSeat(call, store, "micState", 1));
        backend.route("/room/mic/v2/unmute", call -> setSeat(call, store, "micState", 0));
        // Kicking, muting in chat and blacklisting: the owner's and managers' rights, each with a
        // duration, kept in "roomBans" ({roomId, uid, type, operatorUid, createTime, endTime, dateType}).
        backend.route("/room/kick/add", call -> ban(call, store, "kick", KICK_MINUTES[index(call.param("kickTimeType"), KICK_MINUTES)]));
        backend.route("/room/talk/mute/add", call -> ban(call, store, "mute", KICK_MINUTES[index(call.param("timeType"), KICK_MINUTES)]));
        backend.route("/room/black/add", call -> ban(call, store, "black", BLACK_HOURS[index(call.param("dateType"), BLACK_HOURS)] * 60));
        backend.route("/room/black/remove", call -> unban(call, store, "black"));
        backend.route("/room/kick/remove", call -> unban(call, store, "kick"));
        backend.route("/room/talk/mute/remove", call -> unban(call, store, "mute"));
        backend.route("/room/userMute/remove", call -> unban(call, store, "mute"));
        backend.route("/room/black/v2/list", call -> banList(call, store, "black"));
        backend.route("/room/userMute/list", call -> banList(call, store, "mute"));
        backend.route("/room/kick/list", call -> {
            Map<String, Object> page = banList(call, store, "kick");
            page.put("hasNext", false);
            page.put("lastId", 0L);
            return page;
        });
        // Managers: the owner appoints and removes them, and sets what they may do.
        BackendServer.Endpoint managers = call -> {
            Map<String, Object> room = namedRoom(call, store);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : rows(store, "roomManagers", room)) {
                User manager = store.user(number(row.get("uid")));
                if (manager != null) {
                    list.add(member(manager));
                }
            }
            return list;
        };
        backend.route("/room/mgr/list", managers);
        // The owner's manager screen: the same list with its size and the operator's limit (setting "roomManagerLimit", 0: none set).
        backend.route("/room/mgr/v2/list", call -> {
            List<?> list = (List<?>) managers.answer(call);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", list);
            page.put("total", list.size());
            page.put("limit", number(store.settings.get("roomManagerLimit")));
            return page;
        });
        backend.route("/room/mgr/add", call -> {
            Map<String, Object> room = ownRoom(call, store);
            long target = call.longParam("target");
            if (store.user(target) == null || target == number(room.get("uid"))) {
                throw new ApiError(1404, "User not found");
            }
            if (!isManager(store, room, target)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("roomId", room.get("roomId"));
                row.put("uid", target);
                store.list("roomManagers").add(row);
            }
            return null;
        });
        backend.route("/room/mgr/remove", call -> {
            Map<String, Object> room = ownRoom(call, store);
            for (Map<String, Object> row : rows(store, "roomManagers", room)) {
                if (number(row.get("uid")) == call.longParam("target")) {
                    store.list("roomManagers").remove(row);
                }
            }
            return null;
        });
        backend.route("/room/updateManagerPerm", call -> {
            Map<String, Object> room = ownRoom(call, store);
            for (String field : new String[] {"managerPermPublicChat", "managerPermApplyMicType", "managerPermMicType",
                    "managerPermShowCharm", "managerPermBlacklist", "managerPermMuteMember"}) {
                if (!call.param(field).isEmpty()) {
                    room.put(field, (int) call.longParam(field));
                }
            }
            return null;
        });
        // The room's profile and settings: the owner's room, or the named one for its managers.
        BackendServer.Endpoint update = call -> {
            User user = call.user();
            Map<String, Object> room = call.param("roomUid").isEmpty() && call.param("roomId").isEmpty()
                    ? room(store, user.uid) : namedRoom(call, store);
            if (room == null || !isManager(store, room, user.uid)) {
                throw new ApiError(1503, "No permission");
            }
            for (String field : new String[] {"title", "avatar", "roomDesc", "roomNotice", "playInfo", "roomPwd", "backPic",
                    "roomTag", "tagId", "giftEffectSwitch", "publicChatSwitch", "charmOpen", "applyMicType", "showMicCharm"}) {
                if (call.params.containsKey(field)) {
                    room.put(field, call.param(field));
                }
            }
            publishRoomInfo(store, room);
            return roomInfo(store, room);
        };
        backend.route("/room/update", update);
        backend.route("/room/updateByAdmin", update);
        backend.route("/room/updatePublicChatSwitch", update);
        backend.route("/room/updateCharmOpen", update);
        // Closing: the owner's room is closed and everyone in it leaves.
        backend.route("/room/close", call -> {
            Map<String, Object> room = room(store, call.user().uid);
            if (room == null) {
                throw new ApiError(1404, "The room does not exist");
            }
            room.put("valid", false);
            for (long uid : members(store, room)) {
                leave(store, room, uid);
            }
            return null;
        });
        // Online members with their gift score in the room (the gifts they sent there, "giftsSent"
        // rows {uid, roomUid, gold}), highest first, and the caller's own place.
        backend.route("/room/v9/fetchRoomMembers", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            List<Map<String, Object>> ranks = memberList(store, room);
            for (Map<String, Object> rank : ranks) {
                long score = 0L;
                for (Object item : store.listOrEmpty("giftsSent")) {
                    Map<?, ?> gift = (Map<?, ?>) item;
                    if (number(gift.get("roomUid")) == number(room.get("uid")) && number(gift.get("uid")) == number(rank.get("uid"))) {
                        score += number(gift.get("gold"));
                    }
                }
                rank.put("score", score);
                rank.put("hasSendGift", score > 0L);
            }
            ranks.sort((a, b) -> Long.compare(number(b.get("score")), number(a.get("score"))));
            Map<String, Object> result = new LinkedHashMap<>();
            Map<String, Object> me = null;
            for (int i = 0; i < ranks.size(); i++) {
                ranks.get(i).put("rank", i + 1);
                ranks.get(i).put("idx", i);
                if (number(ranks.get(i).get("uid")) == user.uid) {
                    me = ranks.get(i);
                    result.put("beforeMeScore", i == 0 ? 0L : number(ranks.get(i - 1).get("score")) - number(me.get("score")));
                }
            }
            result.putIfAbsent("beforeMeScore", 0L);
            result.put("onlineNum", ranks.size());
            result.put("ranks", ranks);
            result.put("me", me);
            return result;
        });
        // The info panel's members (FetchRoomMembersV3ModelSeed): the owner and managers in the room on the first
        // page, then a page of the others, VIPs (memberUserList) before the rest (generalUserList).
        backend.route("/room/v5/fetchRoomMembers", call -> {
            Map<String, Object> room = namedRoom(call, store);
            List<Object> admins = new ArrayList<>();
            List<Object> others = new ArrayList<>();
            for (Map<String, Object> member : memberList(store, room)) {
                long uid = number(member.get("uid"));
                boolean manager = uid != number(room.get("uid")) && isManager(store, room, uid);
                member.put("creatorStatus", uid == number(room.get("uid")));
                member.put("isAdmin", manager);
                member.put("managerStaus", manager);
                member.put("onlineStatus", store.user(uid).onlineStatus);
                member.put("countryCode", store.user(uid).countryCode);
                (manager || uid == number(room.get("uid")) ? admins : others).add(member);
            }
            others.sort((a, b) -> Boolean.compare(number(((Map<?, ?>) b).get("memberLevel")) > 0, number(((Map<?, ?>) a).get("memberLevel")) > 0));
            List<Object> vips = new ArrayList<>();
            List<Object> general = new ArrayList<>();
            for (Object member : HomeEndpoints.page(others, call)) {
                (number(((Map<?, ?>) member).get("memberLevel")) > 0 ? vips : general).add(member);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("onlineNum", admins.size() + others.size());
            result.put("adminUserList", call.longParam("pageNum") <= 1 ? admins : new ArrayList<>());
            result.put("memberUserList", vips);
            result.put("generalUserList", general);
            return result;
        });
        // The operators' room activities (RoomBannerInfoRspSeed) and room tags (TabInfo), each a Store list.
        backend.route("/room/alc/list", call -> store.listOrEmpty("roomBannerActivities"));
        backend.route("/room/tag/all", call -> store.listOrEmpty("roomTags"));
        backend.route("/room/fetchOnlineRoomMembers", call -> {
            List<Map<String, Object>> list = memberList(store, namedRoom(call, store));
            int start = (int) Math.min(list.size(), call.longParam("start"));
            int limit = (int) (call.longParam("limit") > 0 ? call.longParam("limit") : list.size());
            return new ArrayList<>(list.subList(start, Math.min(list.size(), start + limit)));
        });
        // A user's card in the room.
        backend.route("/room/user/v2/userInfo", call -> {
            Map<String, Object> room = namedRoom(call, store);
            User target = store.user(call.longParam("targetUid"));
            if (target == null) {
                throw new ApiError(1404, "User not found");
            }
            Map<String, Object> info = member(target);
            info.put("erbanNo", target.erbanNo);
            info.put("countryCode", target.countryCode);
            info.put("inRoomId", members(store, room).contains(target.uid) ? room.get("roomId") : 0L);
            return info;
        });
        // Inviting a member onto a seat: the owner's and managers' right; the invitee is told in chat.
        backend.route("/room/mic/v3/invite", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            position(call, room);
            if (!isManager(store, room, user.uid)) {
                throw new ApiError(1503, "No permission");
            }
            if (!members(store, room).contains(call.longParam("targetUid"))) {
                throw new ApiError(1406, "The user is not in the room");
            }
            publishInvite(room, position(call, room), user, call.longParam("targetUid"));
            return null;
        });
        backend.route("/room/v2/out", call -> {
            leave(store, namedRoom(call, store), call.user().uid);
            return null;
        });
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
            synchronized (pk) {
                if (number(pk.get("pkStatus")) != from) {
                    throw new ApiError(4103, "The PK is no longer open");
                }
                if (to == PK_SURRENDERED) {
                    // The side that gives up loses.
                    boolean creatorGaveUp = number(pk.get("creatorUid")) == user.uid;
                    putResult(pk, pkScore(store, pk, number(pk.get("creatorRoomUid"))),
                            pkScore(store, pk, number(pk.get("receiverRoomUid"))), creatorGaveUp ? "receiver" : "creator");
                }
                // The status goes last: whoever sees the PK ended (read without the lock) sees its result.
                pk.put("updateTime", System.currentTimeMillis());
                pk.put("pkStatus", to);
                publishPk(store, pk);
            }
            return null;
        }
        throw new ApiError(4103, "The PK is no longer open");
    }

    /** The PK's time is up: if it still runs, the room with the higher score wins (equal scores: no winner). */
    private static void timeUp(Store store, Map<String, Object> pk) {
        synchronized (pk) {
            if (number(pk.get("pkStatus")) != PK_RUNNING) {
                return;
            }
            long creatorScore = pkScore(store, pk, number(pk.get("creatorRoomUid")));
            long receiverScore = pkScore(store, pk, number(pk.get("receiverRoomUid")));
            putResult(pk, creatorScore, receiverScore, creatorScore > receiverScore ? "creator" : receiverScore > creatorScore ? "receiver" : null);
            pk.put("updateTime", System.currentTimeMillis());
            pk.put("pkStatus", PK_TIME_UP);
            publishPk(store, pk);
        }
    }

    /** Puts an ended PK's result: the scores (the PK gift's coins each room received while it ran) and the winner side, or none. */
    private static void putResult(Map<String, Object> pk, long creatorScore, long receiverScore, String winner) {
        pk.put("creatorScore", creatorScore);
        pk.put("receiverScore", receiverScore);
        pk.put("totalScore", creatorScore + receiverScore);
        pk.put("winUid", winner == null ? 0L : pk.get(winner + "Uid"));
        pk.put("winNick", winner == null ? null : pk.get(winner + "Nick"));
        pk.put("winAvatar", winner == null ? null : pk.get(winner + "Avatar"));
        pk.put("pkWinRoomUid", winner == null ? 0L : pk.get(winner + "RoomUid"));
        pk.put("giftNum", 0);
        pk.put("hasNotice", false);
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

    /** The coins of the PK's gift sent in the room (by owner uid) since the PK was taken up. */
    @SuppressWarnings("unchecked")
    private static long pkScore(Store store, Map<String, Object> pk, long roomUid) {
        long score = 0;
        for (Object item : store.listOrEmpty("giftsSent")) {
            Map<String, Object> sent = (Map<String, Object>) item;
            if (number(sent.get("roomUid")) == roomUid && number(sent.get("giftId")) == number(pk.get("giftId"))
                    && number(sent.get("createTime")) >= number(pk.get("endTime")) - number(pk.get("duration"))) {
                score += number(sent.get("gold"));
            }
        }
        return score;
    }

    /**
     * A gift sent in a room: each running PK of that gift with the room on either side tells both
     * rooms its scores so far, as a PK info change (custom attachment first 65, second 654, in a
     * "sendMessageReport").
     */
    static void pkGiftSent(Store store, long roomUid, long giftId) {
        for (Map<String, Object> pk : pksWithStatus(store, PK_RUNNING)) {
            if (number(pk.get("giftId")) != giftId
                    || number(pk.get("creatorRoomUid")) != roomUid && number(pk.get("receiverRoomUid")) != roomUid) {
                continue;
            }
            synchronized (pk) {
                pk.put("creatorScore", pkScore(store, pk, number(pk.get("creatorRoomUid"))));
                pk.put("receiverScore", pkScore(store, pk, number(pk.get("receiverRoomUid"))));
                Map<String, Object> change = new LinkedHashMap<>();
                change.put("first", 65);
                change.put("second", 654);
                change.put("data", pk);
                String custom = new com.google.gson.Gson().toJson(change);
                publishToPkRooms(store, pk, "sendMessageReport",
                        room -> Map.of("room_id", String.valueOf(number(room.get("roomId"))), "custom", custom));
            }
        }
    }

    /** Tells the PK's rooms of its new state: a PK notice (custom attachment first 65, second 653) in each room's chat room. */
    private static void publishPk(Store store, Map<String, Object> pk) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("first", 65);
        notice.put("second", 653);
        // The attachment reads the PK from its data's own "data" object.
        notice.put("data", Map.of("data", pk));
        publishToPkRooms(store, pk, "legacyNetease", room -> notice);
    }

    /** Publishes to the chat room of each of the PK's two rooms what the body makes for that room. */
    private static void publishToPkRooms(Store store, Map<String, Object> pk, String route,
            java.util.function.Function<Map<String, Object>, Map<String, Object>> body) {
        for (String side : new String[] {"creatorRoomUid", "receiverRoomUid"}) {
            Map<String, Object> room = room(store, number(pk.get(side)));
            if (room != null) {
                publish(room, route, body.apply(room));
            }
        }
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

    // ---- Room settings (jobs R5, R18, R20, R23-R28) ----

    private static void registerRoomSettings(BackendServer backend) {
        Store store = backend.store;
        // The mic layout (1 five, 2 ten, 3 fifteen, 5 twenty seats): the owner's or a manager's change.
        backend.route("/room/v2/updateMicType", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            if (!isManager(store, room, user.uid)) {
                throw new ApiError(1503, "No permission");
            }
            long micType = call.longParam("micType");
            if (micType != 1 && micType != 2 && micType != 3 && micType != 5) {
                throw new ApiError(1400, "Unknown mic layout");
            }
            room.put("micType", (int) micType);
            publishRoomInfo(store, room);
            return roomInfo(store, room);
        });
        // How seats are taken (1 freely, 2 by application from the apply list): the owner's or a manager's switch.
        backend.route("/room/updateApplyMicType", call -> {
            Map<String, Object> room = namedRoom(call, store);
            if (!isManager(store, room, call.user().uid)) {
                throw new ApiError(1503, "No permission");
            }
            long applyMicType = call.longParam("applyMicType");
            if (applyMicType != 1 && applyMicType != 2) {
                throw new ApiError(1400, "Unknown apply mic type");
            }
            room.put("applyMicType", (int) applyMicType);
            publishRoomInfo(store, room);
            return roomInfo(store, room);
        });
        // A room's ranking by the gifts sent in it (the Store's "giftsSent" rows with its owner's roomUid) this
        // day, week or month (dataType 1, 2, 3): type 0 the receivers (charm), otherwise the senders.
        backend.route("/roomctrb/v2/queryByType", call -> {
            call.user();
            long roomUid = call.longParam("uid");
            java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
            long dataType = call.longParam("dataType");
            java.time.ZonedDateTime from = dataType == 3 ? today.withDayOfMonth(1)
                    : dataType == 2 ? today.with(java.time.DayOfWeek.MONDAY) : today;
            java.time.ZonedDateTime end = dataType == 3 ? from.plusMonths(1) : dataType == 2 ? from.plusWeeks(1) : from.plusDays(1);
            String who = call.longParam("type") == 0 ? "targetUid" : "uid";
            Map<Long, Long> gold = new LinkedHashMap<>();
            for (Object item : store.listOrEmpty("giftsSent")) {
                Map<?, ?> gift = (Map<?, ?>) item;
                if (number(gift.get("roomUid")) == roomUid && number(gift.get("createTime")) >= from.toInstant().toEpochMilli()) {
                    gold.merge(number(gift.get(who)), number(gift.get("gold")), Long::sum);
                }
            }
            List<Map<String, Object>> ranked = new ArrayList<>();
            gold.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(entry -> {
                User ranker = store.user(entry.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ctrbUid", entry.getKey());
                row.put("nick", ranker == null ? "" : ranker.nick);
                row.put("avatar", ranker == null ? "" : ranker.avatar);
                row.put("gender", ranker == null ? 0 : ranker.gender);
                row.put("countryCode", ranker == null ? "" : ranker.countryCode);
                row.put("sumGold", entry.getValue());
                ranked.add(row);
            });
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("rankList", ranked);
            answer.put("endTime", end.toInstant().toEpochMilli());
            return answer;
        });
        // The hot rooms of the in-room side panel: the open rooms, the most visited first, a page at a time.
        backend.route("/room/hotRecommend", call -> {
            List<Map<String, Object>> open = new ArrayList<>();
            for (Map<String, Object> room : rooms(store)) {
                if (Boolean.TRUE.equals(room.get("valid"))) {
                    open.add(roomInfo(store, room));
                }
            }
            open.sort((a, b) -> Long.compare(number(b.get("onlineNum")), number(a.get("onlineNum"))));
            int size = (int) Math.max(1L, call.longParam("pageSize"));
            int from = (int) Math.min(open.size(), (Math.max(1L, call.longParam("pageNum")) - 1) * size);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("hotRooms", new ArrayList<>(open.subList(from, Math.min(open.size(), from + size))));
            return answer;
        });
        // The room music player's online list (the Store's "roomMusic": LocalMusicInfoSeed's fields, such as
        // musicName, musicAuthor, musicUrl), a page at a time.
        backend.route("/room/music", call -> HomeEndpoints.page(store.listOrEmpty("roomMusic"), call));
        // Room backgrounds: the catalog (the Store's "roomBgs": {id, picUrl, backName}) and the caller's own uploaded
        // ones ("roomBgApplies": {uid, bgId, picUrl, auditStatus}); a room shows the one its backPic names.
        backend.route("/room/bg/list", call -> new ArrayList<>(store.listOrEmpty("roomBgs")));
        backend.route("/room/bg/applyList", call -> {
            long uid = call.user().uid;
            List<Object> own = new ArrayList<>();
            for (Object item : store.listOrEmpty("roomBgApplies")) {
                if (number(((Map<?, ?>) item).get("uid")) == uid) {
                    own.add(item);
                }
            }
            return own;
        });
        // A room's medals (the Store's "roomMedals": {roomUid, medalId, imageUrl, medalNameEn, medalNameAr}), isUse 1
        // for those it wears (the room's "wornMedalIds", comma separated); only its owner changes what it wears,
        // and only medals it holds.
        backend.route("/room/getRoomMedals", call -> {
            Map<String, Object> room = namedRoom(call, store);
            List<String> worn = java.util.Arrays.asList(String.valueOf(room.getOrDefault("wornMedalIds", "")).split(","));
            List<Map<String, Object>> medals = new ArrayList<>();
            for (Object item : store.listOrEmpty("roomMedals")) {
                Map<?, ?> held = (Map<?, ?>) item;
                if (number(held.get("roomUid")) == number(room.get("uid"))) {
                    Map<String, Object> medal = new LinkedHashMap<>();
                    for (String field : new String[] {"medalId", "imageUrl", "medalNameEn", "medalNameAr"}) {
                        medal.put(field, held.get(field));
                    }
                    medal.put("isUse", worn.contains(String.valueOf(held.get("medalId"))) ? 1 : 0);
                    medals.add(medal);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isUseRoomMedals", worn.size() > 0 && !worn.get(0).isEmpty() ? "1" : "0");
            answer.put("roomMedal", medals);
            return answer;
        });
        backend.route("/room/wearRoomMedals", call -> {
            Map<String, Object> room = namedRoom(call, store);
            if (number(room.get("uid")) != call.user().uid) {
                throw new ApiError(1503, "No permission");
            }
            for (String id : call.param("medalIds").split(",")) {
                boolean held = id.isEmpty();
                for (Object item : store.listOrEmpty("roomMedals")) {
                    Map<?, ?> medal = (Map<?, ?>) item;
                    held |= number(medal.get("roomUid")) == number(room.get("uid")) && String.valueOf(medal.get("medalId")).equals(id);
                }
                if (!held) {
                    throw new ApiError(1400, "The room does not hold this medal");
                }
            }
            room.put("wornMedalIds", call.param("medalIds"));
            return null;
        });
        // Whether the seats show their charm values (1 hidden, 2 shown): the owner's or a manager's switch.
        backend.route("/room/updateShowMicCharm", call -> {
            Map<String, Object> room = namedRoom(call, store);
            if (!isManager(store, room, call.user().uid)) {
                throw new ApiError(1503, "No permission");
            }
            room.put("showMicCharm", (int) call.longParam("showMicCharm"));
            return roomInfo(store, room);
        });
        // Clearing the seats' charm (the app names the room by its owner's uid, as roomId): from now on the seats
        // count only the gifts sent after this time ("charmResetTime").
        backend.route("/room/delCharm", call -> {
            Map<String, Object> room = room(store, call.longParam("roomId"));
            if (room == null || !isManager(store, room, call.user().uid)) {
                throw new ApiError(1503, "No permission");
            }
            room.put("charmResetTime", System.currentTimeMillis());
            return roomInfo(store, room);
        });
    }

    // ---- Room state recovery (R29), part room2 ----

    /**
     * The room's record as the app compares it with its own seats and user state after the chat
     * connection was down (RoomRecordResponse), and the reconnect check: inRoom while the user is
     * still among the room's members, shouldReconnectRoom while the room
     * is open and the user not kicked or blacklisted from it.
     */
    private static void registerSeatRecovery(BackendServer backend) {
        Store store = backend.store;
        backend.route("/roomserv/basicusers/v4/record", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            List<Map<String, Object>> queue = new ArrayList<>();
            for (int position = 0; position < seatCount(number(room.get("micType"))); position++) {
                Map<String, Object> seat = seat(store, room, position);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("position", position);
                item.put("uid", String.valueOf(number(seat.get("uid"))));
                item.put("posState", (int) number(seat.get("seatState")));
                item.put("micState", (int) number(seat.get("micState")));
                queue.add(item);
            }
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("isBlackList", activeBan(store, room, user.uid, "black") != null);
            state.put("isKicked", activeBan(store, room, user.uid, "kick") != null);
            state.put("kickEndTime", 0L);
            state.put("isMute", activeBan(store, room, user.uid, "mute") != null);
            state.put("isManager", number(room.get("uid")) != user.uid && isManager(store, room, user.uid));
            state.put("isCreator", number(room.get("uid")) == user.uid);
            state.put("isMicMute", false);
            Map<String, Object> roomState = new LinkedHashMap<>();
            roomState.put("micType", (int) number(room.get("micType")));
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("queueStateValid", true);
            record.put("queueList", queue);
            record.put("userRoomStateValid", true);
            record.put("userRoomState", state);
            record.put("roomState", roomState);
            return record;
        });
        backend.route("/room/v3/reconnect", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            boolean allowed = Boolean.TRUE.equals(room.get("valid")) && activeBan(store, room, user.uid, "black") == null
                    && activeBan(store, room, user.uid, "kick") == null;
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("inRoom", allowed && members(store, room).contains(user.uid));
            answer.put("shouldReconnectRoom", allowed);
            return answer;
        });
    }

    /** Tells the room's chat room of a seat's new lock and mic states (route QueueMicUpdateNotice). */
    static void publishSeat(Map<String, Object> room, Map<String, Object> seat) {
        Map<String, Object> micInfo = new LinkedHashMap<>();
        micInfo.put("position", (int) number(seat.get("position")));
        micInfo.put("micState", (int) number(seat.get("micState")));
        micInfo.put("seatState", (int) number(seat.get("seatState")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mic_info", micInfo);
        publish(room, "QueueMicUpdateNotice", data);
    }

    /** Tells the room's chat room of the room's changed profile or settings (route ChatRoomInfoUpdated). */
    static void publishRoomInfo(Store store, Map<String, Object> room) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("room_info", roomInfo(store, room));
        publish(room, "ChatRoomInfoUpdated", data);
    }

    /** Publishes a route's data to the room's chat room as the app's "SCKT" message. */
    static void publish(Map<String, Object> room, String route, Map<String, Object> data) {
        publish(number(room.get("roomId")), route, data);
    }

    /** Publishes a route's data to the chat room of the room with this id. */
    static void publish(long roomId, String route, Object data) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("route", route);
        message.put("data", gson.toJson(data));
        message.put("ts", System.currentTimeMillis());
        io.rong.imlib.chatroom.base.RongChatRoomClient.getInstance().publish(String.valueOf(roomId), "SCKT", gson.toJson(message));
    }

    /** Tells the room's chat room that a user took a seat (type 1, the member) or left it (type 2). */
    static void publishSeatMember(Map<String, Object> room, int position, User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("key", position);
        data.put("type", user == null ? 2 : 1);
        data.put("value", user == null ? null : member(user));
        publish(room, "QueueMemberUpdateNotice", data);
    }

    /** The owner or a manager takes the target off the seat he holds; the room is told (QueueMemberKickNotice). */
    private static Object kickMic(BackendServer.Call call, Store store) throws ApiError {
        User user = call.user();
        Map<String, Object> room = namedRoom(call, store);
        long target = call.longParam("target");
        if (!isManager(store, room, user.uid) || target == number(room.get("uid"))) {
            throw new ApiError(1503, "No permission");
        }
        for (Map<String, Object> seat : rows(store, "roomMics", room)) {
            if (number(seat.get("uid")) == target) {
                seat.put("uid", 0L);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("key", (int) number(seat.get("position")));
                publish(room, "QueueMemberKickNotice", data);
                return null;
            }
        }
        throw new ApiError(1500, "The user is not on a seat");
    }

    // ---- Applying for a seat (R7), part room2 ----

    /**
     * Users of the room ask for a seat (Store list "micApplies": {roomId, uid, applyTime}); the
     * owner or a manager puts one on a free seat, or clears the list. Each change tells the room's
     * chat room how many are applying (ApplyMicUpdate).
     */
    private static void registerMicApplies(BackendServer backend) {
        Store store = backend.store;
        backend.route("/room/mic/v3/apply", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            if (!members(store, room).contains(user.uid)) {
                throw new ApiError(1406, "Enter the room first");
            }
            for (Map<String, Object> seat : rows(store, "roomMics", room)) {
                if (number(seat.get("uid")) == user.uid) {
                    throw new ApiError(1502, "You are on a seat already");
                }
            }
            if (applyOf(store, room, user.uid) == null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("roomId", room.get("roomId"));
                row.put("uid", user.uid);
                row.put("applyTime", System.currentTimeMillis());
                store.list("micApplies").add(row);
            }
            publishApplies(store, room);
            return null;
        });
        backend.route("/room/mic/v3/revokeApply", call -> {
            Map<String, Object> room = namedRoom(call, store);
            store.list("micApplies").remove(applyOf(store, room, call.user().uid));
            publishApplies(store, room);
            return null;
        });
        backend.route("/room/mic/v3/clearApply", call -> {
            Map<String, Object> room = namedRoom(call, store);
            if (!isManager(store, room, call.user().uid)) {
                throw new ApiError(1503, "No permission");
            }
            store.list("micApplies").removeAll(rows(store, "micApplies", room));
            publishApplies(store, room);
            return null;
        });
        backend.route("/room/mic/v3/applyApprove", call -> {
            Map<String, Object> room = namedRoom(call, store);
            if (!isManager(store, room, call.user().uid)) {
                throw new ApiError(1503, "No permission");
            }
            Map<String, Object> apply = applyOf(store, room, call.longParam("targetUid"));
            User target = store.user(call.longParam("targetUid"));
            if (apply == null || target == null) {
                throw new ApiError(1407, "The user is not applying");
            }
            int position = position(call, room);
            Map<String, Object> seat = seat(store, room, position);
            if (number(seat.get("uid")) != 0L) {
                throw new ApiError(1502, "The seat is taken");
            }
            store.list("micApplies").remove(apply);
            leaveSeats(store, room, target.uid);
            seat.put("uid", target.uid);
            publishSeatMember(room, position, target);
            Map<String, Object> item = applyItem(store, room, target);
            item.put("position", position);
            publish(room, "AuditApplyMicSuccess", item);
            publishApplies(store, room);
            return null;
        });
        backend.route("/room/mic/v3/applyList", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : rows(store, "micApplies", room)) {
                User applicant = store.user(number(row.get("uid")));
                if (applicant != null) {
                    list.add(applyItem(store, room, applicant));
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isInApply", applyOf(store, room, user.uid) != null);
            answer.put("list", list);
            answer.put("total", list.size());
            return answer;
        });
        // A room message the app server relays (FaceManager's emoji and face messages, data: the
        // attachment's JSON): kept in "roomMessages" ({roomId, uid, data, time}) and published to
        // the room's chat room as the sender's "sendMessageReport".
        backend.route("/room/msg/legacy/send", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            String data = call.require("data");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("roomId", room.get("roomId"));
            row.put("uid", user.uid);
            row.put("data", data);
            row.put("time", System.currentTimeMillis());
            store.list("roomMessages").add(row);
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("room_id", String.valueOf(number(room.get("roomId"))));
            report.put("member", member(user));
            report.put("custom", data);
            publish(room, "sendMessageReport", report);
            return null;
        });
    }

    static Map<String, Object> applyOf(Store store, Map<String, Object> room, long uid) {
        for (Map<String, Object> row : rows(store, "micApplies", room)) {
            if (number(row.get("uid")) == uid) {
                return row;
            }
        }
        return null;
    }

    /** An applicant as the apply list shows him (ApplyMicListItemSeed). */
    static Map<String, Object> applyItem(Store store, Map<String, Object> room, User user) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("avatar", user.avatar);
        item.put("countryCode", user.countryCode);
        item.put("gender", user.gender);
        item.put("nick", user.nick);
        item.put("uid", user.uid);
        item.put("applyCount", 1);
        item.put("total", rows(store, "micApplies", room).size());
        return item;
    }

    static void publishApplies(Store store, Map<String, Object> room) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows(store, "micApplies", room).size());
        publish(room, "ApplyMicUpdate", data);
    }

    /** Tells the room's chat room that the operator invites uid onto a seat (QueueMemberInviteNotice). */
    static void publishInvite(Map<String, Object> room, int position, User operator, long uid) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("key", String.valueOf(position));
        data.put("room_id", String.valueOf(number(room.get("roomId"))));
        data.put("uid", String.valueOf(uid));
        data.put("operator_nick", operator.nick);
        data.put("operatorAvatar", operator.avatar);
        data.put("operatorGender", operator.gender);
        publish(room, "QueueMemberInviteNotice", data);
    }

    /** Tells the room's chat room that a kicked or blacklisted user left it, and his seat. */
    static void publishRemoved(Store store, Map<String, Object> room, long uid, String type) {
        for (Map<String, Object> seat : rows(store, "roomMics", room)) {
            if (number(seat.get("uid")) == uid) {
                publishSeatMember(room, (int) number(seat.get("position")), null);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", String.valueOf(uid));
        publish(room, type.equals("black") ? "ChatRoomMemberBlackAdd" : "ChatRoomMemberKicked", data);
    }

    // ---- Rock-paper-scissors PK (job G24) ----

    private static final AtomicInteger nextMoraId = new AtomicInteger(1);

    /**
     * The operator's mora settings: the odds a room offers (Store "moraProbabilities": {name,
     * probability}) and the stakes of each (Store "moraGifts": {probability, giftId, giftNum}). A
     * challenge (Store "moraRecords") stakes giftNum of the gift, paid from the challenger's gold.
     */
    @SuppressWarnings("unchecked")
    static void registerMora(BackendServer backend) {
        Store store = backend.store;
        backend.route("/play/mora/getProbability", call -> store.listOrEmpty("moraProbabilities"));
        backend.route("/play/mora/getMoraInfo", call -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (Object item : store.listOrEmpty("moraGifts")) {
                Map<String, Object> gift = (Map<String, Object>) item;
                if (number(gift.get("probability")) == call.longParam("probability")) {
                    gifts.add(Map.of("giftId", gift.get("giftId"), "giftNum", gift.get("giftNum")));
                }
            }
            return Map.of("giftInfoVOList", gifts);
        });
        backend.route("/play/mora/confirmPk", call -> {
            User user = call.user();
            int giftId = (int) call.longParam("giftId");
            long giftNum = call.longParam("giftNum");
            long choose = call.longParam("choose");
            if (choose < 1 || choose > 3) {
                throw new ApiError(4301, "Choose scissors, rock or paper");
            }
            boolean offered = false;
            for (Object item : store.listOrEmpty("moraGifts")) {
                Map<String, Object> gift = (Map<String, Object>) item;
                offered |= number(gift.get("probability")) == call.longParam("probability")
                        && number(gift.get("giftId")) == giftId && number(gift.get("giftNum")) == giftNum;
            }
            if (!offered) {
                throw new ApiError(4302, "This stake is not offered");
            }
            long stake = number(GamesEndpoints.gift(store, giftId).get("goldPrice")) * giftNum;
            if (user.gold < stake) {
                throw new ApiError(GamesEndpoints.NEED_RECHARGE, "Not enough coins");
            }
            user.gold -= stake;
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("recordId", String.valueOf(nextMoraId.getAndIncrement()));
            record.put("roomId", call.longParam("roomId"));
            record.put("uid", user.uid);
            record.put("choose", choose);
            record.put("giftId", giftId);
            record.put("giftNum", giftNum);
            record.put("probability", call.longParam("probability"));
            record.put("createTime", System.currentTimeMillis());
            WalletEndpoints.bill(store, user, "mora", -stake, new LinkedHashMap<>(Map.of("recordId", record.get("recordId"))));
            store.list("moraRecords").add(record);
            moraNotice(record, user, 1, Map.of("recordId", record.get("recordId")));
            return null;
        });
        // Another user in the room joins a challenge from its chat row: the challenge as his
        // FingerGuessingDialog shows it (PkInfo: the challenger is 1, the joiner 2).
        backend.route("/play/mora/joinPk", call -> {
            User user = call.user();
            Map<String, Object> record = openMora(store, call.require("recordId"), user);
            User challenger = store.user(number(record.get("uid")));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("recordId", record.get("recordId"));
            info.put("giftUrl", GamesEndpoints.gift(store, (int) number(record.get("giftId"))).get("giftUrl"));
            info.put("count", record.get("giftNum"));
            info.put("name1", challenger.nick);
            info.put("head1Url", challenger.avatar);
            info.put("name2", user.nick);
            info.put("head2Url", user.avatar);
            return info;
        });
        // The joiner's hand (1 scissors, 2 rock, 3 paper; rock beats scissors, scissors paper,
        // paper rock), for the same stake: the winner takes both stakes, a draw gives the
        // challenger his back. The room is told the result (34/2 a win, 34/3 a draw).
        backend.route("/play/mora/confirmJoinPk", call -> {
            User user = call.user();
            Map<String, Object> record = openMora(store, call.require("recordId"), user);
            long choose = call.longParam("choose");
            if (choose < 1 || choose > 3) {
                throw new ApiError(4301, "Choose scissors, rock or paper");
            }
            long stake = number(GamesEndpoints.gift(store, (int) number(record.get("giftId"))).get("goldPrice"))
                    * number(record.get("giftNum"));
            if (user.gold < stake) {
                throw new ApiError(GamesEndpoints.NEED_RECHARGE, "Not enough coins");
            }
            User challenger = store.user(number(record.get("uid")));
            long other = number(record.get("choose"));
            User winner = choose == other ? null : (choose - other + 3) % 3 == 1 ? user : challenger;
            Map<String, Object> bill = new LinkedHashMap<>(Map.of("recordId", record.get("recordId")));
            if (winner == null) {
                challenger.gold += stake;
                WalletEndpoints.bill(store, challenger, "mora", stake, bill);
            } else {
                user.gold -= stake;
                WalletEndpoints.bill(store, user, "mora", -stake, bill);
                winner.gold += 2 * stake;
                WalletEndpoints.bill(store, winner, "mora", 2 * stake, bill);
            }
            record.put("joinUid", user.uid);
            record.put("joinChoose", choose);
            record.put("winUid", winner == null ? 0L : winner.uid);
            // Put last: a reader that sees the status sees the result.
            record.put("status", 2);
            moraNotice(record, user, winner == null ? 3 : 2, record);
            return null;
        });
    }

    /** A challenge that another user may still answer (no status yet). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> openMora(Store store, String recordId, User user) throws ApiError {
        for (Object item : store.listOrEmpty("moraRecords")) {
            Map<String, Object> record = (Map<String, Object>) item;
            if (recordId.equals(record.get("recordId")) && !record.containsKey("status")) {
                if (number(record.get("uid")) == user.uid) {
                    throw new ApiError(4303, "You can't answer your own challenge");
                }
                return record;
            }
        }
        throw new ApiError(4304, "This challenge is over");
    }

    /** Tells a challenge's room about it as the member's custom message 34 (second: 1 a challenge, 2 a win, 3 a draw). */
    private static void moraNotice(Map<String, Object> record, User member, int second, Map<String, Object> data) {
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", 34);
        custom.put("second", second);
        custom.put("data", data);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("room_id", String.valueOf(number(record.get("roomId"))));
        report.put("member", member(member));
        report.put("custom", new com.google.gson.Gson().toJson(custom));
        publish(number(record.get("roomId")), "sendMessageReport", report);
    }

    // ---- Live game in a room (jobs G26, G27) ----

    /**
     * The room's live game (Store "liveGames": {roomId, roomUid, gameId, companyId, icon, status},
     * status 1 open, 2 closed): the game's server opens it in a room ({@link #openLiveGame}) when
     * the owner's page asks for it (checkLiveGameOpen, with no game open), the room's members ask
     * whether another game holds the room (checkLiveGameOpen), and the owner closes it
     * (closeLiveGameRoom). Opening and closing are told to the room's chat room.
     */
    static void registerLiveGames(BackendServer backend) {
        Store store = backend.store;
        backend.route("/activityserv/game/checkLiveGameOpen", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            Map<String, Object> game = liveGame(store, room);
            boolean canOpen = game == null;
            if (canOpen && number(room.get("uid")) == user.uid) {
                // The owner's page opens the game (RoomFragmentLemon.openLiveGame, from the game
                // panel): the game's server opens it for the room, with the operator's game entry.
                Map<?, ?> entry = store.listOrEmpty("games").stream().map(item -> (Map<?, ?>) item)
                        .filter(item -> call.param("gameId").equals(String.valueOf(item.get("gameId")))).findFirst().orElse(Map.of());
                game = openLiveGame(store, room, call.require("gameId"), java.util.Objects.toString(entry.get("companyId"), null),
                        java.util.Objects.toString(entry.get("icon"), null));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("hasPermission", number(room.get("uid")) == user.uid);
            answer.put("canOpen", canOpen);
            answer.put("hasGame", game != null && !String.valueOf(game.get("gameId")).equals(call.require("gameId")));
            answer.put("gameState", game);
            return answer;
        });
        backend.route("/activityserv/game/closeLiveGameRoom", call -> {
            User user = call.user();
            Map<String, Object> room = namedRoom(call, store);
            if (number(room.get("uid")) != user.uid) {
                throw new ApiError(4601, "Only the room owner can close the game");
            }
            Map<String, Object> game = liveGame(store, room);
            if (game == null || !String.valueOf(game.get("gameId")).equals(call.require("gameId"))) {
                throw new ApiError(4602, "This game is not open in the room");
            }
            closeLiveGame(room, game);
            return null;
        });
        // What runs in the room, asked when the room is entered (RoomAllDoingsBeanRspSeed): its open
        // live game ("newLudoV2"), whether a happy bag of GamesEndpoints can still be grabbed and its
        // running countdown contest (roomGiftStatInfo). The other activities (red packets, PK,
        // turntable) are left out.
        backend.route("/activity/queryRoomAll", call -> {
            call.user();
            Map<String, Object> room = namedRoom(call, store);
            long bagExpires = 0L;
            for (Object item : store.listOrEmpty("happyBags")) {
                Map<?, ?> bag = (Map<?, ?>) item;
                if (number(bag.get("roomId")) == number(room.get("roomId"))) {
                    bagExpires = Math.max(bagExpires, GamesEndpoints.expireTime((Map<String, Object>) bag));
                }
            }
            Map<String, Object> happyBag = new LinkedHashMap<>();
            happyBag.put("hasHappyBag", bagExpires > System.currentTimeMillis());
            happyBag.put("expireTime", bagExpires);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("newLudoV2", liveGame(store, room));
            answer.put("happyBagInfo", happyBag);
            Map<String, Object> contest;
            synchronized (store) {
                contest = GamesEndpoints.runningContest(store, number(room.get("roomId")));
            }
            Map<String, Object> giftStat = new LinkedHashMap<>();
            giftStat.put("hasRoomGiftStat", contest != null);
            if (contest != null) {
                for (String key : new String[] {"eventId", "status", "startAt", "endAt"}) {
                    giftStat.put(key, contest.get(key));
                }
            }
            giftStat.put("serverTime", System.currentTimeMillis());
            answer.put("roomGiftStatInfo", giftStat);
            return answer;
        });
    }

    /** The game open in the room now, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> liveGame(Store store, Map<String, Object> room) {
        for (Object item : store.listOrEmpty("liveGames")) {
            Map<String, Object> game = (Map<String, Object>) item;
            if (number(game.get("roomUid")) == number(room.get("uid")) && number(game.get("status")) == 1) {
                return game;
            }
        }
        return null;
    }

    /** The game's server opens a game in the room and tells the room's chat room ("LiveGamePanelOpenV2"). */
    static Map<String, Object> openLiveGame(Store store, Map<String, Object> room, String gameId, String companyId, String icon) {
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("roomId", room.get("roomId"));
        game.put("roomUid", String.valueOf(number(room.get("uid"))));
        game.put("gameId", gameId);
        game.put("companyId", companyId);
        game.put("icon", icon);
        game.put("status", 1);
        store.list("liveGames").add(game);
        publish(room, "LiveGamePanelOpenV2", game);
        return game;
    }

    /** Closes the room's game and tells the room's chat room ("LiveGamePanelCloseV2", status 2). */
    static void closeLiveGame(Map<String, Object> room, Map<String, Object> game) {
        game.put("status", 2);
        publish(room, "LiveGamePanelCloseV2", game);
    }
}
