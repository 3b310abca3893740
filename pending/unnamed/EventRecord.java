/*
 * Holds one event's name and parameter map together with a session record and a config object; the
 * fields are final, and only the name and the config have getters.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzis;
import com.google.android.gms.measurement.internal.zzls;

import java.util.Map;

public final class EventRecord {

  public final String eventName;

  /**
   * The caller's Map is stored by reference, so later changes to it show through this record.
   */
  public final Map params;

  public final zzls sessionRecord;

  public final zzis config;

  public EventRecord(
      String eventName,
      Map params,
      zzls sessionRecord,
      zzis config) {
    this.eventName = eventName;
    this.params = params;
    this.sessionRecord = sessionRecord;
    this.config = config;
  }

  public final String getEventName() {
    return eventName;
  }

  public final zzis getConfig() {
    return config;
  }
}
