/*
 * Declares an interface that adds nothing to the FunctionTraits it extends.
 */
package unnamed;

public interface ResultMarker extends FunctionTraits{}
