/*
 * One shared HashMap, created empty at class load, without synchronization.
 */
package unnamed;

import java.util.HashMap;

public abstract class ResultCache
{
    public static final HashMap CACHE;
    
    static {
        CACHE = new HashMap(0);
    }
}
