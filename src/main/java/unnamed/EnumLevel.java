/*
 * Pairs an integer level with an exclusive flag and compares two such values with below. The named
 * constants and VALUES fix the usual instances.
 */
package unnamed;

public final class EnumLevel {
    public static final EnumLevel NONE = new EnumLevel(0, false);
    public static final EnumLevel SMALL = new EnumLevel(2, false);
    public static final EnumLevel MEDIUM = new EnumLevel(4, false);
    public static final EnumLevel LARGE = new EnumLevel(6, false);
    public static final EnumLevel MAX = new EnumLevel(9, true);
    /**
     * Twelve entries. For levels 0 to 10 the index equals the level, odd levels are exclusive, and
     * index 11 holds an exclusive level 10.
     */
    public static final EnumLevel[] VALUES = new EnumLevel[] {
            NONE, new EnumLevel(1, true),
            SMALL, new EnumLevel(3, true),
            MEDIUM, new EnumLevel(5, true),
            LARGE, new EnumLevel(7, true),
            new EnumLevel(8, false), MAX,
            new EnumLevel(10, false), new EnumLevel(10, true)
    };

    public final int level;
    public final boolean exclusive;


    public EnumLevel(int level, boolean exclusive) {
        this.level = level;
        this.exclusive = exclusive;
    }

    // Lower level, or the same level when this one is not exclusive (MAX always passes on equal levels).
    public final boolean below(EnumLevel that) {
        // Example: SMALL.below(SMALL) is true through equality, while VALUES[3].below(VALUES[3])
        // is false because level 3 is exclusive.
        return this.level < that.level || ((!exclusive || MAX == this) && this.level == that.level);
    }
}
