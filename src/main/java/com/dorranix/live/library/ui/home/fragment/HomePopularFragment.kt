/*
 * Runs a home screen where a collapsing header (banner pager, hot and country tabs) sits above a
 * ViewPager2 of HomeRoomListFragment pages, all inside a SmartRefreshLayout. loadUserCountry feeds
 * the session uid and the profile's country into CountryViewModel. The countryKeyState observer
 * then pushes the resulting query to every child page through dispatchParams, while
 * countryNameState and countries decide whether the country page at position 1 exists. hasMore
 * picks the visible page: true or null means hot, and false means country. EventBus handlers,
 * registered in onCreate and unregistered in onDestroy, change the model or patch child loaders'
 * room lists in place.
 */
package com.dorranix.live.library.ui.home.fragment

import unnamed.SdkBridge

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.os.Parcelable
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.dorranix.live.R
import com.dorranix.live.library.room.avroom.event.IReportEventSeed
import com.dorranix.live.library.ui.home.viewmodel.CountryViewModel
import com.dorranix.live.library.ui.home.viewmodel.HomeRoomPage
import com.dorranix.live.library.ui.home.widget.HomeRoomPagerHost
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppBarOffsetListener
import unnamed.BannerFragment
import unnamed.EmptyStubTwo
import unnamed.ErrorHelper
import unnamed.ExploreRankViews
import unnamed.FragmentClickListener
import unnamed.HappyBagFlagUpdateEvent
import unnamed.HomeAccountChangedEvent
import unnamed.HomeFragmentPageListener
import unnamed.HomeRoomListState
import unnamed.HomeRoomQuery
import unnamed.HomeUserSelection
import unnamed.ItemCopier
import unnamed.LiveDataObserver
import unnamed.LiveRoomAuthService
import unnamed.LoginSuccessEvent
import unnamed.RefreshHandler
import unnamed.ScrollToTopEvent
import unnamed.SelectAgentBinding
import unnamed.ServiceLocator
import unnamed.HomeDataController
import unnamed.TabPagerAdapter
import unnamed.UserCountryChangedEvent
import unnamed.UserService
import unnamed.UserSession
import unnamed.ViewFinder

class HomePopularFragment : BannerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; events can still arrive while it is null,
     * so handlers check it before use.
     */
    @JvmField
    var binding: SelectAgentBinding? = null
    /**
     * Scoped to this fragment, not to its view, so its LiveData values outlive view recreation and
     * drive the page choice in onViewStateRestored.
     */
    val viewModel: CountryViewModel by lazy {
        ViewModelProvider(this)[CountryViewModel::class.java]
    }

    /**
     * Its isMe flag mirrors whether the country page exists at position 1; updateCountryTab and
     * onViewCreated keep the two in step.
     */
    @JvmField var adapter: TabPagerAdapter? = null
    var cachedPages: ArrayList<HomeRoomListFragment>? = null
    /**
     * Saved AppBarLayout behavior state, kept in the field across view destruction (onDestroyView
     * stores it) and applied again in onViewCreated.
     */
    var headerState: Parcelable? = null
    /**
     * Uid and session id of the last dispatched query with the country left null; dispatchParams
     * compares it to decide whether the saved header offset still applies.
     */
    var headerSession: HomeRoomQuery? = null
    /**
     * currentParams and currentPage are set by refreshCurrentPage and nulled by clearCurrent.
     */
    @JvmField var currentParams: HomeUserSelection? = null
    @JvmField var currentPage: HomeRoomListFragment? = null
    /**
     * Same lifetime as binding: built in onCreateView, nulled in onDestroyView.
     */
    @JvmField var headerViews: ExploreRankViews? = null
    // Ids of the banners the pager shows, in order; null until banners are shown.
    var bannerIds: List<Int>? = null
    /**
     * Passed to the paging host in onViewCreated and written to the saved state.
     */
    var swipeEnabled: Boolean = true
    /**
     * updateSwipeEnabled allows pull-to-refresh only while this is 0.
     */
    @JvmField
    var selectedTab: Int = 0

    /**
     * Both listeners are held as fields so onDestroyView can remove the same instances it
     * registered.
     */
    val offsetChangedListener = AppBarOffsetListener(this, 0)
    val pageChangeListener = HomeFragmentPageListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a saved bundle exists it always decides, because getBoolean yields false for a
        // missing key; only without one do the arguments (default true) apply.
        swipeEnabled = savedInstanceState?.getBoolean(KEY_PAGING_SWIPE_ENABLED)
            ?: arguments?.getBoolean(KEY_PAGING_SWIPE_ENABLED, true)
                ?: true
        // Keeps the field's current value when the bundle has no header state.
        headerState = savedInstanceState?.getParcelable<Parcelable>(KEY_HEADER_STATE) ?: headerState
        // The uid and session are saved together, so the key check covers both. Both keep no
        // country, as in dispatchParams, so after restore an unchanged account compares equal and
        // keeps the saved header offset.
        savedInstanceState
            ?.takeIf { it.containsKey(KEY_HEADER_UID) }
            ?.let {
                headerSession = HomeRoomQuery(
                    it.getLong(KEY_HEADER_UID),
                    null,
                    it.getLong(KEY_HEADER_SESSION),
                )
            }
        // Registered for the whole fragment lifetime, not just the view's, so handlers may run
        // with no view and must tolerate null binding and headerViews.
        EventBus.getDefault().register(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_PAGING_SWIPE_ENABLED, swipeEnabled)
        // saveHeaderState reads the live behavior when the view exists and otherwise returns the
        // cached headerState.
        outState.putParcelable(KEY_HEADER_STATE, saveHeaderState())
        // Nothing is written when no query has been dispatched yet; onCreate then leaves
        // headerSession null.
        headerSession?.let {
            outState.putLong(KEY_HEADER_UID, it.uid)
            outState.putLong(KEY_HEADER_SESSION, it.sessionId)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reports the missing id by its resource name through ErrorHelper and makes onCreateView
        // return null.
        fun missingView(parent: View, id: Int): View? {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + parent.resources.getResourceName(id))
            return null
        }

        // The inflated root is the SmartRefreshLayout itself (see the cast below), so it is both
        // the returned view and the refresh layout.
        val root = inflater.inflate(R.layout.fragment_home_popular, container, false)
        val coordinator = ViewFinder.findChildViewById(R.id.coordinator, root) as CoordinatorLayout?
            ?: return missingView(root, R.id.coordinator)
        val header = ViewFinder.findChildViewById(R.id.header, root)
            ?: return missingView(root, R.id.header)
        // The banner, tabs, flag and labels are looked up inside the header view, not the root.
        val pager = ViewFinder.findChildViewById(R.id.banner, header) as BannerViewPager<*>?
            ?: return missingView(header, R.id.banner)
        val countryTab = ViewFinder.findChildViewById(R.id.countryTabView, header) as ShapeLinearLayout?
            ?: return missingView(header, R.id.countryTabView)
        val hotTab = ViewFinder.findChildViewById(R.id.hotTabView, header) as ShapeLinearLayout?
            ?: return missingView(header, R.id.hotTabView)
        val flag = ViewFinder.findChildViewById(R.id.iv_country_flag, header) as ImageFilterView?
            ?: return missingView(header, R.id.iv_country_flag)
        val banner = ViewFinder.findChildViewById(R.id.ly_banner, header) as ConstraintLayout?
            ?: return missingView(header, R.id.ly_banner)
        val tabs = ViewFinder.findChildViewById(R.id.ly_list_type, header) as LinearLayout?
            ?: return missingView(header, R.id.ly_list_type)
        val country = ViewFinder.findChildViewById(R.id.tv_country, header) as AppCompatTextView?
            ?: return missingView(header, R.id.tv_country)
        val hot = ViewFinder.findChildViewById(R.id.tv_hot, header) as AppCompatTextView?
            ?: return missingView(header, R.id.tv_hot)
        val headerBinding = ExploreRankViews()
        // The header is cast to AppBarLayout; a layout with another type there fails with
        // ClassCastException.
        headerBinding.appBar = header as AppBarLayout
        headerBinding.pager = pager
        headerBinding.countryTab = countryTab
        headerBinding.hotTab = hotTab
        headerBinding.countryFlag = flag
        headerBinding.bannerLayout = banner
        headerBinding.listTypeLayout = tabs
        headerBinding.countryText = country
        headerBinding.hotText = hot
        val refresh = root as SmartRefreshLayout
        val pagingHost = ViewFinder.findChildViewById(R.id.pager_host, root) as HomeRoomPagerHost?
            ?: return missingView(root, R.id.pager_host)
        val host = ViewFinder.findChildViewById(R.id.room_pager, root) as ViewPager2?
            ?: return missingView(root, R.id.room_pager)
        // refresh is passed twice: binding.root (used for doOnPreDraw) and binding.refreshLayout
        // refer to the same view.
        binding = SelectAgentBinding(
            refresh,
            coordinator,
            headerBinding,
            refresh,
            pagingHost,
            host,
        )
        headerViews = headerBinding
        return refresh
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val pager = binding.pager
        val header = headerViews!!
        val appBar = header.appBar
        val refresh = binding.refreshLayout
        refresh.setEnableLoadMore(false)
        refresh.setEnableOverScrollBounce(false)
        refresh.setEnableOverScrollDrag(false)
        refresh.setOnRefreshListener(RefreshHandler(this, 13))
        refresh.setScrollBoundaryDecider(HomeDataController(4, this, binding))
        // Runs before the adapter exists so the model already holds the user's country when
        // hasCountry is computed below.
        loadUserCountry()
        val pagerAdapter = TabPagerAdapter(this)
        val labels = (viewModel.countries.value ?: emptyList())
        // Same rule as updateCountryTab: a non-blank country name that matches some entry's
        // countryCode. With a blank name or no match, the page is absent.
        val hasCountry = labels.any {
            !viewModel.countryNameState.value.isNullOrBlank() &&
                it.countryCode == viewModel.countryNameState.value
        }
        // The country page sits at position 1 and only exists while a country is known
        if (pagerAdapter.isMe != hasCountry) {
            pagerAdapter.isMe = hasCountry
            if (hasCountry) {
                pagerAdapter.notifyItemInserted(1)
            } else {
                pagerAdapter.notifyItemRemoved(1)
            }
        }
        adapter = pagerAdapter
        pager.adapter = pagerAdapter
        // Keeps one neighbouring page alive on each side of the current one.
        pager.offscreenPageLimit = 1
        pager.registerOnPageChangeCallback(pageChangeListener)
        binding.pagingHost.setPagingEnabled(swipeEnabled)
        // If the layout has no AppBarLayout.Behavior, one is created and attached so both the
        // restore here and saveHeaderState find it.
        val layoutParams = appBar.layoutParams as CoordinatorLayout.LayoutParams
        val appBarBehavior = (layoutParams.behavior as? AppBarLayout.Behavior)
            ?: AppBarLayout.Behavior().also { layoutParams.setBehavior(it) }
        val state = headerState
        if (state != null) {
            // Restores the header's collapse offset saved in onDestroyView or in the instance
            // state.
            appBarBehavior.onRestoreInstanceState(appBar.parent as CoordinatorLayout, appBar, state)
        }
        appBar.addOnOffsetChangedListener(offsetChangedListener)
        header.hotTab.setOnClickListener(FragmentClickListener(this, 0))
        header.countryTab.setOnClickListener(FragmentClickListener(this, 1))
        viewModel.hasMore.observe(viewLifecycleOwner) { hot ->
            // Marks the selected tab and moves the room pager to its page
            val showCountry = hot == false && adapter?.isMe == true
            header.hotTab.isSelected = !showCountry
            header.countryTab.isSelected = showCountry
            binding.pager.setCurrentItem(if (showCountry) 1 else 0, false)
        }
        // Every new query key is pushed to all child pages.
        viewModel.countryKeyState.observe(viewLifecycleOwner) {
            dispatchParams()
        }
        viewModel.countryNameState.observe(viewLifecycleOwner) {
            updateCountryTab()
        }
        viewModel.countries.observe(viewLifecycleOwner) {
            updateCountryTab()
        }
        viewModel.pagedCountries.observe(viewLifecycleOwner) {
            updateCountryTab()
        }
        // Banner list changes reach the header through HomePopularBannerUpdater.
        viewModel.bannerList.observe(viewLifecycleOwner, LiveDataObserver(HomePopularBannerUpdater(this), 3))
        // Starts the first load once every observer above is attached.
        viewModel.refresh()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applies the same page rule as the hasMore observer after the views restore their own
        // state, so the pager matches the model.
        val position = if (viewModel.hasMore.value != false || adapter?.isMe != true) 0 else 1
        binding?.pager?.setCurrentItem(position, false)
    }

    override fun onDestroyView() {
        // clearCurrent finishes any running refresh; headerState must be read next, while binding
        // and headerViews still exist, because saveHeaderState needs them.
        clearCurrent()
        headerState = saveHeaderState()
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeListener)
        // Detaching the adapter lets the pager drop its page bindings before the references below
        // are nulled.
        binding?.pager?.adapter = null
        headerViews?.appBar?.removeOnOffsetChangedListener(offsetChangedListener)
        headerViews?.pager?.onDestroy()
        adapter = null
        cachedPages = null
        headerViews = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        // Ends any pending refresh and drops the remembered page and params while paused.
        clearCurrent()
        headerViews?.pager?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The query key is compared before and after reloading the user's country. Only a change,
        // such as another account or country set while paused, triggers a model refresh.
        val originParams = viewModel.countryKeyState.value
        loadUserCountry()
        if (originParams != viewModel.countryKeyState.value) {
            viewModel.refresh()
        }
        headerViews?.pager?.onResume()
        // Re-evaluated here because isResumed is now true, which updateSwipeEnabled requires.
        updateSwipeEnabled()
    }

    fun loadUserCountry() {
        val session = ServiceLocator.get(UserSession::class.java) as UserSession
        // Logged out: the model is reset and the result still goes through dispatchParams so pages
        // and header follow.
        if (!session.isLogin) {
            viewModel.reset()
            dispatchParams()
            return
        }
        val uid = session.uid
        // The cached profile counts only when its uid equals the session uid; otherwise
        // selectCountry gets a null country.
        val user = (ServiceLocator.get(UserService::class.java) as UserService).getUserInfo()?.takeIf { it.uid == uid }
        viewModel.selectCountry(uid, user?.countryCode)
        dispatchParams()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitAppEvent(event: EmptyStubTwo?) {
        // Null events are ignored.
        event ?: return
        viewModel.reset()
        dispatchParams()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent?) {
        event ?: return
        val seed = event.userInfo
        val session = ServiceLocator.get(UserSession::class.java) as UserSession
        // Ignored when the session is logged out or the event belongs to another uid.
        if (!session.isLogin || seed.uid != session.uid) return
        viewModel.selectCountry(seed.uid, seed.countryCode)
        dispatchParams()
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeAccountChanged(event: HomeAccountChangedEvent) {
        clearCurrent()
        // Drops the saved header offset and expands the header before the model is reset, so the
        // next account starts with a fully shown header.
        headerState = null
        headerViews?.appBar?.setExpanded(true, false)
        viewModel.reset()
        dispatchParams()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeUserCountryChanged(event: UserCountryChangedEvent) {
        val userId = event.userId
        val session = ServiceLocator.get(UserSession::class.java) as UserSession
        if (!session.isLogin || userId != session.uid) return
        viewModel.selectCountry(userId, event.countryCode)
        dispatchParams()
        // Only the hot page reloads, and only when its loader has a valid room query.
        getPageFragments().firstOrNull {
            it.getRoomPage() == HomeRoomPage.HOT
        }?.parentViewModel?.stateLoader?.let {
            if (it.hasValidRoom()) {
                it.dispatchAction(1)
            }
        }
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeHappyBagFlagUpdateEvent(event: HappyBagFlagUpdateEvent) {
        val roomId = event.roomId
        // Ids of zero or below are ignored.
        if (roomId <= 0L) return
        getPageFragments().forEach { fragment ->
            val loader = fragment.parentViewModel.stateLoader
            val hasBag = event.hasHappyBag
            // Loaders that are loading are skipped, and a list is rewritten only when some item
            // with this room id has a hot flag different from the event's.
            if (!loader.state.isLoading &&
                loader.state.rooms.any { item -> item.roomId == roomId && item.isHot() != hasBag }
            ) {
                val state = loader.state
                val rooms = state.rooms.map { item ->
                    if (item.roomId == roomId && item.isHot() != hasBag) {
                        // Only matching items are copied and changed; every other item keeps its
                        // existing instance in the new list.
                        ItemCopier.copy(item).apply { setHot(hasBag) }
                    } else {
                        item
                    }
                }
                loader.updateState(HomeRoomListState.`copy$default`(state, ArrayList(rooms), false, false, null, null, 0L, 252), true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIReportEvent(event: IReportEventSeed) {
        // The sticky copy is removed so later registrations do not receive this report again.
        EventBus.getDefault().removeStickyEvent(IReportEventSeed::class.java)
        getPageFragments().forEach { fragment ->
            val reportedUid = event.reportedUid
            val loader = fragment.parentViewModel.stateLoader
            if (!loader.state.isLoading && loader.state.rooms.any { room -> room.uid == reportedUid }) {
                val state = loader.state
                // Removes every room of the reported uid, not just the first.
                val rooms = state.rooms.filter { room -> room.uid != reportedUid }
                loader.updateState(HomeRoomListState.`copy$default`(state, ArrayList(rooms), false, false, null, null, 0L, 252), false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTopEvent(event: ScrollToTopEvent?) {
        val binding = binding ?: return
        // Acts only for type 0, and only while this fragment is resumed and visible to the user
        // and its parent fragment is visible.
        if (event == null || event.type != 0 || !isResumed || !userVisibleHint ||
            parentFragment?.isVisible != true
        ) {
            return
        }
        val current = getCurrentPage() ?: return
        val loading = (current.parentViewModel.currentState.value as HomeRoomListState?)?.isLoading == true
        // Skipped while the current page loads or the refresh layout is in any state other than
        // None.
        if (loading || binding.refreshLayout.state != RefreshState.None) {
            return
        }
        // The list is scrolled now and again at the next pre-draw pass, so it is at its top after
        // the header expansion has been laid out; then the page reloads if its loader has a valid
        // room query.
        headerViews?.appBar?.setExpanded(true, false)
        (current.viewBinding?.recyclerView as RecyclerView?)?.scrollToPosition(0)
        binding.root.doOnPreDraw {
            (current.viewBinding?.recyclerView as RecyclerView?)?.scrollToPosition(0)
            current.parentViewModel.stateLoader.let {
                if (it.hasValidRoom()) {
                    it.dispatchAction(1)
                }
            }
        }
    }

    fun refreshCurrentPage() {
        val binding = binding ?: return
        loadUserCountry()
        viewModel.refresh()
        val page = getCurrentPage()
        val params = viewModel.countryKeyState.value
        // Needs a resumed fragment, a current page with a view, and a query whose uid is above
        // zero; otherwise the refresh is ended through clearCurrent.
        if (isResumed && page != null && params != null && params.uid > 0L) {
            // The country page cannot load without a country code
            if (page.getRoomPage() == HomeRoomPage.COUNTRY && params.countryCode.isNullOrBlank()) {
                clearCurrent()
                return
            }
            // Remembers which page and query this refresh belongs to until clearCurrent.
            currentPage = page
            currentParams = params
            val loader = page.parentViewModel.stateLoader
            if (loader.hasValidRoom()) {
                loader.dispatchAction(1)
            }
            val state = page.parentViewModel.currentState.value as HomeRoomListState?
            if (state != null && state.isLoading || binding.refreshLayout.state != RefreshState.Refreshing) {
                return
            }
            clearCurrent()
            return
        }
        clearCurrent()
    }

    /**
     * Called whenever one of these conditions may change, such as on resume.
     */
    fun updateSwipeEnabled() {
        val binding = binding ?: return
        val refresh = binding.refreshLayout
        // Pull-to-refresh only while the header is fully shown and the visible list is at its top
        refresh.setEnableRefresh(isResumed &&
            selectedTab == 0 &&
            binding.pager.scrollState == ViewPager2.SCROLL_STATE_IDLE &&
            getCurrentPage()?.let { current ->
                current.viewBinding != null &&
                    current.isCurrentPage() &&
                    (current.viewBinding?.recyclerView as RecyclerView?)?.canScrollVertically(-1) == false
            } == true)
    }

    fun dispatchParams() {
        val params = viewModel.countryKeyState.value ?: return
        // The country is left out of the comparison key. A country change alone keeps the header
        // offset, while a new uid or session id drops headerState and expands the header.
        val session = HomeRoomQuery(params.uid, null, params.sessionId)
        if (headerSession != session) {
            headerState = null
            headerViews?.appBar?.setExpanded(true, false)
        }
        headerSession = session
        // Each child page gets the full params, country included.
        getPageFragments().forEach { it.setRoomQuery(params) }
    }

    fun updateCountryTab() {
        val header = headerViews ?: return
        val code = viewModel.countryNameState.value
        val item = (viewModel.countries.value ?: emptyList())
            .firstOrNull { !code.isNullOrBlank() && it.countryCode == code }
        // The label always shows the raw code, empty for null, even when the tab is hidden.
        header.countryText.text = code.orEmpty()
        header.countryTab.visibility = if (item != null) View.VISIBLE else View.GONE
        // Without a matching country the pager returns to the hot page and hasMore is set true, so
        // the observer keeps the hot tab selected.
        if (item == null) {
            binding?.pager?.setCurrentItem(0, false)
            viewModel.setHasMore(true)
        } else {
            SdkBridge.loadImageCircular(requireContext(), item.icon, header.countryFlag)
        }
        val adapter = adapter ?: return
        val hasCountry = item != null
        // The adapter is changed only when presence flips; the country page is then inserted at or
        // removed from position 1.
        if (adapter.isMe == hasCountry) return
        adapter.isMe = hasCountry
        if (hasCountry) {
            adapter.notifyItemInserted(1)
        } else {
            adapter.notifyItemRemoved(1)
        }
    }

    fun clearCurrent() {
        currentPage = null
        currentParams = null
        // SmartRefreshLayout finishRefresh with no delay and success false, so any running refresh
        // ends immediately.
        binding?.refreshLayout?.finishRefresh(0, false, false)
    }

    fun saveHeaderState(): Parcelable? {
        // Without views, the cached state from onDestroyView is returned unchanged.
        binding ?: return headerState
        val header = headerViews ?: return headerState
        val appBar = header.appBar
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as?
            AppBarLayout.Behavior
        if (behavior != null) {
            // A null result from the behavior becomes AbsSavedState.EMPTY_STATE, so a view-backed
            // save never returns null.
            return behavior.onSaveInstanceState(appBar.parent as CoordinatorLayout, appBar) ?: AbsSavedState.EMPTY_STATE
        }
        return headerState
    }

    fun isSelectedPage(page: HomeRoomPage): Boolean {
        // hasMore true or null selects only HOT; false selects every page other than HOT.
        return (viewModel.hasMore.value != false) == (page == HomeRoomPage.HOT)
    }

    fun getCurrentPage(): HomeRoomListFragment? {
        return getPageFragments().firstOrNull {
            // A page counts only while it has a view; the first match wins.
            isSelectedPage(it.getRoomPage()) && it.view != null
        }
    }

    fun getPageFragments(): ArrayList<HomeRoomListFragment> {
        // Copies the children into a new list so callers can iterate while the fragment manager's
        // own list changes.
        return ArrayList(childFragmentManager.fragments.filterIsInstance<HomeRoomListFragment>())
    }

    /** Before the tab bar starts a refresh: shows the whole header and the top of the visible list. */
    fun prepareRefresh() {
        headerViews?.appBar?.setExpanded(true, false)
        (getCurrentPage()?.viewBinding?.recyclerView as RecyclerView?)?.scrollToPosition(0)
    }

    /**
     * Bundle keys for the saved instance state; the uid and session keys are written and read as a
     * pair.
     */
    companion object {
        private const val KEY_HEADER_SESSION = "room_header_session"
        private const val KEY_HEADER_STATE = "room_header_state"
        private const val KEY_HEADER_UID = "room_header_uid"
        private const val KEY_PAGING_SWIPE_ENABLED = "room_paging_swipe_enabled"
    }
}
