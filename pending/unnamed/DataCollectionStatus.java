/*
 * Immutable value holding two DataCollectionState settings and a session sampling rate, with
 * equals, hashCode and toString all built from those three fields.
 */
package unnamed;

import com.google.firebase.sessions.DataCollectionState;

public final class DataCollectionStatus {
    public final DataCollectionState crashlytics;
    public final DataCollectionState performance;
    public final double sessionSamplingRate;

    /**
     * The first argument is stored as performance and the second as crashlytics, so callers must
     * pass them in that order.
     */
    public DataCollectionStatus(DataCollectionState dataCollectionState, DataCollectionState dataCollectionState2, double d) {
        this.performance = dataCollectionState;
        this.crashlytics = dataCollectionState2;
        this.sessionSamplingRate = d;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) o;
        if (this.performance != dataCollectionStatus.performance) {
            return false;
        }
        if (this.crashlytics == dataCollectionStatus.crashlytics) {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            return Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
        }
        return false;
    }

    public final int hashCode() {
        // Combines performance, then crashlytics, then the rate, each step multiplying the
        // previous sum by 31.
        return Double.hashCode(this.sessionSamplingRate) + ((this.crashlytics.hashCode() + (this.performance.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
