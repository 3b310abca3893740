/*
 * Handles a click either by sending a SplashAdActivity to its main screen or by dismissing a
 * PurchaseSuccessDialog, whichever the constructor supplied.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final PurchaseSuccessDialog dialog;

    public DismissClickListener(PurchaseSuccessDialog purchaseSuccessDialog, int i) {
        this.mode = i;
        this.dialog = purchaseSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        // The splash check comes first because that constructor sets dialog to null, so dismissing
        // from such a listener would fail.
        if (this.splash != null) {
            // Kind 20: the splash screen's skip button goes straight to the main screen.
            this.splash.jumpToMain();
            return;
        }
        // Mode 0 and every other mode take the same dismiss path.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /** Kind 20 (SplashAdActivity's skip button); dialog stays null for it. */
    public com.dorranix.live.library.ui.launch.activity.SplashAdActivity splash;

    public DismissClickListener(com.dorranix.live.library.ui.launch.activity.SplashAdActivity splashAdActivity, int i) {
        this.mode = i;
        this.dialog = null;
        this.splash = splashAdActivity;
    }
}
