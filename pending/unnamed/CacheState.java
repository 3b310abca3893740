/*
 * Immutable holder of a start and end time in milliseconds, an enabled flag and a zzhs
 * configuration.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhs;

public final class CacheState {
  public final long startMillis;
  public final long endMillis;
  public final boolean enabled;
  public final zzhs config;
  
  public CacheState(long startMillis, long endMillis, boolean enabled, zzhs config) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.enabled = enabled;
    this.config = config;
  }
}
