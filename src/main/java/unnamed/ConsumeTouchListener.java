/*
 * Touch listener that returns true for every event, consuming it whatever the flag holds.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int flag;

    public ConsumeTouchListener(int flag) {
        this.flag = flag;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Both branches return true, so the flag has no effect on the result.
        switch (flag) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
