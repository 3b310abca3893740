/*
 * Handles a paged record response for FingerGuessingRecordDialog. Both outcomes first stop the
 * dialog's refresh and load-more indicators. On success with data, a loadMode of 0 replaces the
 * list and shows or hides the empty tip, and any other mode appends the page. Errors show their
 * message as a toast when it is non-empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.room.bean.FingerGuessingGameRecordInfoSeed;

import java.util.Collection;
import java.util.List;

final class FingerGuessingRecordCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<FingerGuessingGameRecordInfoSeed>>> {

    public final FingerGuessingRecordDialog presenter;
    /**
     * 0 means a fresh load and other values append; on success this value also becomes the
     * dialog's pageIndex.
     */
    public final int loadMode;

    public FingerGuessingRecordCallback(FingerGuessingRecordDialog presenter, int loadMode) {
        this.presenter = presenter;
        this.loadMode = loadMode;
    }

    @Override
    public final void onError(Exception e) {
        this.presenter.refreshLayout.finishRefresh();
        this.presenter.refreshLayout.finishLoadMore(true);
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastHelper.show(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<FingerGuessingGameRecordInfoSeed>> obj) {
        ServiceResultOrange result = (ServiceResultOrange) obj;
        this.presenter.refreshLayout.finishRefresh();
        this.presenter.refreshLayout.finishLoadMore(true);
        // The non-short-circuit & calls getData() even when the request failed; a failed or
        // data-less response only stops the indicators.
        if (result.isSuccessOrange() & result.getData() != null) {
            this.presenter.pageIndex = this.loadMode;
            BaseQuickAdapter adapter = this.presenter.adapter;
            // An empty first page makes tipsView visible and a non-empty one hides it; appended
            // pages never change it.
            if (this.loadMode == 0) {
                adapter.setNewData((List) result.getData());
                if (((List) result.getData()).size() > 0) {
                    this.presenter.tipsView.setVisibility(View.GONE);
                    return;
                } else {
                    this.presenter.tipsView.setVisibility(View.VISIBLE);
                    return;
                }
            }
            adapter.addData((Collection) result.getData());
        }
    }
}
