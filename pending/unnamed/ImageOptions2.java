/*
 * Holds option values for an image load, compares and hashes them by those values, and feeds each
 * option's key and value into the disk cache digest.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Option values that are also written into the disk cache key.
 */
public final class ImageOptions2 implements Key {
  public final OptionValueMap values = new OptionValueMap(0);

  /**
   * Falls back to the option's default value when no entry is stored for it.
   */
  public final Object getOption(CacheOption option) {
    SimpleMapBase map = values;
    if (map.containsKey(option)) {
      return map.get(option);
    }
    return option.defaultValue;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ImageOptions2) {
      ImageOptions2 other = (ImageOptions2) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override public final String toString() {
    return "Options{values=" + values + "}";
  }

  /**
   * Entries are written in the map's index order, and each option's updater decides how its value
   * is encoded next to the key bytes.
   */
  @Override public final void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      CacheOption option = (CacheOption) values.keyAt(i);
      Object value = values.valueAt(i);
      CacheKeyUpdater updater = option.updater;
      // key bytes are computed once and cached on the option
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(Key.CHARSET);
      }
      updater.update(option.keyBytes, value, messageDigest);
    }
  }
}
