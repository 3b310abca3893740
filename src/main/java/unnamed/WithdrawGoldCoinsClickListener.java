/*
 * Click listener for a WithdrawGoldCoinsDialog whose action depends on the selector. Selector 0
 * dismisses the dialog. Any other selector hands the dialog to the SalaryWithdrawTask held as the
 * target of the dialog's presenter. Both actions run only while the dialog reports isCancelable,
 * so clicks are ignored while it is not cancelable.
 */
package unnamed;

import android.view.View;

public final class WithdrawGoldCoinsClickListener implements View.OnClickListener {


    public final int selector;

    public WithdrawGoldCoinsClickListener(WithdrawGoldCoinsDialog withdrawGoldCoinsDialog, int i) {
        this.selector = i;
        this.dialog = withdrawGoldCoinsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        WithdrawGoldCoinsDialog withdrawGoldCoinsDialog = this.dialog;
        switch (i) {
            case 0:
                if (withdrawGoldCoinsDialog.isCancelable()) {
                    withdrawGoldCoinsDialog.dismiss();
                    return;
                }
                return;
            default:
                if (withdrawGoldCoinsDialog.isCancelable()) {
                    CallbackRouter callbackRouter = withdrawGoldCoinsDialog.presenter;
                    // With no presenter set, the click is ignored.
                    if (callbackRouter != null) {
                        SalaryWithdrawTask salaryWithdrawTask = (SalaryWithdrawTask) callbackRouter.target;
                        salaryWithdrawTask.invoke(withdrawGoldCoinsDialog);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final WithdrawGoldCoinsDialog dialog;
}
