/*
 * Changes how an AppBarLayout handles touch in a CoordinatorLayout. On each touch-down it stops
 * any fling of the rvRankUser list. When the press lands outside the app bar, it sends the base
 * behavior a copied down event moved to the bar's centre, then a cancel. The base interception
 * then handles the real event as usual.
 */
package com.dorranix.live.library.ui.rank.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dorranix.live.R

class RankAppBarBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The list is looked up on every down instead of being cached, and the safe call
                // skips the stop steps if it is absent.
                val rvRankUser = parent.findViewById<RecyclerView>(R.id.rvRankUser)
                rvRankUser?.apply {
                    // 如果 RecyclerView 正在惯性滚动，立即停止
                    if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                        stopScroll()
                    }
                    // 停止非触摸类型的嵌套滚动
                    stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
                }
                // 按下点不在 AppBarLayout 范围内时，先在其中心模拟一次按下再取消
                if (!parent.isPointInChildBounds(
                        child, (ev.x).toInt(), ev.y.toInt()
                    )
                ) {
                    // Works on a copy so the caller's ev keeps its real coordinates for the final
                    // call; both copies are recycled below.
                    val event = MotionEvent.obtain(ev)
                    event.setLocation(
                        child.left + child.width / 2.toFloat(), child.top + child.height / 2.toFloat()
                    )
                    super.onInterceptTouchEvent(parent, child, event)
                    val cancelEvent = MotionEvent.obtain(event)
                    cancelEvent.action = MotionEvent.ACTION_CANCEL
                    // The cancel goes through onTouchEvent so the base behavior drops the state
                    // left by the synthetic down.
                    onTouchEvent(parent, child, cancelEvent)
                    cancelEvent.recycle()
                    event.recycle()
                }
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

}
