package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.dorranix.live.R

/**
 * Shows the coins that lucky gifts win in the room, one after another: each queued amount floats
 * up as "+N Coins" in the container and fades out; the next one follows after intervalMs.
 */
class AwardGoldQueue(private val context: Context, private val container: FrameLayout) {
    @JvmField
    val pending: ArrayDeque<String> = ArrayDeque()
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val intervalMs: Long = 300L

    @JvmField
    val showNextTask: Runnable = object : Runnable {
        override fun run() {
            val amount = synchronized(pending) { pending.removeFirstOrNull() } ?: return
            val text = TextView(context).apply {
                setText("+" + amount + " " + context.getString(R.string.mango_coin))
                setTextColor(Color.parseColor("#FFD54F"))
                textSize = 18f
            }
            container.addView(text, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
            text.animate().translationY(-200f).alpha(0f).setDuration(1200L)
                .withEndAction { container.removeView(text) }.start()
            if (pending.isNotEmpty()) handler.postDelayed(this, intervalMs)
        }
    }
}
