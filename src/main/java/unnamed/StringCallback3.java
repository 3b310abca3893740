/*
 * Callback pair that reports a string as either a success or an error.
 */
package unnamed;

public interface StringCallback3 {
    void onError2(String str);

    void onSuccess(String str);
}
