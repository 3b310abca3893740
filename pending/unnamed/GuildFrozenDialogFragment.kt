package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lihang.ShadowLayout
import com.dorranix.live.R

class GuildFrozenDialogFragment : DialogFragment() {

    var binding: DialogGuildFrozenLemonBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is gone or finishing, the dialog is dismissed without saving its state.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_guild_frozen_lemon, container, false)
        // Holds the ID of the next view looked up, so the error names the first one that is
        // missing.
        var missingId = R.id.sd_confirm
        val confirmLayout = ViewFinder.findChildViewById(R.id.sd_confirm, view) as ShadowLayout?
        if (confirmLayout != null) {
            missingId = R.id.tv_title
            // Looked up only after the confirm layout is found.
            val titleText = ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?
            if (titleText != null) {
                val layout = view as RelativeLayout
                binding = DialogGuildFrozenLemonBinding(layout, confirmLayout, titleText)
                return layout
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        try {
            // A BadTokenException while showing the window is logged, and the dialog is closed.
            super.onStart()


            var dialogWindow: Window? = dialog?.window
            if (dialogWindow != null) {
                var p: WindowManager.LayoutParams? = dialogWindow.attributes
                if (p != null) {
                    // Full width and content height, on a transparent background.
                    p.width = WindowManager.LayoutParams.MATCH_PARENT
                    p.height = WindowManager.LayoutParams.WRAP_CONTENT

                    dialog?.window?.attributes = p
                }
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            (titleText as TextView).text = getString(R.string.jujube_guild_locked)
        }

        binding?.apply {
            (confirmLayout as ShadowLayout).setOnClickListener {
                // The confirm button only closes the dialog.
                dismiss()
            }
        }

    }




    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            // State-loss commit so showing after the host has saved its state does not throw.
            // Failures are only logged.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
