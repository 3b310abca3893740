/*
 * Single-method callback that receives one String result.
 */
package unnamed;

public interface StringCallback4 {
    void onResult(String value);
}
