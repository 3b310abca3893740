/*
 * Bottom-anchored dialog base whose window is full-width, edge-to-edge behind the navigation bar,
 * transparent and optionally undimmed. Window setup runs once in onCreateDialog and again in
 * onStart; if the decor view is not attached yet at onStart, a BottomDialogAttachListener receives
 * the fragment and window instead. The attached view and listener are kept in two shared fields so
 * onStart, onStop and onDestroyView can detach them. Once the decor view is attached, an insets
 * listener reports to onDialogStateChanged whether the keyboard is showing.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.dorranix.live.R

abstract class BaseBottomDialogFragment : BaseDialogFragment3() {

    /**
     * Position style of the dialog, default is [Gravity.BOTTOM].
     */
    protected open val gravity: Int? = Gravity.BOTTOM

    /**
     * Animation style of the dialog, default is [R.style.PineappleMyMedalStyle].
     */
    protected open val animationStyle: Int? = R.style.PineappleMyMedalStyle

    /**
     * Width of the dialog, default is [WindowManager.LayoutParams.MATCH_PARENT].
     */
    val width: Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Height of the dialog, default is [WindowManager.LayoutParams.WRAP_CONTENT].
     */
    protected open val height: Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Whether the background is dimmed, default is true.
     */
    protected open val dimEnabled = true

    /**
     * Whether the padding of the decor view is reset to zero, default is true.
     */
    protected open val adjustingPadding = true

    /**
     * Set together with attachListener only while onStart waits for the decor view to attach; both
     * are cleared by removeAttachListener.
     */
    @JvmField var attachedView: View? = null
    @JvmField var attachListener: BottomDialogAttachListener? = null

    /**
     * Final so every subclass gets the window setup; a failure is only logged and the dialog is
     * still returned.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let {
                try {
                    applyWindowLayout(it)
                } catch (error: Exception) {
                    android.util.Log.e("BaseBottomDialogFragment", "Failed to configure bottom dialog window", error)
                }
            }
        }
    }

    /**
     * Any listener left from an earlier start is removed first, so repeated starts never stack
     * listeners on the decor view.
     */
    final override fun onStart() {
        super.onStart()
        dialog?.window?.also { window ->
            removeAttachListener()
            // When attached, layout is reapplied here because onCreateDialog ran before the window
            // was shown; insets are observed only on this branch.
            if (window.decorView.isAttachedToWindow) {
                try {
                    applyWindowLayout(window)
                } catch (error: Exception) {
                    android.util.Log.e("BaseBottomDialogFragment", "Failed to configure bottom dialog window", error)
                }
                observeWindowInsets(window)
            } else {
                val listener = BottomDialogAttachListener(this, window)
                attachedView = window.decorView
                attachListener = listener
                window.decorView.addOnAttachStateChangeListener(listener)
            }
        }
    }

    final override fun onStop() {
        // Detached before super so a stopped dialog is not configured by a late attach event.
        removeAttachListener()
        super.onStop()
    }

    override fun onDestroyView() {
        removeAttachListener()
        // Clears the insets listener so the decor view stops calling back into this fragment.
        dialog?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        super.onDestroyView()
    }

    /**
     * Removes only when both fields are set, but always nulls both, so calling it twice or with
     * nothing pending is harmless.
     */
    private fun removeAttachListener() {
        val view = attachedView
        val listener = attachListener
        if (view != null && listener != null) {
            view.removeOnAttachStateChangeListener(listener)
        }
        attachedView = null
        attachListener = null
    }

    /**
     * Public so the attach path can run the same setup once the decor view is attached.
     */
    fun applyWindowLayout(window: Window) {
        val decor = window.decorView
        window.setLayout(width, height)
        // A null gravity or animationStyle keeps the window's current value.
        gravity?.let(window::setGravity)
        animationStyle?.let(window::setWindowAnimations)
        // The dim flag is only ever cleared here, never added.
        if (!dimEnabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // 设置背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        CommonUtils3.setLightStatusBar(window, false)
        // From API 30 navigation bars are dropped from the window's fitted inset types so the
        // sheet reaches the screen bottom; older versions use the no-limits flag and legacy layout
        // flags for the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val attr = window.attributes
            attr.fitInsetsTypes = attr.fitInsetsTypes and WindowInsets.Type.navigationBars().inv()
            window.attributes = attr
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        // Required for the transparent navigation bar colour below to be drawn by this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        // False asks for light navigation bar icons over the transparent bar.
        windowInsetsControllerCompat.isAppearanceLightNavigationBars = false
        // Removes the decor view's default padding so the content touches the window edges.
        if (adjustingPadding) {
            decor.setPadding(0, 0, 0, 0)
        }
    }

    fun observeWindowInsets(window: Window) {
        try {
            // The callback maps the insets to a single type, e.g. keyboard shown gives ime(),
            // keyboard hidden gives systemBars(). It returns the insets unconsumed so child views
            // still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                onDialogStateChanged(
                    if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                        WindowInsetsCompat.Type.ime()
                    } else {
                        WindowInsetsCompat.Type.systemBars()
                    }
                )
                insets
            }
            // Forces a first dispatch so subclasses get an initial state without waiting for an
            // insets change.
            ViewCompat.requestApplyInsets(window.decorView)
        } catch (error: Exception) {
            android.util.Log.e("BaseBottomDialogFragment", "Failed to observe bottom dialog window insets", error)
        }
    }

    /**
     * Called when the window insets of the dialog change.
     *
     * @param state [WindowInsetsCompat.Type.ime] if the keyboard is visible, otherwise [WindowInsetsCompat.Type.systemBars].
     */
    open fun onDialogStateChanged(state: Int) {}
}
