package unnamed;

import java.util.HashMap;

/**
 * Lookups go to the map alone, while insertion and removal update both the parent and the map.
 */
public final class MapBackedCache extends AbstractCache {

  public final HashMap cache = new HashMap<>();

  @Override
  public final LinkedEntry getEntry(Object key) {
    return (LinkedEntry) cache.get(key);
  }

  @Override
  public final LinkedEntry put(Object key, Object value) {
    LinkedEntry entry = super.put(key, value);
    cache.put(key, entry);
    return entry;
  }

  @Override
  public final Object remove(Object key) {
    Object entry = super.remove(key);
    cache.remove(key);
    return entry;
  }
}
