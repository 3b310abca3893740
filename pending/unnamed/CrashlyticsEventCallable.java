/*
 * Callable that records a fatal event when it runs. It builds a Bundle with fatal set to 1 and the
 * timestamp given at construction, then passes the Bundle to the HgGgK method of the eventLogger's
 * QGgGxNmNG field. It always returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class CrashlyticsEventCallable implements Callable {
    public final com.google.firebase.crashlytics.internal.common.GvNgvgH eventLogger;
    public final long timestamp;

    public CrashlyticsEventCallable(com.google.firebase.crashlytics.internal.common.GvNgvgH eventLogger, long timestamp) {
        this.eventLogger = eventLogger;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestamp);
        this.eventLogger.QGgGxNmNG.HgGgK(bundle);
        return null;
    }
}
