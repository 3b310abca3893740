/*
 * Builds the friend-picker screen once in onCreate and then lets a RcFriendListViewModel drive it.
 * onCreate reads storeType and binds the search bar and list views. It attaches
 * StoreSendListAdapter with its send callback, routes both refresh and load-more to one
 * RoomRefreshHandler, and hooks text, enter-key and clear events on the search input. It then
 * observes the view model's error, friend-list and load-state LiveData and asks for the first
 * page. showContent, showEmpty and showNetworkError switch the status view through
 * removeStatusFragment, showStatusMessage and showStatusView.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libraryui.AppToolBarLychee;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.shopping.adapter.StoreSendListAdapter;
import com.dorranix.live.ui.page.rc_room.viewmodel.RcFriendListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Lazy;

import unnamed.BaseMvpActivity;
import unnamed.ClickActionListener;
import unnamed.EnterKeyListener2;
import unnamed.ImageHost;
import unnamed.LiveDataObserver;
import unnamed.ModeTextWatcher;
import unnamed.MvpView;
import unnamed.RoomRefreshHandler;
import unnamed.SearchBarBinding;
import unnamed.StoreSendCallback;
import unnamed.StoreSendListCallback;
import unnamed.ViewModelLoader;

/**
 * Picks the friend a store item is sent to (opened by the store with the "storeType" extra): the
 * user's friends page by page, searchable by keyword; a friend's send button hands the friend back
 * to the store (StoreSendCallback) and closes this screen.
 */
public class RcStoreSendActivityExplorePineapple extends BaseMvpActivity implements MvpView {
    public static final int REQUEST_CODE = 0;
    public static final int INIT_FLAG = 0;
    public static final int STABLE_FLAG = 0;

    /** The screen's views: search input and refreshing list. */
    public ImageHost binding;
    /** The search bar: input and clear icon. */
    public SearchBarBinding imageHost;
    public BaseQuickAdapter storeSendListAdapterPineapple;
    public int storeType;
    /**
     * Created on the first getValue through ViewModelLoader with selector 0. getViewModel and
     * getPageParams both return this one instance.
     */
    public final Lazy friendViewModel = kotlin.LazyKt.lazy(new ViewModelLoader(this, 0));
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(new ViewModelLoader(this, 1));

    public final RcFriendListViewModel getViewModel() {
        return (RcFriendListViewModel) friendViewModel.getValue();
    }

    /** The paging of the friend list (page size). */
    public final RcFriendListViewModel getPageParams() {
        return getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rc_store_send_explore_pineapple);
        // Defaults to 0 when the opening intent carries no "storeType" extra.
        storeType = getIntent().getIntExtra("storeType", 0);
        AppToolBarLychee toolbar = findViewById(R.id.toolbar);
        toolbar.setOnBackBtnListener(new ClickActionListener(this, 12));
        imageHost = SearchBarBinding.bind(findViewById(R.id.search_bar));
        SmartRefreshLayout refreshLayout = findViewById(R.id.refresh_layout);
        // ImageHost is filled by hand with the search input and the refresh layout, and is then
        // passed to EnterKeyListener2 below.
        binding = new ImageHost();
        binding.searchInput = imageHost.searchEdit;
        binding.refreshView = refreshLayout;
        StoreSendListAdapter adapter = new StoreSendListAdapter(R.layout.item_store_send_user_pineapple);
        adapter.callback = new StoreSendCallback(this);
        storeSendListAdapterPineapple = adapter;
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // One handler instance serves both pull-to-refresh and load-more on the same layout.
        RoomRefreshHandler refreshHandler = new RoomRefreshHandler(this);
        refreshLayout.setOnRefreshListener(refreshHandler);
        refreshLayout.setOnLoadMoreListener(refreshHandler);
        imageHost.searchEdit.addTextChangedListener(new ModeTextWatcher(this, 13));
        imageHost.searchEdit.setOnKeyListener(new EnterKeyListener2(1, this, binding));
        // Clearing sets empty text, and that change also reaches the ModeTextWatcher added above.
        imageHost.clearIcon.setOnClickListener(v -> imageHost.searchEdit.setText(""));
        RcFriendListViewModel model = getViewModel();
        // Each observer is bound to this activity's lifecycle, so updates arrive only while it is
        // started and stop once it is destroyed.
        model.errorReporter.observe(this, new LiveDataObserver(new StoreSendListCallback(this, 0), 0));
        model.friendListLiveData.observe(this, new LiveDataObserver(new StoreSendListCallback(this, 1), 0));
        model.loadStateLiveData.observe(this, new LiveDataObserver(new StoreSendListCallback(this, 2), 0));
        // The first page is requested with whatever keyword the view model already holds.
        model.refreshFriends(model.keyword);
    }

    public final void showContent() {
        removeStatusFragment();
    }

    public final void showEmpty(String message) {
        // A null message falls back to the wallet_send_friends_none string.
        showStatusMessage(message != null ? message : getString(R.string.wallet_send_friends_none));
    }

    public final void showNetworkError() {
        showStatusView();
    }
}
