/*
 * Immutable value paired with a time and a TimeUnit, compared field by field in equals and hashed
 * from all three parts.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedValue {
    public final Object   value;
    public final long     time;
    public final TimeUnit unit;

    public TimedValue(long j, TimeUnit timeUnit, Object obj) {
        this.value = obj;
        this.time = j;
        // hashCode dereferences unit directly, so it is checked here; value may stay null and then
        // hashes as 0.
        Checks.requireNonNull(timeUnit, "unit is null");
        this.unit = timeUnit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimedValue) {
            TimedValue bc = (TimedValue) obj;
            if (Checks.equal(this.value, bc.value) && this.time == bc.time && Checks.equal(this.unit, bc.unit)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        int i = 0;
        if (obj != null) {
            i = obj.hashCode();
        }
        int i2 = i * 31;
        long j = this.time;
        // Example: a null value and time 5 give (0*31 + (5 ^ 0)) * 31 = 155, and then the unit's
        // hash is added.
        return this.unit.hashCode() + (((i2 + ((int) (j ^ (j >>> 31)))) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Timed[time=");
        sb.append(this.time);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", value=");
        sb.append(this.value);
        sb.append("]");
        return sb.toString();
    }
}
