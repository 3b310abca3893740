/*
 * Pairs a boolean with an array of Header values; both shared instances pair true or false with
 * one zero-length array.
 */
package unnamed;

public final class ArrayFlagPair {
    public static final Header[] EMPTY_ARRAY = new Header[0];
    public static final ArrayFlagPair TRUE_INSTANCE = new ArrayFlagPair(true, EMPTY_ARRAY);
    public static final ArrayFlagPair FALSE_INSTANCE = new ArrayFlagPair(false, EMPTY_ARRAY);
    public final boolean flag;
    public final Header[] items;

    public ArrayFlagPair(boolean flag, Header[] items) {
        this.flag = flag;
        this.items = items;
    }
}
