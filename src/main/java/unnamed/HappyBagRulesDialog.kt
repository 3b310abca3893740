/*
 * Shows a dialog whose list is filled from a string-array resource, with a close button.
 * onCreateView inflates the layout, looks up both required views, stores them in a DialogBinding
 * in the binding field, and styles the window. onViewCreated then reads that binding to wire the
 * close listener and fill the list. onDestroyView detaches the adapter and clears the binding, so
 * binding is non-null only between onCreateView and onDestroyView. Each of these methods calls
 * RongLogWriter.throwIllegalState when it finds binding null.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R

class HappyBagRulesDialog : BaseDialogFragment3() {
    /**
     * Holds the views found in onCreateView; it is set to null in onDestroyView so no reference to
     * the destroyed view hierarchy is kept.
     */
    @JvmField
    var binding: DialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.dialog_happy_bag_rules, viewGroup, false)
        // Records which required view was absent, so the single error path at the end can name its
        // resource.
        val missingId: Int
        val ivClose = ViewFinder.findViewById(R.id.ivClose, inflate) as ImageView?
        if (ivClose != null) {
            val rvHappyBagRules = ViewFinder.findViewById(R.id.rvHappyBagRules, inflate) as RecyclerView?
            if (rvHappyBagRules != null) {
                val viewBinding = DialogBinding(inflate as ConstraintLayout, 6, ivClose, rvHappyBagRules)
                binding = viewBinding
                val dialog = getDialog()
                if (dialog != null) {
                    val window = dialog.getWindow()
                    if (window != null) {
                        // Colour value 0 is fully transparent ARGB, so only the layout's own
                        // drawing is visible around the content.
                        window.setBackgroundDrawable(ColorDrawable(0))
                        window.setGravity(17)
                    }
                }
                setCancelable(true)
                val viewBinding2 = binding
                if (viewBinding2 != null) {
                    return viewBinding2.root as ConstraintLayout
                }
                // Reached only if binding became null after being assigned a few lines above.
                RongLogWriter.throwIllegalState("Required value was null.")
                return null
            }
            missingId = R.id.rvHappyBagRules
        } else {
            missingId = R.id.ivClose
        }
        // Reached when either view lookup returned null; getResourceName turns missingId into the
        // full resource name for the message.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + (inflate.getResources().getResourceName(missingId)))
        return null
    }

    override fun onDestroyView() {
        val viewBinding = binding
        if (viewBinding != null) {
            (viewBinding.rvHappyBagRules as RecyclerView).setAdapter(null)
            binding = null
            super.onDestroyView()
            return
        }
        RongLogWriter.throwIllegalState("Required value was null.")
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                // The window exists by onStart, so sizing it here takes effect; -1 is
                // MATCH_PARENT, so the dialog fills both width and height.
                window.setLayout(-1, -1)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val viewBinding = binding
        if (viewBinding == null) {
            RongLogWriter.throwIllegalState("Required value was null.")
            return
        }
        (viewBinding.ivClose as ImageView).setOnClickListener(DialogDismissClickListener3(this, 20))
        val viewBinding2 = binding
        if (viewBinding2 != null) {
            val recyclerView = viewBinding2.rvHappyBagRules as RecyclerView
            recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            // Each entry of the string array becomes one row; for example, a five-entry array
            // gives five rows.
            val array = recyclerView.getResources().getStringArray(R.array.happy_bag_rules_content).asList()
            recyclerView.setAdapter(TextListAdapter(array, 0))
            // Without an item animator, rows appear without change animations.
            recyclerView.setItemAnimator(null)
            return
        }
        RongLogWriter.throwIllegalState("Required value was null.")
    }
}
