package unnamed;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Two roles, picked by kind. Kind 8 holds the views of the happy-bag list dialog
 * (RoomHappyBagListDialog). Kinds 1 and 2 are the pull-to-refresh listener of a RoomListBindingImpl:
 * a refresh runs the binding's execute(), which reloads the room for its variant.
 */
public final class ViewBindingHolder implements OnRefreshListener {
    public final int kind;
    public Object target;
    public View root;
    public View rootLayout;
    public View closeView;
    public View lightView;
    public View indicatorLayout;
    public View shineView;
    public View pager;

    public ViewBindingHolder(View root, View rootLayout, View closeView, View lightView, View indicatorLayout,
                             View shineView, View pager, int kind) {
        this.kind = kind;
        this.root = root;
        this.rootLayout = rootLayout;
        this.closeView = closeView;
        this.lightView = lightView;
        this.indicatorLayout = indicatorLayout;
        this.shineView = shineView;
        this.pager = pager;
    }

    public ViewBindingHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((RoomListBindingImpl) target).execute();
    }
}
