/*
 * Immutable value that pairs a user agent string with a list of used dates, with equality, hashing
 * and text form all based on both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult
{
    public HeartBeatResult(final String userAgent, final ArrayList usedDates) {
        // A null user agent is refused at construction, so equals and hashCode can dereference it
        // without checks.
        if (userAgent == null) {
            CrashReportContinuation.throwNullPointer("Null userAgent");
            throw null;
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof HeartBeatResult) {
                final HeartBeatResult heartBeatResult = (HeartBeatResult)o;
                if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same multiplier, so the hash is ((userAgent hash ^ 1000003) *
        // 1000003) ^ usedDates hash, with int overflow wrapping silently.
        return (this.userAgent.hashCode() ^ 0xF4243) * 1000003 ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }

    public final ArrayList usedDates;
    public final String userAgent;
}
