/*
 * Groups a timestamp, a config object, an app id, a property map, settings, three long values and
 * an int type so they travel as one object. The fields are final, but the HashMap is held by
 * reference, so its contents can still change after construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.measurement.internal.zzls;

import java.util.HashMap;

public final class ConfigSnapshot {
    public final long timestamp;
    public final zzib config;
    public final String appId;
    public final HashMap properties;
    public final zzls settings;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final int type;

    public ConfigSnapshot(long timestamp, zzib config, String appId, HashMap properties, zzls settings, long firstValue, long secondValue, long thirdValue, int type) {
        this.timestamp = timestamp;
        this.config = config;
        this.appId = appId;
        this.properties = properties;
        this.settings = settings;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.type = type;
    }
}
