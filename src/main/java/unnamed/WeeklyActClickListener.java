package unnamed;

import android.view.View;

/** Clicks on the weekly activity button: mode 0 (the button and its image) opens the page, mode 1 (the close icon) closes it. */
public final class WeeklyActClickListener implements View.OnClickListener {
    public final WeeklyActAction action;
    public final int mode;

    public WeeklyActClickListener(WeeklyActAction action, int mode) {
        this.action = action;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            action.open();
        } else {
            action.close();
        }
    }
}
