package com.dorranix.live.library.ui.me.user.dialog;

import android.view.View;

import unnamed.ChangeGenderViewModel;
import unnamed.CoroutineLauncher;
import unnamed.GenderDialogFragment;
import unnamed.ViewModelScopeProvider;

public final class GenderChangeClickListener implements View.OnClickListener {
    public final GenderDialogFragment host;

    public GenderChangeClickListener(GenderDialogFragment dialog) {
        this.host = dialog;
    }

    @Override
    public final void onClick(View view) {
        GenderDialogFragment dialog = this.host;
        ChangeGenderViewModel viewModel = (ChangeGenderViewModel) dialog.viewModelLazy.getValue();
        int gender = dialog.gender;

        // The gender is read from the dialog at click time, so the latest selection is sent. The
        // update runs in the view model's coroutine scope.
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(viewModel), null, null, new ChangeGenderViewModelPapaya$updateGenderPapaya$1(gender, viewModel, null), 3);
    }
}
