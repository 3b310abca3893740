/*
 * Shows a fixed under-review screen for an agency application. It inflates the layout, checks that
 * the title bar, back icon and return-to-home button exist, wraps them in a DatabaseHolder and
 * shows it under a transparent status bar. The back icon and the return-to-home button each get an
 * ActivityFinishListener for this activity, told apart by their second argument. The holder is
 * kept only from onCreate until onDestroy.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;

import unnamed.ActivityFinishListener;
import unnamed.BaseActivity2;
import unnamed.CrashReportContinuation;
import unnamed.DatabaseHolder;
import unnamed.ImmersionBarHelper;
import unnamed.ViewFinder;

public final class CreateAgencyUnderReviewActivityFig extends BaseActivity2 {

    public static final int initialReviewState = 0;
    public DatabaseHolder underReviewBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_create_agency_under_review_fig, null, false);
        // Set to each id just before its lookup, so a null result leaves the id of the missing
        // view here for the error below.
        int missingId;
        // Resolves the required views; breaks out with the id of the first missing one
        bindViews:
        {
            missingId = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_title, view);
            if (clTitle == null) {
                break bindViews;
            }
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, view);
            if (ivBack == null) {
                break bindViews;
            }
            missingId = R.id.sd_return_to_home;
            ShadowLayout sdReturnToHome = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_return_to_home, view);
            if (sdReturnToHome == null) {
                break bindViews;
            }

            // The layout's root must be a LinearLayout for this cast to succeed.
            LinearLayout rootView = (LinearLayout) view;
            // Views are passed by position. The casts below read primary as the title bar,
            // secondary as the back icon and tertiary as the return-to-home button, so this order
            // must stay the same.
            underReviewBinding = new DatabaseHolder(rootView, clTitle, ivBack, sdReturnToHome, 2);
            setContentView(rootView);

            com.gyf.immersionbar.ImmersionBar bar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
            bar.transparentStatusBar();
            bar.titleBar(underReviewBinding != null ? (ConstraintLayout) underReviewBinding.primary : null);
            bar.statusBarDarkFont(true);
            bar.statusBarColor(R.color.white);
            bar.init();
            if (underReviewBinding != null) {
                ((ImageView) underReviewBinding.secondary).setOnClickListener(new ActivityFinishListener(this, 0));

                ((ShadowLayout) underReviewBinding.tertiary).setOnClickListener(new ActivityFinishListener(this, 1));

            }
            return;
        }
        // Runs only after a break and names the missing view by its resource name.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared so the holder does not keep the views after the activity is gone.
        underReviewBinding = null;
    }
}
