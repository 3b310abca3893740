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

    /** Each user's task states, by user, mission and period (missionKey). */
    private static final Map<String, Integer> missionStates = new ConcurrentHashMap<>();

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
        backend.route("/roomActivity/findAllRoomActivitys", call -> page(store.listOrEmpty("roomActivities"), call));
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
            // The details pages' header (ActivityDetailBean.Footprint; the V1 page's FootprintDetail): the host's avatar,
            // nick and ID, the event's cover, title, start and state; its share hands the ID and the event's id on.
            Object[] states = {null, "Upcoming", "Ongoing", "Ended"};
            Map<String, Object> footprint = new LinkedHashMap<>();
            footprint.put("title", activity.get("nick"));
            footprint.put("avatarUrl", activity.get("roomAvatar"));
            footprint.put("count", activity.get("erbanNo"));
            footprint.put("imageUrl", activity.get("image"));
            footprint.put("info", activity.get("title"));
            footprint.put("time", activity.get("startTime"));
            footprint.put("status", activity.get("activityStatus"));
            footprint.put("statusText", states[(int) number(activity.get("activityStatus"))]);
            footprint.put("listType", activity.get("id"));
            detail.put("footprint", footprint);
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("name", activity.get("title"));
            header.put("coverUrl", activity.get("image"));
            header.put("thumbnailUrl", activity.get("roomAvatar"));
            header.put("description", activity.get("title"));
            header.put("level", activity.get("erbanNo"));
            header.put("type", activity.get("id"));
            header.put("id", activity.get("id"));
            header.put("timestamp", activity.get("startTime"));
            header.put("status", footprint.get("statusText"));
            detail.put("detail", header);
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
        // Sending an event to a friend (both follow each other); each share is kept.
        backend.route("/roomActivity/share", call -> {
            User user = call.user();
            long target = call.longParam("targetUid");
            activity(store, call.longParam("aid"));
            if (!store.following(user.uid).contains(target) || !store.following(target).contains(user.uid)) {
                throw new ApiError(1403, "Events can be sent to friends only");
            }
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("aid", call.longParam("aid"));
            share.put("uid", user.uid);
            share.put("targetUid", target);
            share.put("createTime", System.currentTimeMillis());
            store.list("activityShares").add(share);
            return share;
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
            return page(open, call);
        });
        // The room screen's events of its owner (roomUid) that have not ended, as the asking user sees them.
        BackendServer.Endpoint roomEvents = call -> {
            long uid = signedInUid(call);
            List<Object> events = new ArrayList<>();
            for (Object item : store.listOrEmpty("roomActivities")) {
                Map<String, Object> seen = asSeenBy((Map<?, ?>) item, uid);
                if (String.valueOf(seen.get("uid")).equals(call.param("roomUid")) && number(seen.get("activityStatus")) != 3L) {
                    events.add(seen);
                }
            }
            return events;
        };
        backend.route("/roomActivity/new", roomEvents);
        // The room info panel's events tab: the same, a page at a time.
        backend.route("/room/activity", call -> page((List<Object>) roomEvents.answer(call), call));
        // Entering another's room (footprintType 2, roomUid its owner) records the visit, once per room, the latest kept.
        backend.route("/footprintRoom/save", call -> {
            User user = call.user();
            Object roomId = RoomGamesEndpoints.namedRoom(call, store).get("roomId");
            store.list("roomVisits").removeIf(row -> number(((Map<?, ?>) row).get("uid")) == user.uid
                    && number(((Map<?, ?>) row).get("roomId")) == number(roomId));
            Map<String, Object> visit = new LinkedHashMap<>();
            visit.put("roomId", roomId);
            visit.put("uid", user.uid);
            visit.put("enterTime", System.currentTimeMillis());
            store.list("roomVisits").add(visit);
            return null;
        });
        // A profile's properties (queryUid): its CP card, the couple of the Store's "cps" ({cpId, uidLeft, uidRight,
        // loveValue, cpLevel, createTime}) with the most love, and its supporters (senders of "giftsSent", most gold first).
        backend.route("/user/v2/propertyAll", call -> {
            long uid = call.longParam("queryUid");
            Map<String, Object> property = new LinkedHashMap<>();
            Map<?, ?> best = null;
            for (Object item : store.listOrEmpty("cps")) {
                Map<?, ?> cp = (Map<?, ?>) item;
                if ((number(cp.get("uidLeft")) == uid || number(cp.get("uidRight")) == uid)
                        && (best == null || number(cp.get("loveValue")) > number(best.get("loveValue")))) {
                    best = cp;
                }
            }
            if (best != null) {
                property.put("couple", couple(store, best));
            }
            Map<Long, Long> gold = new LinkedHashMap<>();
            for (Object item : store.listOrEmpty("giftsSent")) {
                Map<?, ?> sent = (Map<?, ?>) item;
                if (number(sent.get("targetUid")) == uid) {
                    gold.merge(number(sent.get("uid")), number(sent.get("gold")), Long::sum);
                }
            }
            List<Object> supporters = new ArrayList<>();
            gold.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).forEach(entry -> {
                User sender = store.user(entry.getKey());
                if (sender != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("uid", sender.uid);
                    row.put("nick", sender.nick);
                    row.put("avatar", sender.avatar);
                    supporters.add(row);
                }
            });
            property.put("supporter", supporters);
            return property;
        });
        // Linking a Google (type 1) or Facebook (type 2) account to mine, once the account screen has
        // confirmed my bound phone (/user/confirm or /user/v2/confirmPwd); one linked account per user.
        backend.route("/acc/third/bind", call -> {
            User user = call.user();
            if (user.phone.isEmpty() || (!call.param("phone").isEmpty() && !user.phone.equals(call.param("phone")))) {
                throw new ApiError(1404, "Bind your phone first");
            }
            String key = call.require("type") + ":" + call.require("open_id");
            User owner = store.userByThirdKey(key);
            if (owner != null && owner != user) {
                throw new ApiError(600, "This account is bound to another user");
            }
            user.thirdKey = key;
            return null;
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
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("listRoom", page(openRooms(store, call.param("countryCode")), call));
            return home;
        });
        // A country's room page (CountryRoomsV3Bean): its open rooms, and today's top givers,
        // receivers and rooms of the country.
        backend.route("/home/v3/getCountryRooms", call -> {
            String country = call.param("countryCode");
            Map<String, Object> rooms = new LinkedHashMap<>();
            rooms.put("rooms", page(openRooms(store, country), call));
            rooms.put("moneyRanks", ranks(store, "uid", 1L, country));
            rooms.put("heartRanks", ranks(store, "targetUid", 1L, country));
            rooms.put("roomRanks", ranks(store, "roomUid", 1L, country));
            return rooms;
        });
        // The home country panel (CountryListBean): the countries whose users have a room open now.
        backend.route("/roomserv/getCountryPanel", call -> {
            Map<String, Object> countries = new LinkedHashMap<>();
            for (Map<String, Object> room : RoomGamesEndpoints.rooms(store)) {
                User owner = store.user(number(room.get("uid")));
                if (Boolean.TRUE.equals(room.get("valid")) && owner != null && owner.countryCode != null && !owner.countryCode.isEmpty()) {
                    Map<String, Object> country = new LinkedHashMap<>();
                    country.put("icon", "");
                    country.put("countryCode", owner.countryCode);
                    country.put("countryName", new java.util.Locale("", owner.countryCode).getDisplayCountry(java.util.Locale.ENGLISH));
                    country.put("countryEnName", country.get("countryName"));
                    countries.put(owner.countryCode, country);
                }
            }
            Map<String, Object> panel = new LinkedHashMap<>();
            panel.put("list", new ArrayList<>(countries.values()));
            return panel;
        });
        // The level rule pages: the user's place by gold given in gifts (experience) or received
        // (charm), from the sent gifts; rank 0 while the user has none.
        backend.route("/level/exeperience/get", call -> levelRank(store, call.user(), "uid"));
        backend.route("/level/charm/get", call -> levelRank(store, call.user(), "targetUid"));
        // Room search: the rooms whose title holds the key, or whose owner's id (erbanNo) is the key.
        backend.route("/search/v3/room", call -> {
            String key = call.param("key").trim().toLowerCase(java.util.Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> room : RoomGamesEndpoints.rooms(store)) {
                User owner = store.user(number(room.get("uid")));
                String title = String.valueOf(room.get("title")).toLowerCase(java.util.Locale.ROOT);
                if (!key.isEmpty() && (title.contains(key) || owner != null && key.equals(String.valueOf(owner.erbanNo)))) {
                    Map<String, Object> info = RoomGamesEndpoints.roomInfo(store, room);
                    if (owner != null) {
                        info.put("erbanNo", owner.erbanNo);
                        info.put("nick", owner.nick);
                        info.put("gender", owner.gender);
                        info.put("countryCode", owner.countryCode);
                    }
                    found.add(info);
                }
            }
            return page(found, call);
        });
        // User search: the users whose nick holds the key, or whose id (erbanNo) is the key.
        backend.route("/user/search/list", call -> {
            String key = call.param("key").trim().toLowerCase(java.util.Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (User user : store.users.values()) {
                if (!key.isEmpty() && (user.nick.toLowerCase(java.util.Locale.ROOT).contains(key) || key.equals(String.valueOf(user.erbanNo)))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("uid", user.uid);
                    row.put("erbanNo", user.erbanNo);
                    row.put("avatar", user.avatar);
                    row.put("nick", user.nick);
                    row.put("gender", user.gender);
                    row.put("countryCode", user.countryCode);
                    row.put("memberLevel", user.vipLevel);
                    found.add(row);
                }
            }
            return page(found, call);
        });
        // The Explore tab's rank highlights: the three users who received the most gift gold
        // today (the charm rank the rank page opens on).
        backend.route("/activity/rankTopAvatar4Home", call -> {
            List<Object> top = charmToday(store);
            Map<String, Object> avatars = new LinkedHashMap<>();
            for (int i = 0; i < Math.min(3, top.size()); i++) {
                avatars.put("charmTop" + (i + 1) + "Avatar", ((Map<?, ?>) top.get(i)).get("avatar"));
                avatars.put("charmTop" + (i + 1) + "HasGifRight", false);
            }
            return avatars;
        });
        // The official events of the Explore tab and the home page's middle banners: the banners
        // the operator put up (Store lists "discoverBanners" and "indexMidBanners", BannerInfoSeed's fields).
        backend.route("/roomserv/getDiscoverBanner", call -> store.listOrEmpty("discoverBanners"));
        backend.route("/roomserv/getIndexMidBanner", call -> store.listOrEmpty("indexMidBanners"));
        // The rank lists (RankingResultInfoSeed): type 1 charm (gift gold received), 2 wealth
        // (given), 3 rooms (received in the room), 4 CP (couples by the gift gold the two gave each
        // other); datetype 1 the last day, 2 week, 3 month; only users of the country when one is named.
        backend.route("/allrank/geth5", call -> {
            long type = call.longParam("type");
            long days = call.longParam("datetype") == 2L ? 7L : call.longParam("datetype") == 3L ? 30L : 1L;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("rankVoList", type == 4L ? cpRanks(store, days)
                    : ranks(store, type == 2L ? "uid" : type == 3L ? "roomUid" : "targetUid", days, call.param("countryCode")));
            return result;
        });
        // The task centre (MengCoinTaskBeanSeed): the operator's missions (Store list
        // "mcoinMissions": missionId, missionName, mcoinAmount, picUrl, type daily/weekly/beginner),
        // each with this user's state in its period (1 to do, 2 done and claimable, 3 claimed), and
        // the coins (mcoin) the user claimed.
        backend.route("/mcoin/v1/getInfo", call -> {
            User user = call.user();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("mcoinNum", user.mcoins);
            for (String type : new String[] {"daily", "weekly", "beginner"}) {
                List<Object> missions = new ArrayList<>();
                for (Object item : store.listOrEmpty("mcoinMissions")) {
                    Map<?, ?> mission = (Map<?, ?>) item;
                    if (type.equals(mission.get("type"))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        for (Map.Entry<?, ?> entry : mission.entrySet()) {
                            row.put(String.valueOf(entry.getKey()), entry.getValue());
                        }
                        row.put("missionStatus", missionStates.getOrDefault(missionKey(user.uid, mission), 1));
                        missions.add(row);
                    }
                }
                info.put(type + "Missions", missions);
            }
            return info;
        });
        // A share done (a share mission's id is the share type) makes its mission claimable.
        backend.route("/usershare/save", call -> {
            User user = call.user();
            Map<?, ?> mission = mission(store, call.longParam("shareType"));
            if (mission != null) {
                missionStates.putIfAbsent(missionKey(user.uid, mission), 2);
            }
            return null;
        });
        // Claiming a done mission's coins, once a period.
        backend.route("/mcoin/v1/gainMcoin", call -> {
            User user = call.user();
            Map<?, ?> mission = mission(store, call.longParam("missionId"));
            if (mission == null || missionStates.getOrDefault(missionKey(user.uid, mission), 1) != 2) {
                throw new ApiError(1501, "The task is not done");
            }
            missionStates.put(missionKey(user.uid, mission), 3);
            synchronized (user) {
                user.mcoins += number(mission.get("mcoinAmount"));
            }
            return String.valueOf(user.mcoins);
        });
        // The invite page: the user's own code (the short id that /user/invite/addInviteCode
        // takes), the code the user gave (the inviter's id, "" when none), how many users gave this
        // user's code, and the gold those invitations earned (the user's "invite" bills).
        backend.route("/user/invite/getInfo", call -> {
            User user = call.user();
            User inviter = store.user(user.inviterUid);
            int invited = 0;
            for (User other : store.users.values()) {
                invited += other.inviterUid == user.uid ? 1 : 0;
            }
            double gold = 0;
            for (Object item : store.listOrEmpty("bills")) {
                Map<?, ?> bill = (Map<?, ?>) item;
                if (number(bill.get("uid")) == user.uid && "invite".equals(bill.get("type")) && bill.get("gold") instanceof Number) {
                    gold += ((Number) bill.get("gold")).doubleValue();
                }
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("inviteCode", String.valueOf(user.erbanNo));
            info.put("inviteCode2", inviter == null ? "" : String.valueOf(inviter.erbanNo));
            info.put("invitedNum", invited);
            info.put("gold", gold);
            return info;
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
        // order) names the award, whose mcoinAmount goes to the user's coins (mcoins, as a task's do).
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
            long award = mission == null ? 0L : number(mission.get("mcoinAmount"));
            synchronized (user) {
                user.mcoins += award;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("mcoinAmount", award);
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
        result.put("list", page(mine, call));
        return result;
    }

    /** ParcelRecordTwentyOne: the user and the rank of the gold summed by the gift field (giver or receiver). */
    private static Map<String, Object> levelRank(Store store, User user, String field) {
        Map<Long, Long> gold = new java.util.HashMap<>();
        for (Object item : store.listOrEmpty("giftsSent")) {
            Map<?, ?> gift = (Map<?, ?>) item;
            gold.merge(number(gift.get(field)), number(gift.get("gold")), Long::sum);
        }
        long mine = gold.getOrDefault(user.uid, 0L);
        int rank = 0;
        if (mine > 0L) {
            rank = 1;
            for (long other : gold.values()) {
                rank += other > mine ? 1 : 0;
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("uid", user.uid);
        record.put("nick", user.nick);
        record.put("avatar", user.avatar);
        record.put("rank", rank);
        return record;
    }

    /** The open rooms (valid, as /room/open leaves them), the most crowded first, of the owner's country when one is named. */
    private static List<Object> openRooms(Store store, String country) {
        List<Object> open = new ArrayList<>();
        for (Map<String, Object> room : RoomGamesEndpoints.rooms(store)) {
            User owner = store.user(number(room.get("uid")));
            if (Boolean.TRUE.equals(room.get("valid"))
                    && (country.isEmpty() || owner != null && country.equalsIgnoreCase(owner.countryCode))) {
                open.add(RoomGamesEndpoints.roomInfo(store, room));
            }
        }
        open.sort((a, b) -> Long.compare(number(((Map<?, ?>) b).get("onlineNum")), number(((Map<?, ?>) a).get("onlineNum"))));
        return open;
    }

    /**
     * The home "Mine" page's lists (/footprintRoom/getList with uid; MeEndpoints answers the same
     * path with targetUid for CP cards): footprintType 1 the rooms the user manages, 2 the rooms
     * the user visited (/footprintRoom/save), the latest entered first (FootPrintBeanRspSeed).
     */
    @SuppressWarnings("unchecked")
    static Object roomFootprints(Store store, BackendServer.Call call) {
        long uid = call.longParam("uid");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object item : store.listOrEmpty(call.longParam("footprintType") == 1L ? "roomManagers" : "roomVisits")) {
            if (number(((Map<?, ?>) item).get("uid")) == uid) {
                rows.add((Map<String, Object>) item);
            }
        }
        rows.sort((a, b) -> Long.compare(number(b.get("enterTime")), number(a.get("enterTime"))));
        List<Object> rooms = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            for (Map<String, Object> room : RoomGamesEndpoints.rooms(store)) {
                if (number(room.get("roomId")) == number(row.get("roomId"))) {
                    rooms.add(RoomGamesEndpoints.roomInfo(store, room));
                }
            }
        }
        return page(rooms, call);
    }

    /** Today's charm rank. */
    private static List<Object> charmToday(Store store) {
        return ranks(store, "targetUid", 1L, "");
    }

    /**
     * RankingInfoSeed rows, the most first: the gift gold of the last days summed by the gift's
     * field (giver uid, receiver targetUid, room roomUid), of the country's users when one is named.
     */
    private static List<Object> ranks(Store store, String field, long days, String country) {
        long since = System.currentTimeMillis() - days * 86400000L;
        Map<Long, Long> totals = new java.util.HashMap<>();
        for (Object item : store.listOrEmpty("giftsSent")) {
            Map<?, ?> gift = (Map<?, ?>) item;
            User user = store.user(number(gift.get(field)));
            if (number(gift.get("createTime")) >= since && user != null
                    && (country.isEmpty() || country.equalsIgnoreCase(user.countryCode))) {
                totals.merge(user.uid, number(gift.get("gold")), Long::sum);
            }
        }
        List<Object> ranks = new ArrayList<>();
        for (Map.Entry<Long, Long> entry : totals.entrySet()) {
            User user = store.user(entry.getKey());
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("uid", user.uid);
            rank.put("nick", user.nick);
            rank.put("avatar", user.avatar);
            rank.put("countryCode", user.countryCode);
            rank.put("gender", user.gender);
            rank.put("totalNum", entry.getValue());
            ranks.add(rank);
        }
        ranks.sort((a, b) -> Long.compare(number(((Map<?, ?>) b).get("totalNum")), number(((Map<?, ?>) a).get("totalNum"))));
        return ranks;
    }

    /** The couples of the Store's "cps" that gave each other gifts in the last days, most gold first (coupleDto.totalNum). */
    private static List<Object> cpRanks(Store store, long days) {
        long since = System.currentTimeMillis() - days * 86400000L;
        List<Object> ranks = new ArrayList<>();
        for (Object item : store.listOrEmpty("cps")) {
            Map<?, ?> cp = (Map<?, ?>) item;
            long left = number(cp.get("uidLeft"));
            long right = number(cp.get("uidRight"));
            long gold = 0;
            for (Object sentItem : store.listOrEmpty("giftsSent")) {
                Map<?, ?> gift = (Map<?, ?>) sentItem;
                long from = number(gift.get("uid"));
                long to = number(gift.get("targetUid"));
                if (number(gift.get("createTime")) >= since && (from == left && to == right || from == right && to == left)) {
                    gold += number(gift.get("gold"));
                }
            }
            if (gold > 0) {
                Map<String, Object> couple = couple(store, cp);
                couple.put("totalNum", gold);
                ranks.add(Map.of("coupleDto", couple));
            }
        }
        ranks.sort((a, b) -> Long.compare(number(((Map<?, ?>) ((Map<?, ?>) b).get("coupleDto")).get("totalNum")),
                number(((Map<?, ?>) ((Map<?, ?>) a).get("coupleDto")).get("totalNum"))));
        return ranks;
    }

    /** A couple of the Store's "cps" as the app reads it (RankingCpInfoSeed): both sides, its level, love and days together. */
    private static Map<String, Object> couple(Store store, Map<?, ?> cp) {
        Map<String, Object> couple = new LinkedHashMap<>();
        couple.put("id", number(cp.get("cpId")));
        for (String side : new String[] {"left", "right"}) {
            User user = store.user(number(cp.get(side.equals("left") ? "uidLeft" : "uidRight")));
            couple.put(side + "Uid", user.uid);
            couple.put(side + "Name", user.nick);
            couple.put(side + "Avatar", user.avatar);
            couple.put(side + "ErbanNo", user.erbanNo);
            couple.put(side + "MemberLevel", user.vipLevel);
        }
        couple.put("level", number(cp.get("cpLevel")));
        couple.put("cpExperience", number(cp.get("loveValue")));
        couple.put("dateDiff", Math.max(1L, (System.currentTimeMillis() - number(cp.get("createTime"))) / 86_400_000L + 1));
        return couple;
    }

    /** The operator's task with this id, or null. */
    private static Map<?, ?> mission(Store store, long missionId) {
        for (Object item : store.listOrEmpty("mcoinMissions")) {
            if (number(((Map<?, ?>) item).get("missionId")) == missionId) {
                return (Map<?, ?>) item;
            }
        }
        return null;
    }

    /** A task's state key for the user: daily tasks count by day, weekly ones by week, beginner ones once. */
    private static String missionKey(long uid, Map<?, ?> mission) {
        long period = "daily".equals(mission.get("type")) ? today() : "weekly".equals(mission.get("type")) ? (today() + 3) / 7 : 0L;
        return uid + ":" + number(mission.get("missionId")) + ":" + period;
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

    /** One page ("pageNum" from 1, "pageSize") of a list. */
    static List<Object> page(List<Object> all, BackendServer.Call call) {
        int pageSize = (int) Math.max(1L, call.longParam("pageSize"));
        int from = (int) Math.min(all.size(), (Math.max(1L, call.longParam("pageNum")) - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** A stored number, kept as a Number or as its decimal text (a CP's loveValue). */
    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue()
                : value instanceof String && ((String) value).matches("-?\\d+") ? Long.parseLong((String) value) : 0L;
    }
}
