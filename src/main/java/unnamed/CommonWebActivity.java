package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Opening a room from a list of rooms: startAppWebActivityByRoom enters the tapped room by its
 * owner's uid and room type (the list it came from is the caller's context, not needed to enter).
 */
public final class CommonWebActivity {
    private CommonWebActivity() {
    }

    public static void startAppWebActivityByRoom(Activity activity, long uid, int roomType, List<?> rooms) {
        JumpRouter.openRoomByType(activity, uid, roomType, 0);
    }
}
