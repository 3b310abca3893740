/*
 * Receives a Google Play services Status in onResult and passes it unchanged to setResult on the
 * StatusResultHolder given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends StatusCallbackStub {
   public final StatusResultHolder pendingResult;

   public StatusResultCallback2(StatusResultHolder pendingResult) {
      this.pendingResult = pendingResult;
   }

   @Override
   public final void onResult(Status status) {
      this.pendingResult.setResult(status);
   }
}
