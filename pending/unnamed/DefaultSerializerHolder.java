/*
 * Pool subclass built from a LayoutUtils pair, with a shared ListChangedCallback constant.
 */
package unnamed;

public final class DefaultSerializerHolder extends PoolBase {
    public static final ListChangedCallback DEFAULT_INSTANCE = new ListChangedCallback(1);

    public DefaultSerializerHolder(LayoutUtils serializerPair) {
        super(serializerPair);
    }
}
