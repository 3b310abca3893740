package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import io.reactivex.disposables.Disposable;

/**
 * Receives request replies for a screen's request state, told apart by kind. Kind 5: the room
 * edit page's tag list (fetchRoomSettings), posted to the form state's tagResult; a failed reply
 * shows its message and posts nothing.
 */
public final class RequestObserver implements SingleListener {
    public final Object target;
    public final int kind;

    public RequestObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object obj) {
        ServiceResultOrange result = (ServiceResultOrange) obj;
        if (result.isSuccessOrange()) {
            ((HomeLoader) target).tagResult.setValue(result.getData());
        } else {
            ToastHelper.show(result.getErrorMessage());
        }
    }

    @Override
    public void onError(Throwable th) {
        ToastHelper.show(th.getMessage());
    }
}
