package unnamed;

import android.content.Context;

import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;

/**
 * The wheel of the countdown game's duration picker. The wheel draws the items away from the centre
 * with its outer text paint; outerTextPaintField opens that paint to CountdownDurationWheelView,
 * which swaps it for one at the unselected text size. It is null when the wheel has no such field.
 */
public class CountdownWheelView extends WheelView {
    public static final Field outerTextPaintField = findOuterTextPaintField();

    public CountdownWheelView(Context context) {
        super(context);
    }

    private static Field findOuterTextPaintField() {
        try {
            Field field = WheelView.class.getDeclaredField("paintOuterText");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
