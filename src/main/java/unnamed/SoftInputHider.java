/*
 * Hides the soft keyboard through the anchor view's WindowInsetsController when there is one.
 * Otherwise it falls back to the superclass's hideKeyboard, which is also the path taken when
 * anchorView is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SoftInputHider extends DispatchCallback {

    public View anchorView;

    public SoftInputHider(Object source, int type) {
        super(source, type);
    }

    @Override
    public final void hideKeyboard() {
        View view = this.anchorView;
        WindowInsetsController controller = null;
        if (view != null) {
            controller = view.getWindowInsetsController();
        }

        if (controller != null) {
            // The AtomicBoolean lets ControllableInsetsListener record from its callback whether
            // the insets are controllable.
            AtomicBoolean controllable = new AtomicBoolean(false);
            ControllableInsetsListener listener = new ControllableInsetsListener(controllable);
            controller.addOnControllableInsetsChangedListener(listener);
            // If the flag is still false after registration, the keyboard is also hidden through
            // InputMethodManager before the controller's own hide call.
            if (!controllable.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            // The listener is removed right away, so it serves only this one check, and the IME is
            // then hidden through the controller in both cases.
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
        } else {
            super.hideKeyboard();
        }

    }
}
