package unnamed;

/**
 * Abstract io.reactivex.Scheduler subtype whose only addition is the constants NONE and DEFAULT, zero.
 */
public abstract class BaseConstants extends io.reactivex.Scheduler {

    /**
     * Equals the default int value, so an int field never assigned already reads as NONE.
     */
    public static final int NONE = 0;

    public static final int DEFAULT = 0;
}
