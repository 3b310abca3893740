/*
 * Shows paged member data for one guild member over a date range, in MVP style. onCreate reads
 * uid, nick and the time range from the intent, builds the adapter with a header view, and calls
 * refreshData. refreshData asks GuildPresenter for a page. The presenter answers through
 * onMemberDetailResult or onMemberDetailError, which treat page 1 as a refresh and any other page
 * as load-more. Picking a new range in the header rebuilds startTime and endTime and refreshes
 * from page 1.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAllDataItemAdapter;
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;

import java.util.ArrayList;

import unnamed.AllDataHeaderView;
import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher6;
import unnamed.DialogDismissClickListener3;
import unnamed.EmptyViewProvider;
import unnamed.GuildAllDataView;
import unnamed.GuildDataRefreshListener;
import unnamed.ListUtils;
import unnamed.TimeUtils;
import unnamed.PresenterBinding;
import unnamed.ToastHelper;

/**
 * The annotation binds the presenter type, which is why getPresenter() is cast to GuildPresenter.
 */
@PresenterBinding(GuildPresenter.class)
public class GuildAllDataActivityLemon extends BaseMvpActivity implements GuildAllDataView, EmptyViewProvider {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public AllDataHeaderView headerView;
    /**
     * The same list is handed to the adapter, and it is cleared before a first-page result
     * replaces the data.
     */
    public final ArrayList dataList = new ArrayList<>();
    public GuildAllDataItemAdapter adapter;
    /**
     * Page 1 selects the refresh path in both result callbacks; any other value selects load-more.
     */
    public int page = 1;

    /**
     * Stored as date plus a space plus a time; the display drops the last three characters, so a
     * time of 23:59:59 is shown as 23:59.
     */
    public String startTime;
    public String endTime;

    public TextView titleView;
    public String nick;
    public int uid;

    @Override
    public final View.OnClickListener createRetryListener() {
        // The retry action for the status view is a ClickDispatcher6 built with code 12.
        return new ClickDispatcher6(this, 12);
    }

    /**
     * Data load failed: remove inner status and show message or status
     *
     * @param message error message
     */
    @Override
    public final void onMemberDetailError(final String message) {
        // On the first page, the spinner stops and a full-screen status view replaces the list;
        // later pages keep their rows, mark load-more as failed and toast the message.
        removeStatusFragment();
        if (page == 1) {
            swipeRefresh.setRefreshing(false);
            showStatusView(); // Show inner full-screen failed
        } else {
            adapter.loadMoreFail();
            ToastHelper.show(message);
        }
    }

    /**
     * Member data load success: remove inner status and update data
     *
     * @param bean response bean
     */
    @Override
    public final void onMemberDetailResult(final MemberDetailDataBeanRepSeed bean) {
        removeStatusFragment();
        // Only a non-empty member list updates the header totals and the shown range.
        if (!ListUtils.isEmpty(bean.getData().getUnionMemberData())) {
            Log.e("GuildAlldataBean=====>>", "mPage:=" + page);
            headerView.setHeaderDataPear(bean.getData());
            // Each time string must be at least three characters long, or substring throws.
            headerView.setStartToEndDatePear(startTime.substring(0, startTime.length() - 3) + "--" + endTime.substring(0, endTime.length() - 3));
            if (page == 1) {
                swipeRefresh.setRefreshing(false);
                // Clearing the shared list before setNewData removes stale rows from the previous
                // range.
                dataList.clear();
                adapter.setNewData(bean.getData().getUnionMemberData());
            } else {
                adapter.loadMoreComplete();
                adapter.addData(bean.getData().getUnionMemberData());
            }

            // Fewer than 15 rows marks the last page. With 12 rows load-more is switched off; with
            // exactly 15 it stays on, and an empty next page ends it through loadMoreEnd.
            if (bean.getData().getUnionMemberData().size() < 15) {
                adapter.setEnableLoadMore(false);
            }
        } else {
            // An empty first page shows a text status; an empty later page ends load-more with no
            // further requests.
            if (page == 1) {
                swipeRefresh.setRefreshing(false);
                showStatusMessage("Data null");
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Refresh data: show status, reset to the first page and reload
     */
    public final void refreshData() {
        Log.e("startTime======>>", startTime);
        Log.e("endTime======>>", endTime);
        // The status is shown before page is reset, and the request goes out for page 1.
        showEmptyStatus();
        page = 1;
        ((GuildPresenter) getPresenter()).findUnionMemberDetailData(page, startTime, endTime, uid);
    }

    /**
     * Load more: fetch data for the current page
     */
    public final void loadMoreData() {
        ((GuildPresenter) getPresenter()).findUnionMemberDetailData(page, startTime, endTime, uid);
    }

    /**
     * Date range changed: parse into startTime & endTime
     *
     * @param startDate      start date string
     * @param endDate        end date string
     * @param startTimeValue start time string
     * @param endTimeValue   end time string
     */
    @Override
    public final void onTimeRangeSelected(String startDate, String endDate, String startTimeValue, String endTimeValue) {
        Log.e("range ====>>: ", "from: " + startDate + "&" + startTimeValue + " to : " + endDate + "&" + endTimeValue);

        // Each "." in the date becomes "-", and the time is appended after a space, matching the
        // format built in onCreate.
        startTime = startDate.replace(".", "-") + " " + startTimeValue;
        endTime = endDate.replace(".", "-") + " " + endTimeValue;

        // The header is updated straight away, before the new data arrives.
        headerView.setStartToEndDatePear(startTime.substring(0, startTime.length() - 3) + "--" + endTime.substring(0, endTime.length() - 3));
        refreshData();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild_all_data_lemon);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        titleView = (TextView) findViewById(R.id.tvTitle);

        // Back and refresh share one listener built with code 13; onViewClicked tells these two
        // ids apart.
        findViewById(R.id.ll_back).setOnClickListener(new DialogDismissClickListener3(this, 13));
        findViewById(R.id.ll_flash_data).setOnClickListener(new DialogDismissClickListener3(this, 13));

        ((GuildPresenter) getPresenter()).attachView(this);

        // A missing uid becomes 0.
        uid = getIntent().getIntExtra("uid", 0);
        nick = getIntent().getStringExtra("nick");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        // A nick extra must be supplied; an empty one shows the generic all-data title instead.
        if (nick.equals("")) {
            titleView.setText(getResources().getString(R.string.kiwifruit_all_data));
        } else {
            titleView.setText(nick);
        }
        // With no start time, the range runs from 00:00:00 on the first of the current month to
        // 23:59:59 today, and any supplied endTime is overwritten.
        if (TextUtils.isEmpty(startTime)) {
            startTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-01 00:00:00";
            endTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-" + TimeUtils.getDay() + " 23:59:59";

        }
        // The field initializer runs at construction, so refreshListener is already set by the
        // time onCreate runs.
        swipeRefresh.setOnRefreshListener(refreshListener);

        adapter = new GuildAllDataItemAdapter(R.layout.guild_all_data_item_pear, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more and the header's range listener both use GuildDataRefreshListener with this
        // activity.
        adapter.setOnLoadMoreListener(new GuildDataRefreshListener(this));

        headerView = new AllDataHeaderView(this);
        // The header layout is inflated into the AllDataHeaderView itself, and its child views are
        // then copied into its fields by hand.
        View.inflate(this, R.layout.guild_all_data_head_pear, headerView);
        headerView.selectLayout = (LinearLayout) headerView.findViewById(R.id.ll_all_data_select);
        headerView.startToEndText = (TextView) headerView.findViewById(R.id.tv_start_to_end);
        headerView.totalCharmText = (TextView) headerView.findViewById(R.id.total_charm);
        headerView.totalDiamondText = (TextView) headerView.findViewById(R.id.total_diamond);
        headerView.totalMicTimeText = (TextView) headerView.findViewById(R.id.total_mic_time);
        headerView.totalMicDayText = (TextView) headerView.findViewById(R.id.total_mic_day);

        // The range selector's listener gets the header view, not the activity, with code 14.
        headerView.selectLayout.setOnClickListener(new DialogDismissClickListener3(headerView, 14));
        // Keeps the header visible while the adapter shows its empty view.
        adapter.setHeaderAndEmpty(true);
        adapter.addHeaderView(headerView);
        headerView.setOnViewListenerPear(new GuildDataRefreshListener(this));
        recyclerView.setAdapter(adapter);

        // The first load runs only after the adapter, header and listeners are all in place.
        refreshData();
    }

    // Pull-to-refresh listener
    public final GuildDataRefreshListener refreshListener =
            new GuildDataRefreshListener(this);

    /**
     * Back closes the screen, and the refresh row reloads page 1 for the current range.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_flash_data) {
            refreshData();
        }

    }


}
