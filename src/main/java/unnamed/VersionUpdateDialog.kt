/*
 * Presents an update prompt with the version name, a description, an update button and a close
 * button, which is hidden when the update is forced. showDialog reuses a dialog already registered
 * under a fixed tag, or else builds one with the given values and shows it. The view binding is
 * created in onCreateView, filled in onViewCreated and dropped in onDestroy. onDismiss runs the
 * dismiss callback at most once per instance, guarded by the dismissed flag.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorranix.live.R

class VersionUpdateDialog : DialogFragment() {

    @JvmField var onDismissCallback: Runnable? = null
    var binding: ResourceCoordinator? = null

    @JvmField var updateAction: ValueProvider3? = null
    @JvmField var laterAction: ValueProvider3? = null

    var versionName: String? = ""
    var forceUpdate = false
    var updateDescription: String? = ""

    /**
     * Set on the first onDismiss, so a repeated onDismiss call does not run onDismissCallback
     * again.
     */
    var dismissed = false

    companion object {
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            versionName: String?,
            forceUpdate: Boolean,
            updateDescription: String?,
            updateAction: ValueProvider3?,
            laterAction: ValueProvider3?,
            onDismissCallback: Runnable?
        ): VersionUpdateDialog? {
            // Once the manager has saved state, nothing is shown and null is returned, so callers
            // must handle a null dialog.
            if (manager.isStateSaved) return null
            var dialog = manager.findFragmentByTag("VersionUpdateDialogMango")
            // An existing dialog under the tag is returned as is; the new arguments are not
            // applied to it.
            if (dialog is VersionUpdateDialog) return dialog
            // The values are stored in plain fields before show, so onViewCreated can read them
            // when the view is built.
            dialog = VersionUpdateDialog().apply {
                this.versionName = versionName
                this.forceUpdate = forceUpdate
                this.updateDescription = updateDescription
                this.updateAction = updateAction
                this.laterAction = laterAction
                this.onDismissCallback = onDismissCallback
            }
            dialog.show(manager, "VersionUpdateDialogMango")
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_check_update_mango, container, false)
        // id follows the lookup in progress, so the error message names the first missing child
        // view.
        var id = R.id.img_close
        val closeImage = ViewFinder.findChildViewById(R.id.img_close, view) as ImageView?
        if (closeImage != null) {
            id = R.id.tv_update_now
            val updateNowText = ViewFinder.findChildViewById(R.id.tv_update_now, view) as TextView?
            if (updateNowText != null) {
                id = R.id.tv_updateVersionDesc
                val descText = ViewFinder.findChildViewById(R.id.tv_updateVersionDesc, view) as TextView?
                if (descText != null) {
                    id = R.id.tv_version
                    val versionText = ViewFinder.findChildViewById(R.id.tv_version, view) as TextView?
                    if (versionText != null) {
                        val root = view as RelativeLayout
                        binding = ResourceCoordinator(root, closeImage, updateNowText, descText, versionText, 7)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the four required child views is missing.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        if (!dismissed) {
            dismissed = true
            onDismissCallback?.run()
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full width with wrapped height, then reassigns the attributes so
        // the change takes effect.
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }


        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val closeImage = tertiary as ImageView
            (secondary as TextView).setText(updateDescription)
            (quaternary as TextView).text = "AN $versionName"
            // With forceUpdate true, the close button is GONE and, below, the dialog is made
            // non-cancelable, so back press or an outside touch cannot close it either.
            closeImage.visibility = if (forceUpdate) View.GONE else View.VISIBLE
            // The same listener class is built with 1 here and 0 for the update button; the
            // integer tells the two clicks apart.
            closeImage.setOnClickListener(VersionUpdateClickListener(this@VersionUpdateDialog, 1))
            (primary as TextView).setOnClickListener(VersionUpdateClickListener(this@VersionUpdateDialog, 0))
        }
        // Depends on forceUpdate being set before the view is created; the default false leaves
        // the dialog cancelable.
        isCancelable = !forceUpdate
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Ignores the call when state is saved or a fragment with the fixed tag already exists, so
        // a second copy is never added.
        if (manager.isStateSaved) return
        if (manager.findFragmentByTag("VersionUpdateDialogMango") != null) return
        try {
            val transaction = manager.beginTransaction()
            // The fixed tag is always used in place of the tag argument, matching the lookups in
            // showDialog and the check above.
            transaction.add(this, "VersionUpdateDialogMango")
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
