/*
 * Shows a couple ranking: the top three pairs in fixed header slots, the rest in a RecyclerView,
 * and a countdown to the ranking's end time. onFinish looks up the views and animations, onPrepare
 * attaches the list adapter, and requestRankingData fetches data on an IO thread and hands it to
 * RankingCpResultObserver on the main thread. refreshRankingViews binds rankingResult only while
 * the fragment is resumed, and onResume, onPause and onDestroyView start, stop and tear down the
 * looping animations, the float animator and the countdown timer. dataRequested limits
 * requestRankingData to one request per view, and lastShownResult skips rebinding a result already
 * shown.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import androidx.core.view.ViewCompat;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.RankingCpInfoSeed;
import com.dorranix.live.core.bean.RankingInfoSeed;
import com.dorranix.live.core.bean.RankingResultInfoSeed;
import com.dorranix.live.library.presenter.rankinglist.RankingListPresenter;
import com.dorranix.live.library.ui.home.adpater.RankingCpListAdapterV2;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RankingCpFragment extends BaseMvpFragment<RankingListView2, RankingListPresenter> implements RankingListView2 {
    /**
     * Replaced on every refreshRankingViews and cancelled and cleared in onPause and
     * onDestroyView, so at most one countdown runs.
     */
    public CountDownTimerHelper countDownTimer;
    public TextView countdownText;
    public AnimView headdressAnim;
    public ObjectAnimator top1FloatAnimator;
    public AvatarImageView top1LeftAvatar;
    public ColorNameTextViewKiwi top1StartNick;
    public AvatarImageView top1RightAvatar;
    public ColorNameTextViewKiwi top1EndNick;
    public TextView top1AndText;
    public TextView top1TotalNumText;
    public ImageView top1LoveIcon;
    public AvatarImageView top2LeftAvatar;
    public ColorNameTextViewKiwi top2StartNick;
    public AvatarImageView top2RightAvatar;
    public ColorNameTextViewKiwi top2EndNick;
    public TextView top2AndText;
    public TextView top2TotalNumText;
    public ImageView top2LoveIcon;
    public AvatarImageView top3LeftAvatar;
    public ColorNameTextViewKiwi top3StartNick;
    public AvatarImageView top3RightAvatar;
    public ColorNameTextViewKiwi top3EndNick;
    public TextView top3AndText;
    public TextView top3TotalNumText;
    public ImageView top3LoveIcon;
    public AnimView bgLightAnim;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView rankingRecyclerView;
    public RankingCpListAdapterV2 cpListAdapter;
    /**
     * Guards requestRankingData against repeat requests; cleared only in onDestroyView, so a new
     * view may request again.
     */
    public boolean dataRequested;
    public String countryCode;
    /**
     * Zero-based index read from the arguments; sent to the server as dateType + 1.
     */
    public int dateType;
    /**
     * Result object last bound to the views, compared by identity so an unchanged result skips
     * rebinding; null forces the next refresh to rebind.
     */
    public RankingResultInfoSeed lastShownResult;
    /**
     * Fixed at 3 and sent as the type parameter "4".
     */
    public final int RANKING_TYPE;
    public io.reactivex.disposables.Disposable requestDisposable;
    /**
     * Latest ranking response; while null, onResume requests data instead of refreshing the views.
     */
    public RankingResultInfoSeed rankingResult;

    public RankingCpFragment() {
        RANKING_TYPE = 3;
    }

    /**
     * Binds one side each to the left and right avatar views; the click listener gets side index 0
     * for left and 1 for right, and the placeholder is set before the avatar image is requested.
     */
    public static void bindCpAvatars(RankingCpInfoSeed cp_ranking_info, AvatarImageView left_avatar_view, AvatarImageView right_avatar_view) {
        left_avatar_view.setOnClickListener(new RankingCpClickListener(cp_ranking_info, 0));
        left_avatar_view.setPlaceholder(R.drawable.orange_ic_ranking_avatar);
        String.valueOf(cp_ranking_info.getLeftUid());
        left_avatar_view.setRankingAvatar(cp_ranking_info.getLeftAvatar(), cp_ranking_info.getLeftHasGifRight());
        right_avatar_view.setOnClickListener(new RankingCpClickListener(cp_ranking_info, 1));
        right_avatar_view.setPlaceholder(R.drawable.orange_ic_ranking_avatar);
        String.valueOf(cp_ranking_info.getRightUid());
        right_avatar_view.setRankingAvatar(cp_ranking_info.getRightAvatar(), cp_ranking_info.getRightHasGifRight());
    }

    /**
     * Levels 1 to 5 each pick their own heart background; any other level, including 0 or a
     * negative one, leaves the view's current background as it is.
     */
    public static void setLevelBackground(RankingCpInfoSeed cp, ImageView love_ic) {
        int level = cp.getLevel();
        if (level == 1) {
            love_ic.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg1_n1);
            return;
        }
        if (level == 2) {
            love_ic.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg2_n2);
            return;
        }
        if (level == 3) {
            love_ic.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg3_n3);
            return;
        }
        if (level == 4) {
            love_ic.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg4_n4);
        } else if (level == 5) {
            love_ic.setBackgroundResource(R.mipmap.img_plum_ic_user_cp_love_bg5_n5);
        }
    }

    @Override
    public final void onPrepare() {
        // Needs rankingRecyclerView already set by onFinish; this list shows only the entries from
        // fourth place on.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.rankingRecyclerView.setLayoutManager(layoutManager);
        RankingCpListAdapterV2 rankingCpListAdapter = new RankingCpListAdapterV2(R.layout.item_ranking_cp_list_v4_plum);
        this.cpListAdapter = rankingCpListAdapter;
        this.rankingRecyclerView.setAdapter(rankingCpListAdapter);
    }

    @Override
    public final void onPageReady() {
        requestRankingData();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cp_ranking_item_cherry;
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final void onStartLoad() {
        // Installs the pull-to-refresh handler; loading more is turned off in onFinish.
        this.refreshLayout.setOnRefreshListener(new StateHolder2(this, 16));
    }

    public final void requestRankingData() {
        // Skips when a request is already out for this view or there is no view yet to show the
        // result in.
        if (this.dataRequested || getView() == null) {
            return;
        }
        // Set before the call is made, so a second call during the request returns early.
        this.dataRequested = true;
        RewardApiClient instance = RewardApiClient.instance;
        int dateType = this.dateType;
        String countryCode = this.countryCode;
        HashMap map_params = ParamMapFactory.newParamMap();
        // the server expects type and date type as one-based values
        map_params.put("type", this.RANKING_TYPE + 1 + "");
        // As with type, where 3 + 1 is added before + "" turns it into "4", a dateType of 0 is
        // sent as "1".
        map_params.put("datetype", (dateType + 1) + "");
        map_params.put("countryCode", countryCode);
        // Network work runs on an IO thread and RankingCpResultObserver receives the response on
        // the main thread, where views can be touched.
        instance.service.getAllRankH5(map_params).subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(new RankingCpResultObserver(this));
    }

    @Override
    public final void readArguments(Bundle data) {
        // With no arguments the fields keep their defaults; a Bundle without these keys gives
        // dateType 0 and a null countryCode.
        if (data != null) {
            this.dateType = data.getInt("dateType");
            this.countryCode = data.getString("countryCode");
        }
    }

    @Override
    public final void onDestroyView() {
        // Disposing stops any further delivery to the observer from that subscription.
        io.reactivex.disposables.Disposable disposable = this.requestDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.requestDisposable = null;
        }
        // Both cleared so the next view issues its own request and rebinds every slot, since its
        // widgets are new.
        this.dataRequested = false;
        this.lastShownResult = null;
        this.top1FloatAnimator.cancel();
        // Detaches the listeners built in onFinish around this fragment.
        this.headdressAnim.setAnimListener(null);
        this.bgLightAnim.setAnimListener(null);
        super.onDestroyView();
        // Timer cleared after the base teardown; refreshRankingViews creates a new one next time.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    public final void onPause() {
        // Loop counts drop to 0 before stopping and are put back to 999 in onResume before the
        // players restart.
        this.headdressAnim.setLoop(0);
        this.bgLightAnim.setLoop(0);
        this.headdressAnim.stopPlay();
        this.bgLightAnim.stopPlay();
        // Paused rather than cancelled, so onResume can resume it from the same point.
        this.top1FloatAnimator.pause();
        // The countdown does not tick while paused; refreshRankingViews rebuilds it from the time
        // left when onResume finds a result.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A result already on hand is rebound, which also restarts the countdown from the current
        // time.
        if (this.rankingResult == null) {
            requestRankingData();
        } else {
            refreshRankingViews();
        }
        this.headdressAnim.setLoop(999);
        this.bgLightAnim.setLoop(999);
        this.headdressAnim.startPlay(requireContext().getAssets(), "fly_headdress_ranking_cp.mp4");
        this.bgLightAnim.startPlay(requireContext().getAssets(), "fig_bg_ranking_cp_light.mp4");
        // Resumes the bobbing after onPause; on the first resume it has never started and is
        // started instead.
        if (this.top1FloatAnimator.isPaused()) {
            this.top1FloatAnimator.resume();
        } else if (!this.top1FloatAnimator.isStarted()) {
            this.top1FloatAnimator.start();
        }
    }

    public final void refreshRankingViews() {
        // Does nothing until the fragment is resumed and a result exists; onResume calls it again
        // when a result is already present.
        if (!isResumed() || this.rankingResult == null) {
            return;
        }
        // Only the countdown is rebuilt when the same result object is shown again.
        if (this.lastShownResult != this.rankingResult) {
            removeStatusFragment();
            List<RankingInfoSeed> rankVoList = this.rankingResult.getRankVoList();
            // A null list is handled as empty, so all three slots show placeholders and the
            // adapter gets an empty list.
            if (rankVoList == null) {
                rankVoList = new ArrayList<>();
            }
            // subList is a view of at most the first three entries, e.g. 5 entries give indices 0
            // to 2 here and 3 to 4 for the adapter.
            List<RankingInfoSeed> subList = rankVoList.subList(0, Math.min(3, rankVoList.size()));
            if (subList.isEmpty()) {
                this.top1AndText.setText("--");
                // Visibility 4 is INVISIBLE, so the empty slots keep their space in the layout.
                this.top1TotalNumText.setVisibility(4);
                this.top1LoveIcon.setVisibility(4);
                this.top2AndText.setText("--");
                this.top2TotalNumText.setVisibility(4);
                this.top2LoveIcon.setVisibility(4);
                this.top3AndText.setText("--");
                this.top3TotalNumText.setVisibility(4);
                this.top3LoveIcon.setVisibility(4);
            } else if (subList.size() == 1) {
                bindTop1Cp(subList.get(0).getCoupleDto());
                this.top2AndText.setText("--");
                this.top2TotalNumText.setVisibility(4);
                this.top2LoveIcon.setVisibility(4);
                this.top3AndText.setText("--");
                this.top3TotalNumText.setVisibility(4);
                this.top3LoveIcon.setVisibility(4);
            } else if (subList.size() == 2) {
                bindTop1Cp(subList.get(0).getCoupleDto());
                bindTop2Cp(subList.get(1).getCoupleDto());
                this.top3AndText.setText("--");
                this.top3TotalNumText.setVisibility(4);
                this.top3LoveIcon.setVisibility(4);
            } else if (subList.size() == 3) {
                bindTop1Cp(subList.get(0).getCoupleDto());
                bindTop2Cp(subList.get(1).getCoupleDto());
                RankingCpInfoSeed coupleDto = subList.get(2).getCoupleDto();
                if (coupleDto != null) {
                    this.top3TotalNumText.setVisibility(0);
                    this.top3LoveIcon.setVisibility(0);
                    setLevelBackground(coupleDto, this.top3LoveIcon);
                    bindCpAvatars(coupleDto, this.top3LeftAvatar, this.top3RightAvatar);
                    this.top3TotalNumText.setText(NumberFormatter.formatNumber(coupleDto.getTotalNum()));
                    this.top3StartNick.showName(coupleDto.getLeftName(), 0, coupleDto.isLeftColorName(), R.color.color_F5A499_coconut);
                    this.top3EndNick.showName(coupleDto.getRightName(), 0, coupleDto.isRightColorName(), R.color.color_F5A499_coconut);
                    this.top3AndText.setText(" & ");
                }
            }
            // The remainder is copied into a new ArrayList rather than passed as a subList view;
            // three or fewer entries give the adapter an empty list.
            cpListAdapter.setNewData(rankVoList.size() > 3 ? new ArrayList<>(rankVoList.subList(3, rankVoList.size())) : new ArrayList<>());
            // Recorded only after binding, so a later refresh with this same object skips straight
            // to the countdown.
            this.lastShownResult = this.rankingResult;
        }
        long endTime = this.rankingResult.endTime;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // E.g. an endTime 90000 ms after now starts a 90-second countdown; an endTime already past
        // hides the text with GONE (8), while exactly now still shows it and starts a zero-length
        // timer.
        long remainingMillis = endTime - System.currentTimeMillis();
        if (remainingMillis < 0) {
            this.countdownText.setVisibility(8);
            return;
        }
        this.countdownText.setVisibility(0);
        this.countDownTimer = new CountDownTimerHelper(this, remainingMillis, 3);
        this.countDownTimer.start();
    }

    public final void bindTop1Cp(RankingCpInfoSeed cp_ranking_info) {
        int color = R.color.color_E7C472_coconut;
        // A null couple leaves the first-place slot unchanged.
        if (cp_ranking_info == null) {
            return;
        }
        // Both were made INVISIBLE when the slot was empty, so they are shown again before
        // binding.
        this.top1TotalNumText.setVisibility(0);
        this.top1LoveIcon.setVisibility(0);
        setLevelBackground(cp_ranking_info, this.top1LoveIcon);
        bindCpAvatars(cp_ranking_info, this.top1LeftAvatar, this.top1RightAvatar);
        this.top1TotalNumText.setText(NumberFormatter.formatNumber(cp_ranking_info.getTotalNum()));
        this.top1StartNick.showName(cp_ranking_info.getLeftName(), 0, cp_ranking_info.isLeftColorName(), color);
        this.top1EndNick.showName(cp_ranking_info.getRightName(), 0, cp_ranking_info.isRightColorName(), color);
        this.top1AndText.setText(" & ");
    }

    /**
     * Same binding as bindTop1Cp for the second-place widgets, with its own name color; null
     * leaves the slot unchanged.
     */
    public final void bindTop2Cp(RankingCpInfoSeed cp_ranking_info) {
        int color = R.color.color_C2B7FF_coconut;
        if (cp_ranking_info == null) {
            return;
        }
        this.top2TotalNumText.setVisibility(0);
        this.top2LoveIcon.setVisibility(0);
        setLevelBackground(cp_ranking_info, this.top2LoveIcon);
        bindCpAvatars(cp_ranking_info, this.top2LeftAvatar, this.top2RightAvatar);
        this.top2TotalNumText.setText(NumberFormatter.formatNumber(cp_ranking_info.getTotalNum()));
        this.top2StartNick.showName(cp_ranking_info.getLeftName(), 0, cp_ranking_info.isLeftColorName(), color);
        this.top2EndNick.showName(cp_ranking_info.getRightName(), 0, cp_ranking_info.isRightColorName(), color);
        this.top2AndText.setText(" & ");
    }

    @Override
    public final void onFinish() {
        // onPause, onResume, onDestroyView and the bind methods dereference these fields without
        // null checks, so they rely on this lookup having run.
        this.refreshLayout = (SmartRefreshLayout) this.contentView.findViewById(R.id.refresh_layout);
        this.rankingRecyclerView = (RecyclerView) this.contentView.findViewById(R.id.recycler_view);
        // Lets list items scroll under the padding instead of being clipped at it.
        this.rankingRecyclerView.setClipToPadding(false);
        // Captures the list's padding as it is before any insets arrive and hands those values to
        // the listener.
        ViewCompat.setOnApplyWindowInsetsListener(this.contentView, new PaddingInsetsListener(this, this.rankingRecyclerView.getPaddingLeft(), this.rankingRecyclerView.getPaddingTop(), this.rankingRecyclerView.getPaddingRight(), this.rankingRecyclerView.getPaddingBottom(), 3));
        InsetsHelper.requestApplyInsets(this.contentView);
        // Only pull-to-refresh is enabled; there is no paging.
        this.refreshLayout.setEnableLoadMore(false);
        this.headdressAnim = (AnimView) this.contentView.findViewById(R.id.av_top1);
        this.headdressAnim.setScaleType(ScaleType.FIT_CENTER);
        this.headdressAnim.setLoop(999);
        AnimView animView = this.headdressAnim;
        animView.setAnimListener(new AnimPlayerListener(this, animView, "fly_headdress_ranking_cp.mp4"));
        this.bgLightAnim = (AnimView) this.contentView.findViewById(R.id.av_bg_light);
        this.bgLightAnim.setScaleType(ScaleType.CENTER_CROP);
        this.bgLightAnim.setLoop(999);
        AnimView animView2 = this.bgLightAnim;
        animView2.setAnimListener(new AnimPlayerListener(this, animView2, "fig_bg_ranking_cp_light.mp4"));
        // Moves the first-place avatar group between -10 and +10 pixels on translationY.
        this.top1FloatAnimator = ObjectAnimator.ofFloat((ViewGroup) this.contentView.findViewById(R.id.ly_top1_avatar_container), "translationY", -10.0f, 10.0f);
        this.top1FloatAnimator.setDuration(2000L);
        // Repeat count -1 is INFINITE and mode 2 is REVERSE, so it swings up and back with each
        // 2000 ms leg, a full cycle taking 4000 ms.
        this.top1FloatAnimator.setRepeatCount(-1);
        this.top1FloatAnimator.setRepeatMode(2);
        this.top1LeftAvatar = (AvatarImageView) this.contentView.findViewById(R.id.iv_top1_avatar_left);
        this.top1RightAvatar = (AvatarImageView) this.contentView.findViewById(R.id.iv_top1_avatar_right);
        this.top1LoveIcon = (ImageView) this.contentView.findViewById(R.id.iv_cp_love_top1);
        this.top1TotalNumText = (TextView) this.contentView.findViewById(R.id.tv_total_num_top1);
        this.top1StartNick = (ColorNameTextViewKiwi) this.contentView.findViewById(R.id.tv_top1_nick_start);
        this.top1EndNick = (ColorNameTextViewKiwi) this.contentView.findViewById(R.id.tv_top1_nick_end);
        this.top1AndText = (TextView) this.contentView.findViewById(R.id.tv_and_top1);
        this.top2TotalNumText = (TextView) this.contentView.findViewById(R.id.tv_total_num_top2);
        this.top2LoveIcon = (ImageView) this.contentView.findViewById(R.id.iv_cp_love_top2);
        this.top2LeftAvatar = (AvatarImageView) this.contentView.findViewById(R.id.iv_top2_avatar_left);
        this.top2RightAvatar = (AvatarImageView) this.contentView.findViewById(R.id.iv_top2_avatar_right);
        this.top2StartNick = (ColorNameTextViewKiwi) this.contentView.findViewById(R.id.tv_top2_nick_start);
        this.top2EndNick = (ColorNameTextViewKiwi) this.contentView.findViewById(R.id.tv_top2_nick_end);
        this.top2AndText = (TextView) this.contentView.findViewById(R.id.tv_and_top2);
        this.top3TotalNumText = (TextView) this.contentView.findViewById(R.id.tv_total_num_top3);
        this.top3LoveIcon = (ImageView) this.contentView.findViewById(R.id.iv_cp_love_top3);
        this.top3LeftAvatar = (AvatarImageView) this.contentView.findViewById(R.id.iv_top3_avatar_left);
        this.top3RightAvatar = (AvatarImageView) this.contentView.findViewById(R.id.iv_top3_avatar_right);
        this.top3StartNick = (ColorNameTextViewKiwi) this.contentView.findViewById(R.id.tv_top3_nick_start);
        this.top3EndNick = (ColorNameTextViewKiwi) this.contentView.findViewById(R.id.tv_top3_nick_end);
        this.top3AndText = (TextView) this.contentView.findViewById(R.id.tv_and_top3);
        this.countdownText = (TextView) this.contentView.findViewById(R.id.tv_countdown);
    }
}
