/*
 * Forwards a data-change callback to one of two CommonListComponent calls, passing the
 * RefreshLayout stored at construction. The int given to the constructor decides which call runs.
 * The changed value itself is not passed on.
 */
package unnamed;

import io.rong.imkit.usermanage.component.CommonListComponent;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imkit.widget.refresh.api.RefreshLayout;

public final class ListDataChangeListener implements OnDataChangeListener {
    public final int type;
    public final CommonListComponent component;
    public final RefreshLayout refreshLayout;

    public ListDataChangeListener(CommonListComponent commonListComponent, RefreshLayout refreshLayout, int i) {
        this.type = i;
        this.component = commonListComponent;
        this.refreshLayout = refreshLayout;
    }

    @Override // io.rong.imkit.usermanage.interfaces.OnDataChangeListener
    public final void onDataChange(Object obj) {
        int i = this.type;
        RefreshLayout refreshLayout = this.refreshLayout;
        CommonListComponent commonListComponent = this.component;
        Boolean bool = (Boolean) obj;
        // Type 0 calls GvNgvgH, and any other type, including negatives, calls GgG.
        switch (i) {
            case 0:
                commonListComponent.GvNgvgH(refreshLayout);
                return;
            default:
                commonListComponent.GgG(refreshLayout);
                return;
        }
    }
}
