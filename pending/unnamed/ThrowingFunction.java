/*
 * A Transformer whose call always throws the cast failure from MiscUtils.
 */
package unnamed;

public final class ThrowingFunction implements Transformer {
    @Override
    public final Object call(Object obj) {
        throw MiscUtils.castFailure(obj);
    }
}
