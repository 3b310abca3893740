package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * A request's or an animation's listener, by kind. Kind 1: a Single's result goes into the
 * MutableLiveData [target] (the room's new activities, DispatchHandler kind 8); a failure leaves it
 * as it was. Kind 9: the car animation of a profile (UserInfoActivityCallback), which needs no
 * call back.
 */
public final class ResultSubscriber implements SingleObserver<Object>, AnimCallback {
    public final Object target;
    public final int kind;

    public ResultSubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object value) {
        ((MutableLiveData) target).setValue(value);
    }

    @Override
    public void onError(Throwable error) {
    }
}
