package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: the me part's endpoints. Profiles (/user/v3/get) with their
 * follow and fan counts computed from the Store's follows; follow and unfollow (/fans/*); the
 * blacklist (/blacklist/*); profile visits; user reports and feedback, kept in the Store's lists
 * "userReports" and "feedback".
 */
@SuppressWarnings("unchecked")
final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        // The asker's view of queryUid's profile (blackState: 1 the asker blocked them, 2 they blocked the asker).
        backend.route("/user/v3/get", call -> {
            User asker = call.user();
            User user = target(store, call.longParam("queryUid"));
            Map<String, Object> bean = profile(store, user);
            int blackState = store.blockedBy(asker.uid).contains(user.uid) ? 1
                    : store.blockedBy(user.uid).contains(asker.uid) ? 2 : 0;
            bean.put("blackState", blackState);
            return bean;
        });
        // type 1 follows likedUid, any other type unfollows.
        backend.route("/fans/like", call -> {
            User user = call.user();
            User liked = target(store, call.longParam("likedUid"));
            if (liked == user) {
                throw new ApiError(1404, "You can't follow yourself");
            }
            if ("1".equals(call.param("type"))) {
                store.following(user.uid).add(liked.uid);
            } else {
                store.following(user.uid).remove(liked.uid);
            }
            return null;
        });
        backend.route("/fans/islike", call -> store.following(call.user().uid).contains(call.longParam("isLikeUid")));
        backend.route("/blacklist/check", call -> java.util.Collections.singletonMap("res", store.blockedBy(call.user().uid).contains(call.longParam("target"))));
        backend.route("/blacklist/add", call -> {
            User user = call.user();
            User target = target(store, call.longParam("target"));
            store.blockedBy(user.uid).add(target.uid);
            store.following(user.uid).remove(target.uid);
            store.following(target.uid).remove(user.uid);
            return null;
        });
        backend.route("/blacklist/del", call -> store.blockedBy(call.user().uid).remove(call.longParam("target")));
        backend.route("/blacklist/list", call -> {
            List<Object> list = new ArrayList<>();
            for (Long uid : new ArrayList<>(store.blockedBy(call.user().uid))) {
                list.add(profile(store, store.user(uid)));
            }
            return list;
        });
        backend.route("/visitor/save", call -> {
            User user = call.user();
            User visited = target(store, call.longParam("beVisitorUid"));
            if (visited != user) {
                Map<String, Object> visit = new LinkedHashMap<>();
                visit.put("uid", user.uid);
                visit.put("beVisitorUid", visited.uid);
                visit.put("visitTime", System.currentTimeMillis());
                store.list("visits").add(0, visit);
            }
            return null;
        });
        // Pages (pageNo or pageNum from 1, pageSize) of the users I follow, my fans and my visitors, newest first.
        backend.route("/fans/v3/following", call -> {
            List<Long> uids = new ArrayList<>(store.following(call.user().uid));
            java.util.Collections.reverse(uids);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("total", uids.size());
            bean.put("followList", rows(store, page(uids, call, "pageNo")));
            return bean;
        });
        backend.route("/fans/fanslist", call -> {
            User owner = call.longParam("uid") != 0L ? target(store, call.longParam("uid")) : call.user();
            List<Long> uids = store.fans(owner.uid);
            List<Object> rows = rows(store, page(uids, call, "pageNo"));
            for (Object row : rows) {
                ((Map<String, Object>) row).put("fan", store.following(owner.uid).contains(((Map<?, ?>) row).get("uid")));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("total", uids.size());
            bean.put("fansList", rows);
            return bean;
        });
        backend.route("/visitor/getVisitorList", call -> {
            User user = call.user();
            List<Long> uids = new ArrayList<>();
            Map<Long, Object> times = new LinkedHashMap<>();
            for (Object item : store.listOrEmpty("visits")) {
                Map<?, ?> visit = (Map<?, ?>) item;
                Long visitor = (Long) visit.get("uid");
                if (visit.get("beVisitorUid").equals(user.uid) && !times.containsKey(visitor)) {
                    times.put(visitor, visit.get("visitTime"));
                    uids.add(visitor);
                }
            }
            List<Object> rows = rows(store, page(uids, call, "pageNum"));
            for (Object row : rows) {
                ((Map<String, Object>) row).put("visitorDate", times.get(((Map<?, ?>) row).get("uid")));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("newVisitorNum", 0);
            bean.put("visitorList", rows);
            return bean;
        });
        backend.route("/user/setting/v1/get", call -> {
            User user = call.longParam("queryUid") != 0L ? target(store, call.longParam("queryUid")) : call.user();
            return java.util.Collections.singletonMap("chatPermission", user.chatPermission);
        });
        backend.route("/user/setting/v1/save", call -> {
            int permission = (int) call.longParam("chatPermission");
            if (permission < 0 || permission > 2) {
                throw new ApiError(400, "Invalid chat permission");
            }
            call.user().chatPermission = permission;
            return null;
        });
        // The gender can be changed once: 1 while it can, 0 after.
        backend.route("/user/canUpdateGender", call -> call.user().genderChanged ? 0 : 1);
        backend.route("/user/updateGender", call -> {
            User user = call.user();
            if (user.genderChanged) {
                throw new ApiError(1405, "The gender can be changed only once");
            }
            user.gender = Integer.parseInt(call.require("gender"));
            user.genderChanged = true;
            return null;
        });
        // The accounts linked to mine: the third-party account signed up with ("type:id", LoginEndpoints).
        backend.route("/acc/third/boundList", call -> {
            User user = call.user();
            List<Object> bound = new ArrayList<>();
            int colon = user.thirdKey.indexOf(':');
            if (colon > 0) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("type", Integer.parseInt(user.thirdKey.substring(0, colon)));
                bean.put("username", user.nick);
                bean.put("avatar", user.avatar);
                bound.add(bean);
            }
            return bound;
        });
        // Replaces my phone with a new one, proven by the SMS code sent to it.
        backend.route("/user/replace", call -> {
            User user = call.user();
            String phone = call.require("phone");
            LoginEndpoints.checkSms(store, phone, call.param("smsCode"));
            User owner = store.userByPhone(phone);
            if (owner != null && owner != user) {
                throw new ApiError(1500, "This phone number is already registered");
            }
            user.phone = phone;
            return null;
        });
        // A new password for my account, proven by the SMS code sent to my bound phone.
        backend.route("/user/modifyPwdForPhone", call -> {
            User user = call.user();
            String phone = call.require("phone");
            if (!phone.equals(user.phone)) {
                throw new ApiError(1502, "This is not your bound phone");
            }
            LoginEndpoints.checkSms(store, phone, call.param("code"));
            user.password = call.require("password");
            return null;
        });
        // Unlinks my third-party account of that type, proven by the SMS code sent to my bound phone.
        backend.route("/acc/third/unbind", call -> {
            User user = call.user();
            if (!call.require("phone").equals(user.phone)) {
                throw new ApiError(1502, "This is not your bound phone");
            }
            LoginEndpoints.checkSms(store, user.phone, call.param("smsCode"));
            if (!user.thirdKey.startsWith(call.require("type") + ":")) {
                throw new ApiError(1404, "No such linked account");
            }
            user.thirdKey = "";
            return null;
        });
        // A user's supporters: the users who sent them gifts (the Store's "giftsSent"), most coins first, with those coins as goldNum.
        backend.route("/user/supporter", call -> {
            long uid = call.longParam("uid");
            Map<Long, Double> coins = new LinkedHashMap<>();
            for (Object item : store.listOrEmpty("giftsSent")) {
                Map<?, ?> sent = (Map<?, ?>) item;
                if (((Number) sent.get("targetUid")).longValue() == uid) {
                    coins.merge(((Number) sent.get("uid")).longValue(), ((Number) sent.get("gold")).doubleValue(), Double::sum);
                }
            }
            List<Object> rows = new ArrayList<>();
            coins.entrySet().stream().sorted(Map.Entry.<Long, Double>comparingByValue().reversed()).forEach(entry -> {
                User sender = store.user(entry.getKey());
                if (sender != null) {
                    Map<String, Object> row = profile(store, sender);
                    row.put("goldNum", String.valueOf(Math.round(entry.getValue())));
                    rows.add(row);
                }
            });
            return rows;
        });
        // The CP cards (footprintType 2) of targetUid: the couples it is in (the Store's "cps": {cpId, uidLeft, uidRight,
        // loveValue, cpLevel, createTime}), with both sides' nick, avatar and the days together.
        backend.route("/footprintRoom/getList", call -> {
            if (call.param("targetUid").isEmpty()) {
                return HomeEndpoints.roomFootprints(store, call); // the home "Mine" page's lists (uid, footprintType 1/2)
            }
            if (!"2".equals(call.param("footprintType"))) {
                throw new ApiError(1404, "Only CP cards are kept");
            }
            long uid = call.longParam("targetUid");
            List<Long> cpIds = new ArrayList<>();
            Map<Long, Map<?, ?>> cps = new LinkedHashMap<>();
            for (Object item : store.listOrEmpty("cps")) {
                Map<?, ?> cp = (Map<?, ?>) item;
                if (((Number) cp.get("uidLeft")).longValue() == uid || ((Number) cp.get("uidRight")).longValue() == uid) {
                    long cpId = ((Number) cp.get("cpId")).longValue();
                    cpIds.add(cpId);
                    cps.put(cpId, cp);
                }
            }
            List<Object> cards = new ArrayList<>();
            for (Long cpId : page(cpIds, call, "pageNum")) {
                Map<String, Object> card = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : cps.get(cpId).entrySet()) {
                    card.put(String.valueOf(entry.getKey()), entry.getValue());
                }
                for (String side : new String[] {"Left", "Right"}) {
                    User user = target(store, ((Number) card.get("uid" + side)).longValue());
                    card.put("nick" + side, user.nick);
                    card.put("avatar" + side, user.avatar);
                    card.put(side.toLowerCase() + "MemberLevel", user.vipLevel);
                }
                long since = ((Number) card.get("createTime")).longValue();
                card.put("loveDay", String.valueOf(Math.max(1L, (System.currentTimeMillis() - since) / 86_400_000L + 1)));
                cards.add(card);
            }
            return cards;
        });
        // The room roomUid owns (RoomInfo), if they opened one; none otherwise (the profile then offers no room to enter).
        // An account the operators limited (the Store's "accountLimits": {uid, code, message}; 2507 real-name check,
        // 2508 review period, 2511 phone binding) is answered that code instead.
        backend.route("/room/v6/get", call -> {
            for (Object item : store.listOrEmpty("accountLimits")) {
                Map<?, ?> limit = (Map<?, ?>) item;
                if (!call.param("ticket").isEmpty() && ((Number) limit.get("uid")).longValue() == call.user().uid) {
                    throw new ApiError(((Number) limit.get("code")).intValue(), (String) limit.get("message"));
                }
            }
            Map<String, Object> room = RoomGamesEndpoints.room(store, call.longParam("roomUid"));
            return room == null ? null : RoomGamesEndpoints.roomInfo(store, room);
        });
        // The achievements queryUid holds (the Store's "userAchieves": {uid, achieveId}); the catalog is the config "achieve_conf".
        backend.route("/achieve/getUserAchieves", call -> {
            long uid = call.longParam("queryUid");
            List<Object> ids = new ArrayList<>();
            for (Object item : store.listOrEmpty("userAchieves")) {
                Map<?, ?> held = (Map<?, ?>) item;
                if (((Number) held.get("uid")).longValue() == uid) {
                    ids.add(held.get("achieveId"));
                }
            }
            return ids;
        });
        // Titles: the catalog is the Store's "titles" list (titleId, titleName, thumbnailUrl, defaultImageUrl, ...); a user
        // owns those of "titlesOwned" ({uid, titleId, expireTime}) and wears them by slot in "titlesWorn" ({uid, seq, titleId}).
        backend.route("/privilegeserv/title/list", call -> {
            User user = call.user();
            List<Object> titles = new ArrayList<>();
            for (Object item : store.listOrEmpty("titles")) {
                titles.add(title(store, user.uid, (Map<?, ?>) item));
            }
            return java.util.Collections.singletonMap("list", titles);
        });
        backend.route("/privilegeserv/title/worn", call -> {
            long uid = call.longParam("targetUid");
            List<Object> titles = new ArrayList<>();
            for (Object item : store.listOrEmpty("titles")) {
                Map<String, Object> title = title(store, uid, (Map<?, ?>) item);
                if (Boolean.TRUE.equals(title.get("owned"))) {
                    titles.add(title);
                }
            }
            return java.util.Collections.singletonMap("list", titles);
        });
        // Wears the given titles ([{seq, titleId}], slots 1 to 4) in place of the worn ones; each must be owned.
        backend.route("/privilegeserv/title/wear/save", call -> {
            User user = call.user();
            List<Map<String, Object>> worn = new ArrayList<>();
            for (com.google.gson.JsonElement element : com.google.gson.JsonParser.parseString(call.require("titles")).getAsJsonArray()) {
                int seq = element.getAsJsonObject().get("seq").getAsInt();
                int titleId = element.getAsJsonObject().get("titleId").getAsInt();
                if (seq < 1 || seq > 4 || ownedTitle(store, user.uid, titleId) == null) {
                    throw new ApiError(1404, "You do not own this title");
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", user.uid);
                row.put("seq", seq);
                row.put("titleId", titleId);
                worn.add(row);
            }
            store.list("titlesWorn").removeIf(row -> ((Number) ((Map<?, ?>) row).get("uid")).longValue() == user.uid);
            store.list("titlesWorn").addAll(worn);
            return null;
        });
        // Deletes the account: its sign-ins end and it is gone; the reason is kept.
        backend.route("/user/cancel", call -> {
            User user = call.user();
            keep(store, "cancellations", call, "reason");
            store.signOut(user.uid);
            store.users.remove(user.uid);
            return null;
        });
        // Medals: the catalog is the Store's "medals" list (medalId, name, imageUrl, type "achievement" or
        // "activity", gearsParams with upgradeCondition); a user reaches each gear whose condition their
        // progress (gross) meets, and activating takes the medal up to the gear reached.
        backend.route("/medal/getList", call -> {
            User user = call.user();
            // Another user's medals when queryUid names one (a guild member's card).
            if (call.longParam("queryUid") != 0L && call.longParam("queryUid") != user.uid) {
                user = store.user(call.longParam("queryUid"));
                if (user == null) {
                    throw new ApiError(1404, "User does not exist");
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            List<Object> achievement = new ArrayList<>();
            List<Object> activity = new ArrayList<>();
            for (Object item : store.listOrEmpty("medals")) {
                Map<String, Object> medal = medal(store, user, (Map<?, ?>) item);
                ("activity".equals(medal.get("type")) ? activity : achievement).add(medal);
            }
            bean.put("achievementMedal", achievement);
            bean.put("activityMedal", activity);
            return bean;
        });
        backend.route("/medal/use/activate", call -> {
            User user = call.user();
            long medalId = call.longParam("medalId");
            Map<String, Object> medal = null;
            for (Object item : store.listOrEmpty("medals")) {
                if (((Number) ((Map<?, ?>) item).get("medalId")).longValue() == medalId) {
                    medal = medal(store, user, (Map<?, ?>) item);
                }
            }
            if (medal == null || (int) medal.get("activationState") != 1) {
                throw new ApiError(1406, "This medal can't be activated yet");
            }
            int gears = reached(medal);
            store.medalGears.computeIfAbsent(user.uid, key -> new ConcurrentHashMap<>()).put(medalId, gears);
            Map<String, Object> data = new LinkedHashMap<>(medal);
            data.put("gears", gears);
            data.put("activationState", 2);
            data.put("medalName", medal.get("name"));
            data.put("imageUrl", ((Map<?, ?>) ((List<?>) medal.get("gearsParams")).get(gears - 1)).get("imageUrl"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("code", BackendServer.OK);
            result.put("message", "success");
            result.put("data", data);
            return result;
        });
        // The medals I have activated, and the ones I wear ("slot_medalId,..."), each activated and worn once.
        backend.route("/medal/use/purse", call -> {
            User user = call.user();
            List<Object> activated = new ArrayList<>();
            Map<Long, Object> images = new LinkedHashMap<>();
            for (Object item : store.listOrEmpty("medals")) {
                Map<String, Object> medal = medal(store, user, (Map<?, ?>) item);
                if ((int) medal.get("gears") > 0) {
                    activated.add(medal);
                    images.put(((Number) medal.get("medalId")).longValue(), medal.get("imageUrl"));
                }
            }
            List<Object> worn = new ArrayList<>();
            for (Map.Entry<Integer, Long> slot : store.wornMedals.getOrDefault(user.uid, new java.util.TreeMap<>()).entrySet()) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("adornSeq", slot.getKey());
                bean.put("medalId", slot.getValue());
                bean.put("imageUrl", images.get(slot.getValue()));
                worn.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("userAdornMedal", worn);
            bean.put("achievementMedal", activated);
            return bean;
        });
        backend.route("/medal/use/saveAdorn", call -> {
            User user = call.user();
            Map<Integer, Long> slots = new java.util.TreeMap<>();
            for (String pair : call.param("medalIds").split(",")) {
                if (pair.isEmpty()) {
                    continue;
                }
                String[] parts = pair.split("_");
                long medalId = Long.parseLong(parts[1]);
                if (slots.containsValue(medalId)
                        || store.medalGears.getOrDefault(user.uid, new ConcurrentHashMap<>()).getOrDefault(medalId, 0) == 0) {
                    throw new ApiError(1407, "Only activated medals can be worn, each once");
                }
                slots.put(Integer.parseInt(parts[0]), medalId);
            }
            store.wornMedals.put(user.uid, slots);
            return null;
        });
        // My album (privatePhoto of my profile): a photo is an uploaded picture's URL; pids are the Store's.
        backend.route("/user/photo/upload", call -> {
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("pid", store.newPhotoId());
            photo.put("photoUrl", call.require("photoStr"));
            store.photos.computeIfAbsent(call.user().uid, key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(photo);
            return null;
        });
        backend.route("/user/photo/delPhoto", call -> {
            long pid = call.longParam("pid");
            if (!store.photos.getOrDefault(call.user().uid, new ArrayList<>()).removeIf(photo -> photo.get("pid").equals(pid))) {
                throw new ApiError(1408, "No such photo");
            }
            return null;
        });
        backend.route("/user/report/v3/save", call -> {
            target(store, call.longParam("reportUid"));
            return keep(store, "userReports", call, "reportType", "content");
        });
        backend.route("/feedback", call -> keep(store, "feedback", call, "feedbackDesc", "contact"));
    }

    /** A report or feedback by the signed-in user: its parameters, the reporter and the time, kept in the named list. */
    private static Object keep(Store store, String list, Call call, String... required) throws ApiError {
        Map<String, Object> entry = new LinkedHashMap<>(call.params);
        for (String name : required) {
            entry.put(name, call.require(name));
        }
        entry.put("uid", call.user().uid);
        entry.put("createTime", System.currentTimeMillis());
        store.list(list).add(entry);
        return null;
    }

    private static List<Long> page(List<Long> uids, Call call, String pageParam) {
        int size = (int) Math.max(1L, call.longParam("pageSize") == 0L ? 20L : call.longParam("pageSize"));
        int from = (int) Math.max(0L, (Math.max(1L, call.longParam(pageParam)) - 1) * size);
        return from >= uids.size() ? new ArrayList<>() : uids.subList(from, Math.min(uids.size(), from + size));
    }

    private static List<Object> rows(Store store, List<Long> uids) {
        List<Object> rows = new ArrayList<>();
        for (Long uid : uids) {
            User user = store.user(uid);
            if (user != null) {
                rows.add(profile(store, user));
            }
        }
        return rows;
    }

    /** A catalog medal as the medal wall reads it, with the user's progress (gross), activated gear and state. */
    private static Map<String, Object> medal(Store store, User user, Map<?, ?> catalog) {
        Map<String, Object> medal = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : catalog.entrySet()) {
            medal.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        long medalId = ((Number) catalog.get("medalId")).longValue();
        int gears = store.medalGears.getOrDefault(user.uid, new ConcurrentHashMap<>()).getOrDefault(medalId, 0);
        long gross = store.medalProgress.getOrDefault(user.uid, new ConcurrentHashMap<>()).getOrDefault(medalId, 0L);
        medal.put("medalId", medalId);
        medal.put("gross", gross);
        medal.put("gears", gears);
        int reached = reached(medal);
        medal.put("activationState", reached > gears ? 1 : gears > 0 ? 2 : 0);
        return medal;
    }

    /** How many gears the medal's progress has reached (each gear's upgradeCondition is the progress it needs). */
    private static int reached(Map<String, Object> medal) {
        int reached = 0;
        Object params = medal.get("gearsParams");
        for (Object gear : params instanceof List ? (List<?>) params : new ArrayList<>()) {
            if (Long.parseLong(String.valueOf(((Map<?, ?>) gear).get("upgradeCondition"))) <= ((Number) medal.get("gross")).longValue()) {
                reached++;
            }
        }
        return reached;
    }

    /** A "yyyy-MM-dd" birth date as epoch milliseconds (UTC), 0 when unset. */
    private static long birthMillis(String birth) {
        try {
            return java.time.LocalDate.parse(birth).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** A catalog title as UserTitleBean reads it, with whether uid owns it (and until when) and where uid wears it. */
    private static Map<String, Object> title(Store store, long uid, Map<?, ?> catalog) {
        Map<String, Object> title = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : catalog.entrySet()) {
            title.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        int titleId = ((Number) catalog.get("titleId")).intValue();
        Map<?, ?> owned = ownedTitle(store, uid, titleId);
        title.put("owned", owned != null);
        title.put("expireTime", owned == null ? 0L : owned.get("expireTime"));
        int wearSeq = 0;
        for (Object item : store.listOrEmpty("titlesWorn")) {
            Map<?, ?> worn = (Map<?, ?>) item;
            if (((Number) worn.get("uid")).longValue() == uid && ((Number) worn.get("titleId")).intValue() == titleId) {
                wearSeq = ((Number) worn.get("seq")).intValue();
            }
        }
        title.put("wearing", wearSeq > 0);
        title.put("wearSeq", wearSeq);
        return title;
    }

    /** uid's row of "titlesOwned" for the title, or null. */
    private static Map<?, ?> ownedTitle(Store store, long uid, int titleId) {
        for (Object item : store.listOrEmpty("titlesOwned")) {
            Map<?, ?> owned = (Map<?, ?>) item;
            if (((Number) owned.get("uid")).longValue() == uid && ((Number) owned.get("titleId")).intValue() == titleId) {
                return owned;
            }
        }
        return null;
    }

    private static User target(Store store, long uid) throws ApiError {
        User user = store.user(uid);
        if (user == null) {
            throw new ApiError(1404, "User does not exist");
        }
        return user;
    }

    /** The user's profile as UserInfoSeed reads it. */
    static Map<String, Object> profile(Store store, User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uid", user.uid);
        bean.put("erbanNo", user.erbanNo);
        bean.put("nick", user.nick);
        bean.put("avatar", user.avatar);
        bean.put("gender", user.gender);
        bean.put("birthStr", user.birth);
        bean.put("birth", birthMillis(user.birth));
        bean.put("userDesc", user.userDesc);
        bean.put("countryCode", user.countryCode);
        bean.put("phone", user.phone);
        bean.put("createTime", user.createTime);
        bean.put("memberLevel", user.vipLevel);
        bean.put("headwearId", user.headwearId);
        bean.put("headwearUrl", user.headwearUrl);
        bean.put("followPower", user.forbidFollow ? 0 : 1);
        bean.put("bdType", user.bdType);
        bean.put("onlineStatus", user.onlineStatus);
        bean.put("followNum", store.following(user.uid).size());
        bean.put("fansNum", store.fans(user.uid).size());
        int visitors = 0;
        for (Object item : store.listOrEmpty("visits")) {
            if (((Map<?, ?>) item).get("beVisitorUid").equals(user.uid)) {
                visitors++;
            }
        }
        bean.put("visitorData", "0_" + visitors);
        bean.put("privatePhoto", store.photos.getOrDefault(user.uid, new ArrayList<>()));
        // The titles the user wears ("titlesWorn"), by slot, as the profile header's title row reads them.
        List<Map<?, ?>> worn = new ArrayList<>();
        for (Object item : store.listOrEmpty("titlesWorn")) {
            if (((Number) ((Map<?, ?>) item).get("uid")).longValue() == user.uid) {
                worn.add((Map<?, ?>) item);
            }
        }
        worn.sort((a, b) -> Long.compare(((Number) a.get("seq")).longValue(), ((Number) b.get("seq")).longValue()));
        List<String> titleIds = new ArrayList<>();
        for (Map<?, ?> item : worn) {
            titleIds.add(String.valueOf(item.get("titleId")));
        }
        bean.put("titleIds", titleIds);
        return bean;
    }
}
