/*
 * Contract for reporting whether a following or preceding page exists.
 */
package unnamed;

public interface PageNavigator {
    boolean hasNextPage();

    boolean hasPreviousPage();
}
