package unnamed;

import android.content.SharedPreferences;

import com.dorranix.live.library.ApplicationApp;

/**
 * Remembers which voice room the user is in, so that leaving still reaches the server after the page
 * lost its room: the last joined room in memory, and each user's room in the app's preferences.
 */
public final class MapFactory {
    public static String lastJoinedRoomId;

    private MapFactory() {
    }

    private static SharedPreferences prefs() {
        return ApplicationApp.appContext.getSharedPreferences("room_rejoin", 0);
    }

    public static void storeRoomForUser(String userId, String roomId) {
        prefs().edit().putString(userId, roomId).apply();
    }

    public static String findRoomId(String userId) {
        return prefs().getString(userId, null);
    }

    /** The room has been left: it is no longer the room to leave for anyone. */
    public static synchronized void rememberRoom(String roomId) {
        if (roomId.equals(lastJoinedRoomId)) {
            lastJoinedRoomId = null;
        }
        SharedPreferences.Editor editor = prefs().edit();
        for (java.util.Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            if (roomId.equals(entry.getValue())) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }
}
