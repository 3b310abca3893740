package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Two jobs under one name. With a root and a target view it is a screen's small view holder: the
 * root and the one view the screen uses again (kinds 2 and 15). With a binding and kind 1, 2 or 3 it
 * is that binding's load-more listener, which loads the next page through the binding's Action2.
 */
public final class TaggedCallbackHolder implements OnLoadMoreListener {
    public final int kind;
    public final Object root;
    public final Object target;

    public TaggedCallbackHolder(Object root, Object target, int kind) {
        this.kind = kind;
        this.root = root;
        this.target = target;
    }

    public TaggedCallbackHolder(Object owner, int kind) {
        this(owner, owner, kind);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((Action2) target).run();
    }
}
