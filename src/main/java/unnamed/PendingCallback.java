package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One caller waiting for an SVGA resource of AsyncCallbackHub: callback runs when the resource
 * can't be had, onLoaded gets the decoded movie.
 */
public final class PendingCallback {
    public final ValueProvider3 callback;
    public final Function1 onLoaded;

    public PendingCallback(ValueProvider3 callback, Function1 onLoaded) {
        this.callback = callback;
        this.onLoaded = onLoaded;
    }
}
