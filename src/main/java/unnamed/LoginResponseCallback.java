/*
 * Handles a JSON response for a FingerGuessingDialog request. It hides the loading dialog first on
 * every path, then treats code 200 as success and anything else as failure. A failure shows the
 * server's message as a toast, or falls back to onError with a fixed message when there is none.
 */
package unnamed;

import org.json.JSONObject;

import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class LoginResponseCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    public final LoadingDialog progress;
    public final FingerGuessingDialog dialog;

    @Override
    public final void onResponse(JSONObject ret) {
        JSONObject response = (JSONObject) ret;
        progress.dismissLoading();
        if (response == null) {
            this.onError(new Exception("数据错误"));
        } else {
            // A missing or unreadable code leaves -1, which is handled as a failure.
            int code = -1;
            try {
                code = response.getInt("code");
            } catch (Exception ignored) {
            }

            // Only 200 counts as success. It refreshes the user's wallet (the bet is paid) and closes
            // the dialog.
            if (code == 200) {
                WalletView dataUtils = ServiceLocator.get(WalletView.class);
                dataUtils.setCountdown(ServiceLocator.get(UserInfoProvider.class).getUid());
                this.dialog.dismiss();
            } else {
                String message = response.optString("message", "");
                if (!TextUtils.isEmpty(message)) {
                    ToastHelper.show(response.optString("message", ""));
                } else {
                    this.onError(new Exception("数据错误"));
                }
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        progress.dismissLoading();
        // An error without message text shows no toast, but the loading dialog is still dismissed.
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastHelper.show(e.getMessage());
        }
    }

    public LoginResponseCallback(FingerGuessingDialog dialog, LoadingDialog progress) {
        this.dialog = dialog;
        this.progress = progress;
    }
}
