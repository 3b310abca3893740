/*
 * Abstract Subscriber that also acts as an RxJava Action0 callback.
 */
package unnamed;

import rx.functions.Action0;

public abstract class AbstractTransientHolder extends Subscriber implements Action0 {
}
