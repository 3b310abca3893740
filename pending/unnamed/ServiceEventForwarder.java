/*
 * Adapts a MeasurementEventListener callback into a call on the zzda listener, passing name,
 * origin, bundle and timestamp in that reordered order. A RemoteException from that call is caught
 * and never propagates to the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventForwarder implements MeasurementEventListener
{
    public ServiceEventForwarder(AppMeasurementDynamiteService service, zzda zzda1)
    {
        this.service = service;
        remoteListener = zzda1;
    }

    @Override
    public final void onEvent(Bundle bundle, String name, String origin, long timestamp)
    {
        try
        {
            remoteListener.zze(name, origin, bundle, timestamp);
        }
        catch (RemoteException exception)
        {
            // The exception is logged through the context's reporter only when the service's
            // context has been set; otherwise it is dropped silently.
            AppMeasurementContext context = service.QmvHKK;
            if (context != null)
            {
                Reporter reporter = context.reporter;
                AppMeasurementContext.ensureInitialized(reporter);
                reporter.exceptionLog.logWithTarget(exception, "Event listener threw exception");
            }
        }
    }

    public final zzda remoteListener;
    public final AppMeasurementDynamiteService service;
}
