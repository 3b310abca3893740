package unnamed;

public abstract class BaseConstants extends CacheLoadingBase {

    /**
     * Equals the default int value, so an int field never assigned already reads as NONE.
     */
    public static final int NONE = 0;

}
