/*
 * Result observer whose behaviour depends on the type given at construction. Type 0 wraps another
 * ResultObserver: each value becomes one CacheKey6(0), and an error becomes that same value
 * followed by completion. Types 1 and above handle a turntable creation request. onNext records
 * whether the ServiceResultOrange succeeded and shows a toast on failure. onComplete, only after
 * success, stores a success flag and the selected gold amount in SpUtils. Type 1 takes the amount
 * from a RoomFragmentLemon and clears it there; other types take it from a TurntableSettingDialog
 * and dismiss the dialog.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.library.room.game.Turntable.TurntableSettingDialog;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

import io.reactivex.exceptions.CompositeException;

import java.util.Objects;

public final class TurntableObserver implements ResultObserver {
    public final int type;
    public final Object target;
    /**
     * Set by each onNext for types other than 0 and read by onComplete. It starts false, so a
     * completion with no onNext still counts as success.
     */
    private boolean failed;

    public TurntableObserver(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    private final void consume(Disposable disposable) {

    }

    @Override
    public final void onComplete() {
        switch (this.type) {
            case 0:
                ((ResultObserver) this.target).onComplete();
                return;
            case 1: {
                if (this.failed) return;
                SpUtils.getInstance("").putBoolean2("turntableSuccess", true, false);
                SpUtils sp = SpUtils.getInstance("");
                RoomFragmentLemon lemon = (RoomFragmentLemon) this.target;
                // The fee string is saved before the fragment's field is cleared to an empty
                // string; the other order would store "".
                sp.putString2("turntableSuccess_selectGold", lemon.lastAdmissionFee);
                lemon.lastAdmissionFee = "";
                return;
            }
            default: {
                if (this.failed) return;
                SpUtils.getInstance("").putBoolean2("turntableSuccess", true, false);
                SpUtils sp = SpUtils.getInstance("");
                TurntableSettingDialog peach = (TurntableSettingDialog) this.target;
                sp.putString2("turntableSuccess_selectGold", peach.selectedAmount);
                peach.dismiss();
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.type) {
            case 0: {
                ResultObserver observer = (ResultObserver) this.target;
                try {
                    // The explicit check makes a null error reach the downstream observer as a
                    // NullPointerException rather than as a value.
                    if (error == null) {
                        throw new NullPointerException("error == null");
                    }
                    observer.onNext(new CacheKey6(0));
                } catch (Throwable failure) {
                    // If the downstream onError itself throws, fatal errors are rethrown. Any
                    // other error is combined with the first failure into a CompositeException and
                    // sent to the global RxJava handler.
                    try {
                        observer.onError(failure);
                        return;
                    } catch (Throwable secondFailure) {
                        io.reactivex.exceptions.Exceptions.throwIfFatal(secondFailure);
                        io.reactivex.plugins.RxJavaPlugins.onError(new CompositeException(failure, secondFailure));
                        return;
                    }
                }
                // Reached only when forwarding the value succeeded, so the error ends as a value
                // plus a normal completion.
                observer.onComplete();
                return;
            }
            case 1:
                error.getClass();
                ToastHelper.showToast(R.string.longan_create_turntable_fail);
                return;
            default:
                Objects.toString(error);
                ToastHelper.showToast(R.string.longan_create_turntable_fail);
                return;
        }
    }

    @Override
    public final void onNext(Object object) {
        switch (this.type) {
            case 0: {
                ResponseWrapper response = (ResponseWrapper) object;
                ResultObserver observer = (ResultObserver) this.target;
                // A null response is handed to CrashReportContinuation.throwNullPointer, and
                // nothing is forwarded.
                if (response != null) {
                    observer.onNext(new CacheKey6(0));
                } else {
                    CrashReportContinuation.throwNullPointer("response == null");
                }
                return;
            }
            case 1: {
                ServiceResultOrange result = (ServiceResultOrange) object;
                result.getClass();
                // failed is set before the early return, so each result replaces the previous one.
                // A null or empty message falls back to the fixed failure text.
                this.failed = !result.isSuccessOrange();
                if (result.isSuccessOrange()) return;
                if (TextUtils.isEmpty(result.getMessage())) {
                    ToastHelper.showToast(R.string.longan_create_turntable_fail);
                    return;
                }
                ToastHelper.showMessage(result.getMessage());
                return;
            }
            default: {
                ServiceResultOrange result = (ServiceResultOrange) object;
                // Same handling as type 1, but without the null check on the result.
                this.failed = !result.isSuccessOrange();
                if (result.isSuccessOrange()) return;
                if (TextUtils.isEmpty(result.getMessage())) {
                    ToastHelper.showToast(R.string.longan_create_turntable_fail);
                    return;
                }
                ToastHelper.showMessage(result.getMessage());
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.type) {
            // Type 1 only null-checks the disposable and types above 1 ignore it. Only type 0
            // passes it downstream, so only the wrapped observer can cancel the subscription.
            case 1:
                disposable.getClass();
                return;
            case 0:
                ((ResultObserver) this.target).onSubscribe(disposable);
                return;
            default:
                return;
        }
    }
}
