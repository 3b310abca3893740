/*
 * One key listener class that holds two behaviours chosen by kind. Kind 0 closes player controls
 * that are showing. Any other kind dismisses a popup window. Both react to the back key.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class KeyDismissListener implements View.OnKeyListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public KeyDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int kind = this.kind;
        boolean handled = false;
        Object target = this.target;
        switch (kind) {
            default:
                // Key code 4 is KeyEvent.KEYCODE_BACK. This branch reacts to both the down and the
                // up event of a press.
                if (keyCode == 4) {
                    ((PopupHelper) target).popupWindow.dismiss();
                    return true;
                }
                return false;
            case 0:
                PlayerControls controls = (PlayerControls) target;
                // Only the down action (0) counts, and only while the controls are visible, so the
                // up event of the same press passes through unhandled.
                if (keyCode == 4 && event.getAction() == 0 && controls.isControlsVisible()) {
                    controls.dismiss();
                    handled = true;
                }
                return handled;
        }
    }
}
