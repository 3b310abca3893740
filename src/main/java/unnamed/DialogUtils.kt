package unnamed

import android.os.Bundle

/** Builders of the app's common dialogs. */
class DialogUtils {
    companion object {
        /**
         * A tips dialog with a title and a text. Null button texts keep the layout's own; a single
         * button dialog hides the cancel button.
         */
        @JvmStatic
        fun createTipsDialog(
            title: String,
            content: String,
            cancelText: String? = null,
            confirmText: String? = null,
            singleButton: Boolean = false,
        ): CommonUniversalDialog {
            val dialog = CommonUniversalDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("cancel_btn_text", cancelText)
            args.putString("confirm_btn_text", confirmText)
            args.putBoolean("only_confirm", singleButton)
            dialog.arguments = args
            return dialog
        }

        /**
         * Shows a rules text (title and body) in a one-button tips dialog; onClose hears when it
         * is closed.
         */
        @JvmStatic
        fun showRuleDialog(
            fragmentManager: androidx.fragment.app.FragmentManager,
            title: String,
            content: String,
            onClose: ((Any?) -> Any?)?,
        ) {
            val dialog = createTipsDialog(title, content, singleButton = true)
            dialog.show(fragmentManager, "rule_dialog")
            if (onClose != null) {
                dialog.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) onClose(null)
                })
            }
        }
    }
}
