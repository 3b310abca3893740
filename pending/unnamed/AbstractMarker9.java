/*
 * Abstract class implementing DataFlow2 that declares no members itself.
 */
package unnamed;

public abstract class AbstractMarker9 implements DataFlow2 {
}
