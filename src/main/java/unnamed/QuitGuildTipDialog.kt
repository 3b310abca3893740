/*
 * Shows a one-button tip dialog whose title, content and button label can come from arguments.
 * `onCreateView` checks that four child views exist and stores the root, the button, the content
 * view and the title view in a `SharedStateHolder`. Later code reads these through `getBinding()`
 * by position. `onStart` sizes the window to full width with a transparent background. `show`
 * commits the fragment with state loss allowed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.hjq.shape.view.ShapeButton
import com.dorranix.live.R

class QuitGuildTipDialog : DialogFragment() {

    /**
     * Exposed as a plain Java field. It is non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: SharedStateHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_user_quit_guild_tip, container, false)
        // ID reported when a required child view is missing
        var missingId = R.id.btnConfirm
        // The same chained lookup as in the other dialogs. `missingId` always names the first view
        // that is absent. The divider is only checked for presence and is not stored.
        val btnConfirm = ViewFinder.findChildViewById(R.id.btnConfirm, view) as ShapeButton?
        if (btnConfirm != null) {
            missingId = R.id.iv_divider
            if (ViewFinder.findChildViewById(R.id.iv_divider, view) as ImageView? != null) {
                missingId = R.id.tvContent
                val tvDesc = ViewFinder.findChildViewById(R.id.tvContent, view) as TextView?
                if (tvDesc != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?
                    if (tvTitle != null) {
                        val rootView = view as ConstraintLayout

                        // Accessed later as first = root, second = btnConfirm, third =
                        // tvDesc, fourth = tvTitle.
                        binding = SharedStateHolder(7, rootView, btnConfirm, tvDesc, tvTitle)

                        // Reads back the `rootView` just stored, via the position `first`.
                        val root = getBinding().first as ConstraintLayout

                        return root
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Fails through ErrorHelper.fail when called outside the view's lifetime, that is, before
     * onCreateView finishes or after onDestroyView.
     */
    fun getBinding(): SharedStateHolder {
        return binding ?: ErrorHelper.fail("Required value was null.")
    }

    override fun onDestroyView() {
        // Dropping the holder releases the destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // `dialog` is null when the fragment is not shown as a dialog, so no window setup is done.
        val dialog = dialog ?: return
        val window: Window? = dialog.window
        // This runs after super.onStart, so it sizes the window the dialog already has: full width
        // and content height.
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is optional. A missing one keeps the text from the layout.
        val title = arguments?.getString("title")
        if (title != null) {
            (getBinding().fourth as TextView).text = title
        }
        val content = arguments?.getString("content")
        if (content != null) {
            (getBinding().third as TextView).text = content
        }

        // The click listener below is attached whether or not a label was passed.
        val confirmText = arguments?.getString("confirm_text")
        if (confirmText != null) {
            (getBinding().second as ShapeButton).text = confirmText
        }

        (getBinding().second as ShapeButton).setOnClickListener(DialogDismissClickListener2(this, 2))

    }

    /**
     * Unlike a plain commit, this may run after the state has been saved. Any exception from the
     * transaction is discarded, so a failed show fails silently.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Commits allowing state loss; any failure is swallowed
        runCatching {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }

    }

}
