package unnamed;

import com.dorranix.live.library.room.widget.dialog.UserInfoMoreManagerDialogFig;

/** The reply to removing a room manager (/room/mgr/remove), taken as MgrAddCallback takes the reply to making one. */
public final class RemoveManagerCallback extends MgrAddCallback {
    public RemoveManagerCallback(UserInfoMoreManagerDialogFig dialog) {
        super(dialog);
    }
}
