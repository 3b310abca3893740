/*
 * Builds a Uuid from two 64-bit halves and returns the shared Uuid.NIL instance when both halves
 * are zero.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidFactory {
    public static Uuid fromLongs(long mostSignificantBits, long leastSignificantBits) {
        if (mostSignificantBits == 0) {
            if (leastSignificantBits == 0) {
                return Uuid.NIL;
            }
        }
        return new Uuid(mostSignificantBits, leastSignificantBits, null);
    }
}
