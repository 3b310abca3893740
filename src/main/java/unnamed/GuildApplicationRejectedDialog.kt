/*
 * Shows why a guild application was rejected, with two buttons that both dismiss it. Callers set
 * reason and guildId before showing. onCreateView binds the reason text and the two ShadowLayout
 * buttons, and onViewCreated fills the text, wires the clicks and asks the view model to update
 * the create-record notice for guildId. onDestroy drops the binding. show is overridden so that
 * adding the dialog commits with state loss allowed and any exception is only logged.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.model.CreateAgencyModel

class GuildApplicationRejectedDialog : DialogFragment() {

    @JvmField var reason: String = ""
    @JvmField var guildId: Long = 0
    private var binding: DialogGuildApplicationRejectedLycheeBinding? = null
    /**
     * ViewModelProvider(this) scopes the model to this dialog, and the lazy delegate creates it on
     * first use, which happens in onViewCreated.
     */
    private val guildViewModel: CreateAgencyModel by lazy {
        ViewModelProvider(this)[CreateAgencyModel::class.java]
    }

    @JvmField var listener : TipDialogState? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_guild_application_rejected_lychee, container, false)
        // Look up each view of the layout; a missing one is reported by its resource name
        var missingId = R.id.sd_cancel
        val cancelButton = ViewFinder.findChildViewById(R.id.sd_cancel, view) as ShadowLayout?
        if (cancelButton != null) {
            missingId = R.id.sd_reapply
            val reapplyButton = ViewFinder.findChildViewById(R.id.sd_reapply, view) as ShadowLayout?
            if (reapplyButton != null) {
                missingId = R.id.tv_reason
                val reasonView = ViewFinder.findChildViewById(R.id.tv_reason, view) as TextView?
                if (reasonView != null) {
                    val layout = view as RelativeLayout
                    binding = DialogGuildApplicationRejectedLycheeBinding(layout, cancelButton, reapplyButton, reasonView)
                    return layout
                }
            }
        }
        // Reached only when a lookup failed, so missingId holds the ID of the first absent view.
        // For example, it is R.id.sd_reapply when the cancel button was found but the reapply one
        // was not.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            dialog?.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }?.let {
                dialog?.window?.attributes = it
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (exception: WindowManager.BadTokenException) {
            exception.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding?.tvReason as TextView?)?.text = reason

        (binding?.sdReapply as ShadowLayout?)?.setOnClickListener {
            dismiss()
        }
        (binding?.sdCancel as ShadowLayout?)?.setOnClickListener {
            dismiss()
        }

        // This runs on every view creation, so recreating the view sends the update again. guildId
        // is 0 unless the caller set it.
        guildViewModel.updateCreateRecordNotice(guildId)
    }

    // 添加异常捕获
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Container ID 0 adds the fragment without placing it in any view container.
            // commitAllowingStateLoss lets the commit go through even after the host's state was
            // saved.
            ft.add(0, this, tag)
            ft.commitAllowingStateLoss()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
