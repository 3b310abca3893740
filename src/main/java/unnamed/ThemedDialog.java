/*
 * Dialog subclass whose only addition is passing a theme resource id to the superclass.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int i) {
        super(context, i);
    }
}
