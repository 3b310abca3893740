/*
 * Records throwables reported against objects, but only while the static enabled switch is on. The
 * object is added to a weakly held set, and when FeatureFlags reports enabled, the throwable is
 * also logged and saved as CrashShield instrument data.
 */
package unnamed;

import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ExceptionGuard {
    /**
     * False by default, and while false handleThrowable does nothing at all.
     */
    public static boolean enabled;
    // Objects whose calls threw while the guard was enabled; held weakly.
    public static final Set crashingObjects = Collections.newSetFromMap(new WeakHashMap());

    public static final void handleThrowable(Throwable th, Object obj) {
        if (enabled) {
            crashingObjects.add(obj);
            InstrumentFeature feature = InstrumentFeature.CRASH_SHIELD;
            if (FeatureFlags.isEnabled()) {
                ViewFinder.logThrowable(th);
                TextBinder.createInstrumentData(th, InstrumentData.Type.CrashShield).save();
            }
        }
    }
}
