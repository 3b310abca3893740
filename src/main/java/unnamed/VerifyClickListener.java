/*
 * Click handler for an exchange verification dialog, with the action chosen by actionId. Action 0
 * sends an SMS code to the current user's phone through UserSession and disables the send button.
 * Any other action passes the trimmed text of the code field to the dialog's callback.
 */
package unnamed;

import android.view.View;

public final class VerifyClickListener implements View.OnClickListener {
    public final int actionId;
    public final ExchangeVerificationDialog holder;

    public VerifyClickListener(ExchangeVerificationDialog verificationDialog, int actionId) {
        this.actionId = actionId;
        this.holder = verificationDialog;
    }

    @Override
    public final void onClick(View v) {
        String phone;
        StringCallback4 callback;
        switch (this.actionId) {
            case 0: {// send sms verify code button
                UserService userService = (UserService) ServiceLocator.get(UserService.class);
                phone = userService.getUserInfo().getPhone();
                UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
                userSession.sendCode(phone, 3);
                // Nothing in this listener turns the button back on.
                holder.getSmsButton.setEnabled(false);
                break;
            }
            default: {// verify code button
                callback = this.holder.callback;
                // When no callback is set, the click does nothing.
                if (callback != null) {
                    callback.onResult(this.holder.codeEdit.getText().toString().trim());
                    break;
                }
            }
        }
    }

}
