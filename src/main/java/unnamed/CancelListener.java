/*
 * Callback with a required completion method and an optional cancel method.
 */
package unnamed;

public interface CancelListener
{
	void onComplete2();

	default void onCancel()
	{
	}
}
