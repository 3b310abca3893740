/*
 * Builds its whole view in code when first created: a white vertical panel with a centred title, a
 * grey message and an end-aligned row of text buttons. The setters only store fields that onCreate
 * reads once, so they take effect only if called before the dialog is first shown. Taps go to the
 * callback when one is set; with none, either button just dismisses.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A plain notice dialog: a title, a message and a confirm and a cancel choice. With
 * setCancelAction(true) only the cancel choice shows, as a single button.
 */
class ActionDialog(context: Context) : Dialog(context) {

    /**
     * Receives button taps; the views built here call only onConfirmAction and onCancelAction, and
     * closing the dialog is then left to the callback.
     */
    interface ActionCallback {
        fun onConfirmAction()
        fun onCancelAction()
        fun onOptionSelectedAction(selectedIndex: Int, value: String)
    }

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var onlyCancel = false
    /**
     * Both labels default to the platform's cancel and OK strings; only the cancel label has a
     * setter.
     */
    private var cancelText: CharSequence = context.getString(android.R.string.cancel)
    private var confirmText: CharSequence = context.getString(android.R.string.ok)
    private var callback: ActionCallback? = null

    fun setTitleAction(title: CharSequence?) { this.title = title }

    fun setMessageAction(message: CharSequence?) { this.message = message }

    fun setCancelAction(onlyCancel: Boolean) { this.onlyCancel = onlyCancel }

    fun setCancelableAction(cancelable: Boolean) { setCancelable(cancelable) }

    fun setCancelTextAction(text: CharSequence) { cancelText = text }

    fun setCallbackAction(callback: ActionCallback?) { this.callback = callback }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Padding is 16 dp in pixels, truncated: at density 2.75 that is 44 px, and the buttons
        // use half of it (22 px) above and below.
        val density = context.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(pad, pad, pad, pad)
        root.setBackgroundColor(Color.WHITE)
        val titleView = TextView(context)
        titleView.text = title
        titleView.textSize = 17f
        titleView.setTextColor(Color.BLACK)
        titleView.gravity = Gravity.CENTER
        // An empty title takes no room.
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        root.addView(titleView)
        val messageView = TextView(context)
        messageView.text = message
        messageView.setTextColor(Color.DKGRAY)
        messageView.setPadding(0, pad, 0, pad)
        root.addView(messageView)
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        val cancel = TextView(context)
        cancel.text = cancelText
        cancel.setTextColor(Color.parseColor("#7B4DFF"))
        cancel.setPadding(pad, pad / 2, pad, pad / 2)
        // onCancelAction returns Unit, so the elvis branch runs only when callback is null; with a
        // callback set, the dialog stays open until that callback closes it.
        cancel.setOnClickListener { callback?.onCancelAction() ?: dismiss() }
        buttons.addView(cancel)
        // Cancel was added first, so with both buttons shown it sits left of confirm in the
        // end-aligned row.
        if (!onlyCancel) {
            val confirm = TextView(context)
            confirm.text = confirmText
            confirm.setTextColor(Color.parseColor("#7B4DFF"))
            confirm.setPadding(pad, pad / 2, pad, pad / 2)
            confirm.setOnClickListener { callback?.onConfirmAction() ?: dismiss() }
            buttons.addView(confirm)
        }
        root.addView(buttons)
        setContentView(root)
    }
}
