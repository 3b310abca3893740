/*
 * Shows a full-width help dialog for the room rank that closes when its background is tapped but
 * not when the rule image is. onCreateView builds the binding from the inflated root and iv_rule,
 * and onViewCreated wires both clicks. onDestroy then clears the binding.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.dorranix.live.R

class RoomRankHelpDialog : DialogFragment() {

    @JvmField
    var mBinding: DialogRoomRankHelpLycheeBinding? = null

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
        val view = inflater.inflate(R.layout.dialog_room_rank_help_lychee, container, false)
        val ivRule = ViewFinder.findChildViewById(R.id.iv_rule, view) as ImageView?
        if (ivRule != null) {
            val layout = view as ConstraintLayout
            // The same ConstraintLayout is passed both as the binding root and as rootLayout.
            mBinding = DialogRoomRankHelpLycheeBinding(layout, ivRule, layout)
            return layout
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_rule))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            //实现窗体最大化
            val win = dialog?.window
            //获取对话框当前的参数值
            val params = win?.attributes
            if (params != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; assigning the attributes back makes
                // the window apply them.
                params.width = -1
                params.height = -2
                dialog?.window?.attributes = params
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.let {
            // 消费点击事件
            (it.ivRule as ImageView).setOnClickListener { }
        }
        (mBinding?.rootLayout as ConstraintLayout?)?.setOnClickListener {
            dismiss()
        }
    }
}
