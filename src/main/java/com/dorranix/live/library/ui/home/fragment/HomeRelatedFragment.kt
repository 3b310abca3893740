/*
 * Shows related room lists in a ViewPager2 of RelatedListFragment children, under an AppBarLayout
 * header, all wrapped in a SmartRefreshLayout for pull-to-refresh. onCreate restores the selected
 * page, the header scroll state and the related session key, then registers on EventBus.
 * onCreateView builds the binding by hand, and onViewCreated wires the pager, the tab mediator,
 * the header behavior and the LiveData observers. Loading happens only while isPageVisible holds;
 * resume, visibility changes and account events call loadData or bind, and stopLoading ends any
 * refresh. Report and happy-bag events rewrite each child's paging state in place, and
 * onDestroyView saves the header state before it drops the binding.
 */
package com.dorranix.live.library.ui.home.fragment

import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.os.Parcelable
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.dorranix.live.R
import com.dorranix.live.library.room.avroom.event.IReportEventSeed
import com.dorranix.live.library.ui.home.widget.HomeRoomPagerHost
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.ArrayList

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppBarOffsetListener
import org.greenrobot.eventbus.EventBus
import unnamed.DataBindingUtils
import unnamed.EmptyStubTwo
import unnamed.ErrorHelper
import unnamed.FragmentHomeRelatedBinding
import unnamed.HappyBagFlagUpdateEvent
import unnamed.HomeAccountChangedEvent
import unnamed.HomeDataController
import unnamed.HomeRelatedSession
import unnamed.RoomInfoViewModel
import unnamed.RelatedListFragment
import unnamed.RelatedRoomListState
import unnamed.HomeTabsBinding
import unnamed.ImageRequestManager
import unnamed.LoginSuccessEvent
import unnamed.LiveDataObserver
import unnamed.PageChangeCallback
import unnamed.QueueListAdapter
import unnamed.RefreshListenerAdapter
import unnamed.SwitchLambda
import unnamed.TabFragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.ViewFinder
import unnamed.ViewModelSupplier

class HomeRelatedFragment : Fragment() {

    /**
     * Set only in onCreateView and cleared in onDestroyView. Helpers that can run without a view
     * check it for null, while onViewCreated asserts it with !!.
     */
    var binding: FragmentHomeRelatedBinding? = null

    /**
     * Resolved on the first read of viewModel; the getter casts the stored value to
     * RoomInfoViewModel.
     */
    val viewModelLazy = lazy(ViewModelSupplier(this, 15))

    val viewModel: RoomInfoViewModel
        get() = viewModelLazy.value as RoomInfoViewModel

    /**
     * Saved and restored under KEY_SELECTED_PAGE. findCurrentChild matches the child whose
     * "related_type" argument equals selectedPage + 1, so the default 1 selects related_type 2.
     */
    var selectedPage = 1
    /**
     * updateRefreshEnabled allows pull-to-refresh only while this equals LOAD_IDLE (0).
     */
    @JvmField
    var loadState = LOAD_IDLE
    var tabMediator: TabLayoutMediator? = null
    /**
     * Set by refresh to the child being refreshed and cleared by stopLoading.
     */
    var currentFragment: RelatedListFragment? = null
    /**
     * Saved AppBarLayout behavior state. onViewCreated restores it only when relatedKey matches
     * the current room key.
     */
    @JvmField var headerState: Parcelable? = null
    /**
     * Identifies the session that headerState belongs to, and is saved together with it.
     */
    @JvmField var relatedKey: HomeRelatedSession? = null

    /**
     * Kept as fields so that onDestroyView removes the same instances it registered.
     */
    val appBarListener = AppBarOffsetListener(this, 1)
    val pageChangeCallback = PageChangeCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the getInt default and the elvis fall back to page 1, whether the bundle is null or
        // only lacks the key.
        selectedPage = savedInstanceState?.getInt(KEY_SELECTED_PAGE, 1) ?: 1
        headerState = savedInstanceState?.getParcelable(KEY_HEADER_STATE)
        savedInstanceState?.let {
            // The key is rebuilt only when the uid was saved; the session id is read next to it.
            if (it.containsKey(KEY_RELATED_UID)) {
                relatedKey = HomeRelatedSession(
                    it.getLong(KEY_RELATED_UID),
                    it.getLong(KEY_RELATED_SESSION)
                )
            }
        }
        // Registration lasts from onCreate to onDestroy, so subscribers can fire while no view
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home_related, container, false)
        // missingId follows each lookup, so the error names the first absent view. For example, a
        // missing header reports R.id.header.
        var missingId = R.id.coordinator
        val coordinator = ViewFinder.findChildViewById(R.id.coordinator, view) as CoordinatorLayout?
        if (coordinator != null) {
            missingId = R.id.header
            val headerView = ViewFinder.findChildViewById(R.id.header, view)
            if (headerView != null) {
                val headerBinding = DataBindingUtils.DATA_BINDER_MAPPER.getDataBinder(
                    headerView,
                    R.layout.layout_home_related_header
                ) as HomeTabsBinding
                missingId = R.id.pager_host
                // The pager host is only checked for presence; it is not kept in the binding.
                if (ViewFinder.findChildViewById(R.id.pager_host, view) as HomeRoomPagerHost? != null) {
                    // The inflated root is the SmartRefreshLayout itself, so it is passed as both
                    // the binding root and the refresh layout.
                    val refreshLayout = view as SmartRefreshLayout
                    missingId = R.id.room_pager
                    val roomPager = ViewFinder.findChildViewById(R.id.room_pager, view) as ViewPager2?
                    if (roomPager != null) {
                        binding = FragmentHomeRelatedBinding(
                            refreshLayout,
                            coordinator,
                            headerBinding,
                            refreshLayout,
                            roomPager
                        )
                        return refreshLayout
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding!!
        // The key is refreshed before the header compares relatedKey with roomKeyObservable below.
        viewModel.refreshRoomKey()
        val headerBinding = binding.headerBinding as HomeTabsBinding

        headerBinding.lifecycleOwner = viewLifecycleOwner
        headerBinding.bindViewModel(viewModel)
        headerBinding.bindFragment(this)

        val roomPager = binding.roomPager as ViewPager2
        roomPager.adapter = TabFragmentAdapter(this, 3)
        // With a limit of 1, the neighbouring pages stay attached. getChildPages can therefore
        // return several children, and findCurrentChild filters them.
        roomPager.offscreenPageLimit = 1
        // The page is restored without animation before the callback is registered, so this
        // restore is not reported to pageChangeCallback.
        roomPager.setCurrentItem(selectedPage, false)
        roomPager.registerOnPageChangeCallback(pageChangeCallback)

        tabMediator = TabLayoutMediator(
            headerBinding.tabLayout,
            roomPager,
            QueueListAdapter(12)
        )
        // Builds the tabs from the pager adapter; onDestroyView detaches it again.
        tabMediator!!.attach()

        val appBarLayout = headerBinding.root as AppBarLayout
        val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        var behavior = layoutParams.behavior as? AppBarLayout.Behavior
        // When the layout sets no Behavior, a new one is installed so the header state can be
        // saved and restored.
        if (behavior == null) {
            behavior = AppBarLayout.Behavior()
            layoutParams.setBehavior(behavior)
        }

        // Restore the header position only when it belongs to the same related session
        if (relatedKey == viewModel.roomKeyObservable.value) {
            headerState?.let { behavior.onRestoreInstanceState(appBarLayout.parent as CoordinatorLayout, appBarLayout, it) }
        }

        appBarLayout.addOnOffsetChangedListener(appBarListener)
        (com.bumptech.glide.Glide.with(this) as ImageRequestManager).asDrawable()
            .load(R.drawable.jujube_ic_new_online as Any)
            .into(headerBinding.rightIcon)

        val refreshLayout = binding.refreshLayout as SmartRefreshLayout
        // Only pull-down refresh is used; HomeDataController decides the scroll boundaries.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(false)
        refreshLayout.setOnRefreshListener(RefreshListenerAdapter(this, 15))
        val controller = HomeDataController(5, this, binding)
        refreshLayout.setScrollBoundaryDecider(controller)

        // Any room info change recomputes whether pull-to-refresh is allowed.
        viewModel.roomInfoObservable.observe(
            viewLifecycleOwner,
            LiveDataObserver({ _: Any? ->
                updateRefreshEnabled()
            }, 1)
        )

        viewModel.roomKeyObservable.observe(
            viewLifecycleOwner,
            LiveDataObserver(SwitchLambda(7, this, appBarLayout), 1)
        )
    }

    /**
     * Shared by the login, exit and account events. It ends the refresh and refreshes the key, and
     * it reloads only when the page is visible.
     */
    fun bind() {
        stopLoading()
        viewModel.refreshRoomKey()
        if (isPageVisible()) {
            loadData()
        }
    }

    /**
     * Does nothing unless the page is visible and a current child with a view exists, in which
     * case the spinner is left untouched.
     */
    fun refresh() {
        if (isPageVisible()) {
            viewModel.refreshRoomKey()
            val current = findCurrentChild()
            if (current != null) {
                currentFragment = current
                viewModel.requestRoomInfo()

                val pagingLoader = current.roomListViewModel.pagingLoader
                // A paging load starts only when collection is allowed and none is running, which
                // avoids a second request while one is already loading.
                if (pagingLoader.isDataCollectionAllowed() && !(pagingLoader.state as RelatedRoomListState).isLoading) {
                    pagingLoader.startLoad(1)
                }

                val state = current.roomListViewModel.roomListState.value as RelatedRoomListState?
                if (state == null || !state.isLoading) {
                    stopLoading()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPageVisible()) {
            loadData()
        }
    }

    override fun onPause() {
        stopLoading()
        super.onPause()
    }

    /**
     * saveHeaderState falls back to the cached headerState when no view exists, so a save after
     * onDestroyView still writes the last header position.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_SELECTED_PAGE, selectedPage)
        outState.putParcelable(KEY_HEADER_STATE, saveHeaderState())
        relatedKey?.let {
            outState.putLong(KEY_RELATED_UID, it.uid)
            outState.putLong(KEY_RELATED_SESSION, it.sessionId)
        }
        super.onSaveInstanceState(outState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This hint can arrive before onCreateView or after onDestroyView, and both loading and
        // refresh enablement need the binding.
        if (binding == null) {
            return
        }
        // Loads only when the page is both visible and resumed; any other combination stops the
        // refresh.
        if (isVisibleToUser && isResumed) {
            loadData()
        } else {
            stopLoading()
        }
        updateRefreshEnabled()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        stopLoading()
        // The state is captured while the binding still exists. After binding becomes null,
        // saveHeaderState can only return this cached value.
        headerState = saveHeaderState()

        // Detach the tab mediator from the tab layout, the pager and its adapter
        tabMediator?.detach()
        tabMediator = null

        binding?.let { binding ->
            val roomPager = binding.roomPager as ViewPager2
            val headerBinding = binding.headerBinding as HomeTabsBinding
            roomPager.unregisterOnPageChangeCallback(pageChangeCallback)
            // Releases the fragment adapter before the view is discarded.
            roomPager.adapter = null
            (headerBinding.root as AppBarLayout).removeOnOffsetChangedListener(appBarListener)
            (com.bumptech.glide.Glide.with(this) as ImageRequestManager)
                .clear(headerBinding.rightIcon)
            // Releases the header binding; after this, the binding is set to null.
            headerBinding.unbind()
        }

        binding = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        bind()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitApp(event: EmptyStubTwo) {
        bind()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeAccountChanged(event: HomeAccountChangedEvent) {
        bind()
    }

    /**
     * Works only on children whose loader has dataCollectionEnabled false. Rooms from the reported
     * uid are filtered out; for example, uids [5, 7, 5] with reportedUid 5 become [7]. The copy
     * receives the filtered list plus the fixed false and null arguments and 254, passed as they
     * stand.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReportedUser(event: IReportEventSeed) {
        for (child in getChildPages()) {
            val viewModel = child.roomListViewModel
            val reportedUid = event.reportedUid
            val pagingLoader = viewModel.pagingLoader
            if (!pagingLoader.dataCollectionEnabled) {
                if ((pagingLoader.state as RelatedRoomListState).rooms.any { it.uid == reportedUid }) {
                    val state = pagingLoader.state as RelatedRoomListState
                    pagingLoader.setState(
                        RelatedRoomListState.copy(
                            state,
                            state.rooms.filter { it.uid != reportedUid },
                            false,
                            false,
                            null,
                            null,
                            254
                        )
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHappyBagChanged(event: HappyBagFlagUpdateEvent) {
        val roomId = event.roomId
        // Room ids of 0 or below are ignored.
        if (roomId > 0L) {
            for (child in getChildPages()) {
                val viewModel = child.roomListViewModel
                val hasHappyBag = event.hasHappyBag
                val pagingLoader = viewModel.pagingLoader
                if (!pagingLoader.dataCollectionEnabled) {
                    if ((pagingLoader.state as RelatedRoomListState).rooms.any { it.roomId == roomId }) {
                        // Matching rooms are changed in place. The state is then copied with a new
                        // list from toList, so the new state holds a different list instance.
                        for (room in (pagingLoader.state as RelatedRoomListState).rooms.filter { it.roomId == roomId }) {
                            room.setHasHappyBag(hasHappyBag)
                        }
                        val state = pagingLoader.state as RelatedRoomListState
                        pagingLoader.setState(
                            RelatedRoomListState.copy(
                                state,
                                state.rooms.toList(),
                                false,
                                false,
                                null,
                                null,
                                254
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only RelatedListFragment children are returned; other child fragments are skipped.
     */
    fun getChildPages(): ArrayList<RelatedListFragment> {
        val pages = ArrayList<RelatedListFragment>()
        for (fragment in childFragmentManager.fragments) {
            if (fragment is RelatedListFragment) {
                pages.add(fragment)
            }
        }
        return pages
    }

    /**
     * Clears currentFragment and ends any running refresh with a delay of 0; without a binding,
     * only the field is cleared.
     */
    fun stopLoading() {
        currentFragment = null
        (binding?.refreshLayout as SmartRefreshLayout?)?.finishRefresh(0, false, false)
    }

    /**
     * requireArguments throws if a child has no arguments. A child whose view is destroyed is
     * skipped, even if its type matches.
     */
    fun findCurrentChild(): RelatedListFragment? {
        for (fragment in getChildPages()) {
            val args = fragment.requireArguments()
            if (args.getInt("related_type") == selectedPage + 1 && fragment.view != null) {
                return fragment
            }
        }
        return null
    }

    /**
     * Returns the cached headerState without a binding and null without a Behavior. When the
     * behavior returns null, EMPTY_STATE is stored instead.
     */
    fun saveHeaderState(): Parcelable? {
        val binding = this.binding ?: return headerState
        val appBarLayout = (binding.headerBinding as HomeTabsBinding).root as AppBarLayout
        val behavior =
            (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior
        if (behavior != null) {
            val emptyState = AbsSavedState.EMPTY_STATE
            return behavior.onSaveInstanceState(appBarLayout.parent as CoordinatorLayout, appBarLayout) ?: emptyState
        }
        return null
    }

    /**
     * Room info is requested even when no current child is found; refresh enablement is recomputed
     * afterwards.
     */
    fun loadData() {
        viewModel.requestRoomInfo()
        val current = findCurrentChild()
        current?.loadCurrent()
        updateRefreshEnabled()
    }

    /**
     * Recomputed from scratch on each call and disabled unless every check passes.
     * canScrollVertically(-1) being false means the list is at its top.
     */
    fun updateRefreshEnabled() {
        val binding = this.binding ?: return
        val refreshLayout = binding.refreshLayout as SmartRefreshLayout
        var enabled = false
        // Pull-to-refresh only when the header is at rest and the current list is scrolled to its top
        if (isPageVisible() && loadState == LOAD_IDLE && (binding.roomPager as ViewPager2).scrollState == 0) {
            val current = findCurrentChild()
            if (current != null && current.binding != null && current.isDataReady()) {
                val titleModule = current.binding
                if (titleModule != null && !(titleModule.recyclerView as RecyclerView).canScrollVertically(-1)) {
                    enabled = true
                }
            }
        }
        refreshLayout.setEnableRefresh(enabled)
    }

    fun isPageVisible(): Boolean {
        // The page must be resumed and hinted visible, and its parent fragment must be visible; a
        // null parent counts as not visible.
        return isResumed && userVisibleHint && parentFragment?.isVisible == true
    }

    companion object {
        private const val LOAD_IDLE = 0
        private const val KEY_SELECTED_PAGE = "related_selected_page"
        private const val KEY_HEADER_STATE = "related_header_state"
        private const val KEY_RELATED_UID = "related_uid"
        private const val KEY_RELATED_SESSION = "related_session"

        @JvmStatic
        fun newInstance() = HomeRelatedFragment()
    }
}
