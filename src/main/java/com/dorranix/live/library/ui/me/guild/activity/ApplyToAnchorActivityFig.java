/*
 * Submission runs in steps. onViewClicked reads and trims all five fields into a ViewHolderRef
 * held by the confirmation dialog. The presenter, attached in onCreate with this activity as its
 * AnchorApplyCallback, handles the request. Its outcome comes back through onBaseResult or
 * onRequestError, and each of these closes the loading dialog that showProgress opens.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.BaseBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.AnchorApplyPresenter;

import unnamed.AnchorApplyCallback;
import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher5;
import unnamed.ModeTextWatcher;
import unnamed.PresenterBinding;
import unnamed.PromptDialog;
import unnamed.ToastHelper;
import unnamed.ViewHolderRef;

/**
 * The anchor's application form for the guild picked in the guild list (extra "id"): ID card
 * number, real name, phone, account details and a reason of at most 140 characters. Submitting
 * asks for confirmation (PromptDialog variant 0), whose positive button sends the form through
 * AnchorApplyPresenter.applyUnion.
 */
@PresenterBinding(AnchorApplyPresenter.class)
public final class ApplyToAnchorActivityFig extends BaseMvpActivity implements AnchorApplyCallback {
    public long guildId;
    public EditText cardIdEdit;
    public EditText realNameEdit;
    public EditText phoneEdit;
    public EditText accountEdit;
    public EditText remarkEdit;
    public TextView countView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_to_anchor_fig);
        // The id defaults to 0 when the extra is missing.
        guildId = getIntent().getLongExtra("id", 0L);
        cardIdEdit = findViewById(R.id.et_card_id);
        realNameEdit = findViewById(R.id.et_real_name);
        phoneEdit = findViewById(R.id.et_phone);
        accountEdit = findViewById(R.id.et_account);
        remarkEdit = findViewById(R.id.et_remark);
        countView = findViewById(R.id.tv_count);
        remarkEdit.addTextChangedListener(new ModeTextWatcher(this, 0));
        // Back and submit share one dispatcher kind, and onViewClicked tells them apart by view
        // id.
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher5(this, 11));
        findViewById(R.id.tv_submit).setOnClickListener(new ClickDispatcher5(this, 11));
        ((AnchorApplyPresenter) getPresenter()).attachView(this);
    }

    public final void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            PromptDialog dialog = new PromptDialog(this, 0);
            // The values are read and trimmed at tap time, so edits made while the dialog is open
            // are not sent.
            dialog.pendingData = new ViewHolderRef(dialog, this, cardIdEdit.getText().toString().trim(),
                    realNameEdit.getText().toString().trim(), phoneEdit.getText().toString().trim(),
                    accountEdit.getText().toString().trim(), remarkEdit.getText().toString().trim());
            dialog.show();
        }
    }

    public final void showProgress() {
        getLoadingDialog().showProgressDialog(this);
    }

    @Override
    public final void onBaseResult(BaseBeanRepSeed baseBean) {
        getLoadingDialog().dismissDialog();
        // On success a toast is shown and the form closes.
        ToastHelper.show(R.string.raspberry_application_submitted);
        finish();
    }

    @Override
    public final void onRequestError(String errorMessage) {
        getLoadingDialog().dismissDialog();
        // The server's message is shown as given, and the form stays open with its input kept for
        // another try.
        ToastHelper.showText(errorMessage);
    }
}
