/*
 * Holds one zero-length int array, created once when the class loads.
 */
package unnamed;

public abstract class IntArrays {
	public static final int[] EMPTY;

	static {
		EMPTY = new int[0];
	}
}
