package unnamed;

import android.os.Bundle;

import com.allevo.libcommon.base.PresenterEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the screens' presenters, which PresenterProxy creates from a screen's PresenterBinding:
 * the screen's view while it is resumed (null otherwise) and the stream of lifecycle events the
 * proxy sends, which requests can end with.
 */
public class BasePresenter<V extends MvpView> {

    public V view;
    public final BehaviorSubject<PresenterEvent> lifecycle = BehaviorSubject.create();

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Hook for a presenter's own saved state: given the bundle to fill when the screen saves its
     * state, and the saved bundle (or null) when the presenter is made again.
     */
    public void handleState(Bundle state) {
    }
}
