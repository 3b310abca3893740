/*
 * Forwards drawable callbacks to a target chosen by the case index. For index 0 and any index
 * other than 1, the target is a Drawable that invalidates or schedules itself, passing the request
 * up its own callback chain. For index 1 the target is a TextView: invalidation redraws the view,
 * while scheduling and unscheduling only check their arguments.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class DrawableCallbackDispatcher implements Drawable.Callback {
    public final int caseIndex;
    public final Object target;


    public DrawableCallbackDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        int index = caseIndex;
        Object self = target;

        switch (index) {
            case 0: {
                Drawable wrapped = (Drawable) self;
                wrapped.invalidateSelf();
                break;
            }
            case 1: {
                // Calling getClass throws NullPointerException when drawable is null, so a null
                // argument fails before the redraw.
                drawable.getClass();
                TextView textView = (TextView) self;
                textView.invalidate();
                break;
            }
            default:
                Drawable delegate = (Drawable) self;
                delegate.invalidateSelf();
                break;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        int index = caseIndex;
        Object self = target;

        switch (index) {
            case 0: {
                Drawable wrapped = (Drawable) self;
                wrapped.scheduleSelf(runnable, l);
                break;
            }
            case 1: {
                // No runnable is scheduled here; the getClass calls only reject null arguments
                // with NullPointerException. Unscheduling in case 1 does the same.
                drawable.getClass();
                runnable.getClass();
                break;
            }
            default:
                Drawable delegate = (Drawable) self;
                delegate.scheduleSelf(runnable, l);
                break;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        int index = caseIndex;
        Object self = target;

        switch (index) {
            case 0: {
                Drawable wrapped = (Drawable) self;
                wrapped.unscheduleSelf(runnable);
                break;
            }
            case 1: {
                drawable.getClass();
                runnable.getClass();
                break;
            }
            default:
                Drawable delegate = (Drawable) self;
                delegate.unscheduleSelf(runnable);
                break;
        }
    }
}
