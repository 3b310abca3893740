/*
 * Runs the explore screen: a header of rank avatars above a ViewPager2 of event pages, with a
 * status container that shows a loading or network-error child fragment instead of the content.
 * onCreateView finds each required view and builds the binding by hand. onViewCreated wires
 * listeners, the adapter and EventBus, then either redraws the cached seed or shows loading and
 * forces a fetch. refreshRankData runs the fetch in the view's lifecycle scope, at most once every
 * five minutes unless forced, and switches to content or to the reload state. The cached seed and
 * the refresh flags live on the fragment, so they outlive the view that onDestroyView tears down.
 */
package com.dorranix.live.ui.page.home.find

import org.greenrobot.eventbus.Subscribe
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.dorranix.live.R
import com.dorranix.live.core.bean.RankTopAvatar4HomeBeanSeed
import com.dorranix.live.ui.page.home.find.view.EventTab
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionCallback4
import unnamed.BannerFragment
import unnamed.ErrorHelper
import unnamed.ClickDispatcher6
import unnamed.ClickListener
import unnamed.FragmentExploreRankBinding
import unnamed.ErrorResult
import unnamed.ExploreTabClickEvent
import unnamed.ExploreViewModel
import unnamed.HomeFindPageChangeListener
import unnamed.LayoutChangeListener2
import unnamed.LayoutUtils
import unnamed.NetworkErrorFragment
import unnamed.RoomActivityFragment
import unnamed.ScrollToTopEvent
import unnamed.Success
import unnamed.TabFragmentAdapter
import unnamed.ToastUtil
import unnamed.FragmentExploreBinding
import unnamed.ViewFinder
import unnamed.ViewModelSupplier

/**
 * 探索
 */
class ExploreFragment : BannerFragment() {
    /**
     * Created through ViewModelSupplier on first access, not when the fragment is constructed.
     */
    internal val viewModel: ExploreViewModel by lazy { ViewModelSupplier(this, 0).invoke() as ExploreViewModel }
    @JvmField
    var binding: FragmentExploreBinding? = null
    /**
     * Stops overlapping fetches; the coroutine clears it before any of its early exits.
     */
    internal var isRefreshing = false
    private var floatAnimator: ObjectAnimator? = null
    /**
     * Once set, no code here clears it, so a later failed fetch keeps the old content on screen.
     */
    internal var hasCachedRankData = false
    /**
     * elapsedRealtime of the last fetch start, in milliseconds; 0 means no fetch has started yet.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Last seed a fetch returned, kept so a recreated view can redraw it at once.
     */
    internal var rankTopSeed: RankTopAvatar4HomeBeanSeed? = null

    /**
     * Forced, so the five-minute window does not apply.
     */
    override fun loadInitialData() {
        refreshRankData(force = true)
    }

    fun refreshRankData(force: Boolean) {
        // A missing view or a fetch already running drops the call; it is not queued.
        if (binding == null || isRefreshing) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        // Example: last fetch at 100000 ms and now 250000 ms gives 150000 < 300000, so a
        // non-forced call returns early; at 400001 ms it proceeds.
        if (!force && lastRefreshTime > 0 && now - lastRefreshTime < 5 * 60 * 1000L) {
            return
        }
        // Stamped before the fetch, so a failed fetch also starts a new five-minute window.
        lastRefreshTime = now
        isRefreshing = true
        // The loading state shows only when there is no earlier data to keep on screen.
        if (!hasCachedRankData) {
            showLoadingState()
        }
        // This scope is cancelled when the view is destroyed, which ends a fetch still in
        // progress.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching {
                // Success data is cast to a nullable seed; an ErrorResult throws its throwable so
                // runCatching records it as a failure.
                viewModel.fetchRankTopAvatar4Home().let { if (it is Success) it.data as RankTopAvatar4HomeBeanSeed? else throw (it as ErrorResult).throwable }
            }
            // Only a successful fetch replaces the stored seed, and a null result stores null.
            val seed = result.onSuccess { item -> rankTopSeed = item }.getOrNull()
            val success = result.isSuccess
            // Cleared before the cancellation rethrow below, so a cancelled fetch does not block
            // later refreshes.
            isRefreshing = false
            // A cancellation is rethrown and not handled as a failed fetch, so the coroutine ends
            // as cancelled.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            // The view may have been destroyed while the fetch was running.
            if (binding == null) {
                return@launch
            }
            if (success && seed != null) {
                hasCachedRankData = true
                bindRankTop(seed)
                showContent()
            } else if (!hasCachedRankData) {
                showReloadStatus(this@ExploreFragment)
            }
        }
    }

    /**
     * Requires a live binding. Charm ranks 1 to 3 go to the three richTop avatars and the weekly
     * pair goes to the cp avatars. Making the root visible undoes the GONE that onViewCreated sets
     * when the cache has no seed.
     */
    internal fun bindRankTop(rankTopAvatar4HomeBeanSeed: RankTopAvatar4HomeBeanSeed) {
        val explore = binding!!
        val foxie = explore.lyExploreRank
        foxie.root.visibility = View.VISIBLE
        foxie.richTop1.visibility = View.VISIBLE
        foxie.richTop2.visibility = View.VISIBLE
        foxie.richTop3.visibility = View.VISIBLE
        foxie.richTop1.setRankingAvatar(
            rankTopAvatar4HomeBeanSeed.charmTop1Avatar, rankTopAvatar4HomeBeanSeed.charmTop1HasGifRight
        )
        foxie.richTop2.setRankingAvatar(
            rankTopAvatar4HomeBeanSeed.charmTop2Avatar, rankTopAvatar4HomeBeanSeed.charmTop2HasGifRight
        )
        foxie.richTop3.setRankingAvatar(
            rankTopAvatar4HomeBeanSeed.charmTop3Avatar, rankTopAvatar4HomeBeanSeed.charmTop3HasGifRight
        )
        foxie.cpLeftAvatar.visibility = View.VISIBLE
        foxie.cpRightAvatar.visibility = View.VISIBLE
        foxie.cpLeftAvatar.setRankingAvatar(
            rankTopAvatar4HomeBeanSeed.leftCpWeekAvatar, rankTopAvatar4HomeBeanSeed.leftCpWeekHasGifRight
        )
        foxie.cpRightAvatar.setRankingAvatar(
            rankTopAvatar4HomeBeanSeed.rightCpWeekAvatar, rankTopAvatar4HomeBeanSeed.rightCpWeekHasGifRight
        )
    }

    /**
     * Removes the loading child, swaps the status container for the content and shows the
     * create-room button only while page index 1 is current.
     */
    internal fun showContent() {
        val explore = binding ?: return
        hideLoadingFragment()
        explore.statusLayout.visibility = View.GONE
        explore.exploreContent.visibility = View.VISIBLE
        val currentItem = explore.vpExplore.currentItem
        explore.ivCreateRoomEvent.visibility = if (currentItem == 1) View.VISIBLE else View.GONE
    }

    /**
     * Hides the content and the create-room button and shows the loading child in the status
     * container.
     */
    private fun showLoadingState() {
        val loadingView = binding ?: return
        loadingView.exploreContent.visibility = View.GONE
        loadingView.ivCreateRoomEvent.visibility = View.GONE
        loadingView.statusLayout.visibility = View.VISIBLE
        showLoadingFragment()
    }

    companion object {
        @JvmStatic
        fun showReloadStatus(fragment: ExploreFragment) {
            val inflate = fragment.binding ?: return
            inflate.exploreContent.visibility = View.GONE
            inflate.ivCreateRoomEvent.visibility = View.GONE
            inflate.statusLayout.visibility = View.VISIBLE
            val view = fragment.view
            if (!LayoutUtils.isActivityAlive(fragment.activity)) {
                return
            }
            if (view == null) {
                ToastUtil.show(fragment, "jdoe, showReload view is NULL")
                return
            }
            val statusLayout: View? = view.findViewById(R.id.status_layout)
            if (statusLayout == null || statusLayout.id <= 0) {
                ToastUtil.show(fragment, "jdoe, had not set layout id ")
                return
            }
            val viewId = statusLayout.id
            val bundle = Bundle().apply {
                putInt("TIP_PARAM", 0)
                putInt("DRAWABLE_PARAM", 0)
            }
            // The click listener is set on the instance, not stored in its arguments.
            val networkErrorFragment = NetworkErrorFragment().apply {
                arguments = bundle
            }
            networkErrorFragment.clickListener = ClickDispatcher6(fragment, 6)
            // allowStateLoss lets the commit go through after state has been saved. replace
            // removes whatever child fragment the container already holds.
            fragment.childFragmentManager.commit(allowStateLoss = true) {
                replace(viewId, networkErrorFragment, "STATUS_TAG")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the fragment manager adds the returned view to the container.
        val view = inflater.inflate(R.layout.fragment_explore, container, false)

        // Reports a child view the layout lacks; no view is created then
        fun missingView(parent: View, id: Int): View? {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + parent.resources.getResourceName(id))
            return null
        }

        // The first missing view stops onCreateView. Some lookups only check that a view exists
        // and keep no reference to it.
        val appBar = ViewFinder.findChildViewById(R.id.app_bar_explore, view) as AppBarLayout?
            ?: return missingView(view, R.id.app_bar_explore)
        val officialTab = ViewFinder.findChildViewById(R.id.event_tab_activity, view) as EventTab?
            ?: return missingView(view, R.id.event_tab_activity)
        val roomTab = ViewFinder.findChildViewById(R.id.event_tab_room_activity, view) as EventTab?
            ?: return missingView(view, R.id.event_tab_room_activity)
        val exploreContent = ViewFinder.findChildViewById(R.id.explore_content, view) as CoordinatorLayout?
            ?: return missingView(view, R.id.explore_content)
        val createRoomEvent = ViewFinder.findChildViewById(R.id.ivCreateRoomEvent, view) as ImageView?
            ?: return missingView(view, R.id.ivCreateRoomEvent)
        ViewFinder.findChildViewById(R.id.lay_title, view)
            ?: return missingView(view, R.id.lay_title)
        ViewFinder.findChildViewById(R.id.ll_event_tabs, view) as LinearLayout?
            ?: return missingView(view, R.id.ll_event_tabs)
        val rankRoot = ViewFinder.findChildViewById(R.id.ly_explore_rank, view)
            ?: return missingView(view, R.id.ly_explore_rank)

        // These are searched inside the rank header, not the whole layout.
        val floatHeart = ViewFinder.findChildViewById(R.id.ivCpFloatHeart, rankRoot) as ImageView?
            ?: return missingView(rankRoot, R.id.ivCpFloatHeart)
        val cpLeftAvatar = ViewFinder.findChildViewById(R.id.ivCpLeftAvatar, rankRoot) as AvatarImageView?
            ?: return missingView(rankRoot, R.id.ivCpLeftAvatar)
        val cpRightAvatar = ViewFinder.findChildViewById(R.id.ivCpRightAvatar, rankRoot) as AvatarImageView?
            ?: return missingView(rankRoot, R.id.ivCpRightAvatar)
        ViewFinder.findChildViewById(R.id.ivRankPodium, rankRoot) as ImageView?
            ?: return missingView(rankRoot, R.id.ivRankPodium)
        val richTop1 = ViewFinder.findChildViewById(R.id.ivRichTop1, rankRoot) as AvatarImageView?
            ?: return missingView(rankRoot, R.id.ivRichTop1)
        val richTop2 = ViewFinder.findChildViewById(R.id.ivRichTop2, rankRoot) as AvatarImageView?
            ?: return missingView(rankRoot, R.id.ivRichTop2)
        val richTop3 = ViewFinder.findChildViewById(R.id.ivRichTop3, rankRoot) as AvatarImageView?
            ?: return missingView(rankRoot, R.id.ivRichTop3)
        val cpTop = ViewFinder.findChildViewById(R.id.lyCpTop, rankRoot) as ConstraintLayout?
            ?: return missingView(rankRoot, R.id.lyCpTop)
        val rankTop = ViewFinder.findChildViewById(R.id.lyRankTop, rankRoot) as ConstraintLayout?
            ?: return missingView(rankRoot, R.id.lyRankTop)
        // Collects the rank header's children into a binding by hand and assigns its fields one by
        // one.
        val rankViews = FragmentExploreRankBinding()
        rankViews.root = rankRoot as ConstraintLayout
        rankViews.floatHeart = floatHeart
        rankViews.cpLeftAvatar = cpLeftAvatar
        rankViews.cpRightAvatar = cpRightAvatar
        rankViews.richTop1 = richTop1
        rankViews.richTop2 = richTop2
        rankViews.richTop3 = richTop3
        rankViews.cpTop = cpTop
        rankViews.rankTop = rankTop

        ViewFinder.findChildViewById(R.id.rl_title, view) as LinearLayout?
            ?: return missingView(view, R.id.rl_title)
        val statusLayout = ViewFinder.findChildViewById(R.id.status_layout, view) as FrameLayout?
            ?: return missingView(view, R.id.status_layout)
        val viewPager = ViewFinder.findChildViewById(R.id.vp_explore, view) as ViewPager2?
            ?: return missingView(view, R.id.vp_explore)
        // The layout's root view must be a CoordinatorLayout, or this cast fails.
        val root = view as CoordinatorLayout
        this.binding = FragmentExploreBinding(
            root, appBar, officialTab, roomTab, exploreContent, createRoomEvent, rankViews, statusLayout, viewPager
        )
        return root
    }

    /**
     * Undoes onViewCreated. The !! needs onCreateView to have built the binding.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        val exploreDao = binding!!
        val foxie = exploreDao.lyExploreRank
        foxie.root.removeOnLayoutChangeListener(layoutChangeListener)
        val native = exploreDao.vpExplore
        native.unregisterOnPageChangeCallback(pageChangeListener)
        native.adapter = null
        // The animator is cancelled and dropped because it targets this view's heart; onResume
        // builds a new one for the next view.
        floatAnimator?.cancel()
        floatAnimator = null
        foxie.floatHeart.translationY = 0f
        // Cleared before super, so a fetch that ends later sees no binding and stops.
        this.binding = null
        super.onDestroyView()
    }

    /**
     * Not forced, so a tab click within five minutes of the last fetch does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExploreTabClickEvent(@Suppress("UNUSED_PARAMETER") event: ExploreTabClickEvent) {
        refreshRankData(force = false)
    }

    override fun onPause() {
        // Pausing keeps the animator's position, so onResume can continue from it.
        floatAnimator?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val explore = binding ?: return
        // Guards against a call when the fragment is not in the resumed state.
        if (!isResumed) return
        // Built once per view. It moves the heart from -10 px to 10 px over 2000 ms and back
        // again, repeating without end.
        val animator = floatAnimator ?: ObjectAnimator.ofFloat(
            explore.lyExploreRank.floatHeart, View.TRANSLATION_Y, -10f, 10f
        ).apply {
            duration = 2000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }.also {
            floatAnimator = it
        }
        // The first resume starts the animator, and later resumes continue a paused one.
        if (!animator.isStarted) {
            animator.start()
            return
        }
        if (animator.isPaused) {
            animator.resume()
        }
    }

    /**
     * Kept as a field so onDestroyView removes the same instance that onViewCreated added.
     */
    private val layoutChangeListener = LayoutChangeListener2(this, 1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTopEvent(event: ScrollToTopEvent?) {
        // Events of any other type, or a null event, are ignored.
        if (event?.type == 1) {
            val binding = binding ?: return
            // Expands the app bar without animation.
            binding.appBarExplore.setExpanded(true, false)
            refreshRankData(force = false)
            // Page 0 uses the first ExploreActivityFragment among the child fragments and any
            // other page uses the first RoomActivityFragment. If none has been created, nothing
            // scrolls.
            val scrollToTopAction: ActionCallback4? =
                if (binding.vpExplore.currentItem == 0) {
                    childFragmentManager.fragments.filterIsInstance<ExploreActivityFragment>()
                        .firstOrNull()
                } else {
                    childFragmentManager.fragments.filterIsInstance<RoomActivityFragment>()
                        .firstOrNull()
                }
            scrollToTopAction?.execute()
        }
    }

    private val pageChangeListener = HomeFindPageChangeListener(this)

    /**
     * Runs after onCreateView, so the binding is present here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val exploreDO = binding!!
        val root = exploreDO.lyExploreRank
        root.root.addOnLayoutChangeListener(layoutChangeListener)
        root.rankTop.setOnClickListener(ClickListener(this, 0))
        root.cpTop.setOnClickListener(ClickListener(this, 1))
        val viewPager = exploreDO.vpExplore
        // offscreenPageLimit 1 keeps one page on each side of the current one created.
        viewPager.adapter = TabFragmentAdapter(this, 0)
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        val officialEvents = exploreDO.eventTabActivity
        officialEvents.setTitle(R.string.event_tab_official_events)
        officialEvents.setIcon(R.drawable.ic_tab_official_events)
        // Official events start fully selected and room events unselected.
        officialEvents.selectionProgress = 1f
        officialEvents.setOnClickListener(ClickListener(this, 2))
        val roomEvents = exploreDO.eventTabRoomActivity
        roomEvents.setTitle(R.string.event_tab_room_events)
        roomEvents.setIcon(R.drawable.ic_tab_room_events)
        roomEvents.selectionProgress = 0f
        roomEvents.setOnClickListener(ClickListener(this, 3))
        val floatHeart = exploreDO.ivCreateRoomEvent
        // Same rule as showContent: the button shows only on page index 1.
        floatHeart.visibility = if (viewPager.currentItem == 1) View.VISIBLE else View.GONE
        floatHeart.setOnClickListener(ClickListener(this, 4))
        // With cached data the screen shows it right away, and a non-forced refresh follows that
        // may skip within the five-minute window. Without it, loading shows and the fetch is
        // forced.
        if (hasCachedRankData) {
            val seed = rankTopSeed
            if (seed != null) {
                bindRankTop(seed)
            } else {
                exploreDO.lyExploreRank.root.visibility = View.GONE
            }
            showContent()
            refreshRankData(force = false)
        } else {
            showLoadingState()
            refreshRankData(force = true)
        }
    }
}
