package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A CommonUniversalDialog holder that hands the confirmed dialog to a function; a cancel does
 * nothing. kind tells the call sites apart.
 */
public final class DialogResultCallback implements ResultCallback {
    public final Function1 onConfirm;
    public final int kind;

    public DialogResultCallback(Function1 onConfirm, int kind) {
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public void onResult(CommonUniversalDialog dialog) {
        onConfirm.invoke(dialog);
    }

    @Override
    public void onCancel() {
    }
}
