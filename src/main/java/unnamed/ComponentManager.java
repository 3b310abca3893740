package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Small classes under one name, told apart by kind. 0: the image thread pool's manager, one
 * instance that ApplicationApp sets the pool up under. 15: the observer of the request that saves
 * the user's language; it keeps its subscription in BindingAdapters.pendingRequest while the
 * request runs, so that no second one starts, and ends it with the answer.
 */
public final class ComponentManager implements SingleObserver<Object> {
    public static ComponentManager instance;
    public final int kind;

    public ComponentManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        BindingAdapters.pendingRequest = disposable;
    }

    @Override
    public void onSuccess(Object answer) {
        BindingAdapters.pendingRequest.dispose();
    }

    @Override
    public void onError(Throwable error) {
        BindingAdapters.pendingRequest.dispose();
    }
}
