package com.dorranix.live.library.ui.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.EnterKeyListener2;
import unnamed.InviteActivityAction;
import unnamed.InviteFansResultHandler;
import unnamed.InviteFriendAdapter;
import unnamed.InviteListListener;
import unnamed.ModeTextWatcher;
import unnamed.StateHolder;

/**
 * Invite my fans into my room: the fan list (searchable, paged), a select mode with a check box a
 * row, and a share bar that sends the room to the chosen fans (/room/fans/invite). Opened from
 * the room's share panel with the room as "roomInfo".
 */
public class InviteActivityCherry extends AppCompatActivity {
    // Read by the screen's helper classes on entry; they carry no value.
    public static final int initMarker = 0;
    public static final int CODE = 0;
    public static final int STATE = 0;
    public static final int marker = 0;
    public static final int requestCode = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * The screen's views (binding, holder and inviteHolder are the same): scaleX the search field,
     * ratingMap its clear button, flagA the select-mode button, giftMap its cancel, scaleY the
     * share bar, userMap its count text, countMap the share button, flagC the list's refresh layout.
     */
    public StateHolder binding;
    public StateHolder holder;
    public StateHolder inviteHolder;
    public BaseQuickAdapter inviteListAdapterCherry;
    public RecyclerView.Adapter listAdapter;
    private FansListState viewModel;
    private TextView emptyView;
    private ProgressBar loadingView;

    public final FansListState getViewModel() {
        if (viewModel == null) {
            viewModel = (FansListState) new InviteActivityAction(this, 3).invoke();
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_cherry);
        StateHolder views = new StateHolder();
        views.scaleX = findViewById(R.id.et_search);
        views.ratingMap = findViewById(R.id.tv_clear_search);
        views.flagA = findViewById(R.id.iv_select_mode);
        views.giftMap = findViewById(R.id.tv_cancel_select);
        views.scaleY = findViewById(R.id.fl_share_bar);
        views.userMap = findViewById(R.id.tv_share_count);
        views.countMap = findViewById(R.id.tv_share);
        views.flagC = findViewById(R.id.refresh_layout);
        binding = views;
        holder = views;
        inviteHolder = views;
        emptyView = findViewById(R.id.tv_empty);
        loadingView = findViewById(R.id.pb_loading);

        FansListState vm = getViewModel();
        vm.roomInfo = getIntent().getParcelableExtra("roomInfo");

        InviteFriendAdapter adapter = new InviteFriendAdapter(this);
        inviteListAdapterCherry = adapter;
        listAdapter = adapter;
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new InviteListListener(this));

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views.flagC;
        refreshLayout.setOnRefreshListener(layout -> getViewModel().refreshFansList());
        refreshLayout.setOnLoadMoreListener(new FansLoadMoreListener(this));

        AppCompatEditText search = (AppCompatEditText) views.scaleX;
        search.addTextChangedListener(new ModeTextWatcher(this, 7));
        search.setOnKeyListener(new EnterKeyListener2(0, this, views));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((View) views.ratingMap).setOnClickListener(new unnamed.InviteClickListener(views, this, 2));
        ((View) views.giftMap).setOnClickListener(new unnamed.InviteClickListener(views, this, 1));
        ((View) views.countMap).setOnClickListener(new unnamed.InviteClickListener(this, views));
        ((View) views.flagA).setOnClickListener(v -> enterSelectMode());

        vm.errorReporter.observe(this, r -> new InviteFansResultHandler(this, 0).invoke(r));
        vm.onlineListData.observe(this, r -> new InviteFansResultHandler(this, 1).invoke(r));
        vm.inviteResultData.observe(this, r -> new InviteFansResultHandler(this, 2).invoke(r));
        vm.selectedUidsData.observe(this, r -> new InviteFansResultHandler(this, 3).invoke(r));
        vm.errorData.observe(this, r -> new InviteFansResultHandler(this, 4).invoke(r));
        vm.loadStateData.observe(this, r -> new InviteFansResultHandler(this, 5).invoke(r));
        loadingView.setVisibility(View.VISIBLE);
        vm.refreshFansList();
    }

    /** Shows the rows' check boxes and the share bar. */
    private void enterSelectMode() {
        FansListState vm = getViewModel();
        vm.isSelectMode = true;
        vm.multiSelect = true;
        vm.listVisible = true;
        ((View) binding.flagA).setVisibility(View.GONE);
        ((View) binding.giftMap).setVisibility(View.VISIBLE);
        ((View) binding.scaleY).setVisibility(View.VISIBLE);
        vm.selectedUidsData.setValue(vm.selectedUids);
        listAdapter.notifyDataSetChanged();
    }

    /** Sends the room to the chosen fans. */
    public final void openShareDialog(StateHolder views) {
        new InviteClickListener(this).onClick((View) views.countMap);
    }

    /** The batch-share tip was confirmed: share as openShareDialog does. */
    public final void handleInviteRequest(StateHolder views) {
        openShareDialog(views);
    }

    public final void showEmpty(String text) {
        emptyView.setText(text);
        emptyView.setVisibility(View.VISIBLE);
    }

    public final void showNetworkError() {
        hideLoading();
        showEmpty(getString(R.string.kiwi_str_network_not_capable));
    }

    public final void hideLoading() {
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }
}
