package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.dorranix.live.library.ui.login.activity.LoginActivityApple;

/**
 * Kind 11: the login screen's "accept the terms" hint has played its last pulse after the box was checked, so it
 * goes away (SwitchCheckListener).
 */
public final class ModeLAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public ModeLAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LoginActivityApple activity = (LoginActivityApple) target;
        if (activity.agreeChecked) {
            activity.agreeTipsView.setVisibility(View.GONE);
        }
    }
}
