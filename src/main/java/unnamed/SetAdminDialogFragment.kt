/*
 * A full-width dialog at the bottom of the screen that makes a union member a manager or edits an
 * existing manager's permission flags. onCreateView collects twelve required views into a Views
 * holder, or throws naming the first one missing. onViewCreated fills them from member, copies its
 * flags into SetAdminModel and wires the switches to those flags. Confirm calls addManager or
 * updateManager, and the remove button runs GuildTask. A value on any of the three manager state
 * LiveData ends in onManagerChanged. member and guildId have to be set before the dialog is shown.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.kyleduo.switchbutton.SwitchButton
import com.lihang.ShadowLayout
import org.greenrobot.eventbus.EventBus
import com.dorranix.live.R
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed
import com.dorranix.live.library.ui.me.guild.model.SetAdminModel
import com.dorranix.live.library.ui.widget.LevelViewPeach

class SetAdminDialogFragment : DialogFragment() {

    /** The twelve views of dialog_set_admin_orange that onCreateView looks up. */
    class Views {
        /**
         * Every field is typed Any?, so each use casts back with a nullable cast; with views
         * cleared, those casts yield null and the safe calls skip the work.
         */
        var imCountry: Any? = null
        var imgAvatar: Any? = null
        var ivPatriarchGender: Any? = null
        var levelView: Any? = null
        var sbGoldPerm: Any? = null
        var sbInPerm: Any? = null
        var sbOutPerm: Any? = null
        var sdDelete: Any? = null
        var tvCancel: Any? = null
        var tvConfirm: Any? = null
        var tvCountryCode: Any? = null
        var tvNickname: Any? = null
    }

    /**
     * Read once in onViewCreated: if it is null there, the views stay empty and confirm does
     * nothing.
     */
    @JvmField
    var member: UnionMemberItemBeanSeed? = null
    /** The union whose managers change; the callers set it with member. */
    @JvmField
    var guildId = 0
    /**
     * Set at the end of a successful onCreateView and dropped in onDestroy; all access goes
     * through views?.
     */
    var views: Views? = null
    /** Run after a manager change succeeds, before the dialog closes. */
    @JvmField
    var callback: ValueProvider3? = null

    /**
     * Created on first access and scoped to this fragment; it holds the permission flags the
     * switches edit and sends them to the server.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(SetAdminModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = activity
        // A dialog attached to a missing, finishing or destroyed activity closes itself at once;
        // allowing state loss keeps that from throwing after state is saved.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_set_admin_orange, container, false)
        // Advanced before each of the twelve lookups so the exception names the first absent view.
        var missingId = R.id.im_country
        run {
            val imCountry = ViewFinder.findChildViewById(R.id.im_country, view) as ImageFilterView? ?: return@run
            missingId = R.id.img_avatar
            val imgAvatar = ViewFinder.findChildViewById(R.id.img_avatar, view) as ImageFilterView? ?: return@run
            missingId = R.id.iv_patriarch_gender
            val ivPatriarchGender = ViewFinder.findChildViewById(R.id.iv_patriarch_gender, view) as ImageView? ?: return@run
            missingId = R.id.level_view
            val levelView = ViewFinder.findChildViewById(R.id.level_view, view) as LevelViewPeach? ?: return@run
            missingId = R.id.sb_goldPerm
            val sbGoldPerm = ViewFinder.findChildViewById(R.id.sb_goldPerm, view) as SwitchButton? ?: return@run
            missingId = R.id.sb_inPerm
            val sbInPerm = ViewFinder.findChildViewById(R.id.sb_inPerm, view) as SwitchButton? ?: return@run
            missingId = R.id.sb_outPerm
            val sbOutPerm = ViewFinder.findChildViewById(R.id.sb_outPerm, view) as SwitchButton? ?: return@run
            missingId = R.id.sd_delete
            val sdDelete = ViewFinder.findChildViewById(R.id.sd_delete, view) as ShadowLayout? ?: return@run
            missingId = R.id.tv_cancel
            val tvCancel = ViewFinder.findChildViewById(R.id.tv_cancel, view) as TextView? ?: return@run
            missingId = R.id.tv_confirm
            val tvConfirm = ViewFinder.findChildViewById(R.id.tv_confirm, view) as TextView? ?: return@run
            missingId = R.id.tv_country_code
            val tvCountryCode = ViewFinder.findChildViewById(R.id.tv_country_code, view) as TextView? ?: return@run
            missingId = R.id.tv_nickname
            val tvNickname = ViewFinder.findChildViewById(R.id.tv_nickname, view) as TextView? ?: return@run
            // The layout's root has to be a RelativeLayout, otherwise this cast throws.
            val root = view as RelativeLayout
            val holder = Views()
            holder.imCountry = imCountry
            holder.imgAvatar = imgAvatar
            holder.ivPatriarchGender = ivPatriarchGender
            holder.levelView = levelView
            holder.sbGoldPerm = sbGoldPerm
            holder.sbInPerm = sbInPerm
            holder.sbOutPerm = sbOutPerm
            holder.sdDelete = sdDelete
            holder.tvCancel = tvCancel
            holder.tvConfirm = tvConfirm
            holder.tvCountryCode = tvCountryCode
            holder.tvNickname = tvNickname
            this.views = holder
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        this.views = null
    }

    override fun onStart() {
        try {
            super.onStart()
            val window = dialog?.window
            val params = window?.attributes
            if (params != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the screen width
                // and is as tall as its content.
                params.width = -1
                params.height = -2
                dialog?.window?.setWindowAnimations(com.dorranix.live.R.style.PineappleMyMedalStyle)
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog?.window?.setGravity(Gravity.BOTTOM)
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click listeners below capture this local copy, so later changes to the field do not
        // reach them.
        val member = member
        if (member != null) {
            ImageLoader.loadCircleAvatar(
                requireContext(),
                member.avatar,
                views?.imgAvatar as ImageFilterView?,
            )
            (views?.tvNickname as TextView?)?.text = member.nick

            (views?.levelView as LevelViewPeach?)?.setRichLevelPeach(member.exLevel)
            (views?.levelView as LevelViewPeach?)?.setCharmLevelPeach(member.charmLevel)

            LiveViewBinder.bindGenderBadge(views?.ivPatriarchGender as ImageView?, null, member.gender)
            LiveViewBinder.bindCountryCodeFlag(
                views?.imCountry as ImageFilterView?,
                views?.tvCountryCode as TextView?,
                member.countryCode
            )

            // 处理数据
            viewModel.inPerm = member.inPerm
            viewModel.outPerm = member.outPerm
            viewModel.goldPerm = member.goldPerm
            // The switches are set from these flags before any change listener is attached, so
            // filling them does not write back. detailPerm has no switch and is sent back as the
            // member had it.
            viewModel.detailPerm = member.detailPerm

            (views?.sbInPerm as SwitchButton?)?.isChecked = viewModel.inPerm == 1
            (views?.sbOutPerm as SwitchButton?)?.isChecked = viewModel.outPerm == 1
            (views?.sbGoldPerm as SwitchButton?)?.isChecked = viewModel.goldPerm == 1

            // Only a member who is already a manager gets the remove button.
            if (member.unionRole == 3) {
                (views?.sdDelete as ShadowLayout?)?.visibility = View.VISIBLE
            }
        }

        (views?.tvCancel as TextView?)?.setOnClickListener { dismiss() }

        (views?.tvConfirm as TextView?)?.setOnClickListener {
            // With no member there is no one to change, so the click is ignored.
            if (member == null) return@setOnClickListener
            val model = viewModel
            // Ids and flags all go out as strings, for example uid 1024 becomes "1024" and an
            // inPerm of 1 becomes "1"; the switch listeners store 1 for on and 0 for off, matching
            // the == 1 test above.
            val uid = member.uid.toString()
            // A member who is already a manager (role 3) has the permissions updated; anyone else
            // is made a manager with them.
            if (member.unionRole == 3) {
                model.updateManager(guildId.toString(), uid, model.inPerm.toString(), model.outPerm.toString(),
                    model.goldPerm.toString(), model.detailPerm.toString())
            } else {
                model.addManager(guildId.toString(), uid, model.inPerm.toString(), model.outPerm.toString(),
                    model.goldPerm.toString(), model.detailPerm.toString())
            }

        }

        // 取任按钮逻辑
        (views?.sdDelete as ShadowLayout?)?.setOnClickListener {
            // Same captured member as confirm; GuildTask mode 0 removes it as manager of guildId.
            GuildTask(this, 0).invoke()
        }

        // 开关按钮逻辑
        (views?.sbInPerm as SwitchButton?)?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.inPerm = if (isChecked) 1 else 0
        }
        (views?.sbOutPerm as SwitchButton?)?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.outPerm = if (isChecked) 1 else 0
        }
        (views?.sbGoldPerm as SwitchButton?)?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.goldPerm = if (isChecked) 1 else 0
        }

        viewModel.errorReporter.observe(viewLifecycleOwner, LiveDataObserver(ResultHandlerFunction(6), 12))

        // Each observer calls onManagerChanged on every emission without looking at the value.
        // Tying them to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.addManagerState.observe(viewLifecycleOwner) { onManagerChanged() }
        viewModel.delManagerState.observe(viewLifecycleOwner) { onManagerChanged() }
        viewModel.updateManagerState.observe(viewLifecycleOwner) { onManagerChanged() }
    }

    /**
     * A manager was added, removed or updated: the guild's admin lists reload on GuildAdminRefreshEvent
     * (GuildAgencyFragment, SearchAgencyMembersActivityHami), then the caller's callback runs.
     */
    private fun onManagerChanged() {
        // The refresh event goes out first, then the caller's callback runs, and only then does
        // the dialog close.
        EventBus.getDefault().post(GuildAdminRefreshEvent())
        callback?.invoke()
        // Allowing state loss lets the dialog close even if the host has already saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Adds the dialog through a transaction that allows state loss. Any exception is printed
     * instead of thrown, so a failed show leaves the dialog unshown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val beginTransaction = manager.beginTransaction()
            beginTransaction.add(this, tag)
            beginTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
