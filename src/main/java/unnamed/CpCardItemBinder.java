/*
 * List adapter that binds each UserCpInfo item into a card view, hands the view the lifecycle
 * owner and wires room and user clicks.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.cp.view.UserCpCardView;

public final class CpCardItemBinder extends InfiniteRecyclerAdapter {

    public final LifecycleOwner helper;
    public final TriFunction callback;

    public CpCardItemBinder(LifecycleOwner helper, TriFunction callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_room_user_info_dialog_cp;
    }

    @Override
    public final void bindItem(CachingViewHolder holder, Object itemRaw) {
        // Items must be UserCpInfo, or the cast throws ClassCastException.
        UserCpInfo item = (UserCpInfo) itemRaw;
        UserCpCardView view = (UserCpCardView) holder.getView(R.id.userCpCardView);
        view.bindCpInfo(item, this.helper);
        // Listeners are rebuilt on every bind, so a recycled view captures the current item.
        view.setOnCpRoomClickListener(new CallbackDispatcher9(23, this, item));
        view.setOnUserClickListener(new CallbackHandler(view, 1));
    }
}
