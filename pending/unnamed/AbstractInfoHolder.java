/*
 * Abstract type joining SingleSource behavior with the SingleListener interface, adding no
 * members.
 */
package unnamed;

public abstract class AbstractInfoHolder extends SingleSource implements SingleListener {
}
