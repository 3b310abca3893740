/*
 * Single-method callback receiving a tag, level, throwable, byte data and a raw parameter Map.
 */
package unnamed;

import java.util.Map;

public interface LogCallback
{
    void log(String tag, int level, Throwable throwable, byte[] data, Map params);
}
