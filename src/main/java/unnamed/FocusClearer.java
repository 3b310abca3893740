/*
 * Clears focus from an edit text when run, for example when posted to a view or handler.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatEditText;

public final class FocusClearer implements Runnable {
    public final int mode;

    public final AppCompatEditText editText;

    public FocusClearer(AppCompatEditText appCompatEditText, int i) {
        this.mode = i;
        this.editText = appCompatEditText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        AppCompatEditText appCompatEditText = this.editText;
        // Every mode value, including ones with no case of their own, reaches a branch that clears
        // focus, so the outcome doesn't depend on the mode.
        switch (i) {
            case 0:
                appCompatEditText.clearFocus();
                return;
            case 1:
                appCompatEditText.clearFocus();
                return;
            default:
                appCompatEditText.clearFocus();
                return;
        }
    }
}
