/*
 * Declares an empty abstract base that joins SubscribableBase with RxJava's CompletableObserver
 * callbacks.
 */
package unnamed;

import io.reactivex.CompletableObserver;

public abstract class AbstractRenderer extends SubscribableBase implements CompletableObserver {
}
