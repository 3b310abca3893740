/*
 * Adds no members; it only gives BillsCoreClient another type name.
 */
package unnamed;

public interface BaseMarkerInterface extends BillsCoreClient {
}
