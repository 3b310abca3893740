/*
 * Holds one static ConcurrentHashMap cache, shared by all users and created when the class loads.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ReplyRegistry {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    static {
        new HashMap<>();
    }
}
