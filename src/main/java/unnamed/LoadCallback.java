/*
 * Two-method callback: one method signals completion, the other signals failure with a message
 * text.
 */
package unnamed;

public interface LoadCallback {
    void onComplete();

    void onFailure(String errorMessage);
}
