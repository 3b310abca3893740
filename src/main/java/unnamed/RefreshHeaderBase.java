/*
 * Gives SmartRefreshLayout a header view that is either this RelativeLayout or a view passed in,
 * with callbacks that do nothing so a subclass overrides only the ones it animates. getView is the
 * link between the two: which constructor ran decides which view the layout receives. The defaults
 * report the small size mode, no finish delay and no horizontal drag support.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Base of the app's SmartRefreshLayout headers: a RelativeLayout that is its own header view, or
 * wraps a given view. The refresh callbacks do nothing unless a header overrides them.
 */
public abstract class RefreshHeaderBase extends RelativeLayout implements RefreshHeader {

    /**
     * Null when built from XML attributes, so getView falls back to this layout.
     */
    public final View wrappedView;

    public RefreshHeaderBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.wrappedView = null;
    }

    public RefreshHeaderBase(View view) {
        super(view.getContext(), null, 0);
        this.wrappedView = view;
    }

    @Override
    public View getView() {
        return wrappedView != null ? wrappedView : this;
    }

    public SizeMode getSpinnerStyle() {
        return SizeMode.SMALL;
    }

    public void onInitialized(TypedCallback kernel, int height, int maxDragHeight) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public void onReleased(SmartRefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public void onStartAnimator(SmartRefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /**
     * 0 is the delay in milliseconds the layout waits before closing the header, so a subclass
     * with a finish animation must return its length.
     */
    public int onFinish(SmartRefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    public void onStateChanged(SmartRefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    public void setPrimaryColors(int... colors) {
    }

    /**
     * False tells the layout this header does not follow sideways drags, so the empty
     * onHorizontalDrag below is its matching default.
     */
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
