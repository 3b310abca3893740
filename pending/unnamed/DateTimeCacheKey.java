/*
 * Value key built from a time zone, an int folded with a boolean, and a locale, with equals and
 * hashCode covering all three, so it can serve as a hash map key.
 */
package unnamed;

import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeCacheKey {
    public final TimeZone timeZone;
    public final int flags;  // high bit set when the boolean argument was true
    public final Locale locale;

    public DateTimeCacheKey(TimeZone timeZone, boolean highBit, int value, Locale locale) {
        this.timeZone = timeZone;
        // Example: value 5 gives flags 5 when false and 0x80000005 when true, while a value whose
        // top bit is already set gives the same flags either way.
        flags = highBit ? value | 0x80000000 : value;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DateTimeCacheKey)) {
            return false;
        } else {
            DateTimeCacheKey key = (DateTimeCacheKey)other;
            // Both timeZone and locale are dereferenced here and in hashCode, so they must be
            // non-null.
            return timeZone.equals(key.timeZone) &&
                    flags == key.flags &&
                    locale.equals(key.locale);
        }
    }

    @Override
    public final int hashCode() {
        return (31 * (31 * flags + locale.hashCode()) + timeZone.hashCode());
    }
}
