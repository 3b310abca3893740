/*
 * Declares no members of its own and only extends MarkerBase.
 */
package unnamed;

public abstract interface ObservableCallback extends MarkerBase {}
