package unnamed;

import android.view.View;

/** The floating room bubble's taps: kind 0 is its close button, kind 1 the bubble itself. */
public final class FloatingClickListener implements View.OnClickListener {
    public final FloatingDialogHelper helper;
    public final int kind;

    public FloatingClickListener(FloatingDialogHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            helper.closeRoom();
        } else {
            helper.openRoom();
        }
    }
}
