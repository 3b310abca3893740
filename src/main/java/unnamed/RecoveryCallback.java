/*
 * Relays an HTTP result to a MuteMicCallback. On success, it records under key whether the owning
 * RoomChatManager is connected, in the shared RoomStateRecoveryManager. Errors are forwarded
 * without touching the recovery state.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager;

final class RecoveryCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>> {
   public final RoomChatManager owner;
   public final MuteMicCallback callback;
   public final String key;

   public RecoveryCallback(RoomChatManager owner, MuteMicCallback callback, String key) {
      this.owner = owner;
      this.callback = callback;
      this.key = key;
   }

   @Override
   public final void onError(Exception e) {
      this.callback.onError(e);
   }

   @Override
   public final void onResponse(ServiceResultOrange<JSONObject> response) {
      ServiceResultOrange result = (ServiceResultOrange)response;
      // The callback is notified first; a null or failed result is still forwarded but leaves the
      // recovery state unchanged.
      this.callback.onResponse(result);
      if (result != null && result.isSuccessOrange()) {
         RoomStateRecoveryManager.instance.setRecoveryState(this.key, this.owner.isConnected());
      }

   }
}
