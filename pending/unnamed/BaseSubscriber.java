package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Joins PredicateBase and Disposable and adds no members of its own.
 */
public abstract class BaseSubscriber implements PredicateBase, Disposable {

}
