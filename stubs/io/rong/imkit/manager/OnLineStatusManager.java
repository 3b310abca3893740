// Stand-in for RongCloud IM kit (io.rong.imkit.manager.OnLineStatusManager): keeps which friends are online.
// The stand-in has one user on this machine, so every other user reads as offline; the retry entry
// points (attempt counts) run once.
package io.rong.imkit.manager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;

public class OnLineStatusManager {
    public interface Task {
        void run(List list, Runnable runnable);
    }

    private static final OnLineStatusManager INSTANCE = new OnLineStatusManager();
    private final Map<String, Boolean> online = new HashMap<>();
    private final Map<String, Boolean> subscribed = new HashMap<>();
    private int subscribeLimit = 1000;

    public static OnLineStatusManager getInstance() { return INSTANCE; }

    /** Forgets every status and subscription when the user signs out. */
    public synchronized void onSignOut() {
        online.clear();
        subscribed.clear();
    }

    public synchronized boolean isOnline(String userId) {
        Boolean value = online.get(userId);
        return value != null && value;
    }

    public synchronized void processUserIds(List userIds, boolean forced, Runnable callback) {
        for (Object id : userIds) {
            String userId = String.valueOf(id);
            if (forced || !online.containsKey(userId)) {
                online.put(userId, userId.equals(RongIMClient.getInstance().getCurrentUserId()));
            }
        }
        if (callback != null) callback.run();
    }

    public void getOnlineStatus(List userIds, Runnable callback, int attempt) {
        processUserIds(userIds, true, callback);
    }

    public void getFriendsInfo(List userIds, boolean forced, Runnable callback, int attempt) {
        processUserIds(userIds, forced, callback);
    }

    public synchronized void subscribeEvent(List userIds, int subscribeType, boolean subscribe, Runnable callback, int attempt) {
        for (Object id : userIds) {
            if (subscribe) {
                if (subscribed.size() >= subscribeLimit) {
                    processSubscribedUsersExceedLimit(subscribed.size());
                    break;
                }
                subscribed.put(String.valueOf(id), true);
            } else {
                subscribed.remove(String.valueOf(id));
            }
        }
        if (callback != null) callback.run();
    }

    public void unsubscribeOnlineStatusEvent(List userIds, boolean forced, Runnable callback, int attempt) {
        subscribeEvent(userIds, 0, false, callback, attempt);
    }

    public synchronized void querySubscribeEvent(int subscribeType, Runnable callback, int attempt) {
        if (callback != null) callback.run();
    }

    public synchronized void querySubscribeEventByIds(List userIds, int attempt) {
        processUserIds(userIds, false, null);
    }

    /** Drops the oldest subscriptions until the count is under the limit. */
    public synchronized void processSubscribedUsersExceedLimit(int count) {
        java.util.Iterator<String> it = subscribed.keySet().iterator();
        while (subscribed.size() >= subscribeLimit && it.hasNext()) {
            it.next();
            it.remove();
        }
    }
}
