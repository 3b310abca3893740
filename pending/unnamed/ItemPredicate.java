/*
 * Declares a single boolean test, tryOnNext, applied to one item.
 */
package unnamed;

public interface ItemPredicate<T> extends PredicateBase {
    boolean tryOnNext(T t);
}
