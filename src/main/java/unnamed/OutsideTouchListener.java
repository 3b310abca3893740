/*
 * Forwards touches that land outside a container to the activity. It expresses the container's
 * window position relative to the activity's bannerView and tests the event point against the
 * container's bounds. On a miss, a copy of the event is dispatched to the activity. The method
 * returns false, so the event is never consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorranix.live.library.ui.me.setting.activity.DemoActivity;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final RelativeLayout container;
    public final DemoActivity activity;

    public OutsideTouchListener(RelativeLayout layout, DemoActivity activity) {
        this.container = layout;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = DemoActivity.initMarker;

        // 触摸点相对于当前 View 的坐标
        float x = event.getX();
        float y = event.getY();

        // 获取子容器在窗口中的坐标
        int[] containerLocation = new int[2];
        container.getLocationInWindow(containerLocation);

        // 获取 bannerView 在窗口中的坐标
        int[] rootLocation = new int[2];
        DemoActivity activity = this.activity;
        if (activity.bannerView != null) {
            View rootView = activity.bannerView;
            rootView.getLocationInWindow(rootLocation);

            // 计算子容器相对于 bannerView 的坐标
            int containerX = containerLocation[0] - rootLocation[0];
            // Edges count as inside the container: with containerX 10 and width 100, any x from 10
            // to 110 is not forwarded.
            int containerY = containerLocation[1] - rootLocation[1];

            // 判断触摸点是否在子容器范围外
            if (x < containerX || x > containerX + container.getWidth()
                    || y < containerY || y > containerY + container.getHeight()) {
                // 以原始坐标将事件转发给 Activity
                MotionEvent newEvent = MotionEvent.obtain(event);
                // The copy is moved to raw screen coordinates, dispatched, then recycled, which
                // leaves the original event untouched.
                newEvent.setLocation(event.getRawX(), event.getRawY());
                this.activity.dispatchTouchEvent(newEvent);
                newEvent.recycle();
            }
            return false;
        } else {
            // A missing bannerView is reported through ObjectsUtil.throwUninitialized, and the
            // throw null that follows keeps the method from returning normally.
            ObjectsUtil.throwUninitialized("bannerView");
            throw null;
        }
    }
}
