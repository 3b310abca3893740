/*
 * Loads the validity date for one kind of dress-up item and passes it to the view. The category
 * decides which part of the returned info is read. The type is passed back to the view unchanged,
 * alongside the date.
 */
package com.dorranix.live.library.presenter.shopping;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed;

import unnamed.ServiceResultListener;

final class ValidityCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ValidityInfoBenRspSeed>> {
    public final DressUpFragmentPresenter presenter;
    public final int category;
    public final int type;

    public ValidityCallback(DressUpFragmentPresenter presenter, int category, int type) {
        this.presenter = presenter;
        this.category = category;
        this.type = type;
    }

    @Override
    public final void onResponse(ServiceResultOrange response) {
        // A null response produces no view call, unlike a transport error, which reports its
        // message.
        if (response != null) {
            // Success alone is not enough: a successful reply with no data takes the failure path
            // and reports the reply's message.
            if (response.isSuccessOrange() && response.getData() != null) {
                if (this.presenter.view != null) {
                    ValidityInfoBenRspSeed validityInfo = (ValidityInfoBenRspSeed) response.getData();
                    // Category 0 reads the headwear date. Every other category, for example 1,
                    // reads the car date.
                    if (this.category == 0) {
                        ((ServiceResultListener) this.presenter.view).onValidityLoaded(this.type, validityInfo.getHearwear().getHeadwearDate());
                        return;
                    } else {
                        ((ServiceResultListener) this.presenter.view).onValidityLoaded(this.type, validityInfo.getGiftcar().getCarDate());
                        return;
                    }
                }
                return;
            }
            if (this.presenter.view != null) {
                ((ServiceResultListener) this.presenter.view).onValidityFailed(response.getMessage());
            }
        }
    }

    @Override
    public final void onError(Exception exception) {
        if (this.presenter.view != null) {
            ((ServiceResultListener) this.presenter.view).onValidityFailed(exception.getMessage());
        }
    }
}
