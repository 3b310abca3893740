package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The observer of the online-status report ("user/saveOnLineStatus", kind 15): the answer carries
 * nothing to keep, and a failure is logged.
 */
public final class OnlineStatusObserver implements SingleObserver<Object> {
    public final int kind;

    public OnlineStatusObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object answer) {
    }

    @Override
    public void onError(Throwable error) {
        AppLogger2.logError("OnlineStatusObserver", "Online status not saved", error);
    }
}
