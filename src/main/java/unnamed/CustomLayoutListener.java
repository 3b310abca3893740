package unnamed;

import android.view.View;

/** Fills in a picker's custom layout once it is inflated (PickerViewConfig.customListener). */
public interface CustomLayoutListener {
    void customLayout(View view);
}
