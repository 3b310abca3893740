/*
 * Builds a measurement manager from an Android Context by fetching the measurement system service,
 * converting it with ErrorThrower.toMeasurementManager and passing the result to
 * MeasurementManagerImplCommon.
 */
package unnamed;

import android.content.Context;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerImplCommon;

public final class ContextMeasurementManager extends MeasurementManagerImplCommon {
    public ContextMeasurementManager(Context context) {
        super(ErrorThrower.toMeasurementManager(measurementService(context)));
    }

    private static Object measurementService(Context context) {
        // Each getClass() call is a null check: a null context or a null service fails here with
        // NullPointerException.
        context.getClass();
        Object systemService = context.getSystemService(ErrorThrower.measurementManagerClass());
        systemService.getClass();
        return systemService;
    }
}
