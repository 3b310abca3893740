package unnamed;

/**
 * Declares cancelling a subscription and asking whether that has happened.
 */
public interface Subscription2 {
	void unsubscribe();

	boolean isUnsubscribed();
}
