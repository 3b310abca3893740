/*
 * Single-method callback that receives one string, passed in as a user id.
 */
package unnamed;

public interface StringCallback2 {
    void accept(String userId);
}
