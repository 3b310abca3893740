package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dorranix.live.core.gift.SendLucyGiftRequestSeed
import com.dorranix.live.ui.widget.SendLuckyGiftView

/**
 * The room's lucky-gift combo dialog: after a lucky gift goes out it shows the send button
 * (tapping it sends the same gift again while its countdown runs; the dialog closes when the
 * countdown ends) and, when a lucky gift wins, the winning texts.
 */
class LuckyGiftDialog(context: Context, theme: Int) : Dialog(context, theme) {
    @JvmField
    var pendingRequest: SendLucyGiftRequestSeed? = null
    @JvmField
    var giftSent = false
    @JvmField
    var isWinningShown = false
    @JvmField
    var isAttached = false
    @JvmField
    var sendView: SendLuckyGiftView? = null
    @JvmField
    var winningView: WinningView? = null
    @JvmField
    val winningListener = Runnable { isWinningShown = false }
    /** The queued VAP and winning animations a finished send drops (GiftSendAction kind 0). */
    @JvmField
    var vapPlayer: com.dorranix.live.ui.widget.VapQueueAnimView? = null
    @JvmField
    var winningQueue: com.dorranix.live.ui.widget.GiftWinningAnimQueue? = null
    /** Keeps the dialog open when a send is closed out. */
    @JvmField
    var keepOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(context)
        winningView = WinningView(context).also {
            root.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        }
        sendView = SendLuckyGiftView(context).also {
            it.setOnClick { sendAgain() }
            it.setOnComplete { dismiss() }
            root.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        }
        setContentView(root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        isAttached = false
        super.onDetachedFromWindow()
    }

    private fun sendAgain() {
        val request = pendingRequest ?: return
        ServiceLocator.get(GiftApi::class.java).sendLuckyGiftToUsers(
            request.giftId, request.targetUids, request.roomUid, request.giftNum, request.goldPrice.toInt(), false
        )
    }

    /** Shows the winning texts for two seconds, then hides and tells the listener. */
    class WinningView(context: Context) : LinearLayout(context) {
        fun showWinning(texts: Map<String, String>, listener: Runnable) {
            removeAllViews()
            orientation = VERTICAL
            for (line in texts.values) {
                addView(TextView(context).apply {
                    text = line
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                })
            }
            visibility = VISIBLE
            postDelayed({
                visibility = GONE
                listener.run()
            }, 2000L)
        }
    }
}
