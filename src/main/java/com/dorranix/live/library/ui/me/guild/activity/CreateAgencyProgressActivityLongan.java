/*
 * Builds the agency-creation progress screen. It inflates the layout, checks that every required
 * view exists, wraps them in a CreateAgencyProgressViews binding and shows it under a transparent
 * status bar. The unionId intent extra is stored on the CreateAgencyModel view model, the
 * progress-bar colors are set and two LiveData observers are attached; then
 * getUnionAssessmentStatus is called with the stored id. The binding lives from onCreate to
 * onDestroy, where it is cleared together with any runnable still queued on the main handler.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.model.CreateAgencyModel;

import kotlin.LazyKt;

import unnamed.BaseActivity2;
import unnamed.ClickDispatcher2;
import unnamed.CrashReportContinuation;
import unnamed.DispatchRunnable3;
import unnamed.ImmersionBarHelper;
import unnamed.CreateAgencyProgressViews;
import unnamed.LambdaDispatcher;
import unnamed.LiveDataObserver;
import unnamed.LocaleUtils2;
import unnamed.ValueConsumer;
import unnamed.ViewFinder;
import unnamed.ViewModelInitializer;

/**
 * Create Agency (Union) Progress page (Longan).
 * Shows progress bars for Members / Recharge / Salary and countdown.
 */
public final class CreateAgencyProgressActivityLongan extends BaseActivity2 {
    public static final int INITIAL_STATE = 0;

    public static final int initialState = 0;

    /**
     * Created on the first getValue, which getViewModel triggers; the ViewModelInitializer
     * receives this activity and the constant 24, and the result is cast to CreateAgencyModel on
     * each access.
     */
    public final kotlin.Lazy viewModelLazy = LazyKt.lazy(
            new ViewModelInitializer(this, 24));

    /**
     * Assigned only after every required view is found in onCreate, and set back to null in
     * onDestroy; setupView and the status-bar setup check for null before using it.
     */
    public CreateAgencyProgressViews progressBinding;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * When set, this is removed from mainHandler in onDestroy, so a queued run does not fire after
     * the activity is gone.
     */
    public DispatchRunnable3 pendingRunnable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached; the root is later cast to LinearLayout, so
        // the layout's top element must be a LinearLayout or that cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_create_agency_progress_longan, null, false);
        // Updated to the id being checked before each lookup, so when a lookup returns null the
        // break leaves this naming that view for the error message.
        int missingId;
        // Resolves the required views; breaks out with the id of the first missing one
        bindViews:
        {
            missingId = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_title, view);
            if (clTitle == null) {
                break bindViews;
            }
            missingId = R.id.img_unionImage;
            ImageFilterView imgUnionImage = (ImageFilterView) ViewFinder.findChildViewById(R.id.img_unionImage, view);
            if (imgUnionImage == null) {
                break bindViews;
            }
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, view);
            if (ivBack == null) {
                break bindViews;
            }
            missingId = R.id.ll_bg;
            LinearLayout llBg = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_bg, view);
            if (llBg == null) {
                break bindViews;
            }
            missingId = R.id.ll_progress_completed;
            LinearLayout llProgressCompleted = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_progress_completed, view);
            if (llProgressCompleted == null) {
                break bindViews;
            }
            missingId = R.id.ll_progress_ing;
            LinearLayout llProgressIng = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_progress_ing, view);
            if (llProgressIng == null) {
                break bindViews;
            }
            missingId = R.id.progressBar_members;
            RoundCornerProgressBar progressBarMembers = (RoundCornerProgressBar) ViewFinder.findChildViewById(R.id.progressBar_members, view);
            if (progressBarMembers == null) {
                break bindViews;
            }
            missingId = R.id.progressBar_recharge;
            RoundCornerProgressBar progressBarRecharge = (RoundCornerProgressBar) ViewFinder.findChildViewById(R.id.progressBar_recharge, view);
            if (progressBarRecharge == null) {
                break bindViews;
            }
            missingId = R.id.progressBar_salary;
            RoundCornerProgressBar progressBarSalary = (RoundCornerProgressBar) ViewFinder.findChildViewById(R.id.progressBar_salary, view);
            if (progressBarSalary == null) {
                break bindViews;
            }
            missingId = R.id.sd_bg;
            // The shadow background here and tvTitle below must exist, but neither is kept or
            // passed to the binding.
            if ((ShadowLayout) ViewFinder.findChildViewById(R.id.sd_bg, view) == null) {
                break bindViews;
            }
            missingId = R.id.sd_countdown;
            ShadowLayout sdCountdown = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_countdown, view);
            if (sdCountdown == null) {
                break bindViews;
            }
            missingId = R.id.tv_day;
            TextView tvDay = (TextView) ViewFinder.findChildViewById(R.id.tv_day, view);
            if (tvDay == null) {
                break bindViews;
            }
            missingId = R.id.tv_guildId;
            TextView tvGuildId = (TextView) ViewFinder.findChildViewById(R.id.tv_guildId, view);
            if (tvGuildId == null) {
                break bindViews;
            }
            missingId = R.id.tv_hour;
            TextView tvHour = (TextView) ViewFinder.findChildViewById(R.id.tv_hour, view);
            if (tvHour == null) {
                break bindViews;
            }
            missingId = R.id.tv_minute;
            TextView tvMinute = (TextView) ViewFinder.findChildViewById(R.id.tv_minute, view);
            if (tvMinute == null) {
                break bindViews;
            }
            missingId = R.id.tv_progressBar_members;
            TextView tvProgressBarMembers = (TextView) ViewFinder.findChildViewById(R.id.tv_progressBar_members, view);
            if (tvProgressBarMembers == null) {
                break bindViews;
            }
            missingId = R.id.tv_progressBar_recharge;
            TextView tvProgressBarRecharge = (TextView) ViewFinder.findChildViewById(R.id.tv_progressBar_recharge, view);
            if (tvProgressBarRecharge == null) {
                break bindViews;
            }
            missingId = R.id.tv_progressBar_salary;
            TextView tvProgressBarSalary = (TextView) ViewFinder.findChildViewById(R.id.tv_progressBar_salary, view);
            if (tvProgressBarSalary == null) {
                break bindViews;
            }
            missingId = R.id.tv_second;
            TextView tvSecond = (TextView) ViewFinder.findChildViewById(R.id.tv_second, view);
            if (tvSecond == null) {
                break bindViews;
            }
            missingId = R.id.tvTitle;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvTitle, view) == null) {
                break bindViews;
            }
            missingId = R.id.tv_unionName;
            TextView tvUnionName = (TextView) ViewFinder.findChildViewById(R.id.tv_unionName, view);
            if (tvUnionName == null) {
                break bindViews;
            }

            // Reached only when all lookups succeeded.
            LinearLayout rootView = (LinearLayout) view;
            // The arguments are positional, so their order must match CreateAgencyProgressViews's
            // constructor parameters.
            progressBinding = new CreateAgencyProgressViews(rootView, clTitle, imgUnionImage, ivBack, llBg,
                    llProgressCompleted, llProgressIng, progressBarMembers, progressBarRecharge,
                    progressBarSalary, sdCountdown, tvDay, tvGuildId, tvHour, tvMinute,
                    tvProgressBarMembers, tvProgressBarRecharge, tvProgressBarSalary, tvSecond,
                    tvUnionName);
            setContentView(rootView);

            // Settings are collected on the builder and take effect only when init is called last;
            // titleBar receives the binding's rootLayout so that view is kept clear of the
            // transparent status bar.
            com.gyf.immersionbar.ImmersionBar bar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
            bar.transparentStatusBar();
            bar.titleBar((progressBinding != null) ? progressBinding.rootLayout : null);
            bar.statusBarDarkFont(true);
            bar.statusBarColor(R.color.white);
            bar.init();

            // Reads the unionId extra into the view model's retryCount field. A missing intent or
            // a missing extra both give 0, and that value is what getUnionAssessmentStatus is
            // called with below.
            getViewModel().retryCount = getIntent() != null
                    ? getIntent().getIntExtra("unionId", 0)
                    : 0;

            // The badge click listener and the bar colors are set before any data arrives.
            setupView();

            // Both observers are tied to this activity's lifecycle, so they receive updates only
            // while it is active and are removed on destroy; they are attached before the status
            // request is sent.
            getViewModel().errorReporter.observe(this, new LiveDataObserver(new ValueConsumer(15), 12));
            getViewModel().assessmentState.observe(this, new LiveDataObserver(new LambdaDispatcher(this, 14), 12));

            getViewModel().getUnionAssessmentStatus(getViewModel().retryCount);
            return;
        }
        // Runs only after a break; getResourceName turns the missing id into its full resource
        // name for the NullPointerException message.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a runnable that was actually set is removed; clearing progressBinding afterwards
        // drops the references to the views.
        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
        }
        progressBinding = null;
    }

    private void setupView() {
        // Does nothing if the binding is not set.
        if (progressBinding == null) return;
        progressBinding.badgeView.setOnClickListener(new ClickDispatcher2(this, 2));

        // All three bars share one color array, so they look alike; the order of its colors
        // depends on the layout direction.
        int[] colors = selectUnionColors();
        progressBinding.firstProgressBar.setProgressColors(colors);
        progressBinding.secondProgressBar.setProgressColors(colors);
        progressBinding.thirdProgressBar.setProgressColors(colors);
    }

    /**
     * Returns the same two colors in swapped order for right-to-left locales, so the bar coloring
     * mirrors with the layout.
     */
    private int[] selectUnionColors() {
        boolean isRtl = LocaleUtils2.isRtl();
        if (isRtl) {
            return new int[]{Color.parseColor("#7B4EFF"), Color.parseColor("#808F2EFF")};
        } else {
            return new int[]{Color.parseColor("#808F2EFF"), Color.parseColor("#7B4EFF")};
        }
    }

    /**
     * Each call goes through viewModelLazy, so the model is built once and the same instance is
     * returned afterwards.
     */
    private CreateAgencyModel getViewModel() {
        return (CreateAgencyModel) viewModelLazy.getValue();
    }
}
