/*
 * Shows a guild screen with a header of totals (gold, diamonds, mic hours, mic days and the date
 * range) above a ViewPager of four fragments with a tab indicator. The activity fetches the totals
 * itself through GuildPresenter. It rebroadcasts each response on EventBus as a
 * PresidentCheckHolder with status -1. It also listens on the bus for three kinds of event: reload
 * events, apply and withdraw counts for the tabs, and PresidentCheckHolder requests that either
 * set the page or ask for a member to be removed. Every request reads the shared page, startTime
 * and endTime fields.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseMvpActivity;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher6;
import unnamed.CommonHelper;
import unnamed.DateRangePickerFragment;
import unnamed.EmptyViewProvider;
import unnamed.GuildAllDataView;
import unnamed.GuildInfoResponse;
import unnamed.GuildMemberFragment;
import unnamed.GuildShowRoomFragment;
import unnamed.GuildSignOutApplyFragment;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PagerFragmentAdapter;
import unnamed.JoinApplyListFragment;
import unnamed.ListUpdateEvent;
import unnamed.MagicIndicatorAdapter;
import unnamed.MagicIndicatorBinder;
import unnamed.TimeUtils;
import unnamed.NumberFormatter;
import unnamed.PresidentCheckHolder;
import unnamed.GuildMemberListReloadEvent;
import unnamed.PresenterBinding;
import unnamed.ToastHelper;
import unnamed.ViewModelScopeProvider;
import org.greenrobot.eventbus.EventBus;
import unnamed.PagerNavigator;

/**
 * 国家会长、公会查看公会全部成员数据
 */

@PresenterBinding(GuildPresenter.class)
public class PresidentCheckDataActivityOrange extends BaseMvpActivity
        implements GuildAllDataView, EmptyViewProvider {

    /**
     * Besides refresh, page is also set from a PresidentCheckHolder's status in onRefreshingEvent.
     */
    public int page = 1;
    public TextView titleView;
    public ViewPager viewPager;
    public MagicIndicatorApple magicIndicator;

    /**
     * Its id, ll_all_data_select, is handled in onViewClicked, which opens the date range picker.
     */
    public LinearLayout allDataSelectLayout;

    public TextView charmText;
    public TextView diamondText;

    public TextView timeText;

    public TextView dayText;
    public TextView startToEndText;
    public GuildInfoResponse guildBean;
    /**
     * The count is stored on every event, and the indicator is redrawn once the navigator exists.
     */
    public int applyCount;
    /**
     * Set the same way as applyCount, but from type-2 ListUpdateEvent events.
     */
    public int withdrawCount;

    /**
     * Null until setupIndicator first runs, and replaced with a new instance on every later call.
     */
    public PagerNavigator navigator;

    @Override
    public final View.OnClickListener createRetryListener() {
        return new ClickDispatcher6(this, 24);
    }

    /**
     * Range bounds as date-time strings ending in seconds. They default to the current month up to
     * today and are replaced by onTimeRangeSelected.
     */
    public String startTime;
    public String endTime;

    /**
     * Runs from onCreate and after each range pick. It resets page to 1 and requests data, then
     * builds a fresh navigator and binds it to viewPager, so the tabs are rebuilt every time the
     * range changes.
     */
    public final void setupIndicator() {
        showEmptyStatus();
        page = 1;
        ((GuildPresenter) getPresenter()).findUnionEveryBodyData(page, startTime, endTime, "");
        navigator = new PagerNavigator(this);
        navigator.setAdapter(new MagicIndicatorAdapter(this, 0));
        magicIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Sets a 15 dp padding on the dividers between tab titles, converted to pixels for this
        // screen.
        titleContainer.setDividerPadding(ViewModelScopeProvider.dpToPx(this, 15.0));
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }

    /**
     * Filled in onCreate with one title per fragment, in the same order as the pager pages.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    /**
     * Reads page and the range as the fields hold them now, so callers must set page before
     * calling.
     */
    public final void requestData() {
        ((GuildPresenter) getPresenter()).findUnionEveryBodyData(page, startTime, endTime, "");
    }


    /**
     * Because the subscription is sticky, a reload event posted before register() is handled as
     * soon as onCreate registers, resetting to page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void LabourUnionEvent(GuildMemberListReloadEvent tx) {
        page = 1;
        requestData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onJoinApplyEvent(ListUpdateEvent ng) {
        int event = ng.type;
        int count = ng.count;
        if (event == 1) {
            applyCount = count;
            if (navigator != null) {
                navigator.getAdapter().notifyDataSetChanged();
            }
        } else if (event == 2) {
            withdrawCount = count;
            if (navigator != null) {
                navigator.getAdapter().notifyDataSetChanged();
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_president_check_data_orange);
        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.indicator);
        allDataSelectLayout = findViewById(R.id.ll_all_data_select);
        charmText = findViewById(R.id.total_charm);
        diamondText = findViewById(R.id.total_diamond);
        timeText = findViewById(R.id.total_mic_time);

        dayText = findViewById(R.id.total_mic_day);
        startToEndText = findViewById(R.id.tv_start_to_end);
        ((GuildPresenter) getPresenter()).attachView(this);
        // With year Y and month M, this gives "Y-M-01 00:00:00". endTime below is today at
        // 23:59:59.
        startTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-0" + "1 00:00:00";
        endTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-" + TimeUtils.getDay() + " 23:59:59";
        guildBean = getIntent().getParcelableExtra("guildBean");
        String guild_fun_focus_all_datas = getString(R.string.strawberry_fun_focus_all_focus);
        String guild_fun_focus_join_application = getString(R.string.strawberry_join_application);
        String guild_fun_focus_withdraw_application = getString(R.string.strawberry_withdraw_application);
        String guild_fun_focus_show_room = getString(R.string.strawberry_show_room);
        titles.add(guild_fun_focus_all_datas);
        titles.add(guild_fun_focus_join_application);
        titles.add(guild_fun_focus_withdraw_application);
        titles.add(guild_fun_focus_show_room);

        titleView.setText(getString(R.string.kiwifruit_all_data));

        findViewById(R.id.ll_back).setOnClickListener(new ClickActionListener(this, 8));
        findViewById(R.id.ll_flash_data).setOnClickListener(new ClickActionListener(this, 8));
        allDataSelectLayout.setOnClickListener(new ClickActionListener(this, 8));
        ArrayList<Fragment> fragments = new ArrayList<>(4);
        GuildMemberFragment fragment1 = new GuildMemberFragment();
        JoinApplyListFragment fragment2 = new JoinApplyListFragment();
        GuildSignOutApplyFragment fragment3 = new GuildSignOutApplyFragment();
        GuildShowRoomFragment fragment4 = new GuildShowRoomFragment();
        // All four fragments receive this same Bundle, which holds guildBean.
        Bundle data = new Bundle();
        data.putParcelable("guildBean", guildBean);
        fragment1.setArguments(data);
        fragment2.setArguments(data);
        fragment3.setArguments(data);
        fragment4.setArguments(data);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With four pages, no page is ever more than 3 away from the current one, so a limit of 3
        // keeps every fragment alive whichever tab is shown.
        viewPager.setOffscreenPageLimit(3);
        // Called last, once the views, the titles list and the pager adapter are all in place.
        setupIndicator();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();

        } else if (view.getId() == R.id.ll_flash_data) {
            Intent intent = new Intent(this, SearchGuildMemberActivityCoconut.class);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("guildBean", guildBean);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_all_data_select) {
            DateRangePickerFragment picker = new DateRangePickerFragment();
            picker.callback = this;
            picker.startMillis = 0L;
            picker.endMillis = 0L;
            picker.show(getSupportFragmentManager(), "datePicker");
        }
    }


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
            showStatusView();
        } else {
            ToastHelper.showToast(m);
        }
    }

    @Override
    public final void onTimeRangeSelected(String start, String end, String startHours, String endHours) {
        Log.e("range ====>>: ", "from: " + start + "&" + startHours + " to : " + end + "&" + endHours);
        startTime = start.replace(".","-")+  " " +  startHours;
        endTime = end.replace(".","-")+ " " + endHours;
        setupIndicator();
    }

    /**
     * 获取公会的全部的成員整體數據
     */
    @Override
    public final void onUnionDataResult(PresidentCheckDataBeanRepSeed data) {
        removeStatusFragment();
        PresidentCheckDataBeanRepSeed.DataBean bean = data.getData();
        if (bean != null) {
            // The header is updated only when a DataBean is present; otherwise it keeps its
            // previous values.
            charmText.setText(NumberFormatter.format(bean.getTotalGold()));
            diamondText.setText(NumberFormatter.format(bean.getTotalDiamond()));
            // Concatenating with "" passes text to setText, so a number is shown as digits rather
            // than being read as a resource id by the int overload.
            timeText.setText("" + bean.getTotalMicHours());
            dayText.setText("" + bean.getTotalMicDay());
            // Drops the last three characters of each bound, so "...23:59:59" appears as
            // "...23:59", and joins the two with "--".
            String startToEnd = startTime.substring(0, startTime.length() - 3) + "--" + endTime.substring(0, endTime.length() - 3);
            startToEndText.setText(startToEnd);
        }
        // Posted even when DataBean is null, so subscribers receive every response. This activity
        // subscribes to PresidentCheckHolder too, and status -1 fails the page > 0 test in
        // onRefreshingEvent, so this post does not trigger another request.
        PresidentCheckHolder gmx = new PresidentCheckHolder();
        gmx.status = -1;
        gmx.checkData = data;
        EventBus.getDefault().post(gmx);


    }

    @Override
    public final void onDelMemberError(String m) {
        removeStatusFragment();
        ToastHelper.showToast(m);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshingEvent(PresidentCheckHolder gmx) {
        int page = gmx.status;
        String uid = gmx.token;
        String token = gmx.message;
        if (page > 0) {
            this.page = page;
            requestData();
        }
        if (!TextUtils.isEmpty(token)
                && !TextUtils.isEmpty(uid)) {
            ((GuildPresenter) getPresenter()).delUnionMember(CommonHelper.concatStrings(uid, ""), token + "");
        }
    }

}
