/*
 * Builds the friend list once in onCreate, then reacts to four VipMemberViewModel streams. Each
 * stream goes through a VipSendFriendsCallback with its own kind: 0 for sendResult, 1 for
 * firstPage, 2 for nextPage and 3 for error. Both the pull and load-more gestures go to one
 * VipSendFriendsRefreshListener. The adapter calls onFriendSelected, which records the friend and
 * asks the view model; the answer comes back through the sendResult observer. goodsId is read from
 * the intent in onCreate, before any send check can pass it on.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.openmember;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libraryui.AppToolBarLychee;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.ui.page.rc_room.viewmodel.RcFriendListViewModel;
import com.dorranix.live.v2.business.ui.commonpage.vip.adapter.VipSendFriendsAdapterBanana;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Lazy;

import unnamed.BaseMvpActivity;
import unnamed.DialogDismissClickListener2;
import unnamed.LazyViewModelInitializer;
import unnamed.LiveDataObserver;
import unnamed.MvpView;
import unnamed.VipSendFriendsCallback;
import unnamed.VipSendFriendsRefreshListener;

/**
 * Picks the friend to gift a VIP to (opened by VipActivityApple with the "goodsId" extra): the
 * user's friends page by page; tapping a friend's send button asks the server whether the VIP can
 * go to them, and on yes VipSendFriendsCallback posts SendFriendsEvent to the VIP page and closes
 * this one.
 */
public class VipSendFriendsActivityBanana extends BaseMvpActivity implements MvpView, VipSendFriendCallback {
    public static final int initMarker = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int defaultFlag = 0;
    public static final int CODE = 0;
    public static final int requestCode = 0;

    /** The screen's views: the refreshing friend list. */
    public static final class Views {
        public final SmartRefreshLayout refreshLayout;
        public final RecyclerView recyclerView;

        public Views(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
            this.refreshLayout = refreshLayout;
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Set in onCreate and null before it.
     */
    public Views binding;
    /**
     * Held as the base adapter type. onCreate sets it to the VipSendFriendsAdapterBanana it wires
     * up.
     */
    public BaseQuickAdapter vipSendFriendsAdapterBanana;
    /** The friend whose send button was tapped last. */
    public UserModelRspSeed userModelRspSeed;
    /**
     * Null when the "goodsId" extra is absent. checkCanSend then sends no goodsId.
     */
    public String goodsId;
    /**
     * Both view models are built lazily through LazyViewModelInitializer, one per index, on the
     * first getPager or getViewModel call.
     */
    public final Lazy pager = kotlin.LazyKt.lazy(new LazyViewModelInitializer(this, 0));
    public final Lazy viewModel = kotlin.LazyKt.lazy(new LazyViewModelInitializer(this, 1));

    public final VipMemberViewModel getViewModel() {
        return (VipMemberViewModel) viewModel.getValue();
    }

    public final RcFriendListViewModel getPager() {
        return (RcFriendListViewModel) pager.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_send_friends_banana);
        goodsId = getIntent().getStringExtra("goodsId");
        AppToolBarLychee toolbar = findViewById(R.id.toolbar);
        toolbar.setOnBackBtnListener(new DialogDismissClickListener2(this, 4));
        binding = new Views(findViewById(R.id.refresh_layout), findViewById(R.id.recyclerView));
        VipSendFriendsAdapterBanana adapter = new VipSendFriendsAdapterBanana(R.layout.item_vip_send_friend_banana);
        // The adapter reports send-button taps to this activity through VipSendFriendCallback.
        adapter.callback = this;
        vipSendFriendsAdapterBanana = adapter;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        VipSendFriendsRefreshListener refreshListener = new VipSendFriendsRefreshListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        // One listener serves both pull-to-refresh and load-more.
        binding.refreshLayout.setOnLoadMoreListener(refreshListener);
        VipMemberViewModel model = getViewModel();
        // The observers are bound to this activity's lifecycle, so they only deliver while it is
        // active.
        model.sendResult.observe(this, new LiveDataObserver(new VipSendFriendsCallback(this, 0), 0));
        model.firstPage.observe(this, new LiveDataObserver(new VipSendFriendsCallback(this, 1), 0));
        model.nextPage.observe(this, new LiveDataObserver(new VipSendFriendsCallback(this, 2), 0));
        model.error.observe(this, new LiveDataObserver(new VipSendFriendsCallback(this, 3), 0));
        // Loads page 1 at once, with the type the view model already holds (0 on a fresh model).
        model.refresh(model.currentType);
    }

    @Override
    public void onFriendSelected(UserModelRspSeed bean) {
        // The friend is stored before the request, so it is on hand when the answer arrives.
        userModelRspSeed = bean;
        getViewModel().checkCanSend(goodsId, bean.getUid());
    }

    public final void hideStatus() {
        removeStatusFragment();
    }

    public final void showNoData(String message) {
        // A null message falls back to the "no friends" string.
        showStatusMessage(message != null ? message : getString(R.string.wallet_send_friends_none));
    }

    public final void showNetworkError() {
        showStatusView();
    }
}
