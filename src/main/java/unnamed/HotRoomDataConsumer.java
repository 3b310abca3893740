/*
 * A Kotlin Function1 that routes a delivered list into one of two views of RoomHotFragment. The
 * which index, fixed at construction, decides the target: 0 replaces the adapter's data, and any
 * other value goes to the header banner. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.ui.page.room.hot.RoomHotFragment;

import java.util.List;

public final class HotRoomDataConsumer
implements Function1 {
    public final int which;
    public final RoomHotFragment fragment;

    public HotRoomDataConsumer(RoomHotFragment roomHotFragmentBanana, int which) {
        this.which = which;
        this.fragment = roomHotFragmentBanana;
    }

    @Override
    public final Object invoke(Object object) {
        int which = this.which;
        Unit unit = Unit.INSTANCE;
        RoomHotFragment roomHotFragmentBanana = this.fragment;
        // The argument is cast to List without a check, so a non-list value throws
        // ClassCastException.
        List list = (List)object;
        switch (which) {
            case 0: {
                BaseQuickAdapter adapter = roomHotFragmentBanana.adapter;
                // If the adapter or the header view is null, the list is dropped without error and
                // Unit is still returned.
                if (adapter != null) {
                    adapter.setNewData(list);
                }
                return unit;
            }
            default: {
                // any other index feeds the top banner
                HomeBannerView topBannerHolder = roomHotFragmentBanana.headerView;
                if (topBannerHolder != null) {
                    topBannerHolder.setTopBannerData(list);
                }
                return unit;
            }
        }
    }
}
