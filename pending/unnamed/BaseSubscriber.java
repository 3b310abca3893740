package unnamed;

/**
 * Joins PredicateBase and SubscriptionHandle and adds no members of its own.
 */
public abstract class BaseSubscriber implements PredicateBase, SubscriptionHandle {

}
