package unnamed;

import com.allevo.appframework.util.util.log.FastDateFormatFig;

public abstract class TimeFormats {
    /**
     * Assigned in the static block rather than as a constant, so reading it initializes the class.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Results are discarded; the calls are made for their side effects.
        FastDateFormatFig.getInstanceFig("yyyy-MM-dd kk:mm:ss");
        FastDateFormatFig.getInstanceFig("-MM-dd-kk-mm-ss");
    }
}
