/*
 * An abstract base that takes on MapViewContract and declares nothing further of its own.
 */
package unnamed;

public abstract class AbstractMapView implements MapViewContract {
}
