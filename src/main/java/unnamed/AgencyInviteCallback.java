/*
 * Function1 callback bound to a CreateAgencyActivity, with behaviour chosen by kind. Kind 0
 * receives each AgencyForm and enables or disables the submit button. Any other kind receives the
 * result of the invite request. On success it restores the button and closes the activity. On
 * failure it restores the button and shows the error text. Any other state changes nothing on
 * screen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.utils.ToastUtils;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;

public final class AgencyInviteCallback implements Function1 {
    public final int kind;
    public final CreateAgencyActivity activity;

    public AgencyInviteCallback(CreateAgencyActivity createAgencyActivity, int kind) {
        this.kind = kind;
        this.activity = createAgencyActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every path returns Unit, so callers get no signal about which branch ran.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CreateAgencyActivity createAgencyActivity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 expects an AgencyForm; any other argument type throws ClassCastException.
                AgencyForm form = (AgencyForm) p1;
                AgencyViewBinding agencyViewBinding = createAgencyActivity.binding;
                MaterialButton submitButton = (MaterialButton) agencyViewBinding.submitButton;
                // Submit is enabled only when name, WhatsApp account and country are non-empty and the
                // pretty id is positive. For example, pretty id 0 keeps it disabled.
                submitButton.setEnabled(form.unionName.length() > 0 && form.prettyId > 0L && form.whatsAppAccount.length() > 0 && form.countryCode.length() > 0);
                return unit;
            default:
                Object state = p1;
                if (state instanceof SuccessResult) {
                    // Stops the button's progress display and puts the R.string.bd_invite label
                    // back before the activity finishes.
                    BindingAdapters.hideProgress((MaterialButton) createAgencyActivity.binding.submitButton, R.string.bd_invite);
                    createAgencyActivity.finish();
                    return unit;
                }
                if (state instanceof FailureResult) {
                    BindingAdapters.hideProgress((MaterialButton) createAgencyActivity.binding.submitButton, R.string.bd_invite);
                    FailureResult error = (FailureResult) state;
                    String s = error.message;
                    // An empty error message only restores the button; no toast is shown.
                    if (s.length() > 0) {
                        ToastUtils.showToast(createAgencyActivity, s);
                    }
                } else {
                    int flag = CreateAgencyActivity.stableFlag;
                }
                return unit;
        }
    }
}
