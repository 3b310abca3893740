/*
 * Shows one ranking list: charm, wealth or room, chosen by type, for one room owner and date type.
 * The top three entries go into three dedicated views and the rest into a RecyclerView. Arguments
 * are read in readArguments and views are found in onFinish. Data is requested on page ready or on
 * resume while none is held, and applyRankingResult binds it and starts a countdown to the
 * ranking's end time. requestGeneration and requesting guard against duplicate and stale
 * responses. Pause and destroy cancel the countdown and pending handler messages.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.RoomRankingResultInfoBean;
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;
import com.dorranix.live.library.presenter.rankinglist.RankingListPresenter;
import com.dorranix.live.library.ui.rank.adapter.RoomRankingListAdapter;
import com.dorranix.live.library.ui.rank.view.RankTop1View;
import com.dorranix.live.library.ui.rank.view.RankTop2View;
import com.dorranix.live.library.ui.rank.view.RankTop3View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 排行榜子Fragment
 */
@PresenterBinding(RankingListPresenter.class)
public class RoomRankingListFragment extends BaseMvpFragment<RankingListView2, RankingListPresenter> {

    /**
     * 房主uid
     */
    public long roomOwnerUid;
    /**
     * 排行榜类型 0：魅力榜，1：财富榜，2：房间榜
     */
    public int rankType = 0;
    /**
     * 记录日期类型
     */
    public int dateType;
    /**
     * 刷新控件
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * 排行榜adapter
     */
    public RoomRankingListAdapter rankAdapter;
    /**
     * 排行榜列表
     */
    public RecyclerView rankRecyclerView;
    /**
     * 防抖
     */
    public final ClickThrottle clickThrottle = new ClickThrottle(1);

    /**
     * Ranks 1 to 3, shown apart from the RecyclerView, which starts at the fourth entry.
     */
    public RankTop1View rankTop1View;
    public RankTop2View rankTop2View;
    public RankTop3View rankTop3View;

    /**
     * 倒计时
     */
    public CountDownTimerHelper countDownTimer;
    /**
     * 倒计时view
     */
    public TextView countdownView;
    /**
     * Has all its messages and callbacks removed in onPause and onDestroyView.
     */
    public final Handler handler = new Handler();
    /**
     * 排行榜数据
     */
    public RoomRankingResultInfoBean rankingResult;
    /**
     * Compared by reference with rankingResult, so a resume with the same result object skips
     * rebinding the lists and only restarts the countdown.
     */
    public RoomRankingResultInfoBean lastAppliedResult;
    /**
     * 请求代数，页面销毁/重启时递增使旧回调失效
     */
    public int requestGeneration;
    /**
     * 防重复请求标记
     */
    public boolean requesting;

    /**
     * 滚动监听
     */
    public final RankScrollListener scrollListener = new RankScrollListener(this, 4);

    @Override
    public final void onStartLoad() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ranking_item_lemon;
    }

    @Override
    public final void onPageReady() {
        requestRankingData();
    }

    @Override
    public final void onPrepare() {
        // The adapter takes rankType as it is at this moment, which is 0 if no argument set it.
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankAdapter = new RoomRankingListAdapter(rankType);
        rankAdapter.setOnItemClickListener(new ConsumeListListener(this));
        rankRecyclerView.setAdapter(rankAdapter);
    }


    @Override
    public final void lazyLoad() {

    }

    /**
     * 点击排行榜用户
     * @param uid 点击用户的uid
     */
    public final void openUserProfile(long uid) {
        // 1 秒内的重复点击忽略
        ClickThrottle throttle = clickThrottle;
        long now = System.currentTimeMillis();
        long elapsed = now - throttle.lastClickTime;
        // A click is ignored when it comes 0 to 1000 ms after the last accepted one. For example,
        // with the last click at 10000, a click at 10800 is dropped and one at 11001 goes through
        // and becomes the new stamp. A negative gap, from a clock moved back, is accepted.
        if (elapsed >= 0L && elapsed <= 1000L) return;
        throttle.lastClickTime = now;
        // Type 2 rows are rooms, so the uid opens a room rather than a profile.
        if (rankType == 2) {
            JumpRouter.openRoomByType(getContext(), uid, 2, 0);
        } else {
            // 非房间排行榜，按用户打开
            LayoutUtils.openUserInfo(getContext(), uid);
        }

    }

    /**
     * 读取页面参数
     *
     * @param bundle 页面参数
     */
    @Override
    public final void readArguments(Bundle bundle) {
        // A null bundle leaves the field defaults; a missing key reads as 0, so the type falls
        // back to charm.
        if (bundle != null) {
            this.roomOwnerUid = bundle.getLong("roomOwnerUid");
            this.rankType = bundle.getInt("type");
            this.dateType = bundle.getInt("dateType");
        }
    }

    @Override
    public final void onFinish() {
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        rankRecyclerView = (RecyclerView) contentView.findViewById(R.id.rvRankUser);
        rankRecyclerView.addOnScrollListener(scrollListener);
        // Captured before the insets listener is installed, so it starts from the layout's own
        // padding values.
        int paddingLeft = rankRecyclerView.getPaddingLeft();
        int paddingTop = rankRecyclerView.getPaddingTop();
        int paddingRight = rankRecyclerView.getPaddingRight();
        int paddingBottom = rankRecyclerView.getPaddingBottom();
        // Lets rows scroll under the padding area instead of being cut off at its edge.
        rankRecyclerView.setClipToPadding(false);
        // 处理系统窗口插入，在列表原有内边距基础上调整
        ViewCompat.setOnApplyWindowInsetsListener(contentView, new PaddingInsetsListener(this, paddingLeft, paddingTop, paddingRight, paddingBottom, 6));
        InsetsHelper.requestApplyInsets(contentView);
        rankTop1View = (RankTop1View) contentView.findViewById(R.id.rankTop1View);
        // Starts paused; onResume clears userPaused and starts the animation.
        rankTop1View.pauseFloating();
        rankTop2View = (RankTop2View) contentView.findViewById(R.id.rankTop2View);
        rankTop3View = (RankTop3View) contentView.findViewById(R.id.rankTop3View);

        //排行榜点击事件
        ConsumeListListener consumeListListener = new ConsumeListListener(this);
        rankTop1View.setOnRankUserClickListener(consumeListListener);
        rankTop2View.setOnRankUserClickListener(consumeListListener);
        rankTop3View.setOnRankUserClickListener(consumeListListener);
        // Binds empty slots so the top views have a defined state before any data arrives.
        updateTopThree(null);

        // 倒计时
        countdownView = (TextView) contentView.findViewById(R.id.tv_countdown);
        countdownView.setTextColor(Color.WHITE);

        View clCountDown = contentView.findViewById(R.id.clCountDown);
        View collapsingToolbarLayout = contentView.findViewById(R.id.collapsingToolbarLayout);
        int statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this);
        // Posted rather than run now, so it executes on a later pass through the UI thread's
        // message queue.
        clCountDown.post(new MinHeightUpdater(collapsingToolbarLayout, clCountDown, statusBarHeight, 1));

        //根据类型设置背景
        ImageView imageView = (ImageView) contentView.findViewById(R.id.ivBg);
        // 0 gives the charm background and 1 the wealth background; 2 and any other value give the
        // room background.
        if (rankType == 0) {
            imageView.setImageResource(R.drawable.ic_rank_charm_bg);
        } else if (rankType == 1) {
            imageView.setImageResource(R.drawable.ic_rank_rich_bg);
        } else {
            imageView.setImageResource(R.drawable.ic_rank_room_bg);
        }

        refreshLayout.setOnRefreshListener(new ConsumeListListener(this));
    }

    public final void requestRankingData() {
        // Skipped while a request is in flight or once the view is gone.
        if (requesting) return;
        if (getView() == null) return;
        requesting = true;
        // Each request carries its own number. If onDestroyView moves the counter from 3 to 4, a
        // callback tagged 3 no longer matches the current value.
        int generation = ++requestGeneration;
        HashMap<String, String> paramsMap = ParamMapFactory.create();
        paramsMap.put("uid", String.valueOf(roomOwnerUid));
        paramsMap.put("dataType", String.valueOf(dateType));

        OkHttpManagerCherry request = CommonHelper.putIntAndGetClient("type", rankType, paramsMap);
        String url = MiscUtils2.tokenPrefix.concat("/roomctrb/v2/queryByType");
        request.getRequest(url, paramsMap, new RankRequestCallback(this, generation));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no data yet this fetches. Otherwise it re-applies the held result, which restarts
        // the countdown that onPause cancelled.
        if (rankingResult == null) {
            requestRankingData();
        } else {
            applyRankingResult();
        }
        rankTop1View.userPaused = false;
        rankTop1View.startOrResumeFloating();
    }

    public final void applyRankingResult() {
        // Bails out unless resumed, so no countdown starts in the background; onResume applies the
        // result later.
        if (!isResumed()) return;
        if (this.rankingResult == null) return;
        if (lastAppliedResult != rankingResult) {
            removeStatusFragment();
            List<RoomConsumeInfoSeed> rankList = this.rankingResult.getRankList();
            updateTopThree(rankList);
            List<RoomConsumeInfoSeed> children = new ArrayList<>();
            // Indexes 0 to 2 are in the top views, so the list gets the rest; 10 entries give 7
            // rows, and 3 or fewer give an empty list.
            if (rankList != null && rankList.size() > 3) {
                children.addAll(rankList.subList(3, rankList.size()));
            }
            if (rankAdapter != null) {
                rankAdapter.setNewData(children);
            }
            lastAppliedResult = rankingResult;
        }
        long endTime = this.rankingResult.getEndTime();
        // The old timer is cancelled first so two timers never update the same view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Milliseconds left until the end time; for example, an end 60000 ms away starts a 60000
        // ms timer. A past end hides the view, and exactly 0 still shows it.
        long remaining = endTime - System.currentTimeMillis();
        if (remaining < 0) {
            countdownView.setVisibility(View.GONE);
        } else {
            countdownView.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimerHelper(this, remaining,7);
            countDownTimer.start();
        }
    }

    @Override
    public final void onDestroyView() {
        // Bumping the generation makes late responses from the old view stale. Clearing requesting
        // and lastAppliedResult lets a recreated view fetch and bind from scratch.
        requestGeneration++;
        requesting = false;
        lastAppliedResult = null;
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }


    @Override
    public final void onPause() {
        // Also pauses the top-1 animation and stops the countdown; onResume restarts both.
        handler.removeCallbacksAndMessages(null);
        if (rankTop1View != null) {
            rankTop1View.pauseFloating();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }

    /**
     * Slots past the list's end, or all three for a null list, are bound with null; for example,
     * two entries leave the third view bound to null.
     */
    public final void updateTopThree(List<RoomConsumeInfoSeed> list) {
        RoomConsumeInfoSeed top1 = (list != null && list.size() > 0) ? list.get(0) : null;
        rankTop1View.bindRoomConsumeInfo(top1, rankType);

        RoomConsumeInfoSeed top2 = (list != null && list.size() > 1) ? list.get(1) : null;
        rankTop2View.bindRoomConsumeInfo(top2, rankType);

        RoomConsumeInfoSeed top3 = (list != null && list.size() > 2) ? list.get(2) : null;
        rankTop3View.bindRoomConsumeInfo(top3, rankType);
    }

}
