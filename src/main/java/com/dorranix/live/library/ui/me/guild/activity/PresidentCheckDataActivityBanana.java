/*
 * Shows a guild's total member statistics for a date range: a header with the totals and the range
 * sits above a paged RecyclerView of member rows. Every load calls
 * GuildPresenter.findUnionEveryBodyData with the shared page, startDate and endDate fields, and
 * the outcome is handled in onUnionDataResult or onUnionDataError. The page field is the shared
 * state that decides two things: whether rows replace the list or are appended, and whether an
 * error becomes the full status view or a load-more failure. onCreate, reload events,
 * onAfterDataLoaded and a newly picked time range all reset page to 1 before requesting.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.adapter.PresidentCheckDataItemAdapter;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PresidentDataLoadListener;
import unnamed.BaseMvpActivity;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher6;
import unnamed.EmptyViewProvider;
import unnamed.GuildAllDataView;
import unnamed.GuildInfoResponse;
import unnamed.GuildCheckView;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TimeUtils;
import unnamed.GuildMemberListReloadEvent;
import unnamed.PresenterBinding;
import unnamed.PresidentCheckView;
import unnamed.ToastHelper;
import org.greenrobot.eventbus.EventBus;

/**
 * 国家会长、公会查看公会全部成员数据
 */

@PresenterBinding(GuildPresenter.class)
public class PresidentCheckDataActivityBanana extends BaseMvpActivity
        implements GuildAllDataView, EmptyViewProvider {
    public PresidentCheckDataItemAdapter adapter;
    /**
     * Page sent with each request. At 1, the result replaces the rows and an error shows the full
     * status view. Any other value appends the rows, and an error marks the load-more as failed.
     */
    public int page = 1;
    public SwipeRefreshLayout swipeRefreshLayout;
    public PresidentCheckView headerView;
    /**
     * Range bounds are date-time strings ending in seconds. The header shows them with the last
     * three characters cut, so "...23:59:59" appears as "...23:59".
     */
    public String startDate;
    public String endDate;
    public RecyclerView recyclerView;
    public TextView titleView;
    public GuildInfoResponse guildBean;
    /**
     * Serves only as the swipe-to-refresh listener; load-more and the header view each get their
     * own separately created PresidentDataLoadListener.
     */
    public final PresidentDataLoadListener refreshListener = new PresidentDataLoadListener(this);

    @Override
    public final View.OnClickListener createRetryListener() {
        return new ClickDispatcher6(this, 23);
    }

    /**
     * Reads page and the range as the fields hold them now, so callers must set page before
     * calling.
     */
    public final void requestData() {
        ((GuildPresenter) getPresenter()).findUnionEveryBodyData(page, startDate, endDate, "");
    }


    /**
     * Because the subscription is sticky, the last GuildMemberListReloadEvent posted before
     * register() reaches this method as soon as onCreate registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void LabourUnionEvent(GuildMemberListReloadEvent tx) {
        // Any GuildMemberListReloadEvent event throws away paging and reloads from the first page.
        page = 1;
        requestData();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bound the time during which bus events
        // reach this activity.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_president_check_data_banana);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        titleView = findViewById(R.id.tv_title);
        ((GuildPresenter) getPresenter()).attachView(this);
        // With year Y and month M from TimeUtils, this yields "Y-M-01 00:00:00". Together with
        // endDate, which is today at 23:59:59, the default range runs from the start of the month
        // to today.
        startDate = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-0" + "1 00:00:00";
        endDate = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-" + TimeUtils.getDay() + " 23:59:59";
        guildBean = getIntent().getParcelableExtra("guildBean");
        titleView.setText(getString(R.string.kiwifruit_all_data));

        findViewById(R.id.ll_back).setOnClickListener(new ClickActionListener(this, 7));
        findViewById(R.id.ll_flash_data).setOnClickListener(new ClickActionListener(this, 7));
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        adapter = new PresidentCheckDataItemAdapter(R.layout.president_check_data_item_coconut);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(new PresidentDataLoadListener(this));
        headerView = new PresidentCheckView(this);
        // Inflates the header layout into headerView itself, so the findViewById calls below
        // search inside the header rather than the activity layout.
        View.inflate(this, R.layout.president_check_data_head_banana, this.headerView);
        headerView.headerLayout = headerView.findViewById(R.id.ll_all_data_select);
        headerView.goldView = headerView.findViewById(R.id.total_charm);
        headerView.diamondView = headerView.findViewById(R.id.total_diamond);
        headerView.startDateView = headerView.findViewById(R.id.tv_start_to_end);
        headerView.micHoursView = headerView.findViewById(R.id.total_mic_time);
        headerView.micDayView = headerView.findViewById(R.id.total_mic_day);
        headerView.headerLayout.setOnClickListener(new ClickActionListener(headerView, 9));
        adapter.setHeaderAndEmpty(true);
        adapter.addHeaderView(headerView);
        adapter.setOnItemChildClickListener(new GuildCheckView(this));
        headerView.setOnViewListener(new PresidentDataLoadListener(this));
        recyclerView.setAdapter(adapter);
        // The status shown here stays up until a result or error callback calls
        // removeStatusFragment.
        showEmptyStatus();
        page = 1;
        ((GuildPresenter) getPresenter()).findUnionEveryBodyData(page, startDate, endDate, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back closes the screen. ll_flash_data opens member search with the current range and
     * guildBean, so the search covers the same period shown here. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();

        } else if (view.getId() == R.id.ll_flash_data) {
            Intent intent = new Intent(this, SearchGuildMemberActivityCoconut.class);
            intent.putExtra("startTime", startDate);
            intent.putExtra("endTime", endDate);
            intent.putExtra("guildBean", guildBean);
            startActivity(intent);
        }
    }


    /**
     * Shows the status view, then reloads page 1 with the range currently held.
     */
    @Override
    public final void onAfterDataLoaded() {
        showEmptyStatus();
        page = 1;
        requestData();
    }

    @Override
    public final void onUnionDataError(String m) {
        removeStatusFragment();
        if (page == 1) {
            swipeRefreshLayout.setRefreshing(false);
            showStatusView();
        } else {
            adapter.loadMoreFail();
            ToastHelper.showToast(m);
        }
    }

    @Override
    public final void onTimeRangeSelected(String start, String end, String startHours, String endHours) {
        Log.e("range ====>>: ", "from: " + start + "&" + startHours + " to : " + end + "&" + endHours);
        startDate = start.replace(".","-")+  " " +  startHours;
        endDate = end.replace(".","-")+ " " + endHours;
        headerView.setStartToEndDate(startDate.substring(0, startDate.length() - 3) + "--" + endDate.substring(0, endDate.length() - 3));
        showEmptyStatus();
        page = 1;
        ((GuildPresenter) getPresenter()).findUnionEveryBodyData(page, startDate, endDate, "");
    }

    /**
     * 获取公会的全部的成員整體數據
     */
    @Override
    public final void onUnionDataResult(PresidentCheckDataBeanRepSeed data) {
        removeStatusFragment();
        PresidentCheckDataBeanRepSeed.DataBean bean = data.getData();
        if (bean != null) {
            Log.e("GuildAlldataBean=====>>", "mPage:=" + page);
            // The header totals are rewritten on every page, not only on page 1.
            headerView.setHeaderData(data.getData());
            headerView.setStartToEndDate(startDate.substring(0, startDate.length() - 3) + "--" + endDate.substring(0, endDate.length() - 3));
            adapter.getFooterLayout();
            // Page 1 stops the refresh spinner and replaces the rows. Later pages complete the
            // load-more and append to the existing rows.
            if (page == 1) {
                swipeRefreshLayout.setRefreshing(false);
                adapter.setNewData(data.getData().getUnionMemberData());
            } else {
                adapter.loadMoreComplete();
                adapter.addData(data.getData().getUnionMemberData());
            }
            // A page with fewer than 15 rows is treated as the last one. For example, 12 rows
            // turns load-more off, while a full page of 15 leaves it on.
            if (data.getData().getUnionMemberData().size() < 15) {
                adapter.setEnableLoadMore(false);
            }
        } else {
            // With no DataBean, page 1 shows a status message and a later page ends load-more.
            if (page == 1) {
                swipeRefreshLayout.setRefreshing(false);
                showStatusMessage("Data null");
            } else {
                adapter.loadMoreEnd(true);
            }

        }
    }

    @Override
    public final void onDelMemberError(String m) {
        removeStatusFragment();
        ToastHelper.showToast(m);
    }


}
