package unnamed;

/**
 * The other callbacks default to doing nothing, so implementers override only what they need.
 */
public interface StatusListener extends MvpView {
	/** A failure's text; screens that name it onError (the room topic screen) get it there. */
	default void onMessage(String message) {
		onError(message);
	}
	
	default void onRetry() {
	
	}
	
	default void onError(String message) {
	
	}
	
	/** Success; screens that name it onRetry (the room topic screen) get it there. */
	default void onFinish() {
		onRetry();
	}
}
