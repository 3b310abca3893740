/*
 * Handles completion of a Firebase task on the account screen. On success, it asks the presenter
 * to bind the signed-in user as a third-party account. The two branches run the same steps and
 * differ only in the platform code passed to bindThirdParty: kind 0 sends "1" and any other kind
 * sends "2". Each path first dismisses the loading dialog, then either shows it again while
 * binding or shows a binding-failed toast.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.MePresenter;
import com.dorranix.live.library.ui.me.setting.activity.AccountActivityOrange;

/**
 * 绑定监听
 */
public final class BindingCompleteListener implements OnCompleteListener {
    /**
     * Selects the platform code. Only 0 is treated separately, and every other value maps to "2".
     */
    public final int kind;
    public final AccountActivityOrange activity;

    public BindingCompleteListener(AccountActivityOrange accountActivity, int i) {
        this.kind = i;
        this.activity = accountActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        AccountActivityOrange accountActivity = this.activity;
        switch (i) {
            case 0:
                // The dialog is dismissed on every outcome, even though the success path shows it
                // again with a loading message.
                if (accountActivity.getLoadingDialog() != null) {
                    accountActivity.getLoadingDialog().dismiss();
                }
                if (task.isSuccessful()) {
                    // A successful task can still leave no current user. That case gets the same
                    // failure toast as a failed task.
                    FirebaseUser firebaseUser = accountActivity.firebaseAuth.getCurrentUser();
                    if (firebaseUser != null) {
                        FirebaseUser accountRecord = firebaseUser;
                        String displayName = accountRecord.getDisplayName();
                        Uri photoUri = accountRecord.getPhotoUrl();
                        // A missing display name or photo path, including a null from getPath,
                        // becomes an empty string, so neither is passed to bindThirdParty as null.
                        if (TextUtils.isEmpty(displayName)) {
                            displayName = "";
                        }
                        String photoPath = "";
                        if (photoUri != null) {
                            // Only the path part of the photo URI is sent. For example, a URI
                            // whose path is /a/b.jpg sends just /a/b.jpg, without scheme, host or
                            // query.
                            photoPath = photoUri.getPath();
                        }
                        if (TextUtils.isEmpty(photoPath)) {
                            photoPath = "";
                        }
                        // The uid fills both id slots of bindThirdParty. The phone, SMS code and
                        // password are read from fields already held by the activity.
                        accountActivity.getLoadingDialog().show(accountActivity.getString(R.string.cherry_loading_toast_02));
                        ((MePresenter) accountActivity.getPresenter()).bindThirdParty("1", accountRecord.getUid(), accountRecord.getUid(), displayName, photoPath, accountActivity.phone, accountActivity.smsCode, accountActivity.password);
                        return;
                    }
                    ToastHelper.show(accountActivity.getString(R.string.pineapple_binding_failed));
                    return;
                }
                ToastHelper.show(accountActivity.getString(R.string.pineapple_binding_failed));
                return;
            default:
                // Same steps as case 0 except for the platform code "2" passed below, so any
                // change to one branch needs the same change in the other.
                if (accountActivity.getLoadingDialog() != null) {
                    accountActivity.getLoadingDialog().dismiss();
                }
                if (task.isSuccessful()) {
                    FirebaseUser firebaseUser2 = accountActivity.firebaseAuth.getCurrentUser();
                    if (firebaseUser2 != null) {
                        FirebaseUser accountRecord2 = firebaseUser2;
                        String displayName2 = accountRecord2.getDisplayName();
                        Uri photoUri2 = accountRecord2.getPhotoUrl();
                        if (TextUtils.isEmpty(displayName2)) {
                            displayName2 = "";
                        }
                        String photoPath2 = "";
                        if (photoUri2 != null) {
                            photoPath2 = photoUri2.getPath();
                        }
                        if (TextUtils.isEmpty(photoPath2)) {
                            photoPath2 = "";
                        }
                        accountActivity.getLoadingDialog().show(accountActivity.getString(R.string.cherry_loading_toast_02));
                        ((MePresenter) accountActivity.getPresenter()).bindThirdParty("2", accountRecord2.getUid(), accountRecord2.getUid(), displayName2, photoPath2, accountActivity.phone, accountActivity.smsCode, accountActivity.password);
                        return;
                    }
                    ToastHelper.show(accountActivity.getString(R.string.pineapple_binding_failed));
                    return;
                }
                ToastHelper.show(accountActivity.getString(R.string.pineapple_binding_failed));
                return;
        }
    }
}
