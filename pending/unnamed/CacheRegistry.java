/*
 * Builds two shared ContentContainer constants once, at class load: one for the CONTEXT function
 * and one for HOST_ACTIVITY.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry {
    /**
     * Static and final, so every caller sees the same two instances.
     */
    public static final ContentContainer FIRST_STRATEGY;
    public static final ContentContainer SECOND_STRATEGY;

    static {
        MultiFunction context = MultiFunction.CONTEXT;
        int mode = CacheConstants.VALUE;
        FIRST_STRATEGY = new ContentContainer(context);
        MultiFunction hostActivity = MultiFunction.HOST_ACTIVITY;
        SECOND_STRATEGY = new ContentContainer(hostActivity);
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
