/*
 * Sends a dress-up shop item through the fragment's presenter. When a picture URL is present it
 * shows the fragment's page config on its activity and calls giveItem with the fragment's shop
 * type, the goods id as text and the URL; otherwise it shows a fetch-error toast.
 */
package unnamed;

import android.text.TextUtils;

import com.dorranix.live.R;
import com.dorranix.live.library.presenter.shopping.DressUpFragmentPresenter;

public final class DressUpDataFetcher extends ReflectionInvoker {

    public final DressUpShopFragment fragment;
    public final long goodsId;
    public final String picUrl;

    public DressUpDataFetcher(DressUpShopFragment dressUpShopFragment, long goodsId, String picUrl) {
        this.fragment = dressUpShopFragment;
        this.goodsId = goodsId;
        this.picUrl = picUrl;
    }

    @Override
    public final void execute() {
        String goodsIdText = String.valueOf(this.goodsId);
        boolean isEmpty = TextUtils.isEmpty(goodsIdText);
        DressUpShopFragment dressUpShopFragment = this.fragment;
        if (!isEmpty) {
            String picUrl = this.picUrl;
            // A null or empty picUrl skips the request and falls through to the error toast.
            if (!TextUtils.isEmpty(picUrl)) {
                dressUpShopFragment.getPageConfig().show(dressUpShopFragment.getActivity());
                ((DressUpFragmentPresenter) dressUpShopFragment.getMvpPresenter()).giveItem(dressUpShopFragment.shopType, goodsIdText, picUrl);
                return;
            }
        }
        ToastHelper.showMessage(dressUpShopFragment.getString(R.string.strawberry_toast_fetch_data_error));
    }
}
