/*
 * Thin proxy that passes a binder and an interface string to its superclass.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class SignInServiceProxy extends zaa {
    public SignInServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
