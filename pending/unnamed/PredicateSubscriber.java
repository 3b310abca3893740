package unnamed;

/**
 * An abstract SubscriberBase that also takes on PredicateBase and StreamSubscriber; it declares no
 * members.
 */
public abstract class PredicateSubscriber extends SubscriberBase implements PredicateBase, StreamSubscriber {
}
