/*
 * Holds the room black-list dialog's views: the root, the empty-state frame, the back button, the
 * list and the SmartRefreshLayout around it. The constructor assigns each argument to its final
 * field without lookup or null checks.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views of dialog_room_black_list_grape: the room's black list with a back button, an empty view and a refresh layout. */
public final class DialogRoomBlackListGrapeBinding {
    /**
     * Unlike the other bindings this field is named rootView, and getRoot returns it.
     */
    public final RelativeLayout rootView;
    public final FrameLayout flEmpty;
    public final ImageView imgBack;
    public final RecyclerView rcvBlackList;
    public final SmartRefreshLayout swipeRefresh;

    public DialogRoomBlackListGrapeBinding(RelativeLayout rootView, FrameLayout flEmpty, ImageView imgBack, RecyclerView rcvBlackList, SmartRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.imgBack = imgBack;
        this.rcvBlackList = rcvBlackList;
        this.swipeRefresh = swipeRefresh;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
