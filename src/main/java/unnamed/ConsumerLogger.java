package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.data.bean.CountryBigBeanSeed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Small classes under one name, told apart by kind. 7: the observer of "/country/countryListForIp",
 * which stores the answer's countries through CountryRepository.storeCountries; a failed answer
 * keeps the list known before.
 */
public final class ConsumerLogger implements SingleObserver<Object>, com.opensource.svgaplayer.SVGACallback {
    public final int kind;

    public ConsumerLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object answer) {
        ServiceResultOrange<?> result = (ServiceResultOrange<?>) answer;
        if (result.isSuccessOrange()) {
            CountryRepository.storeCountries((CountryBigBeanSeed) result.getData());
        }
    }

    @Override
    public void onError(Throwable error) {
        AppLogger2.logError("ConsumerLogger", "Country list not loaded", error);
    }

    /** Kind 18: the callback of a looping avatar animation; nothing is left to do when it ends. */
    @Override
    public void onFinished() {
    }

    /** Kind 9 (a sticky-headers list's margin helper): fills rect with view's margins, all 0 without margin params. */
    public static void fillOffsets(android.view.View view, android.graphics.Rect rect) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) params;
            rect.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }
}
