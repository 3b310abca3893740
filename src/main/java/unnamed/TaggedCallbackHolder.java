package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

/**
 * Two jobs under one name. With a root and a target view it is a screen's small view holder: the
 * root and the one view the screen uses again (kinds 2 and 15). With a binding and kind 1, 2 or 3 it
 * is that binding's load-more listener, which loads the next page through the binding's Action2. With an
 * AnimEventListener and kind 13 it is a VAP player's listener (AnimPlayRunnable).
 */
public final class TaggedCallbackHolder implements OnLoadMoreListener, IAnimListener {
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

    // Kind 13 (AnimPlayRunnable): the VAP player's listener, passing its events on to an AnimEventListener.
    @Override
    public void onVideoStart() {
        if (target instanceof AnimEventListener) ((AnimEventListener) target).onAnimStarted();
    }

    @Override
    public void onVideoRender(int frameIndex, AnimConfig config) {
    }

    @Override
    public void onVideoComplete() {
        if (target instanceof AnimEventListener) ((AnimEventListener) target).onAnimFinished();
    }

    @Override
    public void onVideoDestroy() {
    }

    @Override
    public void onFailed(int errorType, String errorMsg) {
        if (target instanceof AnimEventListener) ((AnimEventListener) target).onAnimFailed();
    }
}
