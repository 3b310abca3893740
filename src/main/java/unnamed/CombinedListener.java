/*
 * Lets one object act both as a ListenerBase and as an RxJava Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface CombinedListener extends ListenerBase, Disposable {
}
