/*
 * Callback interface whose one method receives a Supplier2 result.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(Supplier2 supplier2);
}
