/*
 * Task bound to a dress-up shop fragment, a page type and a category id. When run, it shows the
 * fragment's loading dialog with a loading string, then asks the fragment's presenter to buy an
 * item for the fragment's shop type using the stored ids.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.library.presenter.shopping.DressUpFragmentPresenter;

public final class LoadingToastTask extends ReflectionInvoker {
    public final DressUpShopFragment fragment;
    public final int pageType;
    public final int categoryId;

    public LoadingToastTask(DressUpShopFragment fragment, int pageType, int categoryId) {
        this.fragment = fragment;
        this.pageType = pageType;
        this.categoryId = categoryId;
    }

    @Override
    public final void showLoadingAndLoad() {
        final DressUpShopFragment dressUpShopFragment = this.fragment;
        LoadingDialog loadingDialog = dressUpShopFragment.getPageConfig();
        dressUpShopFragment.getContext();
        // The dialog is shown before the purchase request, so it is already visible while buyItem
        // runs.
        loadingDialog.show(dressUpShopFragment.getString(R.string.cherry_loading_toast_02));
        // Assumes the fragment's presenter is a DressUpFragmentPresenter; any other type throws
        // ClassCastException.
        DressUpFragmentPresenter dressUpFragmentPresenter =
                (DressUpFragmentPresenter) dressUpShopFragment.getMvpPresenter();
        dressUpFragmentPresenter.buyItem(dressUpShopFragment.shopType,
                this.pageType, this.categoryId);
    }
}
