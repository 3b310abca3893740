/*
 * Callback that receives a Throwable to handle; extends Marker26.
 */
package unnamed;

public interface ErrorHandler extends Marker26 {
    void onError(Throwable exception);
}
