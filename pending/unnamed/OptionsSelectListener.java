package unnamed;

import android.view.View;

/** Told the positions picked on an options picker's three wheels when it is confirmed (PickerViewConfig). */
public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View view);
}
