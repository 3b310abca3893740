/*
 * Shows a dialog with a reason text field and a confirm button. onCreateView stores both views in
 * the binding field, onViewCreated attaches a ClickActionListener to the confirm button, and
 * onDestroy clears binding. onStart sizes the window and clears its background, dismissing on a
 * BadTokenException. show adds the fragment in a transaction that allows state loss. onAttach
 * dismisses at once when there is no host activity or it is finishing or destroyed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lihang.ShadowLayout
import com.dorranix.live.R

class RejectionReasonDialog : DialogFragment() {

    @JvmField
    var binding: UploadCallback? = null

    @JvmField
    var callback: Function1<Any?, Any?>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The null check comes first because requireActivity throws when no activity is attached,
        // and the || short-circuits before that call.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_rejection_reason_mango, container, false)
        // Records which required view was absent, so the error message can name it.
        val missingId: Int
        val editText = ViewFinder.findViewById(R.id.et_reason, v) as EditText?
        if (editText != null) {
            val shadowLayout = ViewFinder.findViewById(R.id.sl_confirm, v) as ShadowLayout?
            if (shadowLayout != null) {
                val root = v as RelativeLayout
                // The root, edit text and confirm button are kept together for use in
                // onViewCreated.
                binding = UploadCallback(root, editText, shadowLayout, 4)
                return root
            } else {
                missingId = R.id.sl_confirm
            }
        } else {
            missingId = R.id.et_reason
        }
        // Reached when either lookup returned null; getResourceName gives the readable name of
        // missingId.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + (v.resources.getResourceName(missingId)))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding stays set until the fragment itself is destroyed, not just its view.
        binding = null
    }

    override fun onStart() {
        // super.onStart is inside the try because showing the dialog window can raise
        // BadTokenException when the window token is no longer valid.
        try {
            super.onStart()
            val dialog = getDialog()
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    val p = window.attributes
                    if (p != null) {
                        // -1 makes the width match the parent and -2 makes the height wrap its
                        // content; writing the attributes back to the window applies them.
                        p.width = -1
                        p.height = -2
                        val dialog2 = getDialog()
                        if (dialog2 != null) {
                            val window2 = dialog2.window
                            if (window2 != null) {
                                window2.attributes = p
                            }
                        }
                    }
                }
            }
            val dialog3 = getDialog()
            if (dialog3 != null) {
                val window3 = dialog3.window
                if (window3 != null) {
                    // A transparent window background lets the layout's own shape and shadow
                    // define what is seen.
                    window3.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            // The window could not be shown, so the fragment is removed instead of staying
            // attached without a visible dialog.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding
        // If onCreateView produced no binding, the button simply gets no listener.
        if (viewBinding != null) {
            (viewBinding.slConfirm as ShadowLayout).setOnClickListener(ClickActionListener(this, 14))
        }
    }

    // Commits allowing state loss; failures are only logged.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val h = manager.beginTransaction()
            // Container id 0 adds the fragment without placing it in any view container, since the
            // dialog draws in its own window.
            h.add(0, this, tag)
            // Allowing state loss avoids the exception a normal commit raises once the manager has
            // saved its state.
            h.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
