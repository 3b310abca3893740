/*
 * Touch callbacks for a RecyclerView: deciding whether to intercept an event, handling events, and
 * receiving a disallow-intercept flag.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 触摸监听接口
 */
public interface RecyclerTouchListener {
    void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);

    void onTouchEvent(RecyclerView rv, MotionEvent event);

    boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event);
}
