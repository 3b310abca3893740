/*
 * Click handler for UnbindActivityWaxberry. Mode 0 closes the activity. Any other mode starts
 * phone validation when the activity's bind info says a phone is bound, and otherwise shows a
 * confirm dialog. The validation screen is started for a result, so its outcome returns to the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorranix.live.data.bean.IsBindPhoneBeanSeed;
import com.dorranix.live.library.ui.me.setting.activity.UnbindActivityWaxberry;
import com.dorranix.live.library.ui.me.setting.activity.ValidateActivityCherry;

public final class UnbindClickListener implements View.OnClickListener {
    public final UnbindActivityWaxberry activity;
    public final int mode;

    public UnbindClickListener(UnbindActivityWaxberry waxberry, int i) {
        mode = i;
        activity = waxberry;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                IsBindPhoneBeanSeed bindInfo = activity.bindPhoneInfo;
                // A null bindPhoneInfo counts as not bound and takes the dialog branch.
                if (bindInfo != null && bindInfo.isBindPhone()) {
                    String countryCode = "";
                    // The pending phone, country code and code are reset to empty strings before
                    // validation begins.
                    activity.pendingPhone = "";
                    activity.pendingCountryCode = "";
                    activity.pendingCode = "";
                    IsBindPhoneBeanSeed phoneInfo = activity.bindPhoneInfo;
                    String phone;
                    // The field is re-read each time, and missing info or a missing phone falls
                    // back to an empty string, so the extras are never null.
                    if (phoneInfo == null || (phone = phoneInfo.getPhone()) == null) {
                        phone = "";
                    }
                    IsBindPhoneBeanSeed codeInfo = activity.bindPhoneInfo;
                    if (codeInfo != null) {
                        String code = codeInfo.getCountryCode();
                        if (code != null) {
                            countryCode = code;
                        }
                    }
                    Intent intent = new Intent(activity, ValidateActivityCherry.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("countryCode", countryCode);
                    intent.putExtra("from", "FaceBook");
                    // Request code 444444 is the code the activity's onActivityResult receives
                    // when the validation screen returns.
                    activity.startActivityForResult(intent, 444444);
                } else {
                    // No phone bound yet: show the dialog instead of validating
                    ConfirmDialog dialog = new ConfirmDialog(activity, 1);
                    // The callback is built with kind 12, the dialog and the activity, and is
                    // attached before show.
                    dialog.callback = new DialogCallback(12, dialog, activity);
                    dialog.show();
                }
                return;
        }
    }
}
