package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.pay.bean.ChargeBannerListData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Hands a presenter's request result to its screen. Kind 6: the recharge page banners of
 * "/activity/rechargePageBanner" go to ChargeFragment.showBanner; a failed or empty answer shows
 * nothing.
 */
public final class PresenterObserver implements SingleObserver<ServiceResultOrange<ChargeBannerListData>> {
    public final BasePresenter presenter;
    public final int kind;

    public PresenterObserver(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(ServiceResultOrange<ChargeBannerListData> result) {
        MvpView view = presenter.view;
        if (view instanceof ChargeFragment && result != null && result.isSuccessOrange() && result.getData() != null) {
            ((ChargeFragment) view).showBanner(result.getData().getList());
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
