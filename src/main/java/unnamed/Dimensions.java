package unnamed;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The tooltip view that AnimatorCallback (mode 1), ViewAnimatorListener and BackgroundColorAnimatorListener
 * animate: it fades its background between two colours, tells its owner of each state it reaches
 * (7 while animating, 6 when an animation ended, 3 shown, 4 hidden) and, when detachOnEnd is set,
 * leaves its parent once hidden.
 */
public class Dimensions extends FrameLayout {
    public OwnerRef owner;
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public Object currentInfo;
    public boolean detachOnEnd;
    public boolean animating;
    public int state;
    private int currentPosition;
    private String displayingUri;

    public Dimensions(Context context) {
        this(context, null);
    }

    public Dimensions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getDisplayingUri() {
        return displayingUri;
    }

    /** Shows info (null keeps what is shown) at the current state. */
    public void refresh(Object info) {
        if (info != null) currentInfo = info;
        invalidate();
    }
}
