/*
 * Click listener used for two WithdrawDialog actions: action 0 reads the typed amount and confirms
 * it, and any other action simply dismisses the dialog. Each button gets its own instance with the
 * chosen action.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dorranix.live.R;

public final class WithdrawDialogClickListener implements View.OnClickListener {
    public final int action;
    public final WithdrawDialog dialog;

    public WithdrawDialogClickListener(WithdrawDialog withdrawDialog, int i) {
        this.action = i;
        this.dialog = withdrawDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WithdrawDialog withdrawDialog = this.dialog;
        switch (i) {
            case 0: {
                UserTitleModule binding = withdrawDialog.titleModule;
                String amount = String.valueOf(binding != null ? ((EditText) binding.source).getText() : null);
                // An empty amount shows a toast and leaves the dialog open so the user can retry.
                if (amount.length() == 0) {
                    ToastHelper.show(withdrawDialog.getString(R.string.fig_please_enter_the_withdrawal_amount));
                } else {
                    // The callback gets the raw text with no numeric check here; the dialog is
                    // dismissed even when no callback is set.
                    kotlin.jvm.functions.Function1 onConfirm = withdrawDialog.callback;
                    if (onConfirm != null) {
                        onConfirm.invoke(amount);
                    }
                    withdrawDialog.dismiss();
                }
                return;
            }
            default:
                withdrawDialog.dismiss();
                return;
        }
    }
}
