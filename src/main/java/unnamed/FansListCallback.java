/*
 * Handles the fans list response for its fragment. An error only shows the error state. A response
 * first ends loading, then either populates the list or falls back to the empty view.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.message.model.FansBeanRspSeed;

final class FansListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<FansBeanRspSeed>> {
    public final FansListFragment presenter;

    public FansListCallback(FansListFragment presenter) {
        this.presenter = presenter;
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onError(Exception e) {
        this.presenter.showError();
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onResponse(ServiceResultOrange<FansBeanRspSeed> response) {
        FansListFragment fragment = this.presenter;
        fragment.finishLoading();
        // A failed result and a successful result with null data both end with the empty view.
        if (response.isSuccessOrange() && response.getData() != null) {
            // An empty list shows the empty view and is still passed to populateList.
            if (response.getData().getList().size() == 0) {
                fragment.showEmptyView();
            }
            FansListFragment.populateList(fragment, response.getData().getList());
        }
        else {
            fragment.showEmptyView();
        }
    }
}
