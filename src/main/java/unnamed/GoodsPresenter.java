package unnamed;

/**
 * The click handler of the mall's number page as its layout binding holds it (variable 7 of
 * MallGoodsBinding): the binding's give/buy buttons and paging act on the page through it.
 */
public final class GoodsPresenter {
    public final MallNumberFragment fragment;

    public GoodsPresenter(MallNumberFragment fragment) {
        this.fragment = fragment;
    }
}
