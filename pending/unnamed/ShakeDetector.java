/*
 * Reports a shake when the acceleration in a sensor event passes a fixed threshold.
 * onSensorChanged converts the three axis values into multiples of standard gravity, takes the
 * length of that vector and calls the listener's startBackgroundWork when it exceeds 2.3. Both
 * callbacks return early once ExceptionGuard lists this instance, and they pass any Throwable to
 * ExceptionGuard.report.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public CallbackDispatcher3 listener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        if (ExceptionGuard.guarded.contains(this)) {
            return;
        }
        try {
            // The call only forces a NullPointerException for a null sensor, which the catch then
            // reports.
            sensor.getClass();
        } catch (Throwable th) {
            ExceptionGuard.report(th, this);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (ExceptionGuard.guarded.contains(this)) {
            return;
        }
        try {
            sensorEvent.getClass();
            CallbackDispatcher3 callbackDispatcher3 = listener;
            // Without a listener, events are dropped rather than kept for later.
            if (callbackDispatcher3 == null) {
                return;
            }
            // acceleration in units of standard gravity
            double f = sensorEvent.values[0] / 9.80665f;
            double f2 = sensorEvent.values[1] / 9.80665f;
            double f3 = sensorEvent.values[2] / 9.80665f;
            // Example: values (0, 9.80665, 19.6133) give f2 = 1 and f3 = 2, a length of about
            // 2.24, which is below the threshold. A device at rest reads about 1.
            double sqrt = Math.sqrt((f3 * f3) + ((f2 * f2) + (f * f)));
            if (sqrt > 2.3d) {
                callbackDispatcher3.startBackgroundWork();
            }

        } catch (Throwable th) {
            ExceptionGuard.report(th, this);
        }
    }
}
