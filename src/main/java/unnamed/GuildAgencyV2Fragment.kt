/*
 * Shows a guild's agency page: onCreateView checks for and wraps the required views, then
 * onViewCreated wires click and refresh listeners, observes the view models and requests the
 * family details for the union uid read from the arguments. Helper objects come lazily from
 * GuildBindingFactory, keyed by an index, and are cast to their concrete types where used.
 * EventBus events update the header avatar in place and trigger the admin list reload, which
 * pendingAdminRefresh defers until the fragment is resumed.
 */
package unnamed

import androidx.core.view.ViewCompat

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.dorranix.live.R
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed
import com.dorranix.live.library.ui.me.guild.adapter.OnlineContentCreatorAdapter
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.ThreadMode

class GuildAgencyV2Fragment : BaseSearchFragment() {
    /**
     * Each GuildBindingFactory index selects a different object; lazy builds it on first access
     * and reuses it afterwards, so the factory runs at most once per field.
     */
    val guildViewModel: GuildViewModel by lazy { GuildBindingFactory(this, 0).invoke() as GuildViewModel }
    @JvmField val guildAdminViewModel: Lazy<Any?> = lazy(GuildBindingFactory(this, 1))

    @JvmField val headerBinding: Lazy<Any?> = lazy(GuildBindingFactory(this, 2))
    @JvmField val unionInfoHolder: Lazy<Any?> = lazy(GuildBindingFactory(this, 3))
    @JvmField val creatorEntry: Lazy<Any?> = lazy(GuildBindingFactory(this, 4))
    val agencyEntry: AdminSectionHolder by lazy { GuildBindingFactory(this, 5).invoke() as AdminSectionHolder }
    val rankEntry: RankPanelHolder by lazy { GuildBindingFactory(this, 6).invoke() as RankPanelHolder }
    @JvmField val guildRankLiveData: Lazy<Any?> = lazy(GuildBindingFactory(this, 7))

    @JvmField val dividerInsets = SpaceItemDecoration(0f, 0f, 0f, 10f)

    @JvmField var binding: UserTitleModule? = null

    @JvmField var guildBean: GuildInfoResponse? = null

    /** 收到管理员刷新事件后为 true，在界面可见时刷新管理员列表。 */
    @JvmField var pendingAdminRefresh = false
    @JvmField var onlineCreatorAdapter: OnlineContentCreatorAdapter? = null

    fun agencyViewModel(): GuildViewModel = guildViewModel as GuildViewModel
    fun agencyEntryHolder(): AdminSectionHolder = agencyEntry as AdminSectionHolder
    fun rankEntryHolder(): RankPanelHolder = rankEntry as RankPanelHolder

    companion object {
        @JvmStatic
        fun bindFamilyRankItem(
            rankData: FamilyDetailsInfoSeed.RoomFamilyRankVosDTO?, avatarArsenal: AvatarImageView,
            waxDrum: AppCompatImageView, tomatoshell: ColorNameTextViewKiwi,
            wealthWinter: LevelViewPeach
        ) {
            // A null rankData leaves every passed view untouched, including waxDrum's visibility,
            // so a reused view keeps whatever it showed before.
            rankData?.let {
                waxDrum.visibility = View.VISIBLE
                avatarArsenal.setCircleAvatar(it, 0, 0)
                val level = it.memberLevel
                tomatoshell.showName(it.nick, level, it.isColorName, R.color.tomato_color_393939)
                wealthWinter.setRichLevelPeach(it.exLevel)
                wealthWinter.setCharmLevelPeach(it.charmLevel)
            }
        }
    }

    /** 读取联盟 uid：有 guildBean 时取其中的值，否则取参数里的 unionUid。 */
    fun resolveUnionUid(): Int {
        // Each call re-reads the arguments and overwrites guildBean. When a bean is present but
        // its data, memberInfo or unionId is null, the result is 0; the unionUid argument is read
        // only when no bean is stored.
        val bean = ParcelableCompat.getParcelableCompat(
            arguments, "guildBean", GuildInfoResponse::class.java
        )
        guildBean = bean
        if (bean == null) {
            return arguments?.getInt("unionUid") ?: 0
        }
        return bean.data?.memberInfo?.unionId ?: 0
    }

    /** 将公会入口放到主播入口之后，找不到主播入口时放到容器末尾。 */
    fun insertAgencyEntry() {
        // Nothing happens if the entry is already in the container; otherwise it is first detached
        // from any previous parent, because Android refuses to add a view that still has a parent.
        if (agencyEntryHolder().rootView.parent != binding!!.tertiary as LinearLayout) {
            if (agencyEntryHolder().rootView.parent != null)
                (agencyEntryHolder().rootView.parent as? ViewGroup)?.removeView(agencyEntryHolder().rootView)
            // If the creator entry sits at index 2 the agency entry goes to index 3; an index of
            // -1 means the creator entry is absent, and the agency entry is appended at
            // childCount.
            val stagOwlIndex = (binding!!.tertiary as LinearLayout)
                .indexOfChild((creatorEntry.value as UserItemViewHolder).rootLayout)
            (binding!!.tertiary as LinearLayout).addView(
                agencyEntryHolder().rootView,
                if (stagOwlIndex >= 0) stagOwlIndex + 1 else (binding!!.tertiary as LinearLayout).childCount
            )
            (agencyEntryHolder().rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Margins are set after insertion on whatever layout params the view then holds;
                // if they are not MarginLayoutParams, no margins are set.
                val margin = agencyEntryHolder().rootView.resources.getDimensionPixelSize(R.dimen.dp_10)
                setMargins(margin, margin, margin, 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_guild_agency_v2, container, false)
        // missingId always names the next view to look up and advances only after the previous
        // lookup succeeds, so the error below names the first missing view: if ly_container is
        // absent, the message names ly_container.
        var missingId = R.id.ly_apply_to_join
        val applyLayout = ViewFinder.findChildViewById(R.id.ly_apply_to_join, root) as FrameLayout?
        if (applyLayout != null) {
            missingId = R.id.ly_container
            val containerLayout = ViewFinder.findChildViewById(R.id.ly_container, root) as LinearLayout?
            if (containerLayout != null) {
                missingId = R.id.nested_scroll_view
                val scrollView = ViewFinder.findChildViewById(R.id.nested_scroll_view, root) as NestedScrollView?
                if (scrollView != null) {
                    missingId = R.id.swipe_refresh
                    val refreshLayout = ViewFinder.findChildViewById(R.id.swipe_refresh, root) as SmartRefreshLayout?
                    if (refreshLayout != null) {
                        val rootLayout = root as ConstraintLayout
                        binding = UserTitleModule(rootLayout, applyLayout, containerLayout, scrollView, refreshLayout, 7)
                        return rootLayout
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so this check lets onViewCreated
        // run again for a recreated view while the fragment stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val scrollView = binding!!.quaternary as NestedScrollView
        val applyLayout: View = binding!!.secondary as FrameLayout
        // 记录原始底部间距，供窗口 insets 回调使用
        val baseBottom = scrollView.paddingBottom
        val baseCtaBottom = (applyLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(
            binding!!.source as ConstraintLayout,
            BottomInsetsListener(scrollView, baseBottom, applyLayout, baseCtaBottom, 1)
        )
        (binding!!.source as ConstraintLayout).requestApplyInsetsWhenAttached()
        (binding!!.quinary as SmartRefreshLayout).setOnRefreshListener(GuildAgencyCallback(this, 3))
        (headerBinding.value as ItemViewBinding).iconView.setOnClickListener(UnionActionClickListener(this, 4))
        (headerBinding.value as ItemViewBinding).badgeView.setOnClickListener(UnionActionClickListener(this, 5))
        (creatorEntry.value as UserItemViewHolder).rootLayout.setOnClickListener(UnionActionClickListener(this, 6))
        rankEntryHolder().root.setOnClickListener(UnionActionClickListener(this, 7))
        rankEntryHolder().rank1Avatar.setOnClickListener(UnionActionClickListener(this, 8))
        rankEntryHolder().rank2Avatar.setOnClickListener(UnionActionClickListener(this, 9))
        rankEntryHolder().rank3Avatar.setOnClickListener(UnionActionClickListener(this, 10))
        // If onlineCreatorAdapter is still null at this point, the ?. call skips it and this
        // method attaches no item click listener.
        onlineCreatorAdapter?.setOnItemClickListener(GuildAgencyCallback(this, 0))
        (binding!!.secondary as FrameLayout).setOnClickListener(UnionActionClickListener(this, 0))
        // Observers are bound to viewLifecycleOwner, so they stop receiving values when the view
        // is destroyed and are added again when it is recreated.
        agencyViewModel().errorReporter.observe(
            viewLifecycleOwner, LiveDataObserver(FamilyPageCallback(this, 0), 20)
        )
        agencyViewModel().auditGoldLiveData.observe(
            viewLifecycleOwner, LiveDataObserver(FamilyPageCallback(this, 1), 20)
        )
        (guildAdminViewModel.value as SearchGuildModel).validUnionState.observe(
            viewLifecycleOwner, LiveDataObserver(FamilyPageCallback(this, 2), 20)
        )
        // The load is requested only after every observer is attached; resolveUnionUid also stores
        // guildBean from the arguments here.
        agencyViewModel().getRoomV2Family(resolveUnionUid())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUnionImageEvent(message: UnionImageEvent?) {
        // If the family details or their unionInfoDto are not loaded yet, the event is dropped.
        // Otherwise the object already held by auditGoldLiveData is changed in place without
        // emitting a new value, and only the header avatar is reloaded.
        message?.let {
            (agencyViewModel().auditGoldLiveData.value as FamilyDetailsInfoSeed?)?.unionInfoDto?.let {
                it.unionImage = message.avatar
                ImageLoader.loadAvatarWithPlaceholder(
                    requireContext(), it.unionImage,
                    (headerBinding.value as ItemViewBinding).avatarView, R.drawable.ic_default_avatar
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onViewCreated; binding is nulled, so
        // code that uses binding!! must not run after this point.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshGuildAdminEvent(event: GuildAdminRefreshEvent?) {
        if (event != null) {
            // 界面不可见时先记下，等 onResume 再刷新
            pendingAdminRefresh = true
            if (isResumed) {
                val unionUid = resolveUnionUid()
                // A uid of 0 or less leaves pendingAdminRefresh set, so onResume retries the
                // reload; the flag is cleared only when a request is actually made.
                if (unionUid > 0) {
                    pendingAdminRefresh = false
                    (guildAdminViewModel.value as SearchGuildModel).getUnionManagers("$unionUid")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Works like refreshGuildAdminEvent: a pending reload runs only for a positive uid, and
        // several events received while paused still produce a single request here.
        if (pendingAdminRefresh) {
            val unionUid = resolveUnionUid()
            if (unionUid > 0) {
                pendingAdminRefresh = false
                (guildAdminViewModel.value as SearchGuildModel).getUnionManagers("$unionUid")
            }
        }
    }
}
