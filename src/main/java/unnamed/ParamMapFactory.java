package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorranix.live.library.ui.sign.TaskActivity;

import java.util.HashMap;

/**
 * New request parameter maps (the many names are the callers' names for the same thing; the
 * common request data is added by the HTTP interceptors, not here), and the room ids the chat room
 * keeps: the room joined, the shadow room still active, and the last room joined per user, stored
 * as "rc_last_joined_target_room_" + uid in the app preferences.
 */
public final class ParamMapFactory {

    /**
     * Marks a stored room id that is never cleared.
     */
    public static final String tombstone = "__tombstone__";

    public static String joinedRoomId;
    public static String shadowActiveRoomId;
    public static HashMap<String, String> cachedParams;

    private ParamMapFactory() {
    }

    public static HashMap<String, String> create() {
        return new HashMap<>();
    }

    public static HashMap<String, String> newParamMap() {
        return create();
    }

    public static HashMap<String, String> createParams() {
        return create();
    }

    public static HashMap<String, String> createMap() {
        return create();
    }

    public static HashMap<String, String> newParams() {
        return create();
    }

    public static HashMap<String, String> createParamMap() {
        return create();
    }

    public static HashMap<String, String> newHashMap() {
        return create();
    }

    public static HashMap<String, String> getDefaultParams() {
        return create();
    }

    public static HashMap<String, String> createCommonParams() {
        return create();
    }

    public static HashMap<String, String> buildParams() {
        return create();
    }

    /**
     * For callers that put other values than strings.
     */
    public static <V> HashMap<String, V> newMap() {
        return new HashMap<>();
    }

    /**
     * Remembers roomId as the last room userId joined; blank ids store nothing.
     */
    public static synchronized void bindUserRoom(String userId, String roomId) {
        if (userId == null || roomId == null || userId.trim().isEmpty() || roomId.trim().isEmpty()) {
            return;
        }
        SpUtils.getInstance("").put("rc_last_joined_target_room_".concat(userId), roomId);
    }

    /**
     * The last room the user joined, or null.
     */
    public static synchronized String getSavedRoomId(String userId) {
        String roomId = SpUtils.getInstance("").getString("rc_last_joined_target_room_".concat(userId));
        return roomId == null || roomId.isEmpty() ? null : roomId;
    }

    /**
     * Forgets the shadow room when it is roomId.
     */
    public static synchronized void removeRoomId(String roomId) {
        if (roomId != null && roomId.equals(shadowActiveRoomId)) {
            shadowActiveRoomId = null;
        }
    }

    public static void openTasks(Context context) {
        context.startActivity(new Intent(context, TaskActivity.class));
    }
}
