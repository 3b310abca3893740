package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Ends the profile page's visitor record (visitor/save): the record is kept by the server, and
 * neither its answer nor a failure changes the page.
 */
public final class VisitorCallback implements SingleObserver<Object> {
    public final int kind;

    public VisitorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable error) {
    }
}
