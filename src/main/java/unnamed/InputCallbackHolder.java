package unnamed;

import kotlin.jvm.functions.Function1;

/** Holds the callback that hears an input's text after each edit (ModeTextWatcher mode 10). */
public final class InputCallbackHolder {
    public final Function1 dismissCallback;

    public InputCallbackHolder(Function1 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
