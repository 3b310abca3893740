package unnamed;

/**
 * All callbacks default to doing nothing, so implementers override only what they need.
 */
public interface StatusListener extends MvpView {
	default void onMessage(String message) {
		
	}
	
	default void onRetry() {
	
	}
	
	default void onError(String message) {
	
	}
	
	default void onFinish() {
	
	}
}
