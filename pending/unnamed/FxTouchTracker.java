/*
 * Tracks one touch pointer for a floating container. attach reads the platform touch slop and
 * resets the state. handleDown records the first finger's raw position and pointer id, then
 * notifies the container and the config. isActivePointer matches later events to that finger until
 * reset clears it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.petterp.floatingx.view.FxBasicContainerView;

/**
 * 触摸跟踪器：
 * 追踪按下的手指
 */
public final class FxTouchTracker extends FloatingViewBase {
    public float downRawX;
    public float downRawY;
    public boolean isDragging;
    public float touchSlop;
    public int activePointerId;

    @Override
    public final void attach(FxBasicContainerView container) {
        super.attach(container);
        touchSlop = ViewConfiguration.get(container.getContext()).getScaledTouchSlop();
        reset();
    }

    /**
     * 处理按下事件：记录按下位置和活动指针
     */
    public final void handleDown(MotionEvent event) {
        // Only the first finger down is tracked; further downs are ignored until reset sets the id
        // back to -1.
        if (activePointerId != -1) {
            return;
        }
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        if (getConfig().multiTouchEnabled) {
            getConfig();
        }
        int pointerId = -1;
        try {
            // If the pointer id can't be read, -1 is stored, so the tracker stays free for the
            // next down.
            pointerId = event.getPointerId(event.getActionIndex());
        } catch (Exception e) {
        }
        activePointerId = pointerId;
        if (container != null) {
            container.onTouchDown(event);
        }
        getConfig();
        getConfig().dispatchTouchDown();
    }

    /**
     * 判断当前事件是否是活动指针
     */
    public final boolean isActivePointer(MotionEvent event) {
        if (activePointerId != -1) {
            int currentPointerId = -1;
            try {
                currentPointerId = event.getPointerId(event.getActionIndex());
            } catch (Exception e) {
            }
            return currentPointerId == activePointerId;
        }
        return false;
    }

    /**
     * 重置为默认状态值
     */
    public final void reset() {
        downRawX = 0f;
        downRawY = 0f;
        isDragging = false;
        activePointerId = -1;
    }
}
