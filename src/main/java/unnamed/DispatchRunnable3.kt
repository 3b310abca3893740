/*
 * Runs one of several small UI tasks posted as a Runnable, with the integer tag choosing the
 * branch in run() and the target and payload fields supplying that branch's objects through
 * unchecked casts. The branches cover a once-a-second countdown that reposts itself, a script call
 * into a WebView, a diagonal gradient painted over a text view's drawn text, handing a text
 * attachment to a banner manager, cancelling a pending continuation on a room screen, and setting
 * a window's soft-input mode. A mismatched tag, target or payload type fails at the cast, except
 * where a branch catches it.
 */
package unnamed

import android.app.Activity
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.Layout
import android.view.Window
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatTextView

import com.dorranix.live.core.im.custom.bean.TextAttachment
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyProgressActivityLongan
import com.dorranix.live.library.utils.BannerManager
import com.dorranix.live.ui.page.room.main.FishingWebViewActivityPear
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple

import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import net.quantumnexus.sdk.QuantumNexusSDK

class DispatchRunnable3 : Runnable {

    /**
     * Tags 8, 10, 13, 18, 22 and 25 have branches; any other value makes run() return without
     * doing anything.
     */
    val tag: Int
    val target: Any?

    var payload: Any?

    constructor(tag: Int, target: Any?, payload: Any?) : super() {
        this.tag = tag
        this.target = target
        this.payload = payload
    }


    /**
     * Fills the same three fields as the other constructor, with the arguments in a different
     * order.
     */
    constructor(payload: Any?, tag: Int, target: Any?, flag: Boolean) : super() {
        this.tag = tag
        this.payload = payload
        this.target = target
    }


    // The tag selects which posted task runs; target and payload depend on it.
    override fun run() {
        val x = this.payload
        when (tag) {
            8 -> {
                // The LongRef is held by this runnable across reposts, so each run lowers the same
                // remaining time by one second and the next run sees the new value.
                val remaining = x as Ref.LongRef
                val millis = remaining.element - 1000L
                remaining.element = millis
                val activity = target as CreateAgencyProgressActivityLongan
                val binding = activity.progressBinding
                // At zero or below, all four fields show "0" and the task is not posted again,
                // which ends the countdown.
                if (millis <= 0L) {
                    if (binding != null) {
                        binding.titleView.setText("0")
                    }
                    activity.progressBinding?.let { it.subtitleView.setText("0") }
                    activity.progressBinding?.let { it.countView.setText("0") }
                    activity.progressBinding?.let { it.actionView.setText("0") }
                } else {
                    // The value shown is the one after the one-second decrement. For example,
                    // 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second, shown as "1",
                    // "01", "01", "01".
                    val days = millis / 86400000L
                    val hours = millis % 86400000L / 3600000L
                    val minutes = millis % 3600000L / 60000L
                    val seconds = millis % 60000L / 1000L
                    if (binding != null) {
                        binding.titleView.setText(days.toString())
                    }
                    activity.progressBinding?.let { it.subtitleView.setText(String.format(Locale.US, "%02d", hours)) }
                    activity.progressBinding?.let { it.countView.setText(String.format(Locale.US, "%02d", minutes)) }
                    activity.progressBinding?.let { it.actionView.setText(String.format(Locale.US, "%02d", seconds)) }
                    // Reposting itself every 1000 ms through the activity's handler keeps the
                    // countdown ticking until it reaches zero.
                    activity.mainHandler.postDelayed(this, 1000L)
                }
                return
            }
            10 -> {
                // The script is only sent while the activity has not been marked destroyed.
                if (!(target as FishingWebViewActivityPear).destroyed) {
                    (x as WebView).loadUrl("javascript:XGUpdateCoin()")
                }
                return
            }

            13 -> {
                // The rectangle starts inverted, so the first line's left and right edges always
                // replace these extremes and later lines can only widen it.
                val rect = Rect(Int.MAX_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE)
                val textView = x as AppCompatTextView
                val layout: Layout = textView.layout
                var i = 0
                while (i < textView.lineCount) {
                    val left = layout.getLineLeft(i)
                    val right = layout.getLineRight(i)
                    if (left < rect.left.toFloat()) {
                        rect.left = left.toInt()
                    }
                    if (right > rect.right.toFloat()) {
                        rect.right = right.toInt()
                    }
                    i++
                }
                rect.top = layout.getLineTop(0)
                rect.bottom = layout.getLineBottom(textView.lineCount - 1)
                // With font padding on, the top and bottom are pulled in by the extra space
                // between the font's top and ascent and between its descent and bottom, so the box
                // fits the glyphs.
                if (textView.includeFontPadding) {
                    val fontMetrics: Paint.FontMetrics = textView.paint.fontMetrics
                    rect.top = (rect.top.toFloat() + (fontMetrics.ascent - fontMetrics.top)).toInt()
                    rect.bottom = (rect.bottom.toFloat() - (fontMetrics.bottom - fontMetrics.descent)).toInt()
                }
                // The gradient runs at 80 degrees through the box centre, with each end half a
                // diagonal away and clamped into the box. For a 200x100 box, half the diagonal is
                // about 111.8, so the start is about (80.6, 0) and the end is about (119.4, 100)
                // after clamping.
                val radians: Double = Math.toRadians(80.0)
                val sqrt: Double =
                    Math.sqrt(Math.pow((rect.bottom - rect.top).toDouble(), 2.0) + Math.pow(
                        (rect.right - rect.left).toDouble(),
                        2.0
                    )) / 2.0
                val centerX: Float = (rect.left + (rect.right - rect.left) / 2).toFloat()
                val centerY: Float = (rect.top + (rect.bottom - rect.top) / 2).toFloat()
                val max: Float = Math.max(
                    rect.left.toDouble(),
                    Math.min(rect.right.toDouble(), centerX - (sqrt * Math.cos(radians)))
                ).toFloat()
                val min: Float = Math.min(
                    rect.bottom.toDouble(),
                    Math.max(rect.top.toDouble(), centerY - (sqrt * Math.sin(radians)))
                ).toFloat()
                val max2: Float =
                    Math.max(rect.left.toDouble(), Math.min(rect.right.toDouble(), centerX + (sqrt * Math.cos(radians))))
                        .toFloat()
                val min2: Float =
                    Math.min(rect.bottom.toDouble(), Math.max(rect.top.toDouble(), centerY + (sqrt * Math.sin(radians))))
                        .toFloat()
                // The target holds the gradient colours, and the clamp mode repeats the end
                // colours past the two end points. invalidate() redraws the view with the new
                // shader.
                textView.paint.setShader(LinearGradient(max, min, max2, min2, target as IntArray, null, Shader.TileMode.CLAMP))
                textView.invalidate()

                return
            }

            18 -> {
                val attachment = x as TextAttachment
                (target as BannerManager).queueOrShowBanner(attachment, 1)
                return
            }

            22 -> {
                val roomMainActivity = x as RoomMainActivityApple
                val stagingContinuation = roomMainActivity.pendingContinuation
                // The cleanup only runs if the activity still holds the same continuation this
                // task was posted with, so a newer pending continuation is left alone.
                if (stagingContinuation === target as CancellableContinuation<*>?) {
                    // The activity's fields are cleared before cancel() is called on the
                    // continuation that was captured.
                    roomMainActivity.pendingContinuation = null
                    roomMainActivity.cancelFrameCommit()
                    roomMainActivity.snapshotPending = false
                    if (stagingContinuation != null) {
                        stagingContinuation.cancel(null)
                    }
                }
                return
            }

            25 -> {
                try {
                    val currentActivity: Activity? = x as Activity?
                    val window: Window? = currentActivity?.getWindow()
                    if (window != null) {
                        // The target holds the soft-input mode value. A null activity or window
                        // skips the call.
                        window.setSoftInputMode((target as Int))
                    }
                } catch (ignored: Exception) { /* 吞掉异常，不影响主流程 */
                }
                return
            }


        }
    }
}
