/*
 * A single shared HappyBagRecordsState holding no records, apart from the loading and loaded
 * states.
 */
package unnamed;

public final class HappyBagRecordsIdle extends HappyBagRecordsState {
    public static final HappyBagRecordsIdle INSTANCE = new HappyBagRecordsIdle();
}
