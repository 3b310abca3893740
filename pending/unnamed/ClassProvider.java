/*
 * Marker subtype that also exposes a target Class through getTargetClass.
 */
package unnamed;

public interface ClassProvider extends ClassMarker {
    Class getTargetClass();
}
