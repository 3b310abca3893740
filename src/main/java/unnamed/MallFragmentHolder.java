/*
 * Holds one MallBananaFragment reference, fixed at construction.
 */
package unnamed;

public final class MallFragmentHolder {
    public final MallBananaFragment fragment;


    public MallFragmentHolder(MallBananaFragment fragment) {
        this.fragment = fragment;
    }
}
