package unnamed;

import android.view.View;

import java.util.Date;

/**
 * Told the date picked in a time picker, with the view that showed it.
 */
public interface PickerItemStyle {
    void onDateSelected(Date date, View view);
}
