package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions a room page makes on the room's event stream, so they end with its view.
 */
public interface DisposableBag {
    void onRoomEvent(Disposable disposable);
}
