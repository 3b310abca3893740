package unnamed;

/**
 * Shared instance exposed as INSTANCE; the class adds no members.
 */
public final class DefaultInstanceHolder3 extends HappyBagRecordsState {
    public static final DefaultInstanceHolder3 INSTANCE = new DefaultInstanceHolder3();
}
