/*
 * Callback with one method for a result tagged with its page number, and one for completion.
 */
package unnamed;

public interface Callback5 {
    void onFinished();

    void onResult2(int currentPage, Object result);
}
