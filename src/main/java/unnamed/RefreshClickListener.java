package unnamed;

/**
 * A tap on the refresh button of the happy bag blessing input (HappyBagBlessInputView): the create
 * dialog answers it with the next preset blessing.
 */
public interface RefreshClickListener {
    void onRefreshClick();
}
