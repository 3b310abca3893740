package unnamed;

import kotlin.jvm.functions.Function1;

/** Holds the callback that hears an input's text after each edit (ModeTextWatcher mode 12). */
public final class InputBackHolder {
    public final Function1 backHandler;

    public InputBackHolder(Function1 backHandler) {
        this.backHandler = backHandler;
    }
}
