package unnamed;

import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;

/**
 * Binds the birthday picker's own layout (pickerview_custom_time) on the profile editing screen:
 * the time separator is hidden, cancel closes the picker, and finish hands the chosen date to the
 * picker's listener before closing it.
 */
public final class PickerLayoutBinder implements CustomLayoutListener {
    public final int kind;
    public final UserInfoModifyActivityPapaya activity;

    public PickerLayoutBinder(UserInfoModifyActivityPapaya activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void customLayout(View view) {
        view.findViewById(R.id.ll_maohao).setVisibility(View.GONE);
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> activity.birthPicker.dismiss());
        view.findViewById(R.id.tv_finish).setOnClickListener(v -> {
            activity.birthPicker.confirm();
            activity.birthPicker.dismiss();
        });
    }
}
