package unnamed;

import java.util.Date;

/** Told each time a time picker's wheels come to rest on a new date (PickerViewConfig). */
public interface TimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
