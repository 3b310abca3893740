/*
 * Captures the seven arguments of one call to target.gmHQmmKK when constructed, so that the call
 * can run later; run forwards them unchanged in the order origin, name, timestamp, params,
 * internal, persist, cleared.
 */
package unnamed;

import android.os.Bundle;

public final class EventRunnable implements Runnable {
    public final boolean internal;
    public final String name;
    public final String origin;
    public final Bundle params;
    public final com.google.android.gms.measurement.internal.GgG target;
    public final long timestamp;
    public final boolean persist;
    public final boolean cleared;

    /**
     * The parameter order differs from the field names: str is the origin, str2 is the name, and
     * z, z2 and z3 become internal, persist and cleared.
     */
    public EventRunnable(com.google.android.gms.measurement.internal.GgG target, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {

        this.origin = str;
        this.name = str2;
        this.timestamp = j;
        this.params = bundle;
        this.internal = z;
        this.persist = z2;
        this.cleared = z3;
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.gmHQmmKK(this.origin, this.name, this.timestamp, this.params, this.internal, this.persist, this.cleared);
    }
}
