/*
 * Reacts to a bound service connecting: it casts the container's service to a
 * CustomTabsServiceProxy and asks it to warm up, ignoring a RemoteException. It then stores the
 * container in a static field shared by every instance and calls
 * ServiceSessionHelper.lockServiceMonitoring.
 */
package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

import java.util.concurrent.locks.ReentrantLock;

public final class RemoteServiceConnection extends BrowserServiceConnection {
    public static ContentContainer serviceBinder;
    public static DatabaseHolder serviceHelper;
    public static final ReentrantLock lock = new ReentrantLock();

    @Override
    public final void onServiceConnected(ComponentName componentName, ContentContainer contentContainer) {
        // getClass() throws NullPointerException when componentName is null, acting as a null
        // check.
        componentName.getClass();
        CustomTabsServiceProxy customTabsServiceProxy = (CustomTabsServiceProxy) ((RemoteServiceInterface2) contentContainer.service);
        try {
            customTabsServiceProxy.warmup();
        } catch (RemoteException ignored) {
        }
        // Stored only after warmup has been attempted, whether or not warmup failed.
        serviceBinder = contentContainer;
        ServiceSessionHelper.lockServiceMonitoring();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
    }
}
