package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose button counts down (DispatchHandler kind 3 ticks it): the button shows
 * label(remaining) each second; at 0 the dialog closes and tells cancelListener.
 */
public class ActionSheetHost extends Dialog {
    public Object dispatchHandler;
    public int remaining;
    public Object label;
    public Object cancelListener;

    public ActionSheetHost(Context context) {
        super(context);
        this.dispatchHandler = new DispatchHandler(this, 3);
    }
}
