/*
 * Shows a pull-to-refresh, paged list of online room members for inviting, backed by
 * RoomInvitePresenter. onCreate sets up the immersive bars, the insets padding on the list, and
 * the adapter, which has this activity as its target, callback and listener. It then shows the
 * empty status and requests the first page. onAfterDataLoaded repeats that same reset and
 * first-page request. onDestroy disposes the adapter's pending subscription before the activity is
 * torn down.
 */
package com.dorranix.live.library.room.avroom.activity;

import io.reactivex.disposables.Disposable;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.room.presenter.RoomInvitePresenter;
import com.dorranix.live.ui.widget.BaseAppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import unnamed.BaseMvpActivity;
import unnamed.ImmersionBarHelper;
import unnamed.InsetsHelper;
import unnamed.InviteAdapter;
import unnamed.PaddingInsetsListener;
import unnamed.PresenterBinding;
import unnamed.CallbackDispatcher4;
import unnamed.ReloadListener;
import unnamed.SwitchRunnable;

@PresenterBinding(RoomInvitePresenter.class)
public class RoomRoomInviteActivityKiwi extends BaseMvpActivity implements ReloadListener {
    public static final int DEFAULT_VALUE = 0;

    public RecyclerView recyclerView;
    public InviteAdapter inviteAdapter;
    public int position;
    public SmartRefreshLayout refreshLayout;
    public int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_invite_kiwi);

        com.gyf.immersionbar.ImmersionBar bar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        bar.statusBarDarkFont(true);
        bar.navigationBarDarkIcon(true);
        bar.fitsSystemWindows(true);
        bar.init();

        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);

        BaseAppBarLayout toolbar = findViewById(R.id.toolbar);
        toolbar.setOnLeftButtonClickListener(new SwitchRunnable(this, 12));

        final View contentView = findViewById(android.R.id.content);
        // The list's layout paddings are read once, before any insets are applied, and handed to
        // the insets listener along with this activity.
        int initialPaddingLeft = recyclerView.getPaddingLeft();
        int initialPaddingTop = recyclerView.getPaddingTop();
        int initialPaddingRight = recyclerView.getPaddingRight();
        int initialPaddingBottom = recyclerView.getPaddingBottom();
        // Without clipping, rows can scroll through the padded area under the system bars instead
        // of stopping at the padding edge.
        recyclerView.setClipToPadding(false);

        PaddingInsetsListener insetsListener = new PaddingInsetsListener(this,
                initialPaddingLeft, initialPaddingTop, initialPaddingRight, initialPaddingBottom, 7);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        InsetsHelper.requestApplyInsets(contentView);

        Intent intent = getIntent();
        if (intent != null) {
            // When the "position" extra is absent, position is Integer.MIN_VALUE rather than 0, so
            // a missing extra can be told apart from index 0.
            position = intent.getIntExtra("position", Integer.MIN_VALUE);
            @SuppressWarnings("unused")
            String mic_switch = intent.getStringExtra("nvite_mic_switch");
        }

        InviteAdapter adapter = new InviteAdapter();
        adapter.mInflater = LayoutInflater.from(this);
        adapter.target = this;
        adapter.callback = this;
        // This gives the adapter a non-null list before it is attached to the RecyclerView.
        if (adapter.dataList == null) {
            adapter.dataList = new ArrayList<>();
        }
        inviteAdapter = adapter;

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this activity as target, callback and listener, so its events all
        // come back here.
        inviteAdapter.listener = this;

        // 同时作为刷新和加载更多的监听
        CallbackDispatcher4 refreshListener = new CallbackDispatcher4(this, 4);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(refreshListener);

        // The empty status is shown first and then the first page is requested, with DEFAULT_VALUE
        // 0 and page 1; results arrive later through the presenter.
        showEmptyStatus();
        ((RoomInvitePresenter) getPresenter()).fetchOnlineMembers(DEFAULT_VALUE, 1);
    }

    @Override
    public void onAfterDataLoaded() {
        showEmptyStatus();
        ((RoomInvitePresenter) getPresenter()).fetchOnlineMembers(DEFAULT_VALUE, 1);
    }

    @Override
    public void onDestroy() {
        // The adapter's subscription is disposed, and its field cleared, before super.onDestroy,
        // so a second pass finds null and does nothing.
        InviteAdapter adapter = inviteAdapter;
        if (adapter != null) {
            Disposable disposable = adapter.disposable;
            if (disposable != null) {
                disposable.dispose();
                adapter.disposable = null;
            }
        }
        super.onDestroy();
    }
}
