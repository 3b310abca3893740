package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.dorranix.live.ui.page.home.find.adapter.ActivitySquareItemAdapter

/**
 * Tap on an event's description: expands or collapses it, remembering the state by activity id,
 * and turns the arrow to its new position over a short animation.
 */
class ExpandClickListener(
    @JvmField val adapter: ActivitySquareItemAdapter,
    @JvmField val activityId: Int,
    @JvmField val binding: ItemRoomEventBinding,
    @JvmField val fullText: CharSequence,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val textView = binding.tvEventDesc
        // A view rebound to another item since this listener was set is left alone.
        if (textView.tag != activityId) return
        val expand = !adapter.expandedIds.contains(activityId)
        if (expand) adapter.expandedIds.add(activityId) else adapter.expandedIds.remove(activityId)
        adapter.expandAnimators.remove(textView)?.cancel()
        val from = if (expand) 0f else 180f
        val span = adapter.applyExpandArrow(textView, fullText, expand, from)
        val animator = ValueAnimator.ofFloat(from, 180f - from).setDuration(200L)
        animator.addUpdateListener {
            span.rotation = it.animatedValue as Float
            textView.invalidate()
        }
        adapter.expandAnimators[textView] = animator
        animator.start()
    }
}
