package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;

/**
 * The birthday picker's cancel (kind 0) and finish (kind 1) buttons, laid out by CallbackAdapter2's
 * custom layout: cancel closes the picker, finish confirms the date and then closes it.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final CallbackAdapter2 owner;
    public final int kind;

    public PickerClickListener(CallbackAdapter2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UserInfoModifyActivityPapaya activity = (UserInfoModifyActivityPapaya) owner.target;
        if (kind == 1) {
            activity.birthPicker.confirm();
        }
        activity.birthPicker.dismiss();
    }
}
