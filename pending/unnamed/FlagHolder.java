package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
    /**
     * Starts false; the AtomicBoolean lets exactly one caller flip it with compareAndSet.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
