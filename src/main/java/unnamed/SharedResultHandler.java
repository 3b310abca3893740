package unnamed;

import com.dorranix.live.http.HttpApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a view model's reported API error as a toast (the guild salary page's two error
 * observers, kinds 24 and 25).
 */
public final class SharedResultHandler implements Function1<Object, Unit> {
    public final int kind;

    public SharedResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        if (error instanceof HttpApiException) {
            ToastHelper.showToast(((HttpApiException) error).getErrorMessage());
        }
        return Unit.INSTANCE;
    }
}
