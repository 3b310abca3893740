package unnamed;

/** Told each time an options picker's wheels come to rest on new positions (PickerViewConfig). */
public interface OptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
