/*
 * Dialog that lists the countdown game rules from a string array in a RecyclerView and is closed
 * by its close icon. onCreateView checks the layout's required children and builds binding.
 * onViewCreated attaches the adapter and the close listener. onDestroyView detaches both and drops
 * binding, so safeBinding is only usable between those calls.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R

/**
 * 倒计时游戏规则对话框
 *
 * 展示倒计时游戏的规则列表，并提供关闭入口。
 *
 * @property binding View绑定对象
 */
class CountdownGameRulesDialog : BaseBottomDialogFragment() {
    @JvmField
    var binding: DialogRoomCountdownGameRulesBinding? = null
    /**
     * Not used as a theme here: this value is only what the height override returns.
     */
    @JvmField
    val themeId: Int = -1
    /**
     * Only read by adjustingPadding; the dialog's own cancellation is set separately through
     * isCancelable in onCreateView.
     */
    @JvmField
    val cancelable: Boolean = true

    /**
     * 获取非空的View绑定对象
     */
    val safeBinding: DialogRoomCountdownGameRulesBinding
        get() = checkNotNull(binding)

    /**
     * 创建View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_room_countdown_game_rules, container, false)
        var missingId = R.id.clContent
        // clContent, ivDivider and tvTitle are only checked for presence; binding keeps just the
        // root, ivClose and rvRules.
        if ((ViewFinder.findChildViewById(R.id.clContent, view) as ConstraintLayout?) != null) {
            missingId = R.id.ivClose
            val ivClose = ViewFinder.findChildViewById(R.id.ivClose, view) as ImageView?
            if (ivClose != null) {
                missingId = R.id.ivDivider
                if ((ViewFinder.findChildViewById(R.id.ivDivider, view) as ImageView?) != null) {
                    missingId = R.id.rvRules
                    val rvRules = ViewFinder.findChildViewById(R.id.rvRules, view) as RecyclerView?
                    if (rvRules != null) {
                        missingId = R.id.tvTitle
                        if ((ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?) != null) {
                            // The layout's root must be a ConstraintLayout for this cast to
                            // succeed.
                            binding = DialogRoomCountdownGameRulesBinding(view as ConstraintLayout, ivClose, rvRules)
                            dialog?.window?.setGravity(Gravity.CENTER)
                            isCancelable = true
                            return safeBinding.root as ConstraintLayout
                        }
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * 销毁View
     */
    override fun onDestroyView() {
        // The adapter and the click listener are cleared before binding is nulled, so the
        // RecyclerView and the lambda, which captures this fragment, are released with the view.
        safeBinding.run {
            (rvRules as RecyclerView).adapter = null
            (ivClose as ImageView).setOnClickListener(null)
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * 初始化View
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        safeBinding.run {
            (rvRules as RecyclerView).run {
                layoutManager = LinearLayoutManager(requireContext())
                // Inside this run block, resources resolves to the RecyclerView's own resources,
                // not the fragment's.
                adapter = TextListAdapter(
                    resources.getStringArray(R.array.room_countdown_game_rules_content)
                        .toList(),
                    1
                )
                // With no item animator, the static rule rows appear without change animations.
                itemAnimator = null
            }

            (ivClose as ImageView).setOnClickListener { dismiss() }
        }
    }

    /**
     * 设置动画样式
     */
    override val animationStyle: Int?
        get() = null

    /**
     * 是否调整Padding
     */
    override val adjustingPadding: Boolean
        get() = cancelable

    /**
     * 设置对话框位置
     */
    override val gravity: Int?
        get() = null

    /**
     * 设置对话框高度
     */
    override val height: Int
        get() = themeId
}
