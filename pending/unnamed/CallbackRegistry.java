/*
 * RemoteCallbackList that forgets a registration when the process behind a remote callback dies:
 * the Integer cookie stored with that callback is removed from the service's TxgmvN.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class CallbackRegistry extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public CallbackRegistry(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override // android.os.RemoteCallbackList
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        ((InvalidationCallback) iInterface).getClass();
        // getClass throws NullPointerException on a null cookie, so a null cookie fails before
        // anything is removed.
        obj.getClass();
        this.service.TxgmvN.remove((Integer) obj);
    }
}
