package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.ApiError;
import backend.Store.User;

/**
 * Part of the backend stand-in: the home part's endpoints (releasing room activities, their list,
 * details and subscriptions, the sign-in task list, the BD invite). Activities come from the Store's
 * "roomActivities" list (which the release endpoints fill) and sign-in missions from its
 * "signMissions" list (empty until something stores them); subscriptions and invitations are kept
 * as they are made.
 */
final class HomeEndpoints {

    /** The users subscribed to each activity, by activity id. */
    private static final Map<Long, Set<Long>> subscribers = new ConcurrentHashMap<>();
    /** Each user's sign-in count and the day (since the epoch) of the last sign-in. */
    private static final Map<Long, long[]> signs = new ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicLong nextActivityId = new java.util.concurrent.atomic.AtomicLong();

    private HomeEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        // Releasing an event (the create-event screens, both paths) adds it to the activity list.
        BackendServer.Endpoint release = call -> {
            User user = call.user();
            Map<String, Object> activity = new LinkedHashMap<>();
            activity.put("id", nextActivityId.incrementAndGet());
            activity.put("title", call.require("title"));
            activity.put("remark", call.param("remark"));
            activity.put("image", call.param("image"));
            activity.put("startTime", call.longParam("startTime"));
            activity.put("duration", call.longParam("duration"));
            activity.put("activityType", call.longParam("activityType"));
            activity.put("type", 1);
            activity.put("activityStatus", 1);
            activity.put("uid", user.uid);
            activity.put("nick", user.nick);
            activity.put("erbanNo", user.erbanNo);
            activity.put("roomAvatar", user.avatar);
            activity.put("createTime", System.currentTimeMillis());
            store.list("roomActivities").add(0, activity);
            return activity;
        };
        backend.route("/roomActivity/releaseRoomActivity", release);
        backend.route("/roomActivity/v3/releaseRoomActivity", release);
        backend.route("/roomActivity/findAllRoomActivitys", call -> page(store.listOrEmpty("roomActivities"),
                (int) Math.max(1L, call.longParam("pageNum")), (int) Math.max(1L, call.longParam("pageSize"))));
        backend.route("/roomActivity/v2/findActivityDetail", call -> {
            long uid = signedInUid(call);
            Map<?, ?> activity = asSeenBy(activity(store, call.longParam("aid")), uid);
            Map<String, Object> detail = new LinkedHashMap<>();
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("content", activity.get("remark"));
            summary.put("status", activity.get("activityStatus"));
            detail.put("activity", summary);
            Map<String, Object> room = new LinkedHashMap<>();
            Map<String, Object> roomData = new LinkedHashMap<>();
            roomData.put("roomId", activity.get("roomId"));
            roomData.put("title", activity.get("roomTitle"));
            roomData.put("avatar", activity.get("roomAvatar"));
            roomData.put("erbanNo", activity.get("erbanNo"));
            roomData.put("uid", activity.get("uid"));
            room.put("roomData", roomData);
            detail.put("room", room);
            // 1: the user is subscribed; 2: not yet.
            detail.put("subscribeStatus", subscribed(call.longParam("aid")).contains(uid) ? 1 : 2);
            return detail;
        });
        backend.route("/roomActivity/subscriptionActivity", call -> {
            long aid = call.longParam("aid");
            activity(store, aid);
            User user = call.user();
            Set<Long> users = subscribed(aid);
            // type 1 subscribes, type 2 cancels.
            if (call.longParam("type") == 1L) {
                users.add(user.uid);
            } else {
                users.remove(user.uid);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("subscribeInfo", "");
            result.put("subscribeCount", users.size());
            // The room banner's reading of the same answer (UserRecordParcelable).
            result.put("userNum", users.size());
            return result;
        });
        // The event square: released events that have not ended, newest first, each as the
        // asking user sees it (its state by time, subscribed or not, how many subscribed).
        backend.route("/roomActivity/plaza", call -> {
            long uid = signedInUid(call);
            List<Object> open = new ArrayList<>();
            for (Object item : store.listOrEmpty("roomActivities")) {
                Map<String, Object> seen = asSeenBy((Map<?, ?>) item, uid);
                if (number(seen.get("activityStatus")) != 3L) {
                    open.add(seen);
                }
            }
            return page(open, (int) Math.max(1L, call.longParam("pageNum")), (int) Math.max(1L, call.longParam("pageSize")));
        });
        // The user's own events (all states) and the events the user subscribed to, as {total, list}.
        backend.route("/roomActivity/v3/findUserRelease", call -> userEvents(store, call, false));
        backend.route("/roomActivity/v3/findUserAttention", call -> userEvents(store, call, true));
        // Subscribing from the square (type 1) or cancelling (type 2): the count and who subscribed.
        backend.route("/roomActivity/v3/sub", call -> {
            long aid = call.longParam("aid");
            activity(store, aid);
            User user = call.user();
            Set<Long> users = subscribed(aid);
            if (call.longParam("type") == 1L) {
                users.add(user.uid);
            } else {
                users.remove(user.uid);
            }
            List<Object> subscribers = new ArrayList<>();
            for (Long uid : users) {
                User subscriber = store.user(uid);
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("uid", uid);
                entry.put("avatar", subscriber == null ? "" : subscriber.avatar);
                subscribers.add(entry);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("sNum", users.size());
            result.put("subscribers", subscribers);
            return result;
        });
        // The home room pages: the open rooms (valid, as /room/open leaves them), the most
        // crowded first, of the owner's country when the country page names one; page 1 of a
        // query beyond the last room still answers an empty list.
        backend.route("/home/v2/hotindex", call -> {
            String country = call.param("countryCode");
            List<Object> open = new ArrayList<>();
            for (Object item : store.listOrEmpty("rooms")) {
                Map<?, ?> room = (Map<?, ?>) item;
                User owner = store.user(number(room.get("uid")));
                if (Boolean.TRUE.equals(room.get("valid"))
                        && (country.isEmpty() || owner != null && country.equalsIgnoreCase(owner.countryCode))) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    for (Map.Entry<?, ?> entry : room.entrySet()) {
                        info.put(String.valueOf(entry.getKey()), entry.getValue());
                    }
                    info.put("onlineNum", online(store, number(room.get("roomId"))));
                    open.add(info);
                }
            }
            open.sort((a, b) -> Long.compare(number(((Map<?, ?>) b).get("onlineNum")), number(((Map<?, ?>) a).get("onlineNum"))));
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("listRoom", page(open, (int) Math.max(1L, call.longParam("pageNum")), (int) Math.max(1L, call.longParam("pageSize"))));
            return home;
        });
        backend.route("/mcoin/getSignMission", call -> {
            User user = call.user();
            long[] sign = signs.getOrDefault(user.uid, new long[2]);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("signNum", sign[0]);
            // 1 once the user signed in today.
            bean.put("signStatus", sign[1] == today() ? 1 : 0);
            bean.put("memberLevel", user.vipLevel);
            bean.put("nextTime", (today() + 1) * 86400000L);
            bean.put("listMissions", store.listOrEmpty("signMissions"));
            return bean;
        });
        // The daily sign-in: once a day, counting the days; the day's mission (signMissions, in
        // order) names the award.
        backend.route("/mcoin/achieve", call -> {
            User user = call.user();
            long[] sign = signs.computeIfAbsent(user.uid, key -> new long[2]);
            if (sign[1] == today()) {
                throw new ApiError(1500, "Already signed in today");
            }
            sign[1] = today();
            sign[0]++;
            List<Object> missions = store.listOrEmpty("signMissions");
            Map<?, ?> mission = missions.isEmpty() ? null : (Map<?, ?>) missions.get((int) ((sign[0] - 1) % missions.size()));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("mcoinAmount", mission == null ? 0L : number(mission.get("mcoinAmount")));
            result.put("awardName", mission == null ? "" : mission.get("missionName"));
            result.put("pic", mission == null ? "" : mission.get("picUrl"));
            result.put("memberLevel", user.vipLevel);
            result.put("vipStatus", user.vipLevel > 0 ? 1 : 0);
            return result;
        });
        backend.route("/userserv/baseinfo", call -> {
            User found = store.userByErbanNo(call.longParam("prettyNo"));
            if (found == null) {
                throw new ApiError(404, "User not found");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", found.uid);
            info.put("erbanNo", found.erbanNo);
            info.put("nick", found.nick);
            info.put("avatar", found.avatar);
            return info;
        });
        backend.route("/userserv/bd/invite", call -> {
            User inviter = call.user();
            User invitee = store.userByErbanNo(call.longParam("beInvitePrettyId"));
            if (invitee == null) {
                throw new ApiError(404, "User not found");
            }
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("id", store.list("bdInvites").size() + 1L);
            invite.put("inviterUid", inviter.uid);
            invite.put("uid", invitee.uid);
            invite.put("createTime", System.currentTimeMillis());
            store.list("bdInvites").add(invite);
            return invite;
        });
    }

    /**
     * A stored event as one user sees it: active and approved (the stand-in has no reviewer), its
     * state by the clock (1 not started, 2 on now, 3 ended; the duration is in seconds), whether
     * this user subscribed (subStatus 1) and the number of subscribers.
     */
    private static Map<String, Object> asSeenBy(Map<?, ?> stored, long uid) {
        Map<String, Object> seen = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : stored.entrySet()) {
            seen.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        long start = number(stored.get("startTime"));
        long end = start + number(stored.get("duration")) * 1000L;
        long now = System.currentTimeMillis();
        seen.put("activityStatus", now < start ? 1 : now < end ? 2 : 3);
        seen.put("endTime", end);
        seen.put("activeStatus", 1);
        seen.put("reviewStatus", 2);
        Set<Long> users = subscribed(number(stored.get("id")));
        seen.put("subStatus", users.contains(uid) ? 1 : 0);
        seen.put("sNum", users.size());
        seen.put("userNum", users.size());
        return seen;
    }

    /** The asking user's id, or 0 when the request names no user (the square needs none). */
    private static long signedInUid(BackendServer.Call call) {
        try {
            return call.user().uid;
        } catch (ApiError e) {
            return 0L;
        }
    }

    private static Map<String, Object> userEvents(Store store, BackendServer.Call call, boolean subscribedOnly) throws ApiError {
        long uid = call.user().uid;
        List<Object> mine = new ArrayList<>();
        for (Object item : store.listOrEmpty("roomActivities")) {
            Map<?, ?> stored = (Map<?, ?>) item;
            boolean wanted = subscribedOnly ? subscribed(number(stored.get("id"))).contains(uid) : number(stored.get("uid")) == uid;
            if (wanted) {
                mine.add(asSeenBy(stored, uid));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", mine.size());
        result.put("list", page(mine, (int) Math.max(1L, call.longParam("pageNum")), (int) Math.max(1L, call.longParam("pageSize"))));
        return result;
    }

    /** How many users are in the room now (the room part's "roomMembers" rows). */
    private static long online(Store store, long roomId) {
        long count = 0;
        for (Object item : store.listOrEmpty("roomMembers")) {
            if (number(((Map<?, ?>) item).get("roomId")) == roomId) {
                count++;
            }
        }
        return count;
    }

    private static long today() {
        return System.currentTimeMillis() / 86400000L;
    }

    private static Set<Long> subscribed(long aid) {
        return subscribers.computeIfAbsent(aid, key -> ConcurrentHashMap.newKeySet());
    }

    /** The stored activity with this id; a 5107 (the activity is gone) when there is none. */
    private static Map<?, ?> activity(Store store, long aid) throws ApiError {
        for (Object item : store.listOrEmpty("roomActivities")) {
            if (item instanceof Map && aid != 0L && aid == number(((Map<?, ?>) item).get("id"))) {
                return (Map<?, ?>) item;
            }
        }
        throw new ApiError(5107, "The activity does not exist");
    }

    private static List<Object> page(List<Object> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
