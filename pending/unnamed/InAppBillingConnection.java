/*
 * ServiceConnection that, on connect, turns the billing IBinder into a service object by calling
 * IInAppBillingService$Stub.asInterface reflectively, and stores it in
 * BillingState.billingService. Disconnects are ignored, so the stored value stays.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InAppBillingConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        AtomicBoolean connected = BillingState.connected;
        Context context = AppConfig2.getContext();
        BillingRuntimeBridge bridge = BillingRuntimeBridge.INSTANCE;
        boolean crashing = CrashGuard.crashingObjects.contains(BillingRuntimeBridge.class);
        Object asInterface = null;
        // Skip the reflective call while the bridge is in the crashing set.
        if (!crashing) {
            try {
                Object[] args = {service};
                asInterface = BillingRuntimeBridge.INSTANCE.invokeMethod(context,
                        "com.android.vending.billing.IInAppBillingService$Stub",
                        "asInterface", null, args);
            } catch (Throwable e) {
                // Any throwable is handed to CrashGuard, leaving asInterface null.
                CrashGuard.handleThrowable(e, BillingRuntimeBridge.class);
            }
        }

        // The result is stored even when null, so a skipped or failed call clears any earlier
        // service.
        BillingState.billingService = asInterface;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}
