/*
 * Shows a dialog that cannot be cancelled by the user. It dismisses itself if attached to a
 * finishing or destroyed activity. In onStart it sizes its window to wrap content, with a
 * transparent, undimmed background. It posts a SwitchRunnable one second after its view is
 * created, and it is shown through a transaction that tolerates state loss.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorranix.live.R
import java.util.Objects

public class InviteSuccessDialog : DialogFragment() {
    @JvmField var binding: ValueProvider3? = null

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        // dismissAllowingStateLoss still works if the activity has already saved its state.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            this.dismissAllowingStateLoss()
        }
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancelable set to false, back presses and touches outside do not dismiss the
        // dialog.
        this.setCancelable(false)
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        return onCreateDialog
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_invite_success_blueberry, container, false)
        if (view != null) {
            return view as RelativeLayout
        }
        // Reached only if inflation gave no view; the error is reported and no view is returned.
        CrashReportContinuation.throwNullPointer("rootView")
        return null
    }

    public override fun onStart() {
        super.onStart()
        val dialog = this.getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                val attributes = window.getAttributes()
                if (attributes != null) {
                    // -2 is WRAP_CONTENT, so the window takes the size of the dialog layout in
                    // both directions.
                    attributes.width = -2
                    attributes.height = -2
                    val dialog1 = this.getDialog()
                    if (dialog1 != null) {
                        val window1 = dialog1.getWindow()
                        if (window1 != null) {
                            window1.setBackgroundDrawableResource(android.R.color.transparent)
                        }
                    }
                    val dialog2 = this.getDialog()
                    if (dialog2 != null) {
                        val window2 = dialog2.getWindow()
                        if (window2 != null) {
                            window2.setDimAmount(0.0f)
                        }
                    }
                    val dialog3 = this.getDialog()
                    if (dialog3 != null) {
                        val window3 = dialog3.getWindow()
                        if (window3 != null) {
                            // Setting the attributes back on the window is what makes the changed
                            // width and height take effect.
                            window3.setAttributes(attributes)
                        }
                    }
                }
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // myLooper is asserted non-null, so this must run on a thread with a Looper, as
        // onViewCreated does on the main thread; the runnable runs after 1000 ms.
        Handler(Looper.myLooper()!!).postDelayed(SwitchRunnable(this, 21), 1000L)
    }

    public override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be added after the activity has saved its state;
        // any exception from the transaction is only printed, and the dialog then does not appear.
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
