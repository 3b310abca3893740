package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * The subscriptions of requests that must not run twice at once: disposable is the play list's
 * (RoomPlayListObserver), pendingRequest the saved language's (ComponentManager kind 15).
 */
public final class BindingAdapters {
    public static Disposable disposable;
    public static Disposable pendingRequest;

    private BindingAdapters() {
    }
}
