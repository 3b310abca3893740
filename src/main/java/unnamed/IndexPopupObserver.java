/*
 * Each instance is subscribed to a single answer. onSuccess ignores kind, so every instance
 * unwraps the result the same way.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.home.IndexBannerData;
import com.dorranix.live.library.ui.MainActivityApple;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The main screen's observers of "/home/v2/getIndexTopActPopUp", told apart by kind. 25: hands the
 * answer's banners to MainActivityApple.showBannerIfNeeded; a failed or empty answer shows nothing.
 */
public final class IndexPopupObserver implements SingleObserver<Object> {
    public final MainActivityApple activity;
    public final int kind;

    public IndexPopupObserver(MainActivityApple activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object answer) {
        ServiceResultOrange<?> result = (ServiceResultOrange<?>) answer;
        // An unsuccessful result counts as no data, so nothing is shown, just as for a null list.
        IndexBannerData data = result.isSuccessOrange() ? (IndexBannerData) result.getData() : null;
        if (data != null && data.getList() != null) {
            MainActivityApple.showBannerIfNeeded(activity, data.getList());
        }
    }

    @Override
    public void onError(Throwable error) {
        // A failure is only logged. Nothing is retried or shown.
        AppLogger2.logError("IndexPopupObserver", "Index popups not loaded", error);
    }
}
