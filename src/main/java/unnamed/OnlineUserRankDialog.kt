/*
 * Shows online room members in a bottom-anchored dialog that extends edge to edge. onCreateView
 * inflates the layout and gathers the required child views into a LiveRoomViewHolder2, or throws
 * with the name of the first view it cannot find. onStart sets up the window and pads the content
 * by the navigation bar height plus the layout's original bottom padding. onViewCreated observes
 * the member list from a lazily resolved view model and fills the adapter. It also sends item
 * clicks to a management dialog whose callbacks kick, mute or block the member, and then asks the
 * view model to load members. highlightText colours the first occurrence of a keyword.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.NewOnlineUserBeanSeed
import com.dorranix.live.library.room.avroom.adapter.NewOnlineUserAdapter
import com.dorranix.live.library.room.avroom.fragment.OnlineUserFragment
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.avatar.AvatarImageView

class OnlineUserRankDialog : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; onStart skips inset handling while it is null.
     */
    private var binding: LiveRoomViewHolder2? = null

    /**
     * Stays null until onViewCreated creates it; the member observer uses a safe call.
     */
    @JvmField var adapter: NewOnlineUserAdapter? = null

    /**
     * Resolved on the first read of value, in onViewCreated.
     */
    private val viewModel = lazy(ViewModelSupplier(this, 27))

    /**
     * Holds the content layout's bottom padding from the layout file, so each inset pass adds the
     * bar height to the original value and does not stack on a padding set earlier.
     */
    @JvmField var savedPaddingBottom = 0

    /**
     * Dismisses without showing when the host activity is missing or going away.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
            return
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_new_online_user_jujube, container, false)

        // 逐个查找必需的子 View，缺失时抛出异常
        var missingId = R.id.avatar
        // Any failed lookup leaves the run block through return@run; only a complete set reaches
        // the return inside it, and the function then falls through to the throw.
        run {
            val avatar = ViewFinder.findView<AvatarImageView>(missingId, view) ?: return@run
            missingId = R.id.content_layout
            val contentLayout = ViewFinder.findView<LinearLayout>(missingId, view) ?: return@run
            missingId = R.id.img_back
            val imgBack = ViewFinder.findView<ImageView>(missingId, view) ?: return@run
            missingId = R.id.img_help
            val imgHelp = ViewFinder.findView<ImageView>(missingId, view) ?: return@run
            missingId = R.id.img_rank_bg
            val imgRankBg = ViewFinder.findView<ImageView>(missingId, view) ?: return@run
            missingId = R.id.level_view_user_info
            val levelView = ViewFinder.findView<LevelViewPeach>(missingId, view) ?: return@run
            missingId = R.id.nick
            val nick = ViewFinder.findView<ColorNameTextViewKiwi>(missingId, view) ?: return@run
            missingId = R.id.ranking_number
            val rankingNumber = ViewFinder.findView<TextView>(missingId, view) ?: return@run
            missingId = R.id.recyclerView
            val recyclerView = ViewFinder.findView<RecyclerView>(missingId, view) ?: return@run
            missingId = R.id.sd_me_user
            // Checked only for presence; the holder does not receive it.
            ViewFinder.findView<ShadowLayout>(missingId, view) ?: return@run
            missingId = R.id.tv_me_ranking_tip
            val tvMeRankingTip = ViewFinder.findView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tv_score
            val tvScore = ViewFinder.findView<TextView>(missingId, view) ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewFinder.findView<TextView>(missingId, view) ?: return@run
            missingId = R.id.vip_img
            val vipImg = ViewFinder.findView<ImageView>(missingId, view) ?: return@run

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            binding = LiveRoomViewHolder2(
                view as RelativeLayout, avatar, contentLayout, imgBack, imgHelp, imgRankBg,
                levelView, nick, rankingNumber, recyclerView, tvMeRankingTip, tvScore, tvTitle, vipImg
            )

            // Captured before any inset listener changes the padding.
            savedPaddingBottom = contentLayout.paddingBottom
            return binding?.rootView
        }
        // For example, if nick were missing, missingId would still be R.id.nick and the message
        // would carry its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            // Runs before the listener is installed, so the window already extends under the
            // navigation bar when insets arrive.
            configureWindow()

            // 设置沉浸
            val window = dialog?.window ?: return
            // No holder means there is no view to pad, so inset handling is skipped.
            val currentBinding = binding ?: return

            val rootView = currentBinding.infoLayout
            val decorView = window.decorView
            // Runs on every inset dispatch, such as a change in the navigation bar, and sets the
            // bottom padding again each time.
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                val paddingBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                // The saved padding is already in pixels and is added to the bar height as is.
                // For example, a 48 px bar with 32 px saved padding gives 80.
                val safeBottom = paddingBottom + savedPaddingBottom

                // Left, top and right padding are set to zero each time; only the bottom padding
                // follows the insets.
                rootView.setPadding(
                    0, 0, 0,
                    safeBottom
                )
                // Returning the insets unchanged lets child views still receive them.
                insets
            }
            // Asks for an inset pass now, so the padding is applied without waiting for the next
            // layout change.
            decorView.requestApplyInsets()
        } catch (badToken: WindowManager.BadTokenException) {
            badToken.printStackTrace()
            // A BadTokenException means the window could not be shown, so the dialog is closed.
            dismiss()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        (viewModel.value as OnlineUserFragment).blockedList.observe(viewLifecycleOwner) {
            // 暂不处理
        }
        (viewModel.value as OnlineUserFragment).memberList.observe(viewLifecycleOwner) {
            // An empty list is ignored, so the adapter keeps the rows it already shows.
            if (it.isNotEmpty()) {
                adapter?.setNewData(it.toMutableList())
            }

        }

        binding?.apply {

            val recyclerView = listView

            // The top icon closes the dialog and the bottom icon opens the ranking tips.
            topIconView.setOnClickListener {
                dismiss()
            }
            bottomIconView.setOnClickListener {
                showNewOnlineUserTipsDialogFragment()
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is made for each created view and stored in the field the member
            // observer uses.
            adapter = NewOnlineUserAdapter(R.layout.item_new_online_user_plum)
            recyclerView.adapter = adapter
            // The item is read at the clicked position and captured for the callbacks of the
            // member dialog.
            adapter?.setOnItemClickListener { baseQuickAdapter, _, position ->

                val memberRSP = baseQuickAdapter.getItem(position) as NewOnlineUserBeanSeed
                showNewOnlineUserGearDialogFragment(baseQuickAdapter.getItem(position), object : NewOnlineUserGearDialogFragment.DropMemberCallBack {
                    // 踢到
                    override fun resultKickOutRoom() {
                        (viewModel.value as OnlineUserFragment).kickOutRoom(memberRSP)
                        // The index is looked up when the callback runs, not taken from the click,
                        // because the list can change in between; -1 means the member is gone and
                        // nothing is removed.
                        val currentIndex = baseQuickAdapter.data.indexOf(memberRSP)
                        if (currentIndex >= 0) {
                            baseQuickAdapter.remove(currentIndex)
                        }
                    }
                    //禁言
                    override fun resultMuteMember(mute: Boolean) {
                        (viewModel.value as OnlineUserFragment).muteMember(memberRSP, mute)

                    }
                    // 拉黑
                    override fun resultBlackMember() {
                        (viewModel.value as OnlineUserFragment).blockMember(memberRSP, true)


                    }
                    // 取消拉黑
                    override fun resultUnBlackMember() {
                        (viewModel.value as OnlineUserFragment).blockMember(memberRSP, false)

                    }

                }).show(parentFragmentManager, null)



            }
        }
        (viewModel.value as OnlineUserFragment).loadRoomMembers()

    }


    /** The help icon explains how the list is ranked. */
    private fun showNewOnlineUserTipsDialogFragment() {
        // Shows the tips dialog with a single button.
        DialogUtils.createTipsDialog(
            getString(R.string.online_user_rank_tips_title),
            getString(R.string.online_user_rank_tips_content),
            singleButton = true
        ).show(parentFragmentManager, null)
    }

    /**
     * Only builds the dialog and attaches the member and callbacks; the caller shows it.
     */
    private fun showNewOnlineUserGearDialogFragment(
        member: Any?,
        callBack: NewOnlineUserGearDialogFragment.DropMemberCallBack
    ): NewOnlineUserGearDialogFragment {
        val dialog = NewOnlineUserGearDialogFragment()
        dialog.member = member
        dialog.callBack = callBack
        return dialog
    }

    /**
     * 显示对话框时捕获异常，防止崩
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the dialog without a transition; commitAllowingStateLoss avoids an
        // IllegalStateException after state is saved.
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes the window full width and content height, anchored to the bottom, with a transparent
     * background and no dimming behind it.
     */
    private fun configureWindow() {
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setWindowAnimations(R.style.PineappleMyMedalStyle)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = it.attributes
            lp.dimAmount = 0f
            // Assigning the attributes back applies the changed dimAmount.
            dialog?.window?.attributes = lp
        }

        // 沉浸式导航栏
        dialog?.window?.let {
            CommonUtils3.setLightStatusBar(it, false)
            // Below API 30 the legacy flags let the window draw under the navigation bar. From API
            // 30 on, the navigation-bar bit is cleared from fitInsetsTypes, so the system does not
            // inset the window for it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            } else {
                val lp: WindowManager.LayoutParams = it.attributes
                // Only the navigation-bar bit is cleared; the other fitted inset types stay as
                // they were.
                lp.fitInsetsTypes = lp.fitInsetsTypes and WindowInsets.Type.navigationBars().inv()
                it.attributes = lp
            }
            // This flag is required for the window to draw the navigation bar background, so the
            // transparent colour below can take effect.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.navigationBarColor = Color.TRANSPARENT
            // 去掉系统强制的导航栏半透明遮罩
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Without this, the system can lay a translucent scrim over the transparent bar on
                // API 29 and above.
                it.isNavigationBarContrastEnforced = false
            }
            it.decorView.let { decorView ->
                WindowInsetsControllerCompat(it, decorView).apply {
                    // False asks for light navigation bar icons, which suit a dark dialog
                    // background.
                    isAppearanceLightNavigationBars = false
                }
            }
        }

    }


    companion object {

        /**
         * Colours only the first match. For example, fullText "Top 3 users" with keyword "3" gives
         * start 4 and end 5; a keyword that is not found gives -1 and returns the text unstyled.
         */
        fun highlightText(fullText: String, keyword: String): SpannableString {
            val spannable = SpannableString(fullText)

            val start = fullText.indexOf(keyword)
            val end = start + keyword.length

            if (start >= 0) {
                // 设置为 #EDCD67
                val highlightColor = Color.parseColor("#EDCD67")
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted right at either edge of the span is
                // not coloured.
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }
    }
}
