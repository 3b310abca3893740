/*
 * Runs a sign-in task center screen with a task list, a coin value, a countdown, and buttons that
 * open web pages or dialogs. Each resume loads data twice: the presenter loads tasks, and
 * loadTaskData requests sign missions through RewardApiClient, delivering the result to an
 * AnimationOwner tied to this screen. A SignInEvent posted on EventBus reloads the missions, and a
 * share report reloads the presenter's tasks. onCreate attaches this view to the presenter before
 * any onResume load runs. onDestroy stops the countdown timer if one is present.
 */
package com.dorranix.live.library.ui.sign;

import unnamed.MvpView;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.presenter.sign.TaskCenterPresenter;
import com.dorranix.live.library.ui.sign.adapter.SignAdMengCoinAdapter;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimationOwner;
import unnamed.BaseMarkerInterface;
import unnamed.BaseMvpActivity;
import unnamed.CountdownTimer;
import unnamed.CoreClientAnnotation;
import unnamed.ImmersionBarHelper;
import unnamed.LayoutUtils;
import unnamed.MainScheduler;
import unnamed.ParamMapFactory;
import unnamed.PresenterBinding;
import unnamed.RewardApiClient;
import io.reactivex.schedulers.Schedulers;
import unnamed.ShareDialog;
import unnamed.SignDialogFragment;
import unnamed.SignInEvent;
import unnamed.SignInRuleDialog;
import unnamed.ToastHelper;
import unnamed.WebUrls;

/**
 * The presenter class comes from this annotation and is fetched with getPresenter(). This screen
 * registers on EventBus in onCreate and unregisters in onDestroy.
 */
@PresenterBinding(TaskCenterPresenter.class)
public class SignTaskCenterActivityBanana extends BaseMvpActivity implements View.OnClickListener, MvpView {
    public RecyclerView taskList;
    public SignAdMengCoinAdapter adapter;
    public TextView coinValueView;
    public TextView hoursView;
    public TextView minutesView;
    public TextView secondsView;
    /**
     * May be null. onDestroy checks for null before calling cancel.
     */
    public CountdownTimer countDownTimer;
    public LinearLayout signTimeLayout;
    public TextView signView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_center_banana);

        taskList = findViewById(R.id.rv_mb_daily_task_list);
        coinValueView = findViewById(R.id.tv_dian_dian_coin_value);
        hoursView = findViewById(R.id.tv_hrs);
        minutesView = findViewById(R.id.tv_min);
        secondsView = findViewById(R.id.tv_sce);
        signView = findViewById(R.id.tv_sign);
        signTimeLayout = findViewById(R.id.ll_sign_time);
        findViewById(R.id.ll_pk).setOnClickListener(this);
        findViewById(R.id.ll_lucky).setOnClickListener(this);
        findViewById(R.id.tv_task_center_rule).setOnClickListener(this);
        findViewById(R.id.iv_task_share).setOnClickListener(this);
        findViewById(R.id.iv_task_back).setOnClickListener(this);
        findViewById(R.id.tv_sign).setOnClickListener(this);
        findViewById(R.id.ll_sign_time).setOnClickListener(this);
        findViewById(R.id.ll_sign_big).setOnClickListener(this);

        EventBus.getDefault().register(this);

        // The adapter starts with null data, so the list is empty until results arrive. Type 0
        // rows use the task layout and type 1 rows use a title layout. Setting adapter.activity
        // gives rows a reference back to this screen.
        adapter = new SignAdMengCoinAdapter(null);
        adapter.addItemType(0, R.layout.item_rv_my_task_banana);
        adapter.addItemType(1, R.layout.item_sign_in_task_title_orange);
        adapter.activity = this;
        taskList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        taskList.setAdapter(adapter);
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        LayoutUtils.dpToPx(this, 62.0F);
        ((TaskCenterPresenter) getPresenter()).attachView(this);
        // The title bar is offset for the status bar, and a white status bar gets dark icons. init
        // applies these settings, so it is called after them.
        ImmersionBar bar = ImmersionBarHelper.instance.get(this);
        bar.titleBar(findViewById(R.id.rl_title_bar));
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.white);
        bar.init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((TaskCenterPresenter) getPresenter()).loadTasks();
        loadTaskData();
    }

    @Override
    public final void onAfterDataLoaded() {
        // The empty status is shown first, and then a fresh task load is requested from the
        // presenter.
        showEmptyStatus();
        ((TaskCenterPresenter) getPresenter()).loadTasks();
    }

    @Override
    public void onClick(View v) {
        // Matching runs through an if-chain on the clicked view's id, and ids not listed do
        // nothing.
        int id = v.getId();
        if (id == R.id.ll_pk) {
            WebCommonWebViewActivityMango.start(this, WebUrls.mbpkUrl);
        } else if (id == R.id.ll_lucky) {
            WebCommonWebViewActivityMango.start(this, WebUrls.luckIssueUrl);
        } else if (id == R.id.tv_task_center_rule) {
            SignInRuleDialog signInRuleDialog = new SignInRuleDialog();
            signInRuleDialog.show(getSupportFragmentManager(), "");
        } else if (id == R.id.iv_task_share) {
            ShareDialog shareDialog = new ShareDialog();
            shareDialog.show(getSupportFragmentManager(), "share");
        } else if (id == R.id.iv_task_back) {
            finish();
        } else if (id == R.id.tv_sign || id == R.id.ll_sign_time || id == R.id.ll_sign_big) {
            SignDialogFragment signDialogFragment = new SignDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("from", "me");
            signDialogFragment.setArguments(bundle);
            signDialogFragment.show(getSupportFragmentManager(), "daysign");
        }
    }

    @CoreClientAnnotation(coreClientClass = BaseMarkerInterface.class)
    public void onShareReport() {
        ToastHelper.showToast(R.string.banana_share_tip3);
        ((TaskCenterPresenter) getPresenter()).loadTasks();
    }

    @CoreClientAnnotation(coreClientClass = BaseMarkerInterface.class)
    public void onShareWebViewCanle() {
        ToastHelper.showToast(R.string.banana_share_tip2);
    }

    @CoreClientAnnotation(coreClientClass = BaseMarkerInterface.class)
    public void onShareWebViewError() {
        ToastHelper.showToast(R.string.banana_share_tip1);
    }

    /**
     * Builds the request parameters from ParamMapFactory. The call runs on an IO thread and its
     * result is observed on the main thread, so the subscriber can update views.
     */
    public final void loadTaskData() {
        HashMap<String, String> params = ParamMapFactory.create();
        RewardApiClient.instance.service.getSignMission(params)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new AnimationOwner(this, 7));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInEvent(SignInEvent event) {
        loadTaskData();
    }
}
