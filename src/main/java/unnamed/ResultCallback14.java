/*
 * Callback interface whose two methods each receive one untyped data value.
 */
package unnamed;

public interface ResultCallback14 {
    void onNext(Object data);
    void onResult(Object data);
}
