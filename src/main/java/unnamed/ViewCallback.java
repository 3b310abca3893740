package unnamed;

import java.util.List;

/**
 * A screen told that the user declined the permissions its rationale dialog asked for.
 */
public interface ViewCallback {
    void onPermissionsDenied(List<String> permissions);

    /** Drops the screen's hold on the shared current-activity reference. */
    void releaseWeakRef();

    /** Keeps a subscription to be disposed with the screen. */
    void addDisposable(io.reactivex.disposables.Disposable disposable);
}
