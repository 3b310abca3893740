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
