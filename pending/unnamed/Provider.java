/*
 * Declares an abstract source whose provide method returns a ByteArrayBoolean.
 */
package unnamed;

public abstract class Provider {
    public abstract ByteArrayBoolean provide();
}
