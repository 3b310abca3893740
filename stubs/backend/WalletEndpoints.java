package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import backend.BackendServer.ApiError;
import backend.Store.User;

/**
 * Part of the backend stand-in: the wallet part's endpoints (wallet, recharge, exchange, bills).
 * Balances are the users' gold (coins) and diamonds in the Store; recharge products come from the
 * Store's "chargeProducts" list and the offered pay channels from "chargeChannels" (each empty until
 * something stores them), the audit switches from "auditSwitches"; the recharge limit per user is
 * the setting "chargeLimit" (no limit when unset). Every balance movement is written to the Store's
 * "bills" list, which the bill pages read. The web pay page is this stand-in's own: its order's page (PAY_PAGE) answers the
 * order, and a POST with paid=1 to it is the payer completing the payment.
 */
final class WalletEndpoints {

    static final String PAY_PAGE = "/overseasCharge/payPage";
    /** The code for a balance too short for a purchase; the app opens the recharge page on it. */
    static final int SHORT_BALANCE = 2103;

    /** A recharge order's status as the app's recharge record reads it: waiting for payment, paid. */
    static final int WAITING = 1;
    static final int PAID = 2;

    /** The web pay orders by order id. */
    private static final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(1000L);

    private WalletEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.route("/purse/query", call -> purse(call.user()));
        backend.route("/activity/rechargePageBanner", call -> {
            Map<String, Object> banners = new LinkedHashMap<>();
            banners.put("list", store.listOrEmpty("rechargeBanners"));
            return banners;
        });
        BackendServer.Endpoint chargeList = call -> {
            User user = call.user();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("prodList", store.listOrEmpty("chargeProducts"));
            info.put("channelList", store.listOrEmpty("chargeChannels"));
            info.put("chargeBlackUser", user.chargeBlack);
            info.put("remainingChargeAmount", remaining(store, user));
            return info;
        };
        backend.route("/chargeprod/v2/list", chargeList);
        backend.route("/chargeprod/v4/list", chargeList);
        backend.route("/chargeprod/v5/list", chargeList);
        backend.route("/client/config/switch", call -> store.listOrEmpty("auditSwitches"));
        // Each channel's order names its pay page's address as that channel's answer does.
        java.util.function.Function<String, BackendServer.Endpoint> order = urlField -> call -> {
            User user = call.user();
            Map<?, ?> product = product(store, call.require("prodId"));
            if (user.chargeBlack) {
                throw new ApiError(202085, "Recharge is not available for this account");
            }
            double money = number(product.get("money2"));
            if (money > remaining(store, user)) {
                throw new ApiError(202086, "The recharge limit is reached");
            }
            String id = String.valueOf(nextId.incrementAndGet());
            Map<String, Object> made = new LinkedHashMap<>();
            made.put("chargeRecordId", id);
            made.put("uid", user.uid);
            made.put("chargeProdId", product.get("chargeProdId"));
            made.put("channel", call.param("payChannel"));
            made.put("chargeStatus", WAITING);
            made.put("amount2", money);
            made.put("createTime", System.currentTimeMillis());
            made.put(urlField, backend.baseUrl() + PAY_PAGE + "?orderId=" + id);
            orders.put(id, made);
            return made;
        };
        backend.route("/overseasCharge/payerMax", order.apply("requestUrl"));
        backend.route("/overseasCharge/razer", order.apply("paymentUrl"));
        backend.route(PAY_PAGE, call -> {
            Map<String, Object> made = orders.get(call.require("orderId"));
            if (made == null) {
                throw new ApiError(404, "No such order");
            }
            synchronized (made) {
                if ("1".equals(call.param("paid")) && Integer.valueOf(WAITING).equals(made.get("chargeStatus"))) {
                    made.put("chargeStatus", PAID);
                    User user = store.user((Long) made.get("uid"));
                    Map<?, ?> product = product(store, (String) made.get("chargeProdId"));
                    double coins = number(product.get("goldNum")) + number(product.get("giveGoldNum"));
                    user.gold += coins;
                    bill(store, user, "charge", coins, made);
                    inviteReward(store, user, coins);
                }
            }
            return made;
        });
        backend.route("/change/gold", call -> {
            User user = call.user();
            long diamonds = call.longParam("diamondNum");
            if (diamonds <= 0 || diamonds % 10 != 0) {
                throw new ApiError(400, "The amount must be a multiple of 10");
            }
            synchronized (user) {
                if (diamonds > user.diamonds) {
                    throw new ApiError(400, "Not enough diamonds");
                }
                user.diamonds -= diamonds;
                user.gold += diamonds;
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("diamondNum", diamonds);
            bill(store, user, "exchange", diamonds, detail);
            return purse(user);
        });
        // The user's bills of the asked type up to the end of the picked day, newest first, a page at a
        // time: recharge orders (4), gifts sent (1) and received (2) and diamond exchanges (5) from the bills.
        backend.route("/billrecord/get", call -> {
            User user = call.user();
            long type = call.longParam("type");
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            long end = java.time.Instant.ofEpochMilli(call.longParam("date")).atZone(zone).toLocalDate().plusDays(1)
                    .atStartOfDay(zone).toInstant().toEpochMilli();
            List<Map<String, Object>> rows = new ArrayList<>();
            if (type == 4) {
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> made : orders.values()) {
                    if (Long.valueOf(user.uid).equals(made.get("uid")) && (Long) made.get("createTime") < end) {
                        mine.add(made);
                    }
                }
                mine.sort((a, b) -> a.get("createTime").equals(b.get("createTime"))
                        ? Long.compare(Long.parseLong((String) b.get("chargeRecordId")), Long.parseLong((String) a.get("chargeRecordId")))
                        : Long.compare((Long) b.get("createTime"), (Long) a.get("createTime")));
                for (Map<String, Object> made : mine) {
                    Map<?, ?> product = product(store, (String) made.get("chargeProdId"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("goldNum", String.valueOf((long) (number(product.get("goldNum")) + number(product.get("giveGoldNum")))));
                    row.put("recordTime", made.get("createTime"));
                    row.put("chargeStatus", made.get("chargeStatus"));
                    row.put("showStr", "US$" + made.get("amount2"));
                    rows.add(row);
                }
            } else {
                for (Object item : store.listOrEmpty("bills")) {
                    Map<?, ?> bill = (Map<?, ?>) item;
                    if ((Long) bill.get("time") < end) {
                        rows.addAll(0, billRows(store, user.uid, type, bill));
                    }
                }
            }
            int size = (int) call.longParam("pageSize");
            int from = (int) Math.min(rows.size(), (call.longParam("pageNo") - 1) * size);
            return bills(rows.subList(from, Math.min(rows.size(), from + size)));
        });
        // The coins won in room games and events (activity), and every other movement that no other tab lists (other).
        backend.route("/billrecord/activity/get", call -> flows(store, call, true));
        backend.route("/billrecord/other/get", call -> flows(store, call, false));
        // The bound phone confirmed by an SMS code, before it is replaced (MeEndpoints' /user/replace); the change-phone
        // screens send the code as "code" (/user/validateCode).
        for (String[] check : new String[][] {{"/user/confirm", "smsCode"}, {"/user/validateCode", "code"}}) {
            backend.route(check[0], call -> {
                User user = call.user();
                if (user.phone.isEmpty() || !user.phone.equals(call.param("phone"))) {
                    throw new ApiError(1404, "This is not your bound phone");
                }
                LoginEndpoints.confirmSms(store, user.phone, call.param(check[1]));
                return null;
            });
        }
        // The account's login password confirmed (the validate screen's password mode), sent encoded as at the login.
        backend.route("/user/v2/confirmPwd", call -> {
            User user = call.user();
            if (user.password.isEmpty() || !user.password.equals(LoginEndpoints.typed(call.param("password")))) {
                throw new ApiError(1340, "The current password is wrong");
            }
            return null;
        });
        // A VIP goes only to one of the sender's friends (they follow each other).
        backend.route("/userMember/canSendMember", call -> {
            User user = call.user();
            User target = store.user(call.longParam("targetUid"));
            if (target == null || !MessagesEndpoints.friends(store, user.uid, target.uid)) {
                throw new ApiError(1404, "VIP can only be sent to friends");
            }
            return true;
        });
        // The store: vehicles ("car"), headwear and entrance effects ("approach"), each kind's catalog in a Store
        // list of items with the app's field names (id key, names, goldPriceNew, discountPrice, effectiveTime,
        // tagType), and the items users own in "ownedItems" ({uid, kind, itemId, expireTime, using}).
        for (String[] kind : STORE_KINDS) {
            String name = kind[0];
            String path = kind[1];
            backend.route("/" + path + "/allowPurseList", call -> store.listOrEmpty(kind[2]));
            backend.route("/" + path + "/shownList", call -> store.listOrEmpty(kind[2]));
            backend.route("/" + path + "/v2/purse", call -> {
                User user = call.user();
                return purchase(store, user, user, name, call);
            });
            backend.route("/" + path + "/v2/give", call -> {
                User target = store.user(call.longParam("targetUid"));
                if (target == null) {
                    throw new ApiError(1404, "No such user");
                }
                return purchase(store, call.user(), target, name, call);
            });
            backend.route("/" + path + "/mine", call -> {
                User user = call.user();
                List<Object> mine = new ArrayList<>();
                for (Map<String, Object> owned : owned(store, user.uid, name)) {
                    Map<String, Object> row = new LinkedHashMap<String, Object>((Map<String, Object>) catalogItem(store, name, (Integer) owned.get("itemId")));
                    row.put("expireTime", owned.get("expireTime"));
                    row.put("status", Boolean.TRUE.equals(owned.get("using")) ? 1 : 0);
                    mine.add(row);
                }
                return mine;
            });
            backend.route("/" + path + "/use", call -> {
                User user = call.user();
                int id = (int) call.longParam(kind[3]);
                List<Map<String, Object>> mine = owned(store, user.uid, name);
                if (id > 0 && mine.stream().noneMatch(owned -> owned.get("itemId").equals(id))) {
                    throw new ApiError(1404, "You do not own this item");
                }
                // One item of a kind is used at a time; -1 (or an id the user doesn't own) takes it off.
                for (Map<String, Object> owned : mine) {
                    owned.put("using", owned.get("itemId").equals(id));
                }
                if (name.equals("headwear")) {
                    user.headwearId = Math.max(id, 0);
                    user.headwearUrl = id > 0 ? java.util.Objects.toString(catalogItem(store, name, id).get("picUrl"), "") : "";
                }
                return null;
            });
        }
        // The old shop (ShopActivityCherry) and the dress-up mall (DressUpMallActivityKiwi): the same catalogs,
        // each row with the user's state (oldShopRow); vehicles and headwear are bought or given by the period.
        for (String[] kind : STORE_KINDS) {
            backend.route("/" + kind[1] + "/list", call -> {
                long uid = call.user().uid;
                List<Object> rows = new ArrayList<>();
                for (Object item : store.listOrEmpty(kind[2])) {
                    rows.add(oldShopRow(store, uid, kind[0], (Map<?, ?>) item, (Integer) ((Map<?, ?>) item).get(kind[3])));
                }
                return HomeEndpoints.page(rows, call);
            });
        }
        for (String[] kind : new String[][] {STORE_KINDS[0], STORE_KINDS[1]}) {
            backend.route("/" + kind[1] + "/purse", call -> oldShopSale(store, call.user(), call.user(), kind[0], call));
            backend.route("/" + kind[1] + "/give", call -> {
                User target = store.user(call.longParam("targetUid"));
                if (target == null) {
                    throw new ApiError(1404, "No such user");
                }
                return oldShopSale(store, call.user(), target, kind[0], call);
            });
            backend.route("/" + kind[1] + "/user/list", call -> {
                long uid = call.user().uid;
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> owned : owned(store, uid, kind[0])) {
                    int id = (Integer) owned.get("itemId");
                    rows.add(oldShopRow(store, uid, kind[0], catalogItem(store, kind[0], id), id));
                }
                return HomeEndpoints.page(rows, call);
            });
        }
        // Unique (pretty) IDs on sale: the Store list "prettyNumbers" ({id, erbanNo, gold, discountPrice,
        // ruleLevel}); a bought one leaves the sale for "prettyNumbersOwned" ({uid, erbanNo, type}).
        BackendServer.Endpoint numbersOnSale = call -> store.listOrEmpty("prettyNumbers");
        backend.route("/prettyErbanNo/sellList", numbersOnSale);
        backend.route("/prettyErbanNo/saleList", numbersOnSale);
        // The old shop's number page: the numbers on sale (of the level "pid" when given), a page at a time, with
        // the operator's classes ("prettyNumberClasses": {id, rule, seq}) and levels ("prettyNumberLevels": {id, cid,
        // ruleLevel, createRule, seq}; of the class "cid" when given).
        backend.route("/prettyErbanNo/getPrettyErbanNoLibrary", call -> {
            List<Object> numbers = new ArrayList<>();
            for (Object item : store.listOrEmpty("prettyNumbers")) {
                if (call.param("pid").isEmpty() || call.param("pid").equals(String.valueOf(((Map<?, ?>) item).get("pid")))) {
                    numbers.add(item);
                }
            }
            List<Object> levels = new ArrayList<>();
            for (Object item : store.listOrEmpty("prettyNumberLevels")) {
                if (call.param("cid").isEmpty() || call.param("cid").equals(String.valueOf(((Map<?, ?>) item).get("cid")))) {
                    levels.add(item);
                }
            }
            Map<String, Object> library = new LinkedHashMap<>();
            library.put("erbanNoLibrary", HomeEndpoints.page(numbers, call));
            library.put("erbanNoLevel", levels);
            library.put("erbanNoClassify", store.listOrEmpty("prettyNumberClasses"));
            return library;
        });
        backend.route("/prettyErbanNo/buyErbanNo", call -> {
            User buyer = call.user();
            User receiver = call.param("giveUid").isEmpty() ? buyer : store.user(call.longParam("giveUid"));
            if (receiver == null) {
                throw new ApiError(1404, "No such user");
            }
            long erbanNo = call.longParam("erbanNo");
            Map<?, ?> number = null;
            for (Object item : store.listOrEmpty("prettyNumbers")) {
                number = number(((Map<?, ?>) item).get("erbanNo")) == erbanNo ? (Map<?, ?>) item : number;
            }
            if (number == null) {
                throw new ApiError(1407, "This ID is no longer on sale");
            }
            double discount = number(number.get("discountPrice"));
            double cost = discount != 0 ? discount : number(number.get("gold"));
            synchronized (buyer) {
                if (cost > buyer.gold) {
                    throw new ApiError(SHORT_BALANCE, "Not enough coins");
                }
                if (!store.list("prettyNumbers").remove(number)) {
                    throw new ApiError(1407, "This ID is no longer on sale");
                }
                buyer.gold -= cost;
            }
            store.list("prettyNumbersOwned").add(Map.of("uid", receiver.uid, "erbanNo", erbanNo, "type", call.param("type")));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("erbanNo", erbanNo);
            detail.put("targetUid", receiver.uid);
            bill(store, buyer, "prettyNumber", -cost, detail);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("consumeGold", (long) cost);
            return info;
        });
        // VIP: the levels on sale in the Store list "vipLevels" ({id, memberLevel, gold, validTime (days),
        // renewRate (% of gold paid to renew)}) and their rights in "vipRights" ({id, memberLevel (the
        // lowest level holding it), rightDesc, ...}); a user holds one level (User.vipLevel) until vipExpireTime.
        backend.route("/userMember/findUserMemberV2", call -> {
            User user = call.user();
            Map<?, ?> level = vipLevel(store, "memberLevel", call.longParam("memberLevel"));
            int held = vipHeld(user);
            List<Object> rights = new ArrayList<>();
            int count = 0;
            for (Object item : store.listOrEmpty("vipRights")) {
                Map<String, Object> right = new LinkedHashMap<>((Map<String, Object>) item);
                boolean has = number(right.get("memberLevel")) <= number(level.get("memberLevel"));
                right.put("hasRight", has ? 1 : 0);
                count += has ? 1 : 0;
                rights.add(right);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userMember", level);
            info.put("memberRight", rights);
            info.put("rightCount", count);
            info.put("userLevel", held);
            info.put("memberGetRecord", held > 0 ? validity(user) : null);
            return info;
        });
        // Buys a level for 'validTime' days (type 1 first, 2 renew at renewRate, 3 upgrade, 4 for a friend:
        // toUid / giveUid), paid from the buyer's coins; a held higher level can't be bought down.
        backend.route("/userMember/buyMember", call -> {
            User buyer = call.user();
            Map<?, ?> level = vipLevel(store, "id", call.longParam("memberId"));
            String to = !call.param("toUid").isEmpty() ? call.param("toUid") : call.param("giveUid");
            User receiver = to.isEmpty() ? buyer : store.user(Long.parseLong(to));
            if (receiver == null) {
                throw new ApiError(1404, "No such user");
            }
            int wanted = (int) number(level.get("memberLevel"));
            int held = vipHeld(receiver);
            if (held > wanted) {
                throw new ApiError(1406, "A higher VIP level is already held");
            }
            double cost = number(level.get("gold")) * (held == wanted && receiver == buyer ? number(level.get("renewRate")) / 100 : 1);
            synchronized (buyer) {
                if (cost > buyer.gold) {
                    throw new ApiError(SHORT_BALANCE, "Not enough coins");
                }
                buyer.gold -= cost;
            }
            long days = java.util.concurrent.TimeUnit.DAYS.toMillis((long) number(level.get("validTime")));
            receiver.vipExpireTime = (held == wanted ? receiver.vipExpireTime : System.currentTimeMillis()) + days;
            receiver.vipLevel = wanted;
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("memberLevel", wanted);
            detail.put("targetUid", receiver.uid);
            bill(store, buyer, "vip", -cost, detail);
            return validity(receiver);
        });
        // The rewards the user's invitations earned (their "invite" bills), newest first, 20 a page.
        backend.route("/user/invite/getRewardInfo", call -> {
            User user = call.user();
            List<Object> rows = new ArrayList<>();
            for (Object item : store.listOrEmpty("bills")) {
                Map<?, ?> bill = (Map<?, ?>) item;
                if (Long.valueOf(user.uid).equals(bill.get("uid")) && "invite".equals(bill.get("type"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("createTime", bill.get("time"));
                    row.put("erbanNo", String.valueOf(bill.get("erbanNo")));
                    row.put("gold", String.valueOf(((Number) bill.get("gold")).longValue()));
                    row.put("rewardUid", String.valueOf(bill.get("rewardUid")));
                    row.put("type", bill.get("reason"));
                    rows.add(0, row);
                }
            }
            int from = (int) Math.min(rows.size(), (Math.max(1, call.longParam("page")) - 1) * 20);
            return rows.subList(from, Math.min(rows.size(), from + 20));
        });
        backend.route("/user/setPwd", call -> {
            User user = call.user();
            if (!user.password.isEmpty()) {
                throw new ApiError(1341, "A login password is already set");
            }
            user.password = newPassword(call);
            return null;
        });
        backend.route("/user/modifyPwd", call -> {
            User user = call.user();
            if (user.password.isEmpty() || !user.password.equals(call.param("oldPwd"))) {
                throw new ApiError(1340, "The current password is wrong");
            }
            user.password = newPassword(call);
            return null;
        });
    }

    /** A bill list page as ExpendListInfoSeed reads it: the rows grouped by their day (yyyy-MM-dd). */
    private static Map<String, Object> bills(List<Map<String, Object>> rows) {
        Map<String, List<Object>> days = new LinkedHashMap<>();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        for (Map<String, Object> row : rows) {
            days.computeIfAbsent(format.format(new java.util.Date((Long) row.get("recordTime"))), day -> new ArrayList<>()).add(row);
        }
        List<Object> billList = new ArrayList<>();
        days.forEach((day, list) -> billList.add(Map.of(day, list)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageCount", billList.size());
        page.put("billList", billList);
        return page;
    }

    /**
     * A bill's rows on the bill page of that type, as ExpendInfoSeed (1: a gift sent, a row per
     * receiver, with its coins) and IncomeInfoSeed (2: a gift received, its coins as diamonds;
     * 5: an exchange's diamonds and the coins they made) read them; none when it is not of the type.
     */
    private static List<Map<String, Object>> billRows(Store store, long uid, long type, Map<?, ?> bill) throws ApiError {
        List<Map<String, Object>> rows = new ArrayList<>();
        boolean mine = Long.valueOf(uid).equals(bill.get("uid"));
        if (type == 5 && mine && "exchange".equals(bill.get("type"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("diamondNum", bill.get("diamondNum"));
            row.put("money", bill.get("amount"));
            row.put("recordTime", bill.get("time"));
            rows.add(row);
        } else if ((type == 1 || type == 2) && "gift".equals(bill.get("type"))) {
            List<?> targets = (List<?>) bill.get("targetUids");
            Map<?, ?> gift = GamesEndpoints.gift(store, ((Number) bill.get("giftId")).intValue());
            long each = (long) Math.abs(number(bill.get("amount"))) / targets.size();
            for (Object target : targets) {
                if (type == 1 ? mine : Long.valueOf(uid).equals(target)) {
                    User other = store.user(type == 1 ? (Long) target : (Long) bill.get("uid"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("giftPic", gift.get("giftUrl"));
                    row.put("giftName", gift.get("giftName"));
                    row.put("targetNick", other == null ? "" : other.nick);
                    row.put(type == 1 ? "goldNum" : "diamondNum", type == 1 ? String.valueOf(each) : each);
                    row.put("recordTime", bill.get("time"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** The bill kinds that other tabs list: recharges, exchanges, gifts. */
    static final List<String> LISTED = List.of("charge", "exchange", "gift");
    /** The kinds whose gains are activity earnings. */
    static final List<String> ACTIVITY = List.of("luckyGift", "happyBagReceive", "turntable", "mora");

    /**
     * The user's bills up to the end of the picked day as EventEarningsInfoBean reads them: activity
     * earnings or the other movements, newest first, a page at a time, grouped by day; each kind's
     * name is the operators' setting "billTypeNames" (kind: {language: name}).
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> flows(Store store, BackendServer.Call call, boolean activity) throws ApiError {
        User user = call.user();
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        long end = java.time.Instant.ofEpochMilli(call.longParam("date")).atZone(zone).toLocalDate().plusDays(1)
                .atStartOfDay(zone).toInstant().toEpochMilli();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Object item : store.listOrEmpty("bills")) {
            Map<?, ?> bill = (Map<?, ?>) item;
            double amount = number(bill.get("amount"));
            boolean earning = ACTIVITY.contains(bill.get("type")) && amount > 0;
            if (Long.valueOf(user.uid).equals(bill.get("uid")) && (Long) bill.get("time") < end
                    && (activity ? earning : !earning && !LISTED.contains(bill.get("type")))) {
                Map<String, String> names = (Map<String, String>) ((Map<?, ?>) store.settings.getOrDefault("billTypeNames", Map.of())).get(bill.get("type"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("flowType", amount > 0 ? 1 : 2);
                row.put("amount", (long) Math.abs(amount));
                row.put("createTime", bill.get("time"));
                row.put("typeI18N", names);
                row.put("typeEnName", names == null ? null : names.get("en"));
                row.put("typeArName", names == null ? null : names.get("ar"));
                mine.add(0, row);
            }
        }
        int size = (int) call.longParam("pageSize");
        int from = (int) Math.min(mine.size(), (call.longParam("pageNo") - 1) * size);
        Map<Long, List<Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> row : mine.subList(from, Math.min(mine.size(), from + size))) {
            long day = java.time.Instant.ofEpochMilli((Long) row.get("createTime")).atZone(zone).toLocalDate()
                    .atStartOfDay(zone).toInstant().toEpochMilli();
            days.computeIfAbsent(day, key -> new ArrayList<>()).add(row);
        }
        List<Object> list = new ArrayList<>();
        days.forEach((day, rows) -> list.add(Map.of("date", day, "list", rows)));
        return Map.of("list", list);
    }

    /** The new login password of a set or change request: given twice, the same both times. */
    private static String newPassword(BackendServer.Call call) throws ApiError {
        String password = call.require("password");
        if (!password.equals(call.param("confirmPwd"))) {
            throw new ApiError(400, "The passwords do not match");
        }
        return password;
    }

    /** The user's wallet as WalletInfoSeed reads it. */
    static Map<String, Object> purse(User user) {
        Map<String, Object> purse = new LinkedHashMap<>();
        purse.put("uid", user.uid);
        purse.put("goldNum", user.gold);
        purse.put("diamondNum", user.diamonds);
        purse.put("changeGoldStatus", true);
        return purse;
    }

    /** What the user may still recharge: the "chargeLimit" setting less the recharges paid so far. */
    private static double remaining(Store store, User user) {
        Object limit = store.settings.get("chargeLimit");
        if (limit == null) {
            return Double.MAX_VALUE;
        }
        double paid = 0;
        for (Map<?, ?> order : orders.values()) {
            if (Long.valueOf(user.uid).equals(order.get("uid")) && Integer.valueOf(PAID).equals(order.get("chargeStatus"))) {
                paid += number(order.get("amount2"));
            }
        }
        return Math.max(0, number(limit) - paid);
    }

    private static Map<?, ?> product(Store store, String id) throws ApiError {
        for (Object item : store.listOrEmpty("chargeProducts")) {
            if (id.equals(String.valueOf(((Map<?, ?>) item).get("chargeProdId")))) {
                return (Map<?, ?>) item;
            }
        }
        throw new ApiError(404, "No such product");
    }

    /** Writes one balance movement of the user to the Store's "bills" list. */
    static void bill(Store store, User user, String type, double amount, Map<String, Object> detail) {
        Map<String, Object> bill = new LinkedHashMap<>(detail);
        bill.put("uid", user.uid);
        bill.put("type", type);
        bill.put("amount", amount);
        bill.put("time", System.currentTimeMillis());
        store.list("bills").add(bill);
    }

    /** Per kind: the app's name, its path, the catalog list, the id key. */
    static final String[][] STORE_KINDS = {
            {"car", "giftCar", "storeCars", "carId"},
            {"headwear", "headwear", "storeHeadwear", "headwearId"},
            {"approach", "approach", "storeApproaches", "approachId"}};

    /** The catalog item of a kind, by its id. */
    static Map<?, ?> catalogItem(Store store, String name, int id) throws ApiError {
        for (String[] kind : STORE_KINDS) {
            if (kind[0].equals(name)) {
                for (Object item : store.listOrEmpty(kind[2])) {
                    if (Integer.valueOf(id).equals(((Map<?, ?>) item).get(kind[3]))) {
                        return (Map<?, ?>) item;
                    }
                }
            }
        }
        throw new ApiError(1404, "This item is not on sale");
    }

    /** The items of a kind the user owns and that have not expired. */
    static List<Map<String, Object>> owned(Store store, long uid, String name) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Object item : store.listOrEmpty("ownedItems")) {
            Map<String, Object> owned = (Map<String, Object>) item;
            if (Long.valueOf(uid).equals(owned.get("uid")) && name.equals(owned.get("kind"))
                    && (Long) owned.get("expireTime") > System.currentTimeMillis()) {
                mine.add(owned);
            }
        }
        return mine;
    }

    /**
     * Buys "day" days of a catalog item for the receiver, paid by the buyer at the catalog's price a day
     * (the discount price, or goldPriceNew without one): VIP-only items (tag 7) need a VIP receiver; 2103
     * when the coins fall short. Days add to an unexpired item's time. Answered as GiftPurchaseInfoSeed.
     */
    private static Map<String, Object> purchase(Store store, User buyer, User receiver, String name, BackendServer.Call call) throws ApiError {
        String idKey = name.equals("car") ? "carId" : name + "Id";
        int id = (int) call.longParam(idKey);
        Map<?, ?> item = catalogItem(store, name, id);
        long days = call.longParam("day");
        if (days <= 0) {
            throw new ApiError(400, "Pick at least one day");
        }
        if (Integer.valueOf(7).equals(item.get("tagType")) && vipHeld(receiver) == 0) {
            throw new ApiError(1405, "This item is for VIP members only");
        }
        double discount = number(item.get("discountPrice"));
        double cost = (discount != 0 ? discount : number(item.get("goldPriceNew"))) * days;
        grant(store, buyer, receiver, name, id, days, cost);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put(name.equals("car") ? "giftcar" : name.equals("headwear") ? "hearwear" : "approach", item);
        info.put("consumeGold", (long) cost);
        return info;
    }

    /** Charges the buyer the cost (2103 when the coins fall short) and adds the days to the receiver's item. */
    private static Map<String, Object> grant(Store store, User buyer, User receiver, String name, int id, long days, double cost) throws ApiError {
        synchronized (buyer) {
            if (cost > buyer.gold) {
                throw new ApiError(SHORT_BALANCE, "Not enough coins");
            }
            buyer.gold -= cost;
        }
        long add = java.util.concurrent.TimeUnit.DAYS.toMillis(days);
        Map<String, Object> owned = owned(store, receiver.uid, name).stream()
                .filter(o -> o.get("itemId").equals(id)).findFirst().orElse(null);
        if (owned == null) {
            owned = new ConcurrentHashMap<>(Map.of("uid", receiver.uid, "kind", name, "itemId", id,
                    "expireTime", System.currentTimeMillis(), "using", false));
            store.list("ownedItems").add(owned);
        }
        owned.put("expireTime", (Long) owned.get("expireTime") + add);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("kind", name);
        detail.put("itemId", id);
        detail.put("day", days);
        detail.put("targetUid", receiver.uid);
        bill(store, buyer, "store", -cost, detail);
        return owned;
    }

    /**
     * The old shop's sale (ShopActivityCherry, GiveGoodsActivityLychee): a catalog item's whole period
     * ("effectiveTime" days) at its "discountGold", or "goldPrice" without one, for the buyer or the
     * "targetUid" receiver. Answered as ValidityInfoBenRspSeed: the item's days left.
     */
    private static Map<String, Object> oldShopSale(Store store, User buyer, User receiver, String name, BackendServer.Call call) throws ApiError {
        String idKey = name.equals("car") ? "carId" : name + "Id";
        int id = (int) call.longParam(idKey);
        Map<?, ?> item = catalogItem(store, name, id);
        if (!Boolean.TRUE.equals(item.get("allowPurse"))) {
            throw new ApiError(1405, "This item is not for sale");
        }
        double discount = number(item.get("discountGold"));
        double cost = discount != 0 ? discount : number(item.get("goldPrice"));
        Map<String, Object> owned = grant(store, buyer, receiver, name, id, (long) number(item.get("effectiveTime")), cost);
        Map<String, Object> date = new LinkedHashMap<>();
        date.put(idKey, id);
        date.put(name.equals("car") ? "carDate" : "headwearDate", daysLeft(owned));
        date.put("uid", receiver.uid);
        date.put("totalGoldNum", (long) cost);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put(name.equals("car") ? "giftcar" : "hearwear", date);
        return info;
    }

    /** The whole days left before an owned item expires. */
    private static long daysLeft(Map<String, Object> owned) {
        return java.util.concurrent.TimeUnit.MILLISECONDS.toDays((Long) owned.get("expireTime") - System.currentTimeMillis() + 60_000);
    }

    /**
     * A catalog or owned item as the old shop's DressUpBeanSeed reads it: the catalog row, with the user's
     * state in isPurse (0 not owned, 1 owned, 2 in use) and the days left.
     */
    private static Map<String, Object> oldShopRow(Store store, long uid, String name, Map<?, ?> item, int id) {
        Map<String, Object> row = new LinkedHashMap<String, Object>((Map<String, Object>) item);
        Map<String, Object> owned = owned(store, uid, name).stream()
                .filter(o -> o.get("itemId").equals(id)).findFirst().orElse(null);
        row.put("isPurse", owned == null ? 0 : Boolean.TRUE.equals(owned.get("using")) ? 2 : 1);
        row.put("daysRemaining", owned == null ? null : String.valueOf(daysLeft(owned)));
        return row;
    }

    /** The VIP level on sale whose key (id or memberLevel) has the value. */
    private static Map<?, ?> vipLevel(Store store, String key, long value) throws ApiError {
        for (Object item : store.listOrEmpty("vipLevels")) {
            if (number(((Map<?, ?>) item).get(key)) == value) {
                return (Map<?, ?>) item;
            }
        }
        throw new ApiError(1404, "No such VIP level");
    }

    /** The VIP level the user holds now, 0 when none or expired. */
    static int vipHeld(User user) {
        return user.vipExpireTime > System.currentTimeMillis() ? user.vipLevel : 0;
    }

    /** Whether the user's VIP level holds the right that the Store's "vipRights" names by configName. */
    static boolean hasVipRight(Store store, User user, String configName) {
        for (Object item : store.listOrEmpty("vipRights")) {
            Map<?, ?> right = (Map<?, ?>) item;
            if (configName.equals(right.get("configName")) && vipHeld(user) > 0 && vipHeld(user) >= number(right.get("memberLevel"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's VIP as ValidityInfoBenRspSeed reads it. */
    private static Map<String, Object> validity(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("validTime", user.vipExpireTime);
        info.put("mid", user.vipLevel);
        info.put("memberLevel", user.vipLevel);
        info.put("validDay", String.valueOf(java.util.concurrent.TimeUnit.MILLISECONDS.toDays(user.vipExpireTime - System.currentTimeMillis())));
        return info;
    }

    /** The inviter's share of an invitee's paid recharge: "inviteRewardRate" percent of its coins (none when unset). */
    private static void inviteReward(Store store, User payer, double coins) {
        User inviter = store.user(payer.inviterUid);
        Object rate = store.settings.get("inviteRewardRate");
        if (inviter == null || rate == null) {
            return;
        }
        double gold = Math.floor(coins * number(rate) / 100);
        synchronized (inviter) {
            inviter.gold += gold;
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("gold", gold);
        detail.put("rewardUid", payer.uid);
        detail.put("erbanNo", payer.erbanNo);
        detail.put("reason", "Recharge");
        bill(store, inviter, "invite", gold, detail);
    }

    static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<Object> ofUser(Store store, String list, long uid) {
        List<Object> mine = new ArrayList<>();
        for (Object item : store.listOrEmpty(list)) {
            if (Long.valueOf(uid).equals(((Map<?, ?>) item).get("uid"))) {
                mine.add(item);
            }
        }
        return mine;
    }
}
