/*
 * Immutable record of one event: a timestamp, a type string, app and device info, and log and
 * rollouts parts that may be null. equals and hashCode cover all six fields, and toBuilder copies
 * every field into a fresh AnalyticsEventBuilder.
 */
package unnamed;

public final class AnalyticsEvent extends EmptyBase2 {
    public final long timestamp;
    public final String type;

    public final AppInfo app;

    public final DeviceInfo device;

    public final LogBase log;

    public final RolloutsInfo rollouts;

    /**
     * type, app and device must be non-null, because equals and hashCode dereference them without
     * checks and a null there throws NullPointerException. log and rollouts may be null.
     */
    public AnalyticsEvent(long timestamp, String type, AppInfo app, DeviceInfo device, LogBase log, RolloutsInfo rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public AnalyticsEventBuilder toBuilder() {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.initBits = 1;
        return builder;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AnalyticsEvent)) {
            return false;
        }
        EmptyBase2 that = (EmptyBase2) o;
        // Fields compare in declaration order, and a null log or rollouts matches only another
        // null.
        return this.timestamp == ((AnalyticsEvent) that).timestamp
                && this.type.equals(((AnalyticsEvent) that).type)
                && this.app.equals(((AnalyticsEvent) that).app)
                && this.device.equals(((AnalyticsEvent) that).device)
                && (this.log == null ? ((AnalyticsEvent) that).log == null : this.log.equals(((AnalyticsEvent) that).log))
                && (this.rollouts == null ? ((AnalyticsEvent) that).rollouts == null : this.rollouts.equals(((AnalyticsEvent) that).rollouts));
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit timestamp into 32 bits by XOR of its halves. For 0x100000002 the high
        // half 1 XOR the low half 2 gives 3.
        h ^= (int) (this.timestamp >>> 32 ^ this.timestamp);
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.app.hashCode();
        h *= 1000003;
        h ^= this.device.hashCode();
        h *= 1000003;
        // A null part adds 0, which matches equals, where two null parts count as equal.
        h ^= (this.log == null) ? 0 : this.log.hashCode();
        h *= 1000003;
        h ^= (this.rollouts == null) ? 0 : this.rollouts.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Event{"
                + "timestamp=" + this.timestamp
                + ", type=" + this.type
                + ", app=" + this.app
                + ", device=" + this.device
                + ", log=" + this.log
                + ", rollouts=" + this.rollouts
                + "}";
    }
}
