/*
 * Abstract type that is both a Subscriber and an rx Action0, declaring nothing itself.
 */
package unnamed;

import rx.functions.Action0;

public abstract class AbstractComponent extends Subscriber implements Action0 {
}
