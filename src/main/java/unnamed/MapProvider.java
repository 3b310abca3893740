/*
 * Abstract source that supplies its entries as a raw Map.
 */
package unnamed;

import java.util.Map;

public abstract class MapProvider {
    public abstract Map getEntries();
}
