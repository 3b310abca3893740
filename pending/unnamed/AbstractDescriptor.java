/*
 * Abstract base that reports an integer kind and prints its simple class name.
 */
package unnamed;

public abstract class AbstractDescriptor {
    
    public abstract int getKind();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
