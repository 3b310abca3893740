/*
 * Long-click handler whose meaning depends on kind. Kind 0 treats target as a gift view holder and
 * item as its GiftPanelAdapter, passing the bound gift and the view to the adapter's dataSource.
 * Any other kind treats target as a blacklist adapter and item as the entry to remove through the
 * adapter's activity. The casts follow kind, so a mismatched target or item throws
 * ClassCastException on the first long click.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.ui.page.rc_room.activity.RcRoomBlackListActivityKiwi;
import com.dorranix.live.ui.page.rc_room.adapter.RCRoomBlackAdapter;
import com.dorranix.live.ui.page.rc_room.bean.BlackListBeanSeed;

import io.rong.imkit.usermanage.adapter.GroupListAdapter;
import io.rong.imlib.model.GroupInfo;

public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public LongClickListener(int i, Object target, Object item) {
        this.kind = i;
        this.target = target;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                GiftViewHolder giftViewHolder = (GiftViewHolder) this.target;
                GiftPanelAdapter giftPanelAdapter = (GiftPanelAdapter) this.item;
                GiftItemUiModel boundGift = giftViewHolder.boundGift;
                if (boundGift != null) {
                    giftPanelAdapter.dataSource.invoke(boundGift, view);
                }
                // The click is consumed only when a gift is bound; returning false with no gift
                // lets the view's normal long-press handling continue.
                return giftViewHolder.boundGift != null;
            }
            default: {
                RCRoomBlackAdapter adapter = (RCRoomBlackAdapter) this.target;
                BlackListBeanSeed blackListItem = (BlackListBeanSeed) this.item;
                RcRoomBlackListActivityKiwi activity = adapter.activity;
                if (activity != null) {
                    activity.removeFromBlackList(blackListItem);
                }
                // The click is always consumed, even when the adapter has no activity and nothing
                // is removed.
                return true;
            }
        }
    }
}
