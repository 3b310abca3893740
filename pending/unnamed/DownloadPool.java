package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Small classes under one name, told apart by kind. 7: the observer of "/home/getHideCountrys",
 * which keeps the answer's codes as CountryRepository.excludedCountryCodes; a failed answer keeps
 * the codes known before.
 */
public final class DownloadPool implements SingleObserver<Object> {
    public final int kind;

    public DownloadPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object answer) {
        ServiceResultOrange<?> result = (ServiceResultOrange<?>) answer;
        if (result.isSuccessOrange() && result.getData() != null) {
            CountryRepository.excludedCountryCodes = (String) result.getData();
        }
    }

    @Override
    public void onError(Throwable error) {
        AppLogger2.logError("DownloadPool", "Hidden countries not loaded", error);
    }
}
