/*
 * Single-method callback interface that delivers one int result to its implementer.
 */
package unnamed;

public interface IntCallback {

    void onResult(int result);

}
