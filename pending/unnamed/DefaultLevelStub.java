/*
 * Shared singleton ParamMapFactory built with the value 13.
 */
package unnamed;

public final class DefaultLevelStub extends ParamMapFactory {
    public static final DefaultLevelStub INSTANCE = new DefaultLevelStub(13);

    public DefaultLevelStub(int value) {
        super(value);
    }
}
