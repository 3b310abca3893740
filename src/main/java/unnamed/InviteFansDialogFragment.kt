/*
 * Shows a dialog for inviting one fan, with the nickname, ID and avatar taken from public fields
 * that the caller sets before showing it. onAttach dismisses the dialog when the host activity is
 * missing or closing. onCreateView looks up five required child views and builds the binding.
 * onStart sizes the window to wrap its content on a transparent background, and onViewCreated
 * fills in the views and attaches both button listeners. onDestroy clears the binding, and show
 * commits with state loss allowed and swallows any failure.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorranix.live.R
import com.dorranix.live.library.ui.message.activity.BaseHomeMsgListActivityGoji

class InviteFansDialogFragment : DialogFragment() {
    @JvmField
    var messageActivity: BaseHomeMsgListActivityGoji? = null

    @JvmField
    var binding: DialogInviteSingleFansPlumBinding? = null

    /**
     * Read in onViewCreated, so it must be assigned before the view is created; the empty default
     * shows blank text.
     */
    @JvmField
    var nickName: String = ""

    @JvmField
    var erbanNo: String = ""

    @JvmField
    var avatarUrl: String = ""

    /**
     * Dismissing with state loss allowed avoids an exception when the activity is already
     * finishing or its state has been saved.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Activity? = getActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.dialog_invite_single_fans_plum, container, false)
        // id of the first required child view that could not be found
        val i: Int
        // Views are checked one at a time in layout order, and the first missing one decides i;
        // for example, if the avatar and cancel views exist but tv_confirm does not, i becomes
        // R.id.tv_confirm.
        val imgAvatar: ImageFilterView? =
            ViewFinder.findChildViewById(R.id.img_avatar, view) as ImageFilterView?
        if (imgAvatar != null) {
            val tvCancel: TextView? = ViewFinder.findChildViewById(R.id.tv_cancel, view) as TextView?
            if (tvCancel != null) {
                val tvConfirm: TextView? = ViewFinder.findChildViewById(R.id.tv_confirm, view) as TextView?
                if (tvConfirm != null) {
                    val tvErbanNo: TextView? =
                        ViewFinder.findChildViewById(R.id.tv_erban_no, view) as TextView?
                    if (tvErbanNo != null) {
                        val tvNick: TextView? = ViewFinder.findChildViewById(R.id.tv_nick, view) as TextView?
                        if (tvNick != null) {
                            // Assumes the layout root is a RelativeLayout; any other root type
                            // throws ClassCastException.
                            val rootView: RelativeLayout = view as RelativeLayout
                            binding = DialogInviteSingleFansPlumBinding(
                                rootView,
                                imgAvatar,
                                tvCancel,
                                tvConfirm,
                                tvErbanNo,
                                tvNick
                            )
                            return rootView
                        }
                        i = R.id.tv_nick
                    } else {
                        i = R.id.tv_erban_no
                    }
                } else {
                    i = R.id.tv_confirm
                }
            } else {
                i = R.id.tv_cancel
            }
        } else {
            i = R.id.img_avatar
        }
        ViewFinder.throwNullPointer("Missing required view with ID: ".plus(view.getResources().getResourceName(i)))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding keeps the destroyed fragment from holding its views.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window are null-checked before each use because getDialog() and
        // getWindow() are nullable.
        if (getDialog() != null && getDialog()!!.getWindow() != null && getDialog()!!.getWindow()!!
                .getAttributes() != null
        ) {
            val params: WindowManager.LayoutParams =
                getDialog()!!.getWindow()!!.getAttributes()
            // Wrapping both dimensions sizes the dialog to its layout rather than to the default
            // window width.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            if (getDialog() != null && getDialog()!!.getWindow() != null) {
                getDialog()!!.getWindow()!!.setAttributes(params)
            }
        }
        if (getDialog() != null && getDialog()!!.getWindow() != null) {
            // A transparent window background keeps the default dialog background from showing
            // around the layout.
            getDialog()!!.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if onCreateView did not build the binding.
        val binding = this.binding!!
        (binding.tvNick as TextView).setText(nickName)
        (binding.tvErbanNo as TextView).setText("ID:".plus(erbanNo))
        // ic_room_cover_default is passed as the fallback image for the avatar.
        ImageLoader.load(
            requireContext(),
            avatarUrl,
            binding.imgAvatar as ImageFilterView,
            R.drawable.ic_room_cover_default
        )
        (binding.tvCancel as TextView).setOnClickListener(InviteClickListener(this, 0))
        (binding.tvConfirm as TextView).setOnClickListener(InviteClickListener(this, 1))
    }

    /**
     * commitAllowingStateLoss lets the dialog be added after state is saved without an
     * IllegalStateException; any other exception is printed and dropped, so the dialog is simply
     * not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
