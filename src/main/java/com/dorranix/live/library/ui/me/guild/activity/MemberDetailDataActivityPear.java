/*
 * Shows one guild member's detail data for the current month, from the first of the month to
 * today, as a list under a header of totals. onCreate binds the views and computes the date range,
 * then requests page 1 through the presenter. onMemberDetailResult and onMemberDetailError take
 * the replies. The page field is shared by every request path. Value 1 means replace the list or
 * show a full-screen status, and any other value means append or report a load-more outcome. The
 * retry listener and the refresh button both reset page to 1 before asking again.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.adapter.MemberDetailDataItemAdapter;
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;
import com.dorranix.live.library.ui.widget.LevelViewPeach;

import unnamed.GuildAllDataView;
import unnamed.MemberDetailLoadListener;
import unnamed.GuildHeaderView;
import unnamed.TimeUtils;
import unnamed.ErrorThrower;
import unnamed.ToastHelper;
import unnamed.ListUtils;
import unnamed.BaseMvpActivity;
import unnamed.PresenterBinding;
import unnamed.ClickDispatcher7;

@PresenterBinding(GuildPresenter.class)
public class MemberDetailDataActivityPear extends BaseMvpActivity implements GuildAllDataView {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * First-page marker read by both reply callbacks, so it must hold the right value before each
     * request is sent.
     */
    public int page = 1;

    public MemberDetailDataItemAdapter adapter;

    public String startDate;
    public String endDate;
    public GuildHeaderView headerView;
    public TextView titleView;
    public String nickName;
    public int uid;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_detail_data_pear);

        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.swipe_refresh);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.ll_back).setOnClickListener(new ClickDispatcher7(this, 12));
        findViewById(R.id.ll_flash_data).setOnClickListener(new ClickDispatcher7(this, 12));

        ((GuildPresenter) getPresenter()).attachView(this);

        // The range starts on day 01 of the current month and ends today. Plain concatenation adds
        // no padding, so the strings carry whatever form TimeUtils returns.
        startDate = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-01";
        endDate = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-" + TimeUtils.getDay();

        nickName = getIntent().getStringExtra("nick");
        // When the extra is absent, uid is 0 and that value is still sent with every request.
        uid = getIntent().getIntExtra("uid", 0);

        titleView.setText(nickName);

        refreshLayout.setOnRefreshListener(refreshListener);

        adapter = new MemberDetailDataItemAdapter(R.layout.guild_all_data_item_pear);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(new MemberDetailLoadListener(this));

        // 列表头部：成员统计数据
        headerView = new GuildHeaderView(this);
        headerView.host = this;
        View.inflate(this, R.layout.president_check_data_item_coconut, headerView);
        headerView.totalCharmView = (TextView) headerView.findViewById(R.id.total_charm);
        headerView.totalDiamondView = (TextView) headerView.findViewById(R.id.total_diamond);
        headerView.totalMicTimeView = (TextView) headerView.findViewById(R.id.total_mic_time);
        headerView.totalMicDayView = (TextView) headerView.findViewById(R.id.total_mic_day);
        headerView.avatarView = (ImageView) headerView.findViewById(R.id.imageView);
        headerView.levelView = (LevelViewPeach) headerView.findViewById(R.id.level_info);
        headerView.genderView = (ImageView) headerView.findViewById(R.id.iv_gender);
        headerView.userNameView = (TextView) headerView.findViewById(R.id.mt_userName);
        ((ImageView) headerView.findViewById(R.id.setting_right)).setVisibility(View.INVISIBLE);

        adapter.setHeaderAndEmpty(true);
        adapter.addHeaderView(headerView);
        headerView.setOnViewListenerPear(new ErrorThrower());

        recyclerView.setAdapter(adapter);
        // A loading status is shown before the first request, and removeStatusFragment in both
        // callbacks clears it.
        showEmptyStatus();

        page = 1;

        ((GuildPresenter) getPresenter()).findUnionMemberDetailData(page, startDate, endDate, uid);
    }

    @Override
    public final View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                ((GuildPresenter) getPresenter()).findUnionMemberDetailData(page, startDate, endDate, uid);
            }
        };
    }

    public final MemberDetailLoadListener refreshListener = new MemberDetailLoadListener(this);

    @Override
    public final void onMemberDetailResult(MemberDetailDataBeanRepSeed seed) {
        removeStatusFragment();

        // Only a non-empty member list refreshes the header totals; an empty reply leaves the
        // previous header values in place.
        if (!ListUtils.isEmpty(seed.getData().getUnionMemberData())) {
            Log.e("GuildAlldataBean=====>>", "mPage:=" + page);
            headerView.setHeaderDataPear(seed.getData());

            // Page 1 replaces the rows and stops the pull-to-refresh spinner; later pages close
            // the pending load-more and then append.
            if (page == 1) {
                refreshLayout.setRefreshing(false);
                adapter.setNewData(seed.getData().getUnionMemberData());
            } else {
                adapter.loadMoreComplete();
                adapter.addData(seed.getData().getUnionMemberData());
            }

            // A batch shorter than 15 rows is taken as the last page. For example, 9 rows turns
            // load-more off, while exactly 15 leaves it on.
            if (seed.getData().getUnionMemberData().size() < 15) {
                adapter.setEnableLoadMore(false);
            }
        } else {
            // With no rows, page 1 ends the spinner and shows a message, and a later page marks
            // load-more as finished.
            if(page == 1) {
                refreshLayout.setRefreshing(false);
                showStatusMessage("Data null");
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public final void onMemberDetailError(String msg) {
        removeStatusFragment();
        // A first-page failure replaces the screen with the status view. A later-page failure
        // keeps the rows, marks load-more failed and toasts the message.
        if (page == 1) {
            refreshLayout.setRefreshing(false);
            showStatusView();
        } else {
            adapter.loadMoreFail();
            ToastHelper.show(msg);
        }
    }

    /**
     * Requests whatever page currently holds without resetting it, unlike the retry and refresh
     * paths.
     */
    public final void loadMemberData() {
        ((GuildPresenter) getPresenter()).findUnionMemberDetailData(page, startDate, endDate, uid);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_flash_data) {
            // Resetting page to 1 makes the reply replace the list rather than append to it.
            showEmptyStatus();
            page = 1;
            ((GuildPresenter) getPresenter()).findUnionMemberDetailData(page, startDate, endDate, uid);
        }
    }
}
