/*
 * Callback that receives one EventMessage result through onResult.
 */
package unnamed;

public interface EventMessageCallback {
   void onResult(EventMessage message);
}
