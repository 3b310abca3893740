/*
 * Single-result listener that stores a ServiceResultOrange into an ObservableData, with the
 * constructor used setting mode. Mode 1 also shows toasts for success, failure and errors, while
 * mode 0 ignores errors.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;

public final class ServiceResultSubscriber implements SingleListener {
    public final int mode;
    public final ObservableData target;

    public ServiceResultSubscriber(ObservableData observableData) {
        this.mode = 0;
        this.target = observableData;
    }

    /**
     * The presenter argument only selects mode 1; it is not stored.
     */
    public ServiceResultSubscriber(ObservableData observableData, RoomPkPresenter presenter) {
        this.mode = 1;
        this.target = observableData;
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            case 0:
                error.getClass();
                return;
            default:
                error.getClass();
                // The error is turned into a message via ObjectsUtil.errorState with 1000 and
                // shown as a toast.
                ToastHelper.show(ObjectsUtil.errorState(error, 1000).getErrorMessage());
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        disposable.getClass();
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.mode) {
            case 0:
                ServiceResultOrange result = (ServiceResultOrange) value;
                result.getClass();
                this.target.setValue(result);
                return;
            default:
                ServiceResultOrange cancelResult = (ServiceResultOrange) value;
                cancelResult.getClass();
                this.target.setValue(cancelResult);
                // The result is stored before any toast, so observers get it whether or not the
                // call succeeded; a failure shows the result's own message instead of the success
                // string.
                if (cancelResult.isSuccessOrange()) {
                    ToastHelper.showRes(R.string.cucumber_cancel_pk_success);
                    return;
                }
                ToastHelper.show(cancelResult.getMessage());
        }
    }
}
