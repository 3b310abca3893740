package unnamed;

/**
 * The charge page, as its presenter (ChargePresenterMango) sees it.
 */
public interface ChargeView extends ExtendedCallback {
}
