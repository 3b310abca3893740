/*
 * A generic abstract callback that receives one string result through onResult.
 */
package unnamed;

public abstract class StringCallback<T> {
    public abstract void onResult(String str);
}
