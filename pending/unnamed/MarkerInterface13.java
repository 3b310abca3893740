/*
 * Interface extending DataFlow2 that declares no further methods.
 */
package unnamed;

public interface MarkerInterface13 extends DataFlow2 {
}
