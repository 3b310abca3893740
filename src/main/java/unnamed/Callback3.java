/*
 * Single-method callback signalling completion, taking no arguments and returning nothing.
 */
package unnamed;

public interface Callback3 {
	void onComplete3();
}
