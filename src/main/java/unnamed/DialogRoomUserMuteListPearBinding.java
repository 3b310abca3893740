/*
 * Holds the room mute-list dialog's views: the root, the empty-state frame, the back button, the
 * muted-user list and its SmartRefreshLayout. The constructor stores each argument in its final
 * field unchanged, looking nothing up and checking nothing, so null arguments simply leave null
 * fields; getRoot returns the root.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views of dialog_room_user_mute_list_pear: the room's muted users with a back button, an empty view and a refresh layout. */
public final class DialogRoomUserMuteListPearBinding {
    public final RelativeLayout root;
    public final FrameLayout flEmpty;
    public final ImageView imgBack;
    public final RecyclerView rcvMuteList;
    public final SmartRefreshLayout swipeRefresh;

    public DialogRoomUserMuteListPearBinding(RelativeLayout root, FrameLayout flEmpty, ImageView imgBack, RecyclerView rcvMuteList, SmartRefreshLayout swipeRefresh) {
        this.root = root;
        this.flEmpty = flEmpty;
        this.imgBack = imgBack;
        this.rcvMuteList = rcvMuteList;
        this.swipeRefresh = swipeRefresh;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
