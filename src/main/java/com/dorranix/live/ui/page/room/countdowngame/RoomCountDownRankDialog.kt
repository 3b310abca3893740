/*
 * Shows a bottom-sheet ranking for a room countdown game. The entry ranked first fills a header
 * with its avatar, name, badges, levels and formatted amount, while ranks 2 to 10 from the initial
 * page fill a RecyclerView. onCreateView looks up every required child view and builds the
 * binding. onViewCreated then reads the room, event and initial page from the arguments and wires
 * up the list, the header and the shine rotation, after which the scroll listener appends further
 * pages from the parent-scoped view model. shownRanks and nextRankIndex are shared by the initial
 * page and later pages, so later pages skip ranks already recorded, and the dialog closes itself
 * on a RESET settlement or a tap on the top icon.
 */
package com.dorranix.live.ui.page.room.countdowngame

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorranix.live.R
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatRankingItem
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import com.opensource.svgaplayer.SVGAImageView

import unnamed.AppConfig
import unnamed.BaseBottomDialogFragment
import unnamed.BundleUtils
import unnamed.LayoutUtils
import unnamed.LiveRoomViewHolder2
import unnamed.NumberFormatter
import unnamed.RoomCountdownSettlementState
import unnamed.RoomCountDownRankAdapter
import unnamed.RoomCountDownRankItem
import unnamed.SpaceItemDecoration
import unnamed.ViewFinder
import unnamed.LiveViewBinder

/**
 * 房间倒计时排行榜弹窗。
 */
class RoomCountDownRankDialog : BaseBottomDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws through checkNotNull
     * whenever this is null, so code that may run after the view is gone, such as the page
     * callback, reads _binding instead.
     */
    private var _binding: LiveRoomViewHolder2? = null
    val binding get() = checkNotNull(_binding)
    /**
     * roomId and eventId are read from the arguments in onViewCreated and sent with every page
     * request.
     */
    @JvmField var roomId: Long = 0L
    @JvmField var eventId: Long = 0L
    /**
     * Starts from the arguments and is replaced by each successful page's hasMore when the
     * response carries one. Together with loadingMore it gates the next request.
     */
    @JvmField var hasMore = false
    @JvmField var loadingMore = false
    private var adapter: RoomCountDownRankAdapter? = null
    /**
     * The view model is shared with the parent fragment, so this dialog must be shown as a child
     * fragment; requireParentFragment throws otherwise when the property is first read.
     */
    private val viewModel: RoomCountdownGameViewModel by viewModels({ requireParentFragment() })
    /** 下一个待分配的排名序号，用于没有 rank 的条目。 */
    @JvmField var nextRankIndex = 1
    /**
     * Ranks already shown or appended. add returns false for a repeat, which is how the page
     * callback skips duplicates.
     */
    private val shownRanks: MutableSet<Long> = mutableSetOf()
    /**
     * Kept so that onDestroyView and a repeated layout pass can cancel the infinite rotation.
     */
    private var rotateAnimator: ObjectAnimator? = null

    override val gravity: Int? = null
    override val animationStyle: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_room_count_down_rank, container, false)
        // 逐个查找必需的子 View，缺失时抛出带资源名的异常
        var missingId = R.id.clCharmValue
        run bind@{
            ViewFinder.findChildViewById(missingId, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.clContent
            ViewFinder.findChildViewById(missingId, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.ivCharmHeart
            ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@bind
            missingId = R.id.ivClose
            val ivClose = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@bind
            missingId = R.id.ivCountryIcon
            val ivCountryIcon = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@bind
            missingId = R.id.ivGender
            val ivGender = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@bind
            missingId = R.id.ivTop1Avatar
            val ivTop1Avatar = ViewFinder.findChildViewById(missingId, view) as AvatarImageView? ?: return@bind
            missingId = R.id.ivTop1Shine
            val ivTop1Shine = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@bind
            missingId = R.id.levelView
            val levelView = ViewFinder.findChildViewById(missingId, view) as LevelViewPeach? ?: return@bind
            missingId = R.id.llEmpty
            val llEmpty = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@bind
            missingId = R.id.llTop1Info
            val llTop1Info = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@bind
            missingId = R.id.llUserInfo
            ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@bind
            missingId = R.id.pbLoadMore
            val pbLoadMore = ViewFinder.findChildViewById(missingId, view) as ProgressBar? ?: return@bind
            missingId = R.id.rvRank
            val rvRank = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@bind
            missingId = R.id.top1AvatarBorderView
            val top1AvatarBorderView = ViewFinder.findChildViewById(missingId, view) as SVGAImageView? ?: return@bind
            missingId = R.id.tvCharmValue
            val tvCharmValue = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@bind
            missingId = R.id.tvNickname
            val tvNickname = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@bind
            _binding = LiveRoomViewHolder2(
                view as ConstraintLayout,
                ivClose,
                ivCountryIcon,
                ivGender,
                ivTop1Avatar,
                ivTop1Shine,
                levelView,
                llEmpty,
                llTop1Info,
                pbLoadMore,
                rvRank,
                top1AvatarBorderView,
                tvCharmValue,
                tvNickname,
            )
            // Only reached when every lookup succeeded. The root is returned from inside the
            // block, so the throw after it runs only when a view is missing.
            isCancelable = true
            return binding.rootView
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Tear-down runs before _binding is cleared because each step reads binding, which would
        // throw afterwards. A page result arriving later finds both adapter and _binding null and
        // changes no views.
        binding.listView.removeOnScrollListener(scrollListener)
        rotateAnimator?.cancel()
        rotateAnimator = null
        // Resetting the rotation leaves the view upright if it is reused.
        binding.coverImage.rotation = 0f
        binding.topIconView.setOnClickListener(null)
        binding.listView.adapter = null
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        roomId = args.getLong(ARG_ROOM_ID)
        eventId = args.getLong(ARG_EVENT_ID)
        args.getInt(ARG_TOTAL)
        hasMore = args.getBoolean(ARG_HAS_MORE)
        // Anything other than an ArrayList gives an empty list, and elements of other types are
        // dropped.
        val rankList = ((BundleUtils.getSerializableCompat(arguments, KEY_INITIAL_RANKING) as? ArrayList<*>)
            ?.filterIsInstance<RoomGiftStatRankingItem>()
            ?: emptyList())
        // Ranks 1 to 10 from the initial page are recorded; ranks above 10 are left for later pages.
        // Later pages therefore never re-add the recorded ranks.
        shownRanks.addAll(rankList.mapNotNull { it.rank.takeIf { r -> r in 1L..10L } })

        binding.listView.addItemDecoration(SpaceItemDecoration(0f, 7))
        binding.listView.addOnScrollListener(scrollListener)

        // The adapter hands back the clicked uid untyped, so it is cast to Long here.
        adapter = RoomCountDownRankAdapter { uid -> openUserProfile(uid as Long) }
        binding.listView.adapter = adapter

        // 有 rank 用 rank，没有 rank 时用列表序号（从 1 开始）兜底
        val mapped = rankList.mapIndexed { idx, item ->
            val resolvedRank = if (item.rank > 0L) item.rank.toInt() else (idx + 1)
            resolvedRank to item
        }
        val listItems = mapped
            .filter { it.first in 2..10 }
            .sortedBy { it.first }
            .map { (rank, item) -> item.toRankItem(rank) }
        adapter?.items?.let { it.clear(); it.addAll(listItems) }
        adapter?.notifyDataSetChanged()
        // An empty initial page shows infoLayout instead of the list, while a page holding only
        // rank 1 shows the list with no rows.
        binding.infoLayout.visibility = if (rankList.isEmpty()) View.VISIBLE else View.GONE
        binding.listView.visibility = if (rankList.isNotEmpty()) View.VISIBLE else View.GONE
        val db = binding
        val levelView = db.levelView
        val top1Avatar = db.avatarView
        // The header shows the entry ranked 1; when no entry has rank 1 it falls back to the first
        // entry in the list, and with an empty list the whole header is hidden.
        val top1Item = rankList.firstOrNull { it.rank == 1L } ?: rankList.firstOrNull()
        // Cleared first so that a header entry without a positive uid has no click action.
        top1Avatar.setOnClickListener(null)
        db.coverImage.visibility = if (top1Item != null) View.VISIBLE else View.GONE
        db.animView.visibility = if (top1Item != null) View.VISIBLE else View.GONE
        top1Avatar.visibility = if (top1Item != null) View.VISIBLE else View.GONE
        db.nameContainer.visibility = if (top1Item != null) View.VISIBLE else View.GONE
        top1Item?.let { a ->
            if (a.uid > 0L) {
                val top1Uid = a.uid
                top1Avatar.setOnClickListener {
                    // Repeated taps in quick succession are dropped, as decided by
                    // AppConfig.isFastClick.
                    if(AppConfig.isFastClick()) return@setOnClickListener
                    openUserProfile(top1Uid)
                }
            }
            if (!a.avatar.isNullOrEmpty()) {
                top1Avatar.tag = "${a.uid}"
                top1Avatar.setAvatar(a.avatar, a.hasGifRight)
            } else {
                // The header always falls back to the male default, unlike toRankItem, which picks
                // the default by gender.
                top1Avatar.setImageResource(R.drawable.ic_default_male_avatar)
            }
            db.countText.text = a.nick
            LiveViewBinder.bindGenderBadge(db.extraIconView, null, a.gender)
            LiveViewBinder.bindCountryFlag(db.bottomIconView, null, a.countryCode)
            levelView.setRichLevelPeach(a.experLevel)
            levelView.setCharmLevelPeach(a.charmLevel)
            db.titleText.text = NumberFormatter.format(a.amount)
        }

        // Only RESET dismisses, and other states are ignored. dismissAllowingStateLoss lets the
        // dismissal go through even after the host has saved its state.
        viewModel.settlementResult.observe(viewLifecycleOwner) { st ->
            if (st != RoomCountdownSettlementState.RESET) return@observe
            dismissAllowingStateLoss()
        }

        // Only started when there is a header entry, because the shine view is hidden otherwise.
        if (rankList.isNotEmpty()) {
            // 布局完成后让第一名的光效无限匀速旋转
            binding.coverImage.doOnLayout { shine ->
                rotateAnimator?.cancel()
                // A centred pivot makes the view spin in place, which needs the measured size, so
                // this runs in doOnLayout. At 5000 ms per turn it rotates 72 degrees a second.
                shine.pivotX = shine.width / 2f
                shine.pivotY = shine.height / 2f
                val animator = ObjectAnimator.ofFloat(shine, View.ROTATION, 0f, 360f)
                animator.duration = 5000L
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.RESTART
                animator.interpolator = LinearInterpolator()
                animator.start()
                rotateAnimator = animator
            }
        }
        // Tapping topIconView closes the dialog.
        binding.topIconView.setOnClickListener { dismissAllowingStateLoss() }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            // Paging works only with a LinearLayoutManager; any other layout manager leaves the
            // list unpaged.
            val lm = rv.layoutManager as? LinearLayoutManager ?: return
            val last = lm.findLastVisibleItemPosition()
            val total = adapter?.itemCount ?: 0
            // Loads when the last visible row is within five of the end: with 9 rows, position 4
            // or later triggers a request. loadingMore blocks a second request until the callback
            // runs, and an empty list never pages.
            if (!loadingMore && hasMore && total > 0 && last >= total - 5) {
                loadingMore = true
                binding.progressView.visibility = View.VISIBLE
                // The offset is the number of list rows, which excludes the header entry. With 9
                // rows the request starts at offset 9 and asks for at most 50 items.
                val offset = adapter?.itemCount ?: 0
                viewModel.loadRoomRankMore(
                    roomId = roomId,
                    eventId = eventId,
                    module = Const.MODULE_COUNTDOWN_GAME,
                    offset = offset,
                    limit = 50,
                ) { result ->
                    loadingMore = false
                    // loadingMore is reset on success and failure alike, so a failed page is
                    // retried on the next scroll. _binding is read null-safely because the view
                    // may already be gone.
                    _binding?.progressView?.visibility = View.GONE
                    if (result.isSuccess) {
                        val resp = result.getOrNull()
                        val more = resp?.items.orEmpty()
                        var delta = 0
                        more.forEach { item ->
                            // 只追加 rank 大于 1 且未展示过的条目
                            val effectiveRank = if (item.rank > 0L) item.rank else (nextRankIndex++).toLong()
                            // Example: items without a rank take 1, 2 and 3 from nextRankIndex in
                            // order. The one given 1 is dropped by the greater-than-1 check, and
                            // the others are kept only if shownRanks did not already hold that
                            // rank.
                            if (effectiveRank > 1L && shownRanks.add(effectiveRank)) {
                                val rankItem = item.toRankItem(effectiveRank.toInt())
                                adapter?.items?.add(rankItem)
                                delta++
                            }
                        }
                        // New rows sit at the end: with 9 rows and 3 appended, itemCount is 12, so
                        // the range starts at 9 and covers 3 rows.
                        if (delta > 0) adapter?.let { it.notifyItemRangeInserted(it.itemCount - delta, delta) }
                        // A missing response keeps the previous hasMore.
                        hasMore = resp?.hasMore ?: hasMore
                    }
                }
            }
        }
    }

    private fun openUserProfile(uid: Long) {
        // Non-positive uids open nothing.
        if (uid > 0L) LayoutUtils.openUserInfo(requireContext(), uid)
    }

    companion object {
        /**
         * These keys are private, so the arguments bundle must be built with these same strings
         * for onViewCreated to find its values.
         */
        private const val ARG_ROOM_ID = "arg_room_id"
        private const val ARG_EVENT_ID = "arg_event_id"
        private const val ARG_TOTAL = "arg_total"
        private const val ARG_HAS_MORE = "arg_has_more"
        private const val KEY_INITIAL_RANKING = "arg_initial_ranking"

        /**
         * 将倒计时活动排行榜数据 [RoomGiftStatRankingItem] 转换为列表项 [RoomCountDownRankItem]，
         * 默认头像资源按性别选择（gender 为 2 时使用女用户默认头像）。
         *
         * @param rankIndex 当前数据的排名（从 1 开始）。
         */
        private fun RoomGiftStatRankingItem.toRankItem(rankIndex: Int): RoomCountDownRankItem {
            // The given rankIndex replaces the item's own rank, and the other fields are passed
            // through unchanged.
            return RoomCountDownRankItem(
                rank = rankIndex,
                uid = uid,
                nick = nick,
                experLevel = experLevel,
                charmLevel = charmLevel,
                gender = gender,
                countryCode = countryCode,
                amount = amount,
                avatar = avatar,
                hasGifRight = hasGifRight,
                badgeRes = if (gender == 2) R.drawable.ic_default_female_avatar else R.drawable.ic_default_male_avatar,
            )
        }
    }

    /** The room's countdown-game view model, for Java callers (SettlementScrollListener). */
    fun countdownViewModel(): RoomCountdownGameViewModel = viewModel
}
