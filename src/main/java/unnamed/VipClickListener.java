package unnamed;

import android.view.View;

/**
 * A VIP details page title's tap (TabNavigatorAdapter): shows page index of the VIP details dialog.
 * kind 1: host is the VipDetailsDialogFragment (a right's badge); kind 2: host is the title
 * adapter, whose host is that dialog (a plain title).
 */
public final class VipClickListener implements View.OnClickListener {
    public final Object host;
    public final int index;
    public final int kind;

    public VipClickListener(Object host, int index, int kind) {
        this.host = host;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object screen = kind == 2 ? ((TabNavigatorAdapter) host).host : host;
        if (screen instanceof VipDetailsDialogFragment) {
            TabClickListener.selectPage(((VipDetailsDialogFragment) screen).getViewPager(), index);
        }
    }
}
