/*
 * Fragment screen that shows a paged hot-index list under a header holding country, event and
 * activity lists. initData inflates the header and obtains the view models. getBindingConfig
 * builds the adapters over this class's lists and binds them to layout variables. onViewCreated
 * wires refresh, load-more and click listeners, registers on the EventBus and starts four
 * independent requests whose callbacks hold this fragment. Both later steps dereference
 * headerBinding and the view models, so initData must have completed first; pageNum carries paging
 * state between requests.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.adapter.FindCountryAdapter;
import com.dorranix.live.ui.page.home.find.adapter.FindHomeEventAdapter;
import com.dorranix.live.ui.page.home.find.adapter.NewRoomActivityAdapterV1;
import com.dorranix.live.ui.page.home.find.adapter.OfficialActivityAdapter;
import com.dorranix.live.v2.viewmodel.game.GameViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ListAdapterHolder extends BaseBindingFragment<FragmentFindNewBinding> {
    public RoomMainViewModel findViewModel;
    public ObservableStateModel liveViewModel;
    public GameViewModel gameViewModel;
    public FindCountryAdapter countryAdapter;
    public OfficialActivityAdapter officialActivityAdapter;
    public NewRoomActivityAdapterV1 roomActivityAdapter;
    public FindHomeEventAdapter homeEventAdapter;
    /**
     * 1-based page index sent by requestHotIndex; it starts at 1 and resetPaging sets it back to
     * 1.
     */
    public int pageNum = 1;

    /**
     * Backing lists handed to the adapters in getBindingConfig; they are final, so the references
     * never change.
     */
    public final ArrayList activityList = new ArrayList<>();
    public final ArrayList countryList = new ArrayList<>();
    /**
     * Assigned by initData only after all six header lookups succeed; until then it is null.
     */
    public UserTitleModule headerBinding = null;
    public final ArrayList hotRoomList = new ArrayList<>();
    public static final int DEFAULT_MODE = 0;
    /**
     * Bound to the main looper, so its messages run on the UI thread.
     */
    public final DispatchHandler handler = new DispatchHandler(this, Looper.getMainLooper(), 5);

    /**
     * Sticky subscriber, so a Version posted before onViewCreated registers is still delivered.
     * Every activity whose id equals major gets attention set to minor and user count set to
     * patch. The sticky event is then removed, so it is handled only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void AttentionEven(Version attentionEvent) {
        // A null or empty list skips the update, but the sticky event is still removed below.
        if (findViewModel.empty.getValue() != null && ((List) findViewModel.empty.getValue()).size() != 0) {
            List activities = (List) findViewModel.empty.getValue();
            for (int i = 0; i < activities.size(); i++) {
                if (((ActivityInfo) activities.get(i)).getId() == attentionEvent.major) {
                    ((ActivityInfo) activities.get(i)).setAttention(attentionEvent.minor);
                    ((ActivityInfo) activities.get(i)).setUserNum(attentionEvent.patch);
                }
            }
            // The same list, edited in place, is set back so observers of empty are notified.
            findViewModel.empty.setValue(activities);
        }
        EventBus.getDefault().removeStickyEvent(Version.class);
    }

    @Override
    public final void initData() {
        // Inflated without a parent; the header root must be a LinearLayout for the cast below.
        View headerView = getLayoutInflater().inflate(R.layout.header_new_find_mango, null, false);
        // Each lookup first stores its id in id, so when a view is missing, id names that view in
        // the error thrown after the checks.
        int id = R.id.ff_game_pk;
        ImageView ff_game_pk = (ImageView) ViewFinder.findChildViewById(id, headerView);
        if (ff_game_pk != null) {
            id = R.id.img_find_pk_member;
            ImageView img_find_pk_member = (ImageView) ViewFinder.findChildViewById(id, headerView);
            if (img_find_pk_member != null) {
                LinearLayout root = (LinearLayout) headerView;
                id = R.id.ll_official_activity;
                LinearLayout ll_official_activity = (LinearLayout) ViewFinder.findChildViewById(id, headerView);
                if (ll_official_activity != null) {
                    id = R.id.rv_country_list;
                    RecyclerView rv_country_list = (RecyclerView) ViewFinder.findChildViewById(id, headerView);
                    if (rv_country_list != null) {
                        id = R.id.rv_home_event_list;
                        RecyclerView rv_home_event_list = (RecyclerView) ViewFinder.findChildViewById(id, headerView);
                        if (rv_home_event_list != null) {
                            id = R.id.tv_find_pk_number;
                            TextView tv_find_pk_number = (TextView) ViewFinder.findChildViewById(id, headerView);
                            if (tv_find_pk_number != null) {
                                headerBinding = new UserTitleModule(root, ff_game_pk, rv_country_list, rv_home_event_list, tv_find_pk_number, 10);
                                // View models are obtained only on the success path, after
                                // headerBinding is set.
                                this.findViewModel = (RoomMainViewModel) obtainViewModel(RoomMainViewModel.class);
                                this.liveViewModel = (ObservableStateModel) getViewModelOf(ObservableStateModel.class);
                                this.gameViewModel = (GameViewModel) obtainViewModel(GameViewModel.class);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // a required header view is missing
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(headerView.getResources().getResourceName(id)));
    }

    @Override
    public final int getLayoutId() {
        // Returns 0; the layout id is given to StateHolder8 in getBindingConfig instead.
        return 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        gameViewModel.gameState.observe(getViewLifecycleOwner(), new FragmentObserver(this, 15));
        // Status bar with dark icons on white, laid out around the binding's title bar.
        ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(getBinding().titleBar);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
        // Registering here delivers any pending sticky Version at once. The unregister in
        // onDestroyView keeps each new view from registering twice, which EventBus rejects.
        EventBus.getDefault().register(this);
        // The refresh layout starts hidden, and nothing in this method shows it again.
        getBinding().refreshLayout.setVisibility(View.GONE);
        getBinding().refreshLayout.setEnableLoadMore(true);
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        // HomeListeners kinds 0 and 1 handle pull-to-refresh and load-more; kinds 2 to 4 in
        // getBindingConfig handle item clicks.
        refreshLayout.setOnRefreshListener(new HomeListeners(this, 0));
        refreshLayout.setOnLoadMoreListener(new HomeListeners(this, 1));
        ((ImageView) headerBinding.secondary).setOnClickListener(new ClickDispatcher7(this, 26));
        // The four requests run in parallel, so their results can arrive in any order.
        showLoading();
        requestOfficialActivities();
        requestDiscoverBanner();
        requestDiscoverGameNum();
        requestHotIndex();
    }


    public final void requestOfficialActivities() {
        AidRequestFactory aidRequestFactory = findViewModel.requestFactory;
        // getClass() only forces a null check on the factory before it is used.
        aidRequestFactory.getClass();
        HashMap hashMap = ParamMapFactory.createParams();
        // RequestCallable kind 3 runs on the IO scheduler, and its result is delivered on the main
        // thread.
        RequestCallable callable = new RequestCallable(aidRequestFactory, hashMap, 3);
        new io.reactivex.internal.operators.single.SingleFromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.get())
                .subscribe(new AchievementDialogBinding(this, 28));
    }


    /**
     * The URL is tokenPrefix plus the path, so tokenPrefix must be set before any of these
     * requests runs; DiscoverGameNumCallback receives the reply.
     */
    public final void requestDiscoverGameNum() {
        AidRequestFactory aidRequestFactory = findViewModel.requestFactory;
        DiscoverGameNumCallback callback = new DiscoverGameNumCallback(this);
        aidRequestFactory.getClass();
        HashMap hashMap = ParamMapFactory.createParams();
        OkHttpManagerCherry.getInstance()
                .getRequest(MiscUtils2.tokenPrefix.concat("/activity/discoverGameNum"), hashMap, callback);
    }

    /**
     * Same GET pattern for the discover banner, answered through DiscoverBannerCallback.
     */
    public final void requestDiscoverBanner() {
        AidRequestFactory aidRequestFactory = findViewModel.requestFactory;
        DiscoverBannerCallback callback = new DiscoverBannerCallback(this);
        aidRequestFactory.getClass();
        HashMap hashMap = ParamMapFactory.createParams();
        OkHttpManagerCherry.getInstance()
                .getRequest(MiscUtils2.tokenPrefix.concat("/roomserv/getDiscoverBanner"), hashMap, callback);
    }

    /**
     * With pageNum 1 the request sends pageNum "1" and pageSize "26"; with pageNum 2 it sends "2"
     * and "33".
     */
    public final void requestHotIndex() {
        AidRequestFactory aidRequestFactory = findViewModel.requestFactory;
        int i = pageNum;
        RoomListCallback callback = new RoomListCallback(this);
        aidRequestFactory.getClass();
        HashMap hashMap = ParamMapFactory.createParams();
        hashMap.put("pageNum", "" + i);

        // the first page uses a different page size than the following ones
        if (i == 1) {
            hashMap.put("pageSize", "26");
        } else {
            hashMap.put("pageSize", "33");
        }

        OkHttpManagerCherry.getInstance()
                .getRequest(MiscUtils2.tokenPrefix.concat("/home/v2/hotindex"), hashMap, callback);
    }


    @Override
    public final StateHolder8 getBindingConfig() {
        getContext();
        // The country adapter goes into the header's tertiary RecyclerView, and the event adapter
        // later goes into quaternary; both need headerBinding from initData.
        countryAdapter = new FindCountryAdapter(R.layout.adapter_new_find_country_list_item_layout_longan, countryList);
        countryAdapter.setOnItemClickListener(new HomeListeners(this, 2));
        ((RecyclerView) headerBinding.tertiary).setAdapter(countryAdapter);
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        DisplayUtils.dpToPx(getActivity(), 44.0F);
        FragmentActivity act = getActivity();
        // The room activity adapter is not placed in the header; it reaches the layout only as
        // bound variable 21.
        roomActivityAdapter = new NewRoomActivityAdapterV1(R.layout.adapter_new_room_activity_list_item_layout_v1_coconut, activityList);
        roomActivityAdapter.hostActivity = act;
        roomActivityAdapter.setOnItemClickListener(new HomeListeners(this, 3));
        DisplayUtils.dpToPx(getActivity(), 44.0F);
        Context ctx = getContext();
        // The hot-index adapter over hotRoomList takes the header's source layout as its header
        // row.
        officialActivityAdapter = new OfficialActivityAdapter(R.layout.adapter_hot_rooms_dragon, hotRoomList);
        officialActivityAdapter.context = ctx;
        officialActivityAdapter.addHeaderView((LinearLayout) headerBinding.source);
        // Created with no backing list.
        homeEventAdapter = new FindHomeEventAdapter(R.layout.item_find_home_event_plum);
        homeEventAdapter.setOnItemClickListener(new HomeListeners(this, 4));
        ((RecyclerView) headerBinding.quaternary).setAdapter(homeEventAdapter);
        StateHolder8 stateHolder = new StateHolder8(R.layout.fragment_find_new_mango, findViewModel);
        // layout variable ids bound to their values
        stateHolder.putIfAbsent(7, new FindClickProxy());
        stateHolder.putIfAbsent(10, countryAdapter);
        stateHolder.putIfAbsent(17, officialActivityAdapter);
        stateHolder.putIfAbsent(21, roomActivityAdapter);
        stateHolder.putIfAbsent(12, homeEventAdapter);
        return stateHolder;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Checked first because register in onViewCreated may never have run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollToTopEvent(ScrollToTopEvent event) {
        // Only events of type 1 act; a null event or any other type is ignored.
        if (event == null || event.type != 1) {
            return;
        }

        // Jumps to the top without animation, then autoRefresh starts the refresh listener set in
        // onViewCreated.
        getBinding().recyclerView.scrollToPosition(0);
        getBinding().refreshLayout.autoRefresh();
    }

    /** Starts paging over: the next request asks for page 1. */
    public final void resetPaging() {
        pageNum = 1;
    }

    /** The running room-event request (AchievementDialogBinding kind 28). */
    public io.reactivex.disposables.Disposable adapterSlot;
}
