/*
 * Interface declaring nothing beyond what it inherits from BaseMarkerInterface.
 */
package unnamed;

public interface ExtendedMarkerInterface extends BaseMarkerInterface {
}
