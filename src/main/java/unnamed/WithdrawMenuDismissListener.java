/*
 * Turns the withdraw menu's arrow back to its resting angle by animating the fragment's bound
 * primary view to rotation 0 over 300 ms.
 */
package unnamed;

import android.view.View;

/** The withdraw menu closed: its arrow turns back. */
public final class WithdrawMenuDismissListener implements DismissCallback2 {
    public final WithdrawMenuFragment fragment;

    public WithdrawMenuDismissListener(WithdrawMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        BindingViews binding = fragment.binding;
        // Nothing animates while the fragment has no binding or its primary slot is not a View.
        if (binding != null && binding.primary instanceof View) {
            ((View) binding.primary).animate().rotation(0.0f).setDuration(300L).start();
        }
    }
}
