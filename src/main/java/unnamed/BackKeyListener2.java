/*
 * Dialog key listener that consumes the back key (code 4) in every mode, so the dialog ignores
 * back presses, and lets all other keys through.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener2 implements DialogInterface.OnKeyListener {
    public final int mode;

    public BackKeyListener2(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                if (!(i == 4)) {
                    break;
                } else {
                    return true;
                }
        }
        if (i == 4) {
            return true;
        }
        return false;
    }
}
