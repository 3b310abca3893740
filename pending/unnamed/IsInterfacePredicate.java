/*
 * Accepts a Class only when it is an interface; the input must be a Class.
 */
package unnamed;

public final class IsInterfacePredicate implements ObjectFilter {
    @Override
    public final boolean apply(final Object o) {
        return ((Class)o).isInterface();
    }
}
