package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.dorranix.live.R;

import java.util.Calendar;

/**
 * A mutable bag of picker settings, with the defaults below.
 */
public final class PickerViewConfig {
    public OptionsSelectListener optionsSelectListener;
    public DateClickCallback timeSelectListener;
    public TimeSelectChangeListener timeSelectChangeListener;
    public String confirmText;
    public OptionsSelectChangeListener optionsSelectChangeListener;
    public CustomLayoutListener customListener;
    public String cancelText;
    public Calendar selectedDate;
    public CancelListener cancelListener;
    public ViewGroup decorView;
    public String titleText;
    public Calendar startDate;
    public Calendar endDate;
    public String yearLabel;
    public String monthLabel;
    public boolean cyclic;
    public String dayLabel;
    public Context context;
    /**
     * Six unit flags; only the first three are on by default.
     */
    public boolean[] enabledFields = {true, true, true, false, false, false};
    /**
     * Colors are packed ARGB ints. They are negative because the alpha byte is high, e.g. -1 is
     * opaque white.
     */
    public int confirmTextColor = -16417281;
    public int cancelTextColor = -16417281;
    public int titleBackgroundColor = -1;
    public int backgroundColor = -657931;
    public int textSize = 18;
    public int textColorLabel = -5723992;
    public int textColorSelected = -14013910;
    public int dividerColor = -2763307;
    public float lineSpacingMultiplier = 1.6F;
    public final Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisibleCount = 9;
    public boolean alphaGradient = false;
    /** Whether the unit labels (year, month, day) show only on the centre row. */
    public boolean linkage = true;
    public int layoutRes;

    /**
     * Type 1 selects the options layout; every other value selects the time layout.
     */
    public PickerViewConfig(int type) {
        if (type == 1) {
            layoutRes = R.layout.pickerview_options;
            return;
        }
        layoutRes = R.layout.pickerview_time;
    }

    /** The options picker's listener for the picked index (OptionsPickerBuilder). */
    public PageSelectListener formatter;

    /** The time picker's cancel-button listener (DatePickerPanel runs it on cancel). */
    public android.view.View.OnClickListener listener;
}
