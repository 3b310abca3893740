/*
 * A map that also offers an inverse view and a forcePut operation.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface BiMap extends Map {

    Object forcePut(Object key, Object value);

    BiMap inverse();

    Set values();

}
