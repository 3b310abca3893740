/*
 * Five predefined size modes, each holding a level from 0 to 4 and visible and interactive flags;
 * ALL lists them in level order.
 */
package unnamed;

public final class SizeMode {
    public static final SizeMode SMALL = new SizeMode(0, true, false);
    public static final SizeMode MEDIUM = new SizeMode(1, true, true);
    /**
     * LARGE is the only predefined mode that is not visible, and MEDIUM is the only one that is
     * interactive.
     */
    public static final SizeMode LARGE = new SizeMode(2, false, false);
    public static final SizeMode XLARGE = new SizeMode(3, true, false);
    public static final SizeMode XXLARGE = new SizeMode(4, true, false);

    public static final SizeMode[] ALL = {SMALL, MEDIUM, LARGE, XLARGE, XXLARGE};
    public final int level;

    public final boolean visible;

    public final boolean interactive;

    public SizeMode(int level, boolean visible, boolean interactive) {
        this.level = level;
        this.visible = visible;
        this.interactive = interactive;
    }
}
