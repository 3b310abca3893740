/*
 * Shows guild rules in a full-width dialog anchored to the bottom, closed through its confirm
 * area. onCreateView inflates the layout and builds the binding from the root and sd_confirm, and
 * onViewCreated attaches the dismiss click through that binding. onDestroy then drops the binding.
 * Starting and showing catch window and transaction errors and log them instead of letting them
 * propagate.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lihang.ShadowLayout
import com.dorranix.live.R

class NewGuildRulesDialog : DialogFragment() {

    @JvmField
    var mBinding: ContextHolder3? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dismissing here avoids keeping a dialog attached to an activity that is absent,
        // finishing or destroyed.
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_new_guild_rules_lemon, container, false)
        val sdConfirm = ViewFinder.findChildViewById(R.id.sd_confirm, view) as ShadowLayout?
        if (sdConfirm != null) {
            // The root view is cast to RelativeLayout, so the layout's root must be one.
            val layout = view as RelativeLayout
            mBinding = ContextHolder3(layout, sdConfirm)
            return layout
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.sd_confirm))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            // With no dialog window or attributes yet, the window setup below is skipped.
            val win = dialog?.window ?: return
            val params = win.attributes ?: return
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window
                ?.setWindowAnimations(R.style.PineappleMyMedalStyle)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.window?.setGravity(Gravity.BOTTOM)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.let {
            (it.sdConfirm as ShadowLayout).setOnClickListener {
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Container id 0 adds the fragment without placing it in a view container, and
            // commitAllowingStateLoss lets the commit proceed even after the host has saved its
            // state.
            ft.add(0, this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
