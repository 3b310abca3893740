/*
 * Instantiator that refuses every allocation, throwing UnsupportedOperationException built from
 * the class.
 */
package unnamed;

public final class ThrowingInstantiator extends ImageHelper {
    @Override
    public final Object newInstanceOf(Class clazz) {
        throw new UnsupportedOperationException(MiscUtils.concatClass(clazz, "Cannot allocate "));
    }
}
