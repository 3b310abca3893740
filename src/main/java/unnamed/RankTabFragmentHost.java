/*
 * RankTabHost subclass that only forwards its int to the superclass.
 */
package unnamed;

public final class RankTabFragmentHost extends RankTabHost {
    public RankTabFragmentHost(int i) {
        super(i);
    }
}
