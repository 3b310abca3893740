/*
 * Map view marked for Kotlin as a read-only Map, with unwrap returning the object it wraps.
 */
package unnamed;

import java.util.Map;

public interface MapWrapper extends Map, kotlin.jvm.internal.markers.KMappedMarker {
    Object unwrap();
}
