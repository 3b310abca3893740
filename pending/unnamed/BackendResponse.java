/*
 * Immutable value pairing a transport backend status with a wait time in milliseconds, with
 * value-based equality, hashing and a readable toString.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse$Status;

public final class BackendResponse {
    public final BackendResponse$Status status;
    public final long nextRequestWaitMillis;

    public BackendResponse(BackendResponse$Status status, long nextRequestWaitMillis) {
        // A null status is rejected at construction, so equals and hashCode can dereference status
        // without checks.
        if (status == null) {
            CrashReportContinuation.throwNullPointer("Null status");
            throw null;
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendResponse) {
            BackendResponse other = (BackendResponse) o;
            if (status.equals(other.status) && nextRequestWaitMillis == other.nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the status hash with the multiplier 1000003 (0xf4243).
        int h = (status.hashCode() ^ 0xf4243) * 1000003;
        long millis = nextRequestWaitMillis;
        // Folds the long's high and low 32 bits together so both halves affect the hash; for
        // example 1L << 32 folds to 1.
        return (int) (millis >>> 32 ^ millis) ^ h;
    }

    @Override
    public final String toString() {
        return MiscUtils.appendLongString(new StringBuilder("BackendResponse{status=").append(status)
                .append(", nextRequestWaitMillis="), nextRequestWaitMillis, "}");
    }
}
