/*
 * Reacts to a switch toggle in one of two ways. For kind 0, checking adds and unchecking rolls
 * back the current group's bank entry through the view model, keyed by group id. For any other
 * kind, the agreement state is written under "isLoginChecked", read back into agreeChecked, and
 * the tips view is pulsed when it becomes checked while visible.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupManagementViewModelV2;

import io.rong.imlib.model.GroupInfo;

/**
 * One listener for two switches. Kind 0 expects a GroupManagementViewModelV2 target, and any
 * other kind a LoginActivityApple.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckListener(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch (this.kind) {
            case 0:
                GroupManagementViewModelV2 viewModel = (GroupManagementViewModelV2) this.target;
                // The live data value may still be null, and in that case the toggle does nothing.
                final GroupInfo groupInfo = (GroupInfo) viewModel.getGroupInfoLiveData().getValue();
                if (groupInfo != null) {
                    if (b) {
                        viewModel.rongCloudGroupBankAdd(groupInfo.getGroupId());
                    } else {
                        viewModel.rongCloudGroupBankRollback(groupInfo.getGroupId());
                    }
                }
                break;
            default:
                LoginActivityApple app = (LoginActivityApple) target;
                final SharedPreferences.Editor edit = app.loginPreferences.edit();
                edit.putBoolean("isLoginChecked", b);
                // commit writes synchronously, so the read on the next line already sees the new
                // value.
                edit.commit();
                app.agreeChecked = app.loginPreferences.getBoolean("isLoginChecked", false);
                // The animation runs only on checking, and only while the tips view is visible.
                if (b && app.agreeTipsView.getVisibility() == View.VISIBLE) {
                    // Width pulses 1 to 1.2 to 1 over 500 ms while the view slides up from -10 to
                    // 0 at the same time.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(app.agreeTipsView, "scaleX", 1.0F, 1.2F, 1.0F);
                    animator.setDuration(500L);
                    animator.start();
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(app.agreeTipsView, "translationY", -10.0F, 0.0F);
                    animator1.setDuration(500L);
                    animator1.start();
                    animator1.addListener(new ModeLAnimatorListener(app, 11));
                }
                break;
        }
    }
}
