/*
 * Click listener that forwards a click to one of three optional callbacks on a GameView, chosen by
 * the fixed position value: 0 minimize, 1 exit, anything else close.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final GameView callbacks;
    public final int position;

    public ClickDispatcher(GameView gameView, int i) {
        this.position = i;
        this.callbacks = gameView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                // Each callback is read at click time, so one set on the GameView after this
                // listener was built still applies; a null callback makes the click do nothing.
                ValueProvider3 valueProvider3 = this.callbacks.onMinimizeClick;
                if (valueProvider3 != null) {
                    valueProvider3.invoke();
                    return;
                }
                return;
            case 1:
                ValueProvider3 valueProvider32 = this.callbacks.onExitClick;
                if (valueProvider32 != null) {
                    valueProvider32.invoke();
                    return;
                }
                return;
            default:
                ValueProvider3 valueProvider33 = this.callbacks.onCloseClick;
                if (valueProvider33 != null) {
                    valueProvider33.invoke();
                    return;
                }
                return;
        }
    }
}
