/*
 * An abstract class holding the int constant DEFAULT_VALUE, set to 0.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedRegistry {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ConcurrentHashMap<>();
    }

}
