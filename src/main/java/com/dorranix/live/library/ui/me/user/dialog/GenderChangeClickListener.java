package com.dorranix.live.library.ui.me.user.dialog;

import android.view.View;

import unnamed.GenderDialogFragment;

public final class GenderChangeClickListener implements View.OnClickListener {
    public final GenderDialogFragment host;

    public GenderChangeClickListener(GenderDialogFragment dialog) {
        this.host = dialog;
    }

    @Override
    public final void onClick(View view) {
        GenderDialogFragment dialog = this.host;
        ChangeGenderViewModel viewModel = dialog.getViewModelLazy().getValue();
        int gender = dialog.getGender();

        // The gender is read from the dialog at click time, so the latest selection is sent. The
        // update runs in the view model's coroutine scope (updateGender).
        viewModel.updateGender(gender);
    }
}
