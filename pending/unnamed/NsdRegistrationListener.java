/*
 * Android network service discovery registration listener. It logs the given failure text when
 * registration fails or when the registered name differs from the expected one. The unregister
 * callbacks do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {

    public final String mMyServiceName;
    public final String mRegistrationFailedTest;

    public NsdRegistrationListener(final String expectedName, final String failedTest) {
        mMyServiceName = expectedName;
        mRegistrationFailedTest = failedTest;
    }

    @Override
    public final void onServiceRegistered(final NsdServiceInfo serviceInfo) {
        // The system may change a service name to resolve a clash, so any other name reported here
        // is logged as a failure.
        if (!mMyServiceName.equals(serviceInfo.getServiceName())) {
            NsdLog.log(mRegistrationFailedTest);
        }
    }

    @Override
    public final void onRegistrationFailed(final NsdServiceInfo serviceInfo, final int errorCode) {
        NsdLog.log(mRegistrationFailedTest);
    }

    @Override
    public final void onServiceUnregistered(final NsdServiceInfo serviceInfo) {
        // service successfully unregistered
    }

    @Override
    public final void onUnregistrationFailed(final NsdServiceInfo serviceInfo, final int errorCode) {
        // cannot unregister service
    }
}
