/*
 * Empty abstract base whose only effect is to implement ExtendedMarkerInterface.
 */
package unnamed;

public abstract class BaseRepository2 implements ExtendedMarkerInterface {
}
