package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.ApiError;
import backend.Store.User;

/**
 * Part of the backend stand-in: the guild part's endpoints. Log archives and feedback files are
 * stored like images, in the FileBucket, through a presigned POST for the signed-in user. A BD's
 * gift stock (by privilege type) and gift packages stay empty until something stores them; a gift
 * is given only from that stock, to a user who exists. An agency application is kept per user,
 * one at a time.
 */
final class GuildEndpoints {

    private GuildEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        // Per BD: type -> the items of that privilege type it may give (GiftPackItemBean fields).
        Map<Long, Map<Integer, List<Map<String, Object>>>> giftStock = new ConcurrentHashMap<>();
        // Per BD: its gift packages (GiftPackageListItemBean fields).
        Map<Long, List<Map<String, Object>>> giftPackages = new ConcurrentHashMap<>();
        Map<Long, Map<String, String>> unionApplications = store.unionApplications;
        // Per "unionId:uid": a manager's permissions (inPerm, outPerm, goldPerm, detailPerm).
        Map<String, Map<String, Integer>> permissions = new ConcurrentHashMap<>();
        backend.route("/privilegeserv/bd/gift/list", call -> {
            int type = (int) call.longParam("type");
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("type", type);
            tab.put("name", "");
            tab.put("arName", "");
            tab.put("cover", "");
            tab.put("desc", "");
            tab.put("items", stockOf(giftStock, call.user().uid, type));
            return tab;
        });
        backend.route("/privilegeserv/bd/gift/package/list", call -> {
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("packages", giftPackages.getOrDefault(call.user().uid, new ArrayList<>()));
            return list;
        });
        backend.route("/privilegeserv/bd/gift/send", call -> {
            long itemId = call.longParam("itemId");
            boolean inStock = stockOf(giftStock, call.user().uid, (int) call.longParam("type")).stream()
                    .anyMatch(item -> item.get("id") instanceof Number && ((Number) item.get("id")).longValue() == itemId);
            if (!inStock) {
                throw new ApiError(1404, "This gift is not in your stock");
            }
            if (store.userByErbanNo(call.longParam("prettyId")) == null) {
                throw new ApiError(1405, "No user has this ID");
            }
            return true;
        });
        // A package is given from the BD's own stock, one of its available quantity at a time.
        backend.route("/privilegeserv/bd/giftPackage/send", call -> {
            long inventoryId = call.longParam("inventoryId");
            Map<String, Object> pack = giftPackages.getOrDefault(call.user().uid, new ArrayList<>()).stream()
                    .filter(item -> item.get("inventoryId") instanceof Number && ((Number) item.get("inventoryId")).longValue() == inventoryId)
                    .findFirst().orElse(null);
            if (pack == null || !(pack.get("availableQuantity") instanceof Number) || ((Number) pack.get("availableQuantity")).intValue() <= 0) {
                throw new ApiError(1404, "This package is not in your stock");
            }
            if (store.userByErbanNo(call.longParam("prettyId")) == null) {
                throw new ApiError(1405, "No user has this ID");
            }
            pack.put("availableQuantity", ((Number) pack.get("availableQuantity")).intValue() - 1);
            return true;
        });
        backend.route("/union/applyCreateUnion", call -> {
            Map<String, String> application = new LinkedHashMap<>();
            for (String name : new String[] {"unionImage", "unionName", "countryCode", "whatsAppAccount", "whatsAppAreaCode"}) {
                application.put(name, call.require(name));
            }
            application.put("createTime", String.valueOf(System.currentTimeMillis()));
            application.put("reviewStatus", "1");
            if (unionApplications.putIfAbsent(call.user().uid, application) != null) {
                throw new ApiError(1501, "An application is already under review");
            }
            return null;
        });
        backend.route("/union/getAnchorApplyRecord", call -> {
            User user = call.user();
            Store.Union union = store.unionOf(user.uid);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("guildStatus", union == null ? 0 : 1);
            info.put("unionRole", union == null ? 0 : union.roles.get(user.uid));
            if (union != null) {
                info.put("guildId", union.id);
                info.put("name", union.name);
                info.put("avatar", union.image);
                info.put("unionNo", String.valueOf(union.erbanNo));
                info.put("unionUid", union.ownerUid);
                info.put("joinTime", union.joinTimes.get(user.uid));
                info.put("unionInfo", unionInfo(union));
            }
            Map<String, Object> waiting = waitingApplication(store, user.uid, 1);
            if (waiting != null) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("id", waiting.get("id"));
                member.put("unionId", waiting.get("unionId"));
                member.put("userId", user.uid);
                member.put("role", 2);
                member.put("status", 1);
                info.put("memberInfo", member);
                info.put("applyInfo", member);
            } else if (union != null) {
                // A member's own record in its guild (role 1 president, 2 host, 3 manager).
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("id", user.uid);
                member.put("unionId", union.id);
                member.put("userId", user.uid);
                member.put("role", union.roles.get(user.uid));
                member.put("status", 2);
                info.put("memberInfo", member);
            }
            Map<String, String> application = unionApplications.get(user.uid);
            if (union == null && application != null) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", user.uid);
                record.put("uid", user.uid);
                record.put("reviewStatus", Integer.parseInt(application.get("reviewStatus")));
                record.put("noticeStatus", 0);
                record.put("createTime", Long.parseLong(application.get("createTime")));
                info.put("createRecord", record);
            }
            return info;
        });
        // The applicant's own agency application as it is assessed: its review status, name and picture.
        backend.route("/union/getUnionAssessmentStatus", call -> {
            Map<String, String> application = unionApplications.get(call.user().uid);
            if (application == null) {
                throw new ApiError(1404, "No agency application");
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("unionAssessmentStatus", Integer.parseInt(application.get("reviewStatus")));
            status.put("unionName", application.get("unionName"));
            status.put("unionImage", application.get("unionImage"));
            status.put("assessmentStartTime", Long.parseLong(application.get("createTime")));
            status.put("now", System.currentTimeMillis());
            // No agency yet: no members, recharge or salary counted, and no thresholds set.
            status.put("chargeAmount", "0");
            return status;
        });
        // Guilds whose short id (or name) holds the text searched, 15 a page.
        backend.route("/union/selectValidUnion", call -> {
            call.user();
            String text = call.param("unionErbanNo").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Union union : store.unions.values()) {
                if (String.valueOf(union.erbanNo).contains(text) || union.name.contains(text)) {
                    found.add(unionInfo(union));
                }
            }
            return page(found, call);
        });
        // The guilds with the most members first.
        backend.route("/union/top", call -> {
            call.user();
            List<Store.Union> unions = new ArrayList<>(store.unions.values());
            unions.sort((a, b) -> Integer.compare(b.roles.size(), a.roles.size()));
            List<Map<String, Object>> top = new ArrayList<>();
            for (Store.Union union : unions.subList(0, Math.min(10, unions.size()))) {
                top.add(unionInfo(union));
            }
            return top;
        });
        backend.route("/union/applyUnion", call -> {
            User user = call.user();
            Store.Union union = store.unions.get(call.longParam("unionId"));
            if (union == null) {
                throw new ApiError(1404, "No such guild");
            }
            if (store.unionOf(user.uid) != null) {
                throw new ApiError(1501, "You are already in a guild");
            }
            if (waitingApplication(store, user.uid, 1) != null) {
                throw new ApiError(1502, "Your application is under review");
            }
            union.applications.add(application(union, user.uid, 1, call.param("remark")));
            return null;
        });
        // A guild's applications, for its president and managers: status 1 the waiting ones, 2 those passed, 3 those refused.
        backend.route("/union/member/v2/apply/list", call -> {
            Store.Union union = managed(store, call);
            long wanted = call.longParam("status") - 1L;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : union.applications) {
                if ((int) item.get("status") == wanted) {
                    User applicant = store.user((long) item.get("uid"));
                    Map<String, Object> row = new LinkedHashMap<>(item);
                    row.put("id", String.valueOf(item.get("id")));
                    row.put("unionId", String.valueOf(union.id));
                    row.put("unionName", union.name);
                    // 1 a waiting application (the row offers to pass it), 4 one decided (the row shows its date).
                    row.put("applyStatus", (int) item.get("status") == 0 ? 1 : 4);
                    row.put("recordStatus", String.valueOf(wanted + 1L));
                    row.put("nick", applicant.nick);
                    row.put("avatar", applicant.avatar);
                    row.put("erbanNo", applicant.erbanNo);
                    row.put("gender", applicant.gender);
                    list.add(row);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", list.size());
            result.put("list", list);
            return result;
        });
        // The guild's waiting applications for its president and managers (FamilyMemberInfoSeed): applyStatus 1 a join, 4 a leave.
        backend.route("/union/member/apply/list", call -> {
            Store.Union union = managed(store, call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : union.applications) {
                User applicant = store.user((long) item.get("uid"));
                if ((int) item.get("status") == 0 && applicant != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", String.valueOf(item.get("id")));
                    row.put("unionId", String.valueOf(union.id));
                    row.put("applyStatus", (int) item.get("type") == 1 ? 1 : 4);
                    row.put("updateTime", item.get("createTime"));
                    row.put("nick", applicant.nick);
                    row.put("avatar", applicant.avatar);
                    row.put("erbanNo", applicant.erbanNo);
                    row.put("gender", applicant.gender);
                    list.add(row);
                }
            }
            return list;
        });
        // Passing a join application (status 1 or 2) makes the applicant a member, passing a leave application
        // (status 1 or 5) lets the member go; 0, 3 and 6 refuse them.
        backend.route("/union/member/apply/check", call -> {
            User user = call.user();
            Store.Union union = store.unionOf(user.uid);
            Map<String, Object> item = union == null ? null : union.applications.stream()
                    .filter(a -> String.valueOf(a.get("id")).equals(call.param("id"))).findFirst().orElse(null);
            if (item == null || union.roles.get(user.uid) == 2) {
                throw new ApiError(1403, "No permission");
            }
            if ((int) item.get("status") != 0) {
                throw new ApiError(1502, "This application was already handled");
            }
            int status = (int) call.longParam("status");
            long applicant = (long) item.get("uid");
            boolean join = (int) item.get("type") == 1;
            boolean passed = status == 1 || status == (join ? 2 : 5);
            if (passed && join) {
                if (store.unionOf(applicant) != null) {
                    throw new ApiError(1501, "The user is already in a guild");
                }
                union.join(applicant, 2);
            } else if (passed) {
                union.roles.remove(applicant);
                union.joinTimes.remove(applicant);
            }
            item.put("status", passed ? 1 : 2);
            return null;
        });
        // The president cannot leave the guild; a member leaves through an application its managers pass.
        backend.route("/union/v2/canExit", call -> {
            Store.Union union = memberUnion(store, call);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("warn", false);
            answer.put("isExitRestricted", union.roles.get(call.user().uid) == 1);
            return answer;
        });
        backend.route("/union/applyOutUnion", call -> {
            User user = call.user();
            Store.Union union = memberUnion(store, call);
            if (union.roles.get(user.uid) == 1) {
                throw new ApiError(1403, "The president cannot leave the guild");
            }
            if (waitingApplication(store, user.uid, 2) != null) {
                throw new ApiError(1502, "Your application is under review");
            }
            union.applications.add(application(union, user.uid, 2, ""));
            return null;
        });
        backend.route("/union/delUnionMember", call -> {
            Store.Union union = presided(store, call);
            long member = call.longParam("memberUid");
            if (member == union.ownerUid || union.roles.remove(member) == null) {
                throw new ApiError(1404, "No such member");
            }
            union.joinTimes.remove(member);
            return null;
        });
        backend.route("/union/updateUnionAvatar", call -> {
            presided(store, call).image = call.require("avatar");
            return null;
        });
        // A guild's page: its info, its president, whether the caller may apply to it; its online
        // hosts and room ranking stay empty until rooms report them.
        backend.route("/room/v2/family", call -> {
            User user = call.user();
            Store.Union union = store.unions.get(call.longParam("unionId"));
            if (union == null) {
                throw new ApiError(1404, "No such guild");
            }
            Map<String, Object> info = unionInfo(union);
            info.put("createType", 1);
            info.put("unionStatusNew", 1);
            Map<String, Object> president = member(store.user(union.ownerUid), union);
            president.put("unionId", union.id);
            president.put("unionName", union.name);
            president.put("unionUid", union.ownerUid);
            Map<String, Object> family = new LinkedHashMap<>();
            family.put("applyStatus", store.unionOf(user.uid) == null && waitingApplication(store, user.uid, 1) == null ? 1 : 0);
            family.put("unionInfoDto", info);
            family.put("unionMemberDto", president);
            family.put("onlineList", new ArrayList<>());
            family.put("roomFamilyRankVos", new ArrayList<>());
            return family;
        });
        // The president and the managers (role 3) of a guild.
        backend.route("/union/managers", call -> {
            call.user();
            Store.Union union = store.unions.get(call.longParam("unionId"));
            if (union == null) {
                throw new ApiError(1404, "No such guild");
            }
            List<Map<String, Object>> managers = new ArrayList<>();
            union.roles.forEach((uid, role) -> {
                if (role == 3) {
                    managers.add(member(store.user(uid), union));
                }
            });
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("president", member(store.user(union.ownerUid), union));
            answer.put("managers", managers);
            return answer;
        });
        // A guild's members, searched by ID or nickname, 15 a page; each row with its manager permissions.
        backend.route("/union/search/members", call -> members(store, call, permissions));
        backend.route("/union/members", call -> members(store, call, permissions));
        // The president makes a member a manager (role 3) with the permissions chosen, changes them, or takes the role back.
        backend.route("/union/addManager", call -> {
            Store.Union union = presided(store, call);
            long target = call.longParam("targetUid");
            Integer role = union.roles.get(target);
            if (role == null || role != 2) {
                throw new ApiError(1404, "Only a member can become a manager");
            }
            union.roles.put(target, 3);
            permissions.put(union.id + ":" + target, permissionsOf(call));
            return null;
        });
        backend.route("/union/updateManager", call -> {
            Store.Union union = presided(store, call);
            long target = call.longParam("targetUid");
            if (!Integer.valueOf(3).equals(union.roles.get(target))) {
                throw new ApiError(1404, "No such manager");
            }
            permissions.put(union.id + ":" + target, permissionsOf(call));
            return null;
        });
        backend.route("/union/delManager", call -> {
            Store.Union union = presided(store, call);
            long target = call.longParam("targetUid");
            if (!union.roles.replace(target, 3, 2)) {
                throw new ApiError(1404, "No such manager");
            }
            permissions.remove(union.id + ":" + target);
            return null;
        });
        // A BD's team: the agents it invited (HomeEndpoints' /userserv/bd/invite keeps them in the
        // "bdInvites" list), each with the number of guilds it leads, newest first, paged.
        backend.route("/userserv/bd/list", call -> {
            long bd = call.user().uid;
            List<Map<String, Object>> agents = new ArrayList<>();
            for (Object item : store.list("bdInvites")) {
                Map<?, ?> invite = (Map<?, ?>) item;
                if (((Number) invite.get("inviterUid")).longValue() == bd) {
                    User agent = store.user(((Number) invite.get("uid")).longValue());
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("uid", agent.uid);
                    row.put("prettyId", agent.erbanNo);
                    row.put("nick", agent.nick);
                    row.put("avatar", agent.avatar);
                    row.put("totalUnion", store.unions.values().stream().filter(u -> u.ownerUid == agent.uid).count());
                    agents.add(0, row);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("total", agents.size());
            answer.put("list", page(agents, call));
            return answer;
        });
        // The president's (or a manager's) list of the guild's members with their data between
        // two dates, searchable by ID, 15 a page. The stand-in keeps no mic or gift records per
        // member, so each member's figures and the totals are zero.
        backend.route("/union/findUnionEveryBodyData/v2", call -> {
            User user = call.user();
            Store.Union union = store.unionOf(user.uid);
            if (union == null || union.roles.get(user.uid) == 2) {
                throw new ApiError(1403, "No permission");
            }
            String erbanNo = call.param("erbanNo").trim();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Long uid : union.roles.keySet()) {
                User member = store.user(uid);
                if (erbanNo.isEmpty() || String.valueOf(member.erbanNo).contains(erbanNo)) {
                    Map<String, Object> row = member(member, union);
                    row.put("totalGold", 0);
                    row.put("micTime", 0);
                    row.put("micTimeMin", 0);
                    row.put("countDay", 0);
                    row.put("totalDiamond", 0);
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalMicMin", 0);
            data.put("totalMicHours", 0);
            data.put("totalMicDay", 0);
            data.put("totalGold", 0);
            data.put("totalDiamond", 0);
            data.put("unionMemberData", page(rows, call));
            return data;
        });
        // The data of the member queryUid names (none: the signed-in member's own): each day from
        // startDate to endDate on which it received gifts, newest first, 15 a page, with its totals.
        backend.route("/union/findUnionMemberDetailData/v2", call -> {
            User user = call.longParam("queryUid") != 0L ? store.user(call.longParam("queryUid")) : call.user();
            memberUnion(store, call);
            java.time.LocalDate from = java.time.LocalDate.parse(call.require("startDate"));
            List<Map<String, Object>> rows = new ArrayList<>();
            long total = 0;
            for (java.time.LocalDate day = java.time.LocalDate.parse(call.require("endDate")); !day.isBefore(from); day = day.minusDays(1)) {
                java.time.ZonedDateTime start = day.atStartOfDay(java.time.ZoneId.systemDefault());
                long gold = charm(store, user.uid, start, start.plusDays(1));
                if (gold > 0) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("time", start.toInstant().toEpochMilli());
                    row.put("totalGold", gold);
                    rows.add(row);
                    total += gold;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("nick", user.nick);
            data.put("avatar", user.avatar);
            data.put("erbanNo", user.erbanNo);
            data.put("gender", user.gender);
            data.put("totalGold", total);
            data.put("unionMemberData", page(rows, call));
            return data;
        });
        // A guild's show rooms: its members' rooms ("rooms"), each shown (1) or not (0) as the
        // president or a manager set it; status is the last "all" setting. With no unionId the
        // caller's own guild.
        Map<Long, Map<Long, Integer>> shownRooms = new ConcurrentHashMap<>();
        backend.route("/union/member/room/list", call -> {
            Store.Union union = managed(store, call);
            Map<Long, Integer> shown = shownRooms.computeIfAbsent(union.id, id -> new ConcurrentHashMap<>());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Long uid : union.roles.keySet()) {
                Map<String, Object> room = RoomGamesEndpoints.room(store, uid);
                if (room != null) {
                    User owner = store.user(uid);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("uid", uid);
                    row.put("erban", owner.erbanNo);
                    row.put("nick", owner.nick);
                    row.put("avatar", owner.avatar);
                    row.put("gender", owner.gender);
                    row.put("countryCode", owner.countryCode);
                    row.put("roomId", String.valueOf(room.get("roomId")));
                    row.put("title", room.get("title"));
                    row.put("roomNotice", room.get("roomNotice"));
                    row.put("showStatus", shown.getOrDefault(uid, 0));
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("num", rows.size());
            data.put("status", shown.getOrDefault(0L, 0));
            data.put("roomFamilyListVos", page(rows, call));
            return data;
        });
        backend.route("/union/member/room/show", call -> {
            Store.Union union = managed(store, call);
            long roomUid = call.longParam("roomUid");
            if (!union.roles.containsKey(roomUid) || RoomGamesEndpoints.room(store, roomUid) == null) {
                throw new ApiError(1404, "No such room in the guild");
            }
            shownRooms.computeIfAbsent(union.id, id -> new ConcurrentHashMap<>()).put(roomUid, (int) call.longParam("status"));
            return null;
        });
        backend.route("/union/member/room/show/all", call -> {
            Store.Union union = managed(store, call);
            Map<Long, Integer> shown = shownRooms.computeIfAbsent(union.id, id -> new ConcurrentHashMap<>());
            int status = (int) call.longParam("status");
            for (Long uid : union.roles.keySet()) {
                shown.put(uid, status);
            }
            // Key 0 (no user) keeps the "all" setting itself.
            shown.put(0L, status);
            return null;
        });
        // A guild's star ranking: its members by the gold of the gifts they received this day,
        // week or month (the gift endpoints keep each gift in the "giftsSent" list), with the
        // caller's own row (rank 0 when unranked).
        backend.route("/room/family/v2/rank", call -> {
            User user = call.user();
            Store.Union union = store.unions.get(call.longParam("unionId"));
            if (union == null) {
                throw new ApiError(1404, "No such guild");
            }
            java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
            java.time.ZonedDateTime from = "month".equals(call.param("type")) ? today.withDayOfMonth(1)
                    : "week".equals(call.param("type")) ? today.with(java.time.DayOfWeek.MONDAY) : today;
            long since = from.toInstant().toEpochMilli();
            Map<Long, Long> gold = new LinkedHashMap<>();
            for (Object item : store.list("giftsSent")) {
                Map<?, ?> gift = (Map<?, ?>) item;
                long target = ((Number) gift.get("targetUid")).longValue();
                if (union.roles.containsKey(target) && ((Number) gift.get("createTime")).longValue() >= since) {
                    gold.merge(target, ((Number) gift.get("gold")).longValue(), Long::sum);
                }
            }
            List<Map<String, Object>> ranked = new ArrayList<>();
            gold.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(entry -> {
                Map<String, Object> row = member(store.user(entry.getKey()), union);
                row.put("totalNum", entry.getValue());
                row.put("rank", ranked.size() + 1);
                ranked.add(row);
            });
            Map<String, Object> me = member(user, union);
            me.put("totalNum", gold.getOrDefault(user.uid, 0L));
            me.put("rank", 0);
            for (Map<String, Object> row : ranked) {
                if (row.get("uid").equals(user.uid)) {
                    me = row;
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", ranked);
            answer.put("me", me);
            return answer;
        });
        backend.route("/userserv/upload/log/presign", call -> backend.bucket.presign(backend.baseUrl() + FileBucket.PATH,
                call.user().uid, "log", "application/zip"));
        backend.route("/userserv/upload/feedback/presign", call -> backend.bucket.presign(backend.baseUrl() + FileBucket.PATH,
                call.user().uid, "feedback", call.param("contentType").isEmpty() ? "application/octet-stream" : call.param("contentType")));
        registerSalaries(backend);
    }

    private static List<Map<String, Object>> stockOf(Map<Long, Map<Integer, List<Map<String, Object>>>> giftStock, long uid, int type) {
        return giftStock.getOrDefault(uid, Map.of()).getOrDefault(type, List.of());
    }

    private static Map<String, Object> unionInfo(Store.Union union) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", union.id);
        info.put("guildId", union.id);
        info.put("unionUid", union.ownerUid);
        info.put("unionName", union.name);
        info.put("unionImage", union.image);
        info.put("unionErbanNo", union.erbanNo);
        info.put("unionNum", union.roles.size());
        info.put("countryCode", union.countryCode);
        info.put("createTime", union.createTime);
        info.put("unionStatus", 1);
        return info;
    }

    /** A guild member's row (UnionMemberItemBeanSeed fields). */
    private static Map<String, Object> member(User user, Store.Union union) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", user.uid);
        row.put("erbanNo", user.erbanNo);
        row.put("nick", user.nick);
        row.put("avatar", user.avatar);
        row.put("gender", user.gender);
        row.put("countryCode", user.countryCode);
        row.put("unionRole", union.roles.getOrDefault(user.uid, 0));
        row.put("createTime", union.joinTimes.getOrDefault(user.uid, 0L));
        row.put("onlineStatus", user.onlineStatus);
        return row;
    }

    private static Object members(Store store, BackendServer.Call call, Map<String, Map<String, Integer>> permissions) throws ApiError {
        call.user();
        Store.Union union = store.unions.get(call.longParam("unionId"));
        if (union == null) {
            throw new ApiError(1404, "No such guild");
        }
        String keyword = call.param("keyword").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Long uid : union.roles.keySet()) {
            User user = store.user(uid);
            if (keyword.isEmpty() || String.valueOf(user.erbanNo).contains(keyword) || user.nick.contains(keyword)) {
                Map<String, Object> row = member(user, union);
                row.putAll(permissions.getOrDefault(union.id + ":" + uid, Map.of("inPerm", 0, "outPerm", 0, "goldPerm", 0, "detailPerm", 0)));
                found.add(row);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total", found.size());
        answer.put("members", page(found, call));
        return answer;
    }

    private static Map<String, Integer> permissionsOf(BackendServer.Call call) {
        Map<String, Integer> granted = new LinkedHashMap<>();
        for (String name : new String[] {"inPerm", "outPerm", "goldPerm", "detailPerm"}) {
            granted.put(name, "1".equals(call.param(name)) ? 1 : 0);
        }
        return granted;
    }

    private static Map<String, Object> application(Store.Union union, long uid, int type, String reason) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", (long) union.applications.size() + 1L + union.id * 100000L);
        item.put("uid", uid);
        item.put("unionId", union.id);
        item.put("type", type);
        item.put("status", 0);
        item.put("createTime", System.currentTimeMillis());
        item.put("remark", reason);
        return item;
    }

    /** The user's waiting application of the type, to any guild, or null. */
    private static Map<String, Object> waitingApplication(Store store, long uid, int type) {
        for (Store.Union union : store.unions.values()) {
            for (Map<String, Object> item : union.applications) {
                if ((long) item.get("uid") == uid && (int) item.get("type") == type && (int) item.get("status") == 0) {
                    return item;
                }
            }
        }
        return null;
    }

    private static Store.Union memberUnion(Store store, BackendServer.Call call) throws ApiError {
        Store.Union union = store.unionOf(call.user().uid);
        if (union == null) {
            throw new ApiError(1404, "You are not in a guild");
        }
        return union;
    }

    /** The guild named by unionId (none: the caller's own), when the caller is its president or one of its managers. */
    private static Store.Union managed(Store store, BackendServer.Call call) throws ApiError {
        User user = call.user();
        Store.Union union = call.longParam("unionId") != 0L ? store.unions.get(call.longParam("unionId")) : store.unionOf(user.uid);
        Integer role = union == null ? null : union.roles.get(user.uid);
        if (role == null || role == 2) {
            throw new ApiError(1403, "No permission");
        }
        return union;
    }

    /** The guild named by unionId, when the caller is its president. */
    private static Store.Union presided(Store store, BackendServer.Call call) throws ApiError {
        Store.Union union = store.unions.get(call.longParam("unionId"));
        if (union == null || union.ownerUid != call.user().uid) {
            throw new ApiError(1403, "No permission");
        }
        return union;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, BackendServer.Call call) {
        int size = call.longParam("pageSize") > 0 ? (int) call.longParam("pageSize") : 15;
        int from = Math.max(0, (int) call.longParam("pageNum") - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // Salaries. The operator settles each host's week (Monday 00:00, UTC+3) into the Store list
    // "salarySettlements" ({uid, unionId, charmSalary, diamondSalary, agentSalary, settleTime}, in
    // dollars); what a host takes out is kept in "salaryApplications" ({id, uid, unionId, opType 1 coins / 2
    // cash / 3 through an agent, money, gold, status as the app's records: 11 the president reviews,
    // 12 passed (cash), 101 paid (coins credited), 13 refused, 22 revoked by the host; createTime}).
    // A host's balance is the settled total less what waits or has passed. Limits: the operator's
    // "salary_receive_config" (or the stand-in's own): dollars to coins, most dollars a time, least
    // cash. Charm is
    // the gold of the gifts a host received (the Store's "giftsSent"); no mic time is kept.
    static final java.time.ZoneOffset SETTLE_ZONE = java.time.ZoneOffset.ofHours(3);

    private static void registerSalaries(BackendServer backend) {
        Store store = backend.store;
        backend.route("/union/v2/liveData", call -> {
            User user = call.user();
            Store.Union union = memberUnion(store, call);
            java.time.ZonedDateTime today = java.time.ZonedDateTime.now(SETTLE_ZONE).truncatedTo(java.time.temporal.ChronoUnit.DAYS);
            java.time.ZonedDateTime week = today.with(java.time.DayOfWeek.MONDAY);
            java.time.ZonedDateTime month = today.withDayOfMonth(1);
            long weekCharm = charm(store, user.uid, week, null);
            List<Long> levels = salaryLevels(store);
            int level = (int) levels.stream().filter(need -> weekCharm >= need).count();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uid", user.uid);
            data.put("erbanNo", user.erbanNo);
            data.put("userNick", user.nick);
            data.put("userAvatar", user.avatar);
            data.put("unionId", union.id);
            data.put("guildId", union.id);
            data.put("unionUid", union.ownerUid);
            data.put("isUnionOwner", union.ownerUid == user.uid);
            data.put("joinTime", union.joinTimes.getOrDefault(user.uid, 0L));
            data.put("unionStatusNew", 1);
            data.put("todayCharmValue", charm(store, user.uid, today, null));
            data.put("thisWeekCharmValue", weekCharm);
            data.put("thisMonthCharmValue", charm(store, user.uid, month, null));
            data.put("thisMonthRankNum", rank(store, union, user.uid, month, null));
            data.put("lastMonthRankNum", rank(store, union, user.uid, month.minusMonths(1), month));
            data.put("salaryLevel", level);
            data.put("nextSalaryLevel", level < levels.size() ? level + 1 : 0);
            data.put("nextSalaryLevelCharmValue", level < levels.size() ? levels.get(level) : 0L);
            double charmSalary = 0;
            double diamondSalary = 0;
            double agentSalary = 0;
            for (Map<?, ?> settled : settlements(store, user.uid)) {
                charmSalary += ((Number) settled.get("charmSalary")).doubleValue();
                diamondSalary += ((Number) settled.get("diamondSalary")).doubleValue();
                agentSalary += ((Number) settled.get("agentSalary")).doubleValue();
            }
            data.put("charmSalary", charmSalary);
            data.put("diamondSalary", diamondSalary);
            data.put("agentSalary", agentSalary);
            data.put("totalSalary", charmSalary + diamondSalary + agentSalary);
            data.put("givedCharmSalary", (long) taken(store, user.uid, PAID));
            data.put("applyingSalary", (long) taken(store, user.uid, List.of(11)));
            data.put("balance", String.format(java.util.Locale.US, "%.2f", salaryBalance(store, user.uid)));
            data.put("applyJoinNum", union.ownerUid == user.uid ? union.applications.stream()
                    .filter(item -> (int) item.get("type") == 1 && (int) item.get("status") == 0).count() : 0);
            data.put("nowMs", System.currentTimeMillis());
            data.put("settleTimeMs", week.plusWeeks(1).toInstant().toEpochMilli());
            return data;
        });
        // A host's settled week (weekStartTime, else the last): the host itself or its guild's president or managers.
        backend.route("/union/week/anchorSalary", call -> {
            User user = call.user();
            long target = call.longParam("targetUid") != 0L ? call.longParam("targetUid") : user.uid;
            Store.Union union = store.unionOf(target);
            Integer role = union == null ? null : union.roles.get(user.uid);
            if (target != user.uid && (role == null || role == 2)) {
                throw new ApiError(1403, "No permission");
            }
            List<String> starts = new ArrayList<>();
            for (Map<?, ?> settled : settlements(store, target)) {
                starts.add(0, String.valueOf(settled.get("weekStart")));
            }
            starts.sort(java.util.Comparator.reverseOrder());
            String chosen = !call.param("weekStartTime").isEmpty() ? call.param("weekStartTime") : starts.isEmpty() ? null : starts.get(0);
            Map<?, ?> week = settlements(store, target).stream().filter(item -> String.valueOf(item.get("weekStart")).equals(chosen)).findFirst().orElse(null);
            double charmSalary = week == null ? 0 : ((Number) week.get("charmSalary")).doubleValue();
            double diamondSalary = week == null ? 0 : ((Number) week.get("diamondSalary")).doubleValue();
            double agentSalary = week == null ? 0 : ((Number) week.get("agentSalary")).doubleValue();
            List<Map<String, Object>> days = new ArrayList<>();
            long totalGold = 0;
            if (chosen != null) {
                java.time.ZonedDateTime day = java.time.LocalDate.parse(chosen).atStartOfDay(SETTLE_ZONE);
                for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                    long gold = charm(store, target, day, day.plusDays(1));
                    totalGold += gold;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("time", day.toInstant().toEpochMilli());
                    row.put("timeStr", day.toLocalDate().toString());
                    row.put("totalGold", gold);
                    row.put("totalDiamond", 0);
                    row.put("micTime", 0);
                    row.put("micTimeMin", 0);
                    row.put("validDay", 0);
                    days.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isInSettlement", week == null);
            data.put("targetUid", target);
            data.put("charmSalary", charmSalary);
            data.put("diamondSalary", diamondSalary);
            data.put("agentSalary", agentSalary);
            data.put("totalSalary", charmSalary + diamondSalary + agentSalary);
            data.put("givedCharmSalary", 0);
            data.put("totalGold", totalGold);
            data.put("totalDiamond", 0);
            data.put("totalMicDay", 0);
            data.put("totalMicHours", 0);
            data.put("totalMicMin", 0);
            data.put("unionMemberData", days);
            data.put("weekStartTimeList", starts);
            return data;
        });
        backend.route("/user/salary/purse", call -> {
            double balance = salaryBalance(store, call.user().uid);
            Map<String, Object> purse = new LinkedHashMap<>();
            purse.put("balance", String.format(java.util.Locale.US, "%.2f", balance));
            purse.put("canWithdraw", balance > 0);
            return purse;
        });
        // The Me tab's dot on the withdraw entry: settled salary waits to be taken out; the page the
        // entry opens is the operators' setting "salaryWithdrawUrl" (none: the app's own).
        backend.route("/user/salary/withdraw/todoDot", call -> {
            Map<String, Object> dot = new LinkedHashMap<>();
            dot.put("dot", salaryBalance(store, call.user().uid) > 0);
            dot.put("url", store.settings.get("salaryWithdrawUrl"));
            return dot;
        });
        // The salary bill (BillSalaryBean), up to the end of the picked day, newest first: flowType 1 the
        // settled weeks, 2 what the host took out (waiting or passed; businessType 101 coins, 102
        // through an agent, 103 cash).
        backend.route("/user/salary/pageFlow", call -> {
            User user = call.user();
            long end = java.time.LocalDate.parse(call.require("dateStr")).plusDays(1)
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            List<Map<String, Object>> rows = new ArrayList<>();
            if (call.longParam("flowType") == 1) {
                for (Map<?, ?> week : settlements(store, user.uid)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("flowType", 1);
                    row.put("amountDollar", String.format(java.util.Locale.US, "%.2f", ((Number) week.get("charmSalary")).doubleValue()
                            + ((Number) week.get("diamondSalary")).doubleValue() + ((Number) week.get("agentSalary")).doubleValue()));
                    row.put("createTime", week.get("settleTime"));
                    rows.add(0, row);
                }
            } else {
                for (Map<String, Object> application : applications(store, user.uid)) {
                    int opType = (int) application.get("opType");
                    if (List.of(11, 12, 101).contains((Integer) application.get("status"))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("flowType", 2);
                        row.put("amountDollar", String.valueOf(application.get("money")));
                        row.put("businessType", opType == 1 ? 101 : opType == 3 ? 102 : 103);
                        row.put("goldAmount", application.get("gold"));
                        row.put("agentId", opType == 3 ? application.get("agentUid") : null);
                        row.put("createTime", application.get("createTime"));
                        rows.add(row);
                    }
                }
            }
            rows.removeIf(row -> ((Number) row.get("createTime")).longValue() >= end);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", rows.size());
            page.put("list", page(rows, call));
            return page;
        });
        backend.route("/union/receiveChannels", call -> {
            call.user();
            Map<String, Object> config = receiveConfig(store);
            config.putIfAbsent("channels", store.configData.getOrDefault("salary_channels", List.of()));
            config.putIfAbsent("countries", store.configData.getOrDefault("salary_countries", List.of()));
            return config;
        });
        // Official (receiveDetailWay 2) cash (currencyType 1) or coins (2), or cash through an agent (3).
        backend.route("/user/salary/withdraw/apply", call -> {
            int opType = "3".equals(call.param("receiveDetailWay")) ? 3 : "2".equals(call.param("currencyType")) ? 1 : 2;
            if (opType == 3 && !agents(store).contains(call.longParam("agentUid"))) {
                throw new ApiError(1404, "No such agent");
            }
            apply(store, call, opType, "withdrawAmount");
            return Map.of("salaryBalance", String.format(java.util.Locale.US, "%.2f", salaryBalance(store, call.user().uid)));
        });
        backend.route("/union/v2/applyGold", call -> {
            apply(store, call, 1, "money");
            return null;
        });
        backend.route("/union/v3/anchorSalary", call -> {
            User user = call.user();
            memberUnion(store, call);
            long settleAt = java.time.ZonedDateTime.now(SETTLE_ZONE).truncatedTo(java.time.temporal.ChronoUnit.DAYS)
                    .with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY)).toInstant().toEpochMilli();
            Map<String, Object> salary = new LinkedHashMap<>();
            salary.put("extractable", (long) salaryBalance(store, user.uid));
            salary.put("multiple", receiveConfig(store).get("auditSalaryToGoldMultiple"));
            // The last hour before the settlement takes no applications.
            salary.put("nearSettlement", settleAt - System.currentTimeMillis() < 3600000L);
            return salary;
        });
        backend.route("/union/v2/applyRecord", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> application : applications(store, call.user().uid)) {
                rows.add(record(application));
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", rows.size());
            page.put("list", page(rows, call));
            return page;
        });
        backend.route("/union/v2/applyRecordDetail", call -> {
            Map<String, Object> application = ownApplication(store, call);
            Map<String, Object> detail = record(application);
            detail.put("logs", List.of());
            User president = store.user(store.unions.get((Long) application.get("unionId")).ownerUid);
            detail.put("handlerNick", president == null ? "" : president.nick);
            return detail;
        });
        // How a host is paid: its details on file (Store list "salaryPayDetails": {uid, unionId,
        // receiveDetailWay 1 by the president / 2 official / 3 agent, channelType, channelName,
        // formType, countryCode, agentUid, the channel's form fields, status 11 the president
        // reviews / 12 passed / 13 refused, updateCount, latestGiveMonth}). They may be set or
        // changed only in the month's window (the operator's "salary_pay_window" {fromDay, toDay},
        // days of the month in UTC+3; none until the operator opens one), three times a month at most.
        backend.route("/union/receiveDetailStatus", call -> {
            memberUnion(store, call);
            boolean open = payWindowOpen(store, payDetails(store, call.user().uid));
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("canUpdate", open);
            status.put("isShowNotice", open);
            status.put("canUpdateDelay", false);
            status.put("isShowDelayTips", false);
            status.put("giveMonthMs", payMonth().toInstant().toEpochMilli());
            return status;
        });
        backend.route("/union/mySalaryPayConfig", call -> {
            memberUnion(store, call);
            Map<String, Object> detail = payDetails(store, call.user().uid);
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("canUpdate", payWindowOpen(store, detail));
            config.put("hasDetail", detail != null);
            config.put("detail", detail);
            config.put("channel", detail == null ? null : Map.of("channelName", detail.getOrDefault("channelName", ""),
                    "channelArName", detail.getOrDefault("channelName", ""), "channelType", detail.getOrDefault("channelType", 0),
                    "formType", detail.getOrDefault("formType", 0)));
            config.put("isThisMonthDetail", detail != null && payMonth().toInstant().toEpochMilli() == ((Number) detail.get("latestGiveMonth")).longValue());
            config.put("giveMonth", payMonth().toLocalDate().toString().substring(0, 7));
            config.put("giveMonthMs", payMonth().toInstant().toEpochMilli());
            config.put("updateCount", detail == null ? 0 : detail.get("updateCount"));
            config.put("delayDetailDeadline", 0);
            config.put("canUpdateDelay", false);
            config.put("isShowDelayTips", false);
            return config;
        });
        backend.route("/union/v3/applyReceiveDetail", call -> {
            User user = call.user();
            Store.Union union = memberUnion(store, call);
            Map<String, Object> detail = payDetails(store, user.uid);
            if (!payWindowOpen(store, detail)) {
                throw new ApiError(1505, "Payment details can't be changed now");
            }
            if (detail == null) {
                detail = new LinkedHashMap<>();
                detail.put("uid", user.uid);
                detail.put("updateCount", 0);
                store.list("salaryPayDetails").add(detail);
            }
            if (!Long.valueOf(payMonth().toInstant().toEpochMilli()).equals(detail.get("latestGiveMonth"))) {
                // A new month's changes are counted afresh.
                detail.put("updateCount", 0);
            }
            detail.putAll(call.params);
            detail.remove("ticket");
            detail.put("uid", user.uid);
            detail.put("unionId", union.id);
            detail.put("receiveDetailWay", (int) call.longParam("receiveDetailWay"));
            detail.put("channelType", (int) call.longParam("channelType"));
            detail.put("formType", (int) call.longParam("formType"));
            detail.put("agentUid", call.longParam("agentUid"));
            detail.put("status", 11);
            detail.put("status2", 0);
            detail.put("updateCount", ((Number) detail.get("updateCount")).intValue() + 1);
            detail.put("latestGiveMonth", payMonth().toInstant().toEpochMilli());
            return null;
        });
        // Only an application the president has not yet reviewed can be taken back.
        backend.route("/union/v2/revokeGold", call -> {
            Map<String, Object> application = ownApplication(store, call);
            if ((Integer) application.get("status") != 11) {
                throw new ApiError(1504, "This application can no longer be revoked");
            }
            application.put("status", 22);
            return null;
        });
        registerAgentsAndExports(backend);
    }

    /** The gold of the gifts the user received from the start (inclusive) to the end (exclusive, null = now). */
    private static long charm(Store store, long uid, java.time.ZonedDateTime from, java.time.ZonedDateTime to) {
        long sum = 0;
        for (Object item : store.listOrEmpty("giftsSent")) {
            Map<?, ?> gift = (Map<?, ?>) item;
            long time = ((Number) gift.get("createTime")).longValue();
            if (((Number) gift.get("targetUid")).longValue() == uid && time >= from.toInstant().toEpochMilli()
                    && (to == null || time < to.toInstant().toEpochMilli())) {
                sum += ((Number) gift.get("gold")).longValue();
            }
        }
        return sum;
    }

    /** The member's place among the guild's members by charm in the period (1 = most), 0 without charm. */
    private static long rank(Store store, Store.Union union, long uid, java.time.ZonedDateTime from, java.time.ZonedDateTime to) {
        long own = charm(store, uid, from, to);
        return own == 0 ? 0 : 1 + union.roles.keySet().stream().filter(other -> charm(store, other, from, to) > own).count();
    }

    /** The week's charm each salary level needs, lowest first (the operator's "salary_levels", else the stand-in's own). */
    @SuppressWarnings("unchecked")
    private static List<Long> salaryLevels(Store store) {
        return (List<Long>) store.configData.getOrDefault("salary_levels", List.of(10000L, 50000L, 200000L));
    }

    private static List<Map<?, ?>> settlements(Store store, long uid) {
        List<Map<?, ?>> found = new ArrayList<>();
        for (Object item : store.listOrEmpty("salarySettlements")) {
            if (((Number) ((Map<?, ?>) item).get("uid")).longValue() == uid) {
                found.add((Map<?, ?>) item);
            }
        }
        return found;
    }

    static final List<Integer> PAID = List.of(12, 101);

    /** The dollars of the user's applications in the statuses. */
    private static double taken(Store store, long uid, List<Integer> statuses) {
        double sum = 0;
        for (Map<String, Object> application : applications(store, uid)) {
            if (statuses.contains((Integer) application.get("status"))) {
                sum += ((Number) application.get("money")).doubleValue();
            }
        }
        return sum;
    }

    /** The user's salary applications, newest first (uid 0: everyone's). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> applications(Store store, long uid) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object item : store.listOrEmpty("salaryApplications")) {
            if (uid == 0 || ((Number) ((Map<?, ?>) item).get("uid")).longValue() == uid) {
                found.add(0, (Map<String, Object>) item);
            }
        }
        return found;
    }

    /** The operator's salary settings ("salary_receive_config"), else the stand-in's own. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> receiveConfig(Store store) {
        Map<String, Object> config = new LinkedHashMap<>(Map.of("auditSalaryToGoldMultiple", 100, "maximumDollarPerTime", 500,
                "salaryWithdrawDollarAmountForCash", 10, "auditFinishDays", 7));
        config.putAll((Map<String, Object>) store.configData.getOrDefault("salary_receive_config", Map.of()));
        return config;
    }

    /** A new application of the signed-in host, after the balance and per-time limits (and the cash minimum). */
    private static Map<String, Object> apply(Store store, BackendServer.Call call, int opType, String amountName) throws ApiError {
        User user = call.user();
        Store.Union union = memberUnion(store, call);
        Map<String, Object> config = receiveConfig(store);
        long money;
        try {
            money = Long.parseLong(call.require(amountName).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(1400, "Enter a whole number of dollars");
        }
        if (money <= 0 || money > salaryBalance(store, user.uid)) {
            throw new ApiError(1501, "Not enough salary");
        }
        if (money > ((Number) config.get("maximumDollarPerTime")).longValue()) {
            throw new ApiError(1502, "At most " + config.get("maximumDollarPerTime") + "$ a time");
        }
        if (opType == 2 && money < ((Number) config.get("salaryWithdrawDollarAmountForCash")).longValue()) {
            throw new ApiError(1503, "At least " + config.get("salaryWithdrawDollarAmountForCash") + "$ in cash");
        }
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("id", (long) store.listOrEmpty("salaryApplications").size() + 1L + System.nanoTime() % 100000L * 1000L);
        application.put("uid", user.uid);
        application.put("unionId", union.id);
        application.put("opType", opType);
        application.put("money", money);
        application.put("gold", opType == 1 ? money * ((Number) config.get("auditSalaryToGoldMultiple")).longValue() : 0L);
        application.put("status", 11);
        application.put("createTime", System.currentTimeMillis());
        application.put("agentUid", call.longParam("agentUid"));
        application.put("refuseReason", "");
        store.list("salaryApplications").add(application);
        return application;
    }

    /** An application as the app's record rows read it (RecordBeanSeed / RecordDetailsBeanSeed). */
    private static Map<String, Object> record(Map<String, Object> application) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", application.get("id"));
        row.put("uid", application.get("uid"));
        row.put("union_id", application.get("unionId"));
        row.put("op_type", application.get("opType"));
        row.put("salary_amount", application.get("money"));
        row.put("gold_amount", application.get("gold"));
        row.put("status", application.get("status"));
        row.put("apply_time", application.get("createTime"));
        row.put("give_month", application.get("createTime"));
        row.put("record_id", String.valueOf(application.get("id")));
        row.put("refuse_reason", application.get("refuseReason"));
        row.put("admin_refuse_reason", "");
        row.put("gold_order_id", "");
        return row;
    }

    /** The signed-in user's application of the id, or a refusal. */
    private static Map<String, Object> ownApplication(Store store, BackendServer.Call call) throws ApiError {
        long uid = call.user().uid;
        for (Map<String, Object> application : applications(store, uid)) {
            if (String.valueOf(application.get("id")).equals(call.param("id").trim())) {
                return application;
            }
        }
        throw new ApiError(1404, "No such record");
    }

    /** What the host may still take out: settled salary less what waits or has passed. */
    static double salaryBalance(Store store, long uid) {
        double settled = 0;
        for (Map<?, ?> item : settlements(store, uid)) {
            settled += ((Number) item.get("charmSalary")).doubleValue() + ((Number) item.get("diamondSalary")).doubleValue()
                    + ((Number) item.get("agentSalary")).doubleValue();
        }
        return settled - taken(store, uid, List.of(11, 12, 101));
    }

    /** The month whose salary the details pay: this month (UTC+3). */
    private static java.time.ZonedDateTime payMonth() {
        return java.time.ZonedDateTime.now(SETTLE_ZONE).truncatedTo(java.time.temporal.ChronoUnit.DAYS).withDayOfMonth(1);
    }

    /** The user's payment details on file, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> payDetails(Store store, long uid) {
        for (Object item : store.listOrEmpty("salaryPayDetails")) {
            if (((Number) ((Map<?, ?>) item).get("uid")).longValue() == uid) {
                return (Map<String, Object>) item;
            }
        }
        return null;
    }

    /** Whether details may be set or changed today: inside the month's window, under three changes a month. */
    @SuppressWarnings("unchecked")
    private static boolean payWindowOpen(Store store, Map<String, Object> detail) {
        Map<String, Object> window = (Map<String, Object>) store.configData.getOrDefault("salary_pay_window", Map.of("fromDay", 0, "toDay", 0));
        int today = java.time.ZonedDateTime.now(SETTLE_ZONE).getDayOfMonth();
        boolean changedThisMonth = detail != null && ((Number) detail.get("latestGiveMonth")).longValue() == payMonth().toInstant().toEpochMilli();
        return today >= ((Number) window.get("fromDay")).intValue() && today <= ((Number) window.get("toDay")).intValue()
                && !(changedThisMonth && ((Number) detail.get("updateCount")).intValue() >= 3);
    }

    /** The operator's salary agents, who pay hosts out in cash (Store config "salary_agents": their uids). */
    @SuppressWarnings("unchecked")
    private static List<Long> agents(Store store) {
        List<Long> uids = new ArrayList<>();
        for (Object uid : (List<Object>) store.configData.getOrDefault("salary_agents", List.of())) {
            uids.add(((Number) uid).longValue());
        }
        return uids;
    }

    private static void registerAgentsAndExports(BackendServer backend) {
        Store store = backend.store;
        // The agents a host may be paid through (ProxyBean rows).
        backend.route("/user/proxy/v3/list", call -> {
            call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long uid : agents(store)) {
                User agent = store.user(uid);
                if (agent != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("uid", agent.uid);
                    row.put("erbanNo", agent.erbanNo);
                    row.put("nick", agent.nick);
                    row.put("avatar", agent.avatar);
                    row.put("gender", agent.gender);
                    row.put("countryCode", agent.countryCode);
                    rows.add(row);
                }
            }
            return Map.of("list", rows, "total", rows.size());
        });
        // The same agents as ProxyBeanSeed rows (the pay-details page shows the host's agent from them).
        backend.route("/user/proxy/list", call -> {
            call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long uid : agents(store)) {
                User agent = store.user(uid);
                if (agent != null) {
                    Map<String, Object> row = new LinkedHashMap<>(Map.of("flagUrl", "", "beProxyDay", 0, "chargeCount", 0, "chargeGold", 0, "userGold", 0));
                    row.put("uid", agent.uid);
                    row.put("erbanNo", agent.erbanNo);
                    row.put("name", agent.nick);
                    row.put("avatar", agent.avatar);
                    rows.add(row);
                }
            }
            return rows;
        });
        // The months of the caller's guild that have settled weeks (yyyy-MM, newest first): its president or managers.
        backend.route("/union/getExportMonth", call -> {
            Store.Union union = exported(store, call.user());
            java.util.TreeSet<String> months = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
            for (Object item : store.listOrEmpty("salarySettlements")) {
                if (((Number) ((Map<?, ?>) item).get("unionId")).longValue() == union.id) {
                    months.add(String.valueOf(((Map<?, ?>) item).get("weekStart")).substring(0, 7));
                }
            }
            return Map.of("months", new ArrayList<>(months));
        });
        // The month's settlement of the guild's hosts as a spreadsheet: one row a settled week.
        // The download sends the session's access token as its "ticket".
        backend.route("/union/exportSettleInfo", call -> {
            User user = store.userByAccessToken(call.param("ticket"));
            if (user == null) {
                throw new ApiError(401, "Please log in again");
            }
            Store.Union union = exported(store, user);
            String month = call.require("giveMonth");
            List<List<Object>> rows = new ArrayList<>();
            rows.add(List.of("ID", "Nick", "Week", "Charm salary ($)", "Diamond salary ($)", "Agent salary ($)", "Total ($)"));
            for (Object item : store.listOrEmpty("salarySettlements")) {
                Map<?, ?> week = (Map<?, ?>) item;
                User host = store.user(((Number) week.get("uid")).longValue());
                if (((Number) week.get("unionId")).longValue() == union.id && String.valueOf(week.get("weekStart")).startsWith(month) && host != null) {
                    double charm = ((Number) week.get("charmSalary")).doubleValue();
                    double diamond = ((Number) week.get("diamondSalary")).doubleValue();
                    double agent = ((Number) week.get("agentSalary")).doubleValue();
                    rows.add(List.of(host.erbanNo, host.nick, week.get("weekStart"), charm, diamond, agent, charm + diamond + agent));
                }
            }
            return new BackendServer.FileAnswer("settlement_" + month + ".xlsx",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", xlsx(rows));
        });
    }

    /** The user's guild, when the user is its president or one of its managers. */
    private static Store.Union exported(Store store, User user) throws ApiError {
        Store.Union union = store.unionOf(user.uid);
        if (union == null || union.roles.get(user.uid) == 2) {
            throw new ApiError(1403, "No permission");
        }
        return union;
    }

    /** A one-sheet Office Open XML workbook of the rows (numbers as numbers, the rest as text). */
    private static byte[] xlsx(List<List<Object>> rows) throws ApiError {
        String main = "http://schemas.openxmlformats.org/spreadsheetml/2006/main";
        String rels = "http://schemas.openxmlformats.org/package/2006/relationships";
        String relType = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
        StringBuilder sheet = new StringBuilder("<worksheet xmlns=\"" + main + "\"><sheetData>");
        for (List<Object> row : rows) {
            sheet.append("<row>");
            for (Object cell : row) {
                String text = String.valueOf(cell).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                sheet.append(cell instanceof Number ? "<c><v>" + text + "</v></c>" : "<c t=\"inlineStr\"><is><t>" + text + "</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        Map<String, String> parts = new LinkedHashMap<>();
        parts.put("[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>");
        parts.put("_rels/.rels", "<Relationships xmlns=\"" + rels + "\"><Relationship Id=\"rId1\" Type=\"" + relType
                + "/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>");
        parts.put("xl/workbook.xml", "<workbook xmlns=\"" + main + "\" xmlns:r=\"" + relType
                + "\"><sheets><sheet name=\"Settlement\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>");
        parts.put("xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"" + rels + "\"><Relationship Id=\"rId1\" Type=\"" + relType
                + "/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>");
        parts.put("xl/worksheets/sheet1.xml", sheet.toString());
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> part : parts.entrySet()) {
                zip.putNextEntry(new java.util.zip.ZipEntry(part.getKey()));
                zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + part.getValue())
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new ApiError(500, String.valueOf(e));
        }
        return bytes.toByteArray();
    }
}
