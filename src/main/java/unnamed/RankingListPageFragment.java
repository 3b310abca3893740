/*
 * Shows one ranking page: a top-three podium of views, a list of the remaining entries, a
 * countdown to the ranking's end, and pull-to-refresh. Arguments choose the rank type, date type
 * and country. loadRankData sends them to the ranking service off the main thread, and showResult
 * binds the held resultInfo only while resumed. The lifecycle methods share the loading flag, the
 * handler, the countdown timer and lastShownResult. Pausing stops timers and the podium animation,
 * resuming reloads or redisplays, and destroying the view resets that state so a new view starts
 * fresh.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import androidx.core.view.ViewCompat;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.RankingInfoSeed;
import com.dorranix.live.core.bean.RankingResultInfoSeed;
import com.dorranix.live.library.presenter.rankinglist.RankingListPresenter;
import com.dorranix.live.library.ui.rank.adapter.RankingListAdapter;
import com.dorranix.live.library.ui.rank.view.RankTop1View;
import com.dorranix.live.library.ui.rank.view.RankTop2View;
import com.dorranix.live.library.ui.rank.view.RankTop3View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

@PresenterBinding(RankingListPresenter.class)
public class RankingListPageFragment extends BaseMvpFragment<RankingListView2, RankingListPresenter> implements RankingListView2 {
    public RecyclerView rankList;
    public RankTop1View rankTop1View;
    public RankTop2View rankTop2View;
    public RankTop3View rankTop3View;
    public RankingListAdapter rankAdapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * 0 is charm, 1 is rich, and anything else is the room ranking, judging by the background
     * chosen in initView; 2 also makes clicks open a room.
     */
    public int rankType = 0;
    public int dateType;
    public String countryCode;
    public RankingResultInfoSeed resultInfo;
    /**
     * Set while a request is being started, so overlapping calls to loadRankData are ignored.
     */
    public boolean loading;
    public io.reactivex.disposables.Disposable disposable;
    /**
     * Identity of the result last bound to the views, so showResult rebuilds the list only when a
     * different result object arrives.
     */
    public RankingResultInfoSeed lastShownResult;
    public TextView countdownText;
    public CountDownTimerHelper countdownTimer;

    public final ClickThrottle clickThrottle = new ClickThrottle(1);
    public final Handler handler = new Handler();
    public final RankScrollListener scrollListener = new RankScrollListener(this, 3);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ranking_item_lemon;
    }

    /**
     * With no result yet, a load starts. Otherwise showResult rebinds and restarts the countdown
     * that onPause cancelled.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (resultInfo == null) {
            loadRankData();
        } else {
            showResult();
        }
        rankTop1View.userPaused = false;
        rankTop1View.startOrResumeFloating();
    }

    /**
     * Clears every pending handler message and stops the countdown, so no tick or posted task runs
     * while the page is hidden.
     */
    @Override
    public final void onPause() {
        handler.removeCallbacksAndMessages(null);
        if (rankTop1View != null) {
            rankTop1View.pauseFloating();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onPause();
    }

    /**
     * Disposes the request and clears loading and lastShownResult. A recreated view can then load
     * again and rebind even the same resultInfo.
     */
    @Override
    public final void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        loading = false;
        lastShownResult = null;
        handler.removeCallbacksAndMessages(null);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * With a null bundle the defaults stay: rankType 0, dateType 0, countryCode null.
     */
    @Override
    public final void readArguments(Bundle args) {
        if (args != null) {
            rankType = args.getInt("type");
            dateType = args.getInt("dateType");
            countryCode = args.getString("countryCode");
            userOwned = args.getBoolean("isRoom");
            ownerUid = args.getLong("roomOwnerUid");
        }
    }

    /**
     * The adapter takes rankType, so arguments must be read before this runs.
     */
    @Override
    public final void onPrepare() {
        rankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankAdapter = new RankingListAdapter(rankType);
        rankAdapter.setOnItemClickListener(new RankingClickListener(this));
        rankList.setAdapter(rankAdapter);
    }

    @Override
    public final void initView() {
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        rankList = contentView.findViewById(R.id.rvRankUser);
        rankList.addOnScrollListener(scrollListener);

        // The list's original padding is captured before any insets are applied and passed to the
        // insets listener. setClipToPadding(false) lets rows scroll into that padded area.
        final int paddingLeft = rankList.getPaddingLeft();
        final int paddingTop = rankList.getPaddingTop();
        final int paddingRight = rankList.getPaddingRight();
        final int paddingBottom = rankList.getPaddingBottom();
        rankList.setClipToPadding(false);
        PaddingInsetsListener insetsListener = new PaddingInsetsListener(this, paddingLeft, paddingTop, paddingRight, paddingBottom, 4);
        WeakHashMap map = ViewStateCache.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        InsetsHelper.requestApplyInsets(contentView);

        rankTop1View = contentView.findViewById(R.id.rankTop1View);
        rankTop1View.pauseFloating();
        rankTop2View = contentView.findViewById(R.id.rankTop2View);
        rankTop3View = contentView.findViewById(R.id.rankTop3View);
        RankingClickListener listener = new RankingClickListener(this);
        rankTop1View.setOnRankUserClickListener(listener);
        rankTop2View.setOnRankUserClickListener(listener);
        rankTop3View.setOnRankUserClickListener(listener);
        // Binds null to all three podium views so they start empty until a result arrives.
        bindTopThree(null);

        countdownText = contentView.findViewById(R.id.tv_countdown);
        countdownText.setTextColor(Color.WHITE);
        final View clCountDown = contentView.findViewById(R.id.clCountDown);
        final View collapsingToolbarLayout = contentView.findViewById(R.id.collapsingToolbarLayout);
        final int statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this);
        // Queued with post so the height update runs later on the UI thread rather than during
        // initView; it takes the status bar height.
        clCountDown.post(new MinHeightUpdater(collapsingToolbarLayout, clCountDown, statusBarHeight, 0));

        ImageView ivBg = contentView.findViewById(R.id.ivBg);
        if (rankType == 0) {
            ivBg.setImageResource(R.drawable.ic_rank_charm_bg);
        } else if (rankType == 1) {
            ivBg.setImageResource(R.drawable.ic_rank_rich_bg);
        } else {
            ivBg.setImageResource(R.drawable.ic_rank_room_bg);
        }
        refreshLayout.setOnRefreshListener(new RankingClickListener(this));
        // The presenter is attached last, after every view it may touch has been found.
        getMvpPresenter().attachView(this);
    }

    @Override
    public final void onFinish() {

    }

    @Override
    public final void onStartLoad() {

    }

    /**
     * Safe to call alongside onResume, because loadRankData's guards drop a second request.
     */
    @Override
    public final void onPageReady() {
        loadRankData();
    }

    /**
     * Runs only when resumed and a result exists. With a list of 10 entries, entries 0 to 2 go to
     * the podium and entries 3 to 9 (seven rows) go to the adapter. With 2 entries, the third
     * podium view gets null and the adapter gets an empty list.
     */
    public final void showResult() {
        if (!isResumed() || resultInfo == null) return;

        // 结果未变时不重复刷新列表
        if (lastShownResult != resultInfo) {
            removeStatusFragment();
            List<RankingInfoSeed> list = resultInfo.getRankVoList();
            bindTopThree(list);
            List<RankingInfoSeed> tail = new ArrayList<>();
            if (list != null && list.size() > 3) {
                tail.addAll(list.subList(3, list.size()));
            }
            if (rankAdapter != null) rankAdapter.setNewData(tail);
            lastShownResult = resultInfo;
        }
        // Milliseconds until the ranking ends. If endTime is 5000 ms ahead, a 5000 ms timer
        // starts; a past endTime hides the text. The old timer is always cancelled first, so only
        // one runs.
        long countDownTime = resultInfo.endTime - System.currentTimeMillis();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countDownTime < 0) {
            countdownText.setVisibility(View.GONE);
        } else {
            countdownText.setVisibility(View.VISIBLE);
            countdownTimer = new CountDownTimerHelper(this, countDownTime, 6);
            countdownTimer.start();
        }
    }

    /**
     * Ignores a click that comes 0 to 1000 ms after the last accepted one. For example, clicks at
     * t and t+600 ms open only once. A negative gap, when the clock moved back, is accepted.
     */
    public final void navigateToUser(long userId) {
        // 防抖
        ClickThrottle throttle = clickThrottle;
        long now = System.currentTimeMillis();
        long elapsed = now - throttle.lastClickTime;
        if (elapsed >= 0L && elapsed <= 1000L) {
            return;
        }
        throttle.lastClickTime = now;
        // On the room ranking an entry opens its room; otherwise it opens the user's profile.
        if (rankType == 2) {
            JumpRouter.openRoomByType(getContext(), userId, 2, 0);
        } else {
            LayoutUtils.openUserInfo(context, userId);
        }
    }

    public final void loadRankData() {
        // Skips the request while one is starting or before the view exists.
        if (loading || getView() == null) return;
        loading = true;
        RewardApiClient client = RewardApiClient.instance;
        HashMap map = ParamMapFactory.newMap();
        // The service counts types from 1, so rankType 0 is sent as "1" and dateType 0 as "1";
        // values are sent as strings.
        map.put("type", "" + (rankType + 1));
        map.put("datetype", "" + (dateType + 1));
        map.put("countryCode", countryCode);
        // The request runs on the IO scheduler, and its result is delivered on the main scheduler
        // to the subscriber built with this fragment.
        client.service.getAllRankH5(map)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.get())
                .subscribe(new DrawableProvider(this, 28));
    }

    /**
     * Each podium slot gets its entry, or null when the list is null or too short.
     */
    public final void bindTopThree(List<RankingInfoSeed> userInfo) {
        rankTop1View.bindRankingInfo(userInfo != null && userInfo.size() > 0 ? userInfo.get(0):null, rankType);
        rankTop2View.bindRankingInfo(userInfo != null && userInfo.size() > 1 ? userInfo.get(1):null, rankType);
        rankTop3View.bindRankingInfo(userInfo != null && userInfo.size() > 2 ? userInfo.get(2):null, rankType);
    }

    /**
     * Set when the page ranks one room's users (argument "isRoom") with that room's owner (argument
     * "roomOwnerUid"); a SearchPagerAdapter of kind 1 then pages the room's rankings.
     */
    public boolean userOwned;
    public long ownerUid;
}
