/*
 * Gives ConstraintLayout subclasses a two-argument constructor and marks them as ViewContract
 * implementations.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract ConstraintLayout base that also implements ViewContract.
 */
public abstract class AbstractConstraintView extends ConstraintLayout implements ViewContract {
    public static final int DEFAULT_STYLE = 0;

    protected AbstractConstraintView(Context context, AttributeSet attrs) {
        // Passing DEFAULT_STYLE, which is zero, as defStyleAttr means no theme attribute supplies
        // default values for this view.
        super(context, attrs, DEFAULT_STYLE);
    }
}
