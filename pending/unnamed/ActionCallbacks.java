/*
 * Callback contract: a readiness check, start with a Context and GQgH, updates, reset, one action,
 * and three boolean checks.
 */
package unnamed;

import android.content.Context;

public interface ActionCallbacks {
    boolean isReady();

    void onActionOne(SelectionListener selectionListener);

    boolean onCheckFour(ItemData itemData);

    boolean onCheckThree(ItemData itemData);

    boolean onCheckTwo(TNNH subMenu);

    void onReset();

    void onStart(Context context, GQgH menu);

    void onUpdate(GQgH menu, boolean z);
}
