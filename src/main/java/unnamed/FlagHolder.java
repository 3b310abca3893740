package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A mutable boolean box (value starts false), and one process-wide flag.
 */
public class FlagHolder {
    /**
     * Starts false; the AtomicBoolean lets exactly one caller flip it with compareAndSet.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public boolean value;
}
