/*
 * Fills a static table at class load that gives START, TOP, END and BOTTOM the numbers 1, 2, 3 and
 * 4, indexed by each constant's ordinal.
 */
package unnamed;

import com.fondesa.recyclerviewdivider.Side;

public abstract class SideSwitchMap {

    // Maps each Side's ordinal to a stable case index used in switch statements.
    public static final int[] $SwitchMap$com$fondesa$recyclerviewdivider$Side;

    static {
        int[] ordinals = new int[Side.values().length];
        Side start = Side.START;
        ordinals[start.ordinal()] = 1;
        Side top = Side.TOP;
        ordinals[top.ordinal()] = 2;
        Side end = Side.END;
        ordinals[end.ordinal()] = 3;
        Side bottom = Side.BOTTOM;
        ordinals[bottom.ordinal()] = 4;
        // The table has one slot per Side constant, so any Side not listed here keeps the default
        // 0 and matches none of the cases 1 to 4.
        $SwitchMap$com$fondesa$recyclerviewdivider$Side = new int[Side.values().length];
        $SwitchMap$com$fondesa$recyclerviewdivider$Side[start.ordinal()] = 1;
        $SwitchMap$com$fondesa$recyclerviewdivider$Side[top.ordinal()] = 2;
        $SwitchMap$com$fondesa$recyclerviewdivider$Side[end.ordinal()] = 3;
        $SwitchMap$com$fondesa$recyclerviewdivider$Side[bottom.ordinal()] = 4;
    }
}
