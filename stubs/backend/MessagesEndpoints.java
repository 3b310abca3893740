package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.Store.User;

/**
 * Part of the backend stand-in: the messages part's endpoints. Friends are users who follow each
 * other (Store.follows, kept by the follow endpoints).
 */
final class MessagesEndpoints {

    private MessagesEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        // The private chat's gate: code 1 with relation type "4" lets a friend chat; type "1" asks to follow each other first.
        backend.route("/fans/checkIsFd", call -> {
            User user = call.user();
            User other = store.user(call.longParam("fdUid"));
            if (other == null) {
                throw new ApiError(404, "No such user");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("tag", "");
            result.put("type", friends(store, user.uid, other.uid) ? "4" : "1");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 1);
            reply.put("msg", "");
            reply.put("result", result);
            return reply;
        });
        // The users of a comma-separated uids list (the IM's user info provider batches them), each one that exists.
        backend.route("/user/list", call -> {
            List<Object> users = new ArrayList<>();
            for (String uid : call.param("uids").split(",")) {
                User user = uid.trim().matches("\\d+") ? store.user(Long.parseLong(uid.trim())) : null;
                if (user != null) {
                    users.add(userModel(user));
                }
            }
            return users;
        });
        // The signed-in user's friends, a page at a time (pageNum from 1).
        backend.route("/fans/pageFriend", call -> {
            User user = call.user();
            List<Object> friends = new ArrayList<>();
            for (Long uid : new ArrayList<>(store.following(user.uid))) {
                if (friends(store, user.uid, uid) && store.user(uid) != null) {
                    friends.add(userModel(store.user(uid)));
                }
            }
            int size = (int) Math.max(1, call.longParam("pageSize") == 0 ? 20 : call.longParam("pageSize"));
            int from = (int) Math.min(friends.size(), (Math.max(1, call.longParam("pageNum")) - 1) * (long) size);
            int to = Math.min(friends.size(), from + size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", friends.size());
            page.put("leftBatchCount", to < friends.size() ? 1 : 0);
            page.put("list", new ArrayList<>(friends.subList(from, to)));
            return page;
        });
        // The signed-in user's fans to invite into a room (key filters by nick or short id), a page at a time.
        backend.route("/room/fans/list", call -> {
            User user = call.user();
            String key = call.param("key");
            List<Object> fans = new ArrayList<>();
            for (Long uid : store.fans(user.uid)) {
                User fan = store.user(uid);
                if (fan != null && (key.isEmpty() || fan.nick.contains(key) || String.valueOf(fan.erbanNo).equals(key))) {
                    fans.add(userModel(fan));
                }
            }
            int size = (int) Math.max(1, call.longParam("size") == 0 ? 20 : call.longParam("size"));
            int from = (int) Math.min(fans.size(), (Math.max(1, call.longParam("page")) - 1) * (long) size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", fans.size());
            page.put("leftBatchCount", 1);
            page.put("list", new ArrayList<>(fans.subList(from, Math.min(fans.size(), from + size))));
            return page;
        });
        // Invites the listed fans (targets ",uid,uid") into the room of roomUid; users who don't follow the inviter fail.
        backend.route("/room/fans/invite", call -> {
            User user = call.user();
            Map<String, Object> room = RoomGamesEndpoints.room(store, call.longParam("roomUid"));
            if (room == null) {
                throw new ApiError(1404, "The room does not exist");
            }
            List<Long> success = new ArrayList<>();
            List<Long> failed = new ArrayList<>();
            for (String target : call.param("targets").split(",")) {
                if (target.trim().isEmpty()) {
                    continue;
                }
                long uid = Long.parseLong(target.trim());
                if (store.following(uid).contains(user.uid)) {
                    success.add(uid);
                    Map<String, Object> invite = new LinkedHashMap<>();
                    invite.put("fromUid", user.uid);
                    invite.put("targetUid", uid);
                    invite.put("roomUid", room.get("uid"));
                    store.list("roomFanInvites").add(invite);
                } else {
                    failed.add(uid);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("avatar", user.avatar);
            result.put("erbanNo", user.erbanNo);
            result.put("failed", failed);
            result.put("roomId", room.get("roomId"));
            result.put("roomPwd", room.get("roomPwd"));
            result.put("roomUid", room.get("uid"));
            result.put("success", success);
            result.put("title", room.get("title"));
            return result;
        });
        // The invited user's answer (status 2 agree, 3 reject) to a BD's invitation card, and to a BD's guild invitation.
        backend.route("/userserv/bd/handleInviteBd", call -> answerInvite(store, call, "bdInvites"));
        backend.route("/userserv/bd/handleInviteUnion", call -> answerInvite(store, call, "bdUnionInvites"));
        // A group chat's "no one may send" switch (stat 1 on): Store list "mutedGroups" holds the muted group ids.
        backend.route("/union/rongCloudGroupBankQuery", call -> groupBank(store, call, null));
        backend.route("/union/rongCloudGroupBankAdd", call -> groupBank(store, call, true));
        backend.route("/union/rongCloudGroupBankRollback", call -> groupBank(store, call, false));
    }

    /** Mutes or unmutes (mute null: only reads) the group groupId; answers its stat as GroupBankQueryBeanSeed reads it. */
    private static Object groupBank(Store store, BackendServer.Call call, Boolean mute) throws ApiError {
        call.user();
        String groupId = call.require("groupId");
        List<Object> muted = store.list("mutedGroups");
        if (Boolean.TRUE.equals(mute) && !muted.contains(groupId)) {
            muted.add(groupId);
        } else if (Boolean.FALSE.equals(mute)) {
            muted.remove(groupId);
        }
        return java.util.Collections.singletonMap("stat", muted.contains(groupId) ? 1 : 0);
    }

    /** Sets the status of the signed-in user's invitation inviteId in the Store list; each is answered once. */
    @SuppressWarnings("unchecked")
    private static Object answerInvite(Store store, BackendServer.Call call, String list) throws ApiError {
        User user = call.user();
        long status = call.longParam("status");
        if (status != 2 && status != 3) {
            throw new ApiError(400, "Unknown answer");
        }
        for (Object item : store.listOrEmpty(list)) {
            Map<String, Object> invite = (Map<String, Object>) item;
            if (String.valueOf(call.longParam("inviteId")).equals(String.valueOf(invite.get("id")))
                    && String.valueOf(user.uid).equals(String.valueOf(invite.get("uid")))) {
                if (invite.get("status") != null) {
                    throw new ApiError(1500, "The invitation was already answered");
                }
                invite.put("status", (int) status);
                return invite;
            }
        }
        throw new ApiError(404, "No such invitation");
    }

    static boolean friends(Store store, long a, long b) {
        return store.following(a).contains(b) && store.following(b).contains(a);
    }

    /** A user as the friend and block lists read him (UserModelRspSeed). */
    static Map<String, Object> userModel(User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uid", user.uid);
        bean.put("erbanNo", user.erbanNo);
        bean.put("nick", user.nick);
        bean.put("avatar", user.avatar);
        bean.put("gender", user.gender);
        bean.put("countryCode", user.countryCode);
        bean.put("onlineStatus", user.onlineStatus);
        bean.put("memberLevel", user.vipLevel);
        return bean;
    }
}
