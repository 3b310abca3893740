/*
 * Shows the guild-join screen. It asks GuildPresenter for guild info on each resume, stores the
 * application status from the result and decides on submit whether to open AnchorApplyActivityFig.
 * onGuildInfoResult fills applyStatus and applyStatusDetail and restyles the button while the
 * application is under review. onViewClicked then reads those fields to block submission or to
 * require the regulations checkbox. Errors from the presenter are shown as toasts.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;

import unnamed.GuildInfoResponse;
import unnamed.BaseMvpActivity;
import unnamed.DialogDismissClickListener3;
import unnamed.GuildAllDataView;
import unnamed.PresenterBinding;
import unnamed.ToastHelper;

/**
 * getPresenter() is cast to GuildPresenter, which depends on this binding annotation.
 */
@PresenterBinding(GuildPresenter.class)
public class GuildActivityPear extends BaseMvpActivity implements GuildAllDataView {

    public CheckBox selectAllCheckBox;

    public TextView submitButton;

    /**
     * Stays -1 until a result with apply info arrives; at -1 every submit gate passes, leaving
     * only the checkbox check.
     */
    public int applyStatus = -1;

    public int applyStatusDetail = -1;

    public LinearLayout regulationsLayout;

    @Override
    public final void onGuildInfoError(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild_pear);
        selectAllCheckBox = findViewById(R.id.select_all);
        submitButton = findViewById(R.id.submit);
        regulationsLayout = findViewById(R.id.ll_regulations);
        // The back row and the submit button get the same listener type with the same arguments,
        // and onViewClicked tells the two apart by view id.
        findViewById(R.id.ll_back).setOnClickListener(new DialogDismissClickListener3(this, 12));
        findViewById(R.id.submit).setOnClickListener(new DialogDismissClickListener3(this, 12));
        ((GuildPresenter) getPresenter()).attachView(this);
    }

    @Override
    public final void onResume() {
        // fetchGuildInfo is called on every resume, not only after onCreate.
        super.onResume();
        ((GuildPresenter) getPresenter()).fetchGuildInfo();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.submit) {
            // The checks run in this order and the first match returns: status 1 shows the
            // under-review toast, and detail 3 or 5 shows its tip. For example, status 0 with
            // detail 3 stops at the second check, while status 0 with detail 2 falls through to
            // the checkbox.
            if (applyStatus > 0 && applyStatus == 1) {
                ToastHelper.show(getString(R.string.raspberry_under_review));
                return;
            }

            if (applyStatusDetail > 0 && applyStatusDetail == 3) {
                ToastHelper.show(getString(R.string.mulberry_anchor_application_tips_03));
                return;

            }

            if (applyStatusDetail > 0 && applyStatusDetail == 5) {
                ToastHelper.show(getString(R.string.tomato_anchor_application_tips_05));
                return;
            }
            // The application screen opens only when the regulations box is ticked; otherwise a
            // toast asks the user to agree.
            if (selectAllCheckBox.isChecked()) {
                startActivity(new Intent(GuildActivityPear.this, AnchorApplyActivityFig.class));
            } else {
                ToastHelper.showRes(R.string.raspberry_agree_the_relevant_regulations);

            }
        }
    }

    @Override
    public final void onGuildInfoResult(GuildInfoResponse guildInfoBean) {
        // Without apply info nothing is updated, so both fields keep their earlier values, which
        // are -1 before any result.
        if (guildInfoBean.getData().getApplyInfo() != null) {
            Log.e("GuildBean====2=>>", guildInfoBean.getData().getStatusDetail() + "");
            applyStatus = guildInfoBean.getData().getApplyInfo().getStatus();
            applyStatusDetail = guildInfoBean.getData().getStatusDetail();
            // Status 1 hides the regulations row and turns the submit button into an under-review
            // label with its own text color and background.
            if (guildInfoBean.getData().getApplyInfo().getStatus() == 1) {
                regulationsLayout.setVisibility(View.GONE);
                submitButton.setText(getString(R.string.raspberry_under_review));
                submitButton.setTextColor(getResources().getColor(R.color.color_2D2D2D1_apple));
                submitButton.setBackgroundResource(R.drawable.peach_shape_join_guild_under_review);
            }

            // Each detail from 2 to 5 shows its own tip toast, and any other value shows none.
            if (guildInfoBean.getData().getStatusDetail() == 2) {
                ToastHelper.show(getString(R.string.mulberry_anchor_application_tips_02));

            } else if (guildInfoBean.getData().getStatusDetail() == 3) {
                ToastHelper.show(getString(R.string.mulberry_anchor_application_tips_03));

            } else if (guildInfoBean.getData().getStatusDetail() == 4) {
                ToastHelper.show(getString(R.string.mulberry_anchor_application_tips_04));

            } else if (guildInfoBean.getData().getStatusDetail() == 5) {
                ToastHelper.show(getString(R.string.tomato_anchor_application_tips_05));
            }
        }
    }

}
