/*
 * Handles a JSON reply for a FingerGuessingStartDialog. A code of 200 refreshes the wallet
 * countdown for the current user and closes the dialog; anything else shows an error toast. The
 * toast text is the reply's message field, or a fixed message when the reply is null, and an empty
 * message shows no toast.
 */
package unnamed;

import org.json.JSONObject;

import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class LoginCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    public final FingerGuessingStartDialog dialog;

    public LoginCallback(FingerGuessingStartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onError(Exception theException) {
        String message = theException.getMessage();
        boolean isEmpty = TextUtils.isEmpty(message);
        if (!isEmpty) {
            ToastHelper.show(theException.getMessage());
        }
    }

    @Override
    public final void onResponse(JSONObject result) {
        JSONObject response = (JSONObject) result;
        if (response == null) {
            Exception error = new Exception("\u6570\u636e\u9519\u8bef");
            this.onError(error);
        } else {
            // A missing or non-integer code leaves -1, which takes the failure path.
            int code = -1;

            try {
                code = response.getInt("code");
            } catch (Exception ignored) {
            }

            if (code == 200) {
                Object service = ServiceLocator.getService(WalletView.class);
                WalletView walletView = (WalletView) service;
                UserSession session = (UserSession) ServiceLocator.getService(UserSession.class);
                long userId = session.getUserId();
                walletView.setCountdown(userId);
                this.dialog.dismiss();
            } else {
                this.onError(new Exception(response.optString("message", "")));
            }
        }
    }
}
