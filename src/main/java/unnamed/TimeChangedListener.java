package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * A time picker of the date range dialog: kind 0 the start time, any other kind the end time. The
 * picked time goes into the range (start at :00 seconds, end at :59) and onto its tab's label.
 */
public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final DateRangePickerFragment fragment;
    public final int kind;

    public TimeChangedListener(DateRangePickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        String time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
        // Tabs are start date, start time, end date, end time.
        int tabIndex;
        if (kind == 0) {
            fragment.startTime = time + ":00";
            tabIndex = 1;
        } else {
            fragment.endTime = time + ":59";
            tabIndex = 3;
        }
        if (fragment.tabWidget != null) {
            View tab = fragment.tabWidget.getChildTabViewAt(tabIndex);
            TextView label = tab != null ? tab.findViewById(android.R.id.title) : null;
            if (label != null) {
                label.setText(time);
            }
        }
    }
}
