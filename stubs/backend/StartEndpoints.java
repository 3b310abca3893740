package backend;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import backend.BackendServer.ApiError;
import backend.Store.User;

/**
 * Part of the backend stand-in: the start part's endpoints (jobs S1-S22; /oauth/ticket,
 * /user/v2/isBindPhone and /acc/logout are in LoginEndpoints). Config, settings and lists are
 * answered from the Store, where they stay empty until something stores them; the user's own state
 * (online status, membership, welcome award claim, pretty-number gifts) from the user's record.
 */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.route("/country/countryListForIp", call -> listBean("countryList", countries(Locale.getDefault().getCountry())));
        // A detailed config that configValues gives no version is announced with one made from its data, as a
        // backend versions each config it holds, so the launch fetches it (and again once it changes).
        backend.route("/client/config/getConfVal", call -> {
            Map<String, Object> values = new LinkedHashMap<>(store.configValues);
            store.configData.forEach((key, data) -> values.putIfAbsent(key, Map.of("config_version", (data.hashCode() & 0xffffff) + 1)));
            return values;
        });
        // The body names the keys whose detailed data the app wants.
        backend.route("/client/config/getData", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            if (call.json != null && call.json.isJsonObject()) {
                for (String key : call.json.getAsJsonObject().keySet()) {
                    Object value = store.configData.get(key);
                    if (value != null) {
                        data.put(key, value);
                    }
                }
            }
            return data;
        });
        // One switch by configId (OneSwitchInfoSeed): its value is the operators' setting of that name; unset, it is off.
        backend.route("/client/config/getOne", call -> {
            Object value = store.settings.get(call.require("configId"));
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("configId", call.param("configId"));
            config.put("configName", call.param("configId"));
            config.put("nameSpace", "");
            config.put("configValue", value == null ? "" : String.valueOf(value));
            config.put("configStatus", value == null ? 0 : 1);
            return config;
        });
        backend.route("/client/config/switch/function", call -> store.listOrEmpty("functionSwitches"));
        backend.route("/client/emoji", call -> store.listOrEmpty("emoji"));
        backend.route("/client/V2/startup/page", call -> store.settings.get("startupPage"));
        // The country codes the operators hide from the country lists, one string ("" while none are set).
        backend.route("/home/getHideCountrys", call -> store.settings.getOrDefault("hiddenCountryCodes", ""));
        // The face set goes with it (FacePack).
        backend.route("/client/init", call -> FacePack.initAnswer(backend, (Map<?, ?>) store.settings.getOrDefault("clientInit", new LinkedHashMap<>())));
        backend.route("/home/v2/getIndexTopActPopUp", call -> listBean("list", store.listOrEmpty("indexPopUpBanners")));
        backend.route("/privilegeserv/welcomeNew/get", call -> {
            User user = call.user();
            if (user.welcomeClaimed) {
                throw new ApiError(4002, "Already received");
            }
            user.welcomeClaimed = true;
            return null;
        });
        backend.route("/userMember/getUserMemberInfo", call -> memberInfo(store, call.user()));
        backend.route("/prettyErbanNo/findUserReceiveRecord", call -> {
            long uid = call.user().uid;
            for (Object record : store.listOrEmpty("prettyNumberGifts")) {
                Map<?, ?> map = (Map<?, ?>) record;
                if (number(map.get("receiveUid")) == uid && number(map.get("status")) == 0) {
                    return record;
                }
            }
            return null;
        });
        // type 1 takes the number into use at once; another type keeps it in the user's purse.
        backend.route("/prettyErbanNo/updateErbanNoGiveRecord", call -> {
            User user = call.user();
            for (Object record : store.list("prettyNumberGifts")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) record;
                if (number(map.get("id")) == call.longParam("id") && number(map.get("receiveUid")) == user.uid) {
                    boolean use = call.longParam("type") == 1;
                    map.put("status", 1);
                    map.put("hasUse", use ? 1 : 0);
                    map.put("updateTime", System.currentTimeMillis());
                    if (use) {
                        map.put("oldErbanNo", user.erbanNo);
                        user.erbanNo = number(map.get("erbanNo"));
                    }
                    return null;
                }
            }
            throw new ApiError(404, "No such record");
        });
        backend.route("/user/saveOnLineStatus", call -> {
            call.user().onlineStatus = 1;
            return null;
        });
        backend.route("/activityserv/play/list", call -> listBean("list", store.listOrEmpty("games")));
        backend.route("/activityserv/firstChargeConf", call -> store.listOrEmpty("firstCharge"));
        // The new-user welcome's country rooms: the open rooms whose owners are of the country, the
        // most crowded first, one page of them.
        backend.route("/home/getCountryRooms", call -> {
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : RoomGamesEndpoints.rooms(store)) {
                User owner = store.user(number(room.get("uid")));
                if (Boolean.TRUE.equals(room.get("valid")) && owner != null && owner.countryCode.equalsIgnoreCase(call.param("countryCode"))) {
                    Map<String, Object> info = new LinkedHashMap<>(room);
                    info.put("onlineNum", store.listOrEmpty("roomMembers").stream().filter(member -> number(((Map<?, ?>) member).get("roomId")) == number(room.get("roomId"))).count());
                    rooms.add(info);
                }
            }
            rooms.sort((a, b) -> Long.compare(number(b.get("onlineNum")), number(a.get("onlineNum"))));
            int size = (int) Math.max(1L, call.longParam("pageSize"));
            int from = (int) Math.min(rooms.size(), (Math.max(1L, call.longParam("pageNum")) - 1) * size);
            return new ArrayList<Object>(rooms.subList(from, Math.min(rooms.size(), from + size)));
        });
        // The expiry reminder reports that it was shown (type: the check's expireFlag); the same
        // membership state is not reminded again (Store list "memberTipsSeen": {uid, type, vipExpireTime}).
        backend.route("/userMember/checkUserMemberTips", call -> {
            User user = call.user();
            Map<String, Object> seen = new LinkedHashMap<>();
            seen.put("uid", user.uid);
            seen.put("type", call.require("type"));
            seen.put("vipExpireTime", user.vipExpireTime);
            store.list("memberTipsSeen").add(seen);
            return null;
        });
    }

    private static Map<String, Object> listBean(String name, List<Object> list) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put(name, list);
        return bean;
    }

    /**
     * Every region with a calling code (libphonenumber), named in English. The caller's country
     * comes first: for a caller on this machine, the stand-in takes the machine's locale as the
     * country that a lookup of its IP address would give.
     */
    private static List<Object> countries(String home) {
        PhoneNumberUtil phones = PhoneNumberUtil.getInstance();
        List<Object> list = new ArrayList<>();
        TreeMap<String, String> byName = new TreeMap<>();
        for (String region : phones.getSupportedRegions()) {
            byName.put(new Locale("", region).getDisplayCountry(Locale.ENGLISH), region);
        }
        for (Map.Entry<String, String> entry : byName.entrySet()) {
            String region = entry.getValue();
            Map<String, Object> country = new LinkedHashMap<>();
            country.put("countryEnName", entry.getKey());
            country.put("areaCode", phones.getCountryCodeForRegion(region));
            country.put("countryCode", region);
            country.put("icon", "");
            list.add(region.equals(home) ? 0 : list.size(), country);
        }
        return list;
    }

    /** UserMemberCheckInfoRspSeed: "valid" or "expired" membership, with the days left or gone and the renewal offer. */
    private static Map<String, Object> memberInfo(Store store, User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        info.put("mid", user.vipLevel);
        boolean member = user.vipExpireTime > 0L;
        boolean expired = member && user.vipExpireTime <= now;
        info.put("expireFlag", !member ? null : expired ? "expired" : "valid");
        info.put("expiredDays", expired ? (int) TimeUnit.MILLISECONDS.toDays(now - user.vipExpireTime) : 0);
        info.put("afterDaysExpired", member && !expired ? (int) TimeUnit.MILLISECONDS.toDays(user.vipExpireTime - now) : 0);
        info.put("tipsNeedShow", expired && !tipSeen(store, user, "expired"));
        // The held level's renewal price (gold at renewRate percent) and its privileges, from the VIP levels on sale.
        for (Object item : store.listOrEmpty("vipLevels")) {
            Map<?, ?> level = (Map<?, ?>) item;
            if (number(level.get("memberLevel")) == user.vipLevel) {
                info.put("gold", number(level.get("gold")) * number(level.get("renewRate")) / 100);
                info.put("rightCounter", store.listOrEmpty("vipRights").stream().filter(right -> number(((Map<?, ?>) right).get("memberLevel")) <= user.vipLevel).count());
            }
        }
        return info;
    }

    private static boolean tipSeen(Store store, User user, String type) {
        for (Object item : store.listOrEmpty("memberTipsSeen")) {
            Map<?, ?> seen = (Map<?, ?>) item;
            if (number(seen.get("uid")) == user.uid && type.equals(seen.get("type"))
                    && number(seen.get("vipExpireTime")) == user.vipExpireTime) {
                return true;
            }
        }
        return false;
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
