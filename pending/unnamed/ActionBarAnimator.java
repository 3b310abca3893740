/*
 * Runnable that moves the overlay layout's QTNvgvQ view up or down with an animation. Mode 0
 * slides the view back to translationY 0. Any other mode moves it up by its own height. Each run
 * first calls QmvHKK, then keeps the new animator in vgKmQv with gGNgKTxHN as its listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimator implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                layout.QmvHKK();
                layout.vgKmQv = layout.QTNvgvQ.animate().translationY(0.0f).setListener(layout.gGNgKTxHN);
                return;
            default:
                layout.QmvHKK();
                layout.vgKmQv = layout.QTNvgvQ.animate().translationY(-layout.QTNvgvQ.getHeight()).setListener(layout.gGNgKTxHN);
        }
    }

    public ActionBarAnimator(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }
}
