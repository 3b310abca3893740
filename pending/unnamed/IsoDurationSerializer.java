/*
 * Converts Duration values to and from ISO-8601 strings. Reading delegates to DurationParsing, and
 * writing splits the raw value into hours, minutes, seconds and nanoseconds. The shared INSTANCE
 * and DESCRIPTOR describe the value as a primitive string.
 */
package unnamed;

import kotlin.time.DurationUnit;

/**
 * Serializes {@link Duration} values as ISO-8601 duration strings such as {@code PT1H30M}.
 */
public final class IsoDurationSerializer implements KSerializer {
    public static final IsoDurationSerializer INSTANCE = new IsoDurationSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR =
            new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        String string = decoder.decodeString();
        long rawValue;
        try {
            rawValue = DurationParsing.parseDuration(string);
        } catch (IllegalArgumentException e) {
            // A parse failure is rethrown with the offending input in the message and the original
            // exception as its cause.
            throw new IllegalArgumentException("Invalid ISO duration string format: '" + string + "'.", e);
        }
        return new Duration(rawValue);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long rawValue = ((Duration) value).rawValue;
        StringBuilder builder = new StringBuilder();
        // The sign goes before the designator, and the components below come from the absolute
        // value, so minus ninety minutes becomes "-PT1H30M".
        if (rawValue < 0L) {
            builder.append('-');
        }
        builder.append("PT");
        long absolute;
        if (rawValue < 0L) {
            // negate the value while keeping the unit bit in the lowest position
            absolute = (-(rawValue >> 1) << 1) + ((int) rawValue & 1);
        } else {
            absolute = rawValue;
        }
        long hours = Duration.toLong(absolute, DurationUnit.HOURS);
        int minutes;
        if (Duration.isInfinite(absolute)) {
            minutes = 0;
        } else {
            minutes = (int) (Duration.toLong(absolute, DurationUnit.MINUTES) % 60L);
        }
        int seconds;
        if (Duration.isInfinite(absolute)) {
            seconds = 0;
        } else {
            seconds = (int) (Duration.toLong(absolute, DurationUnit.SECONDS) % 60L);
        }
        int nanoseconds = Duration.getNanosecondsComponent(absolute);
        // Infinite durations get a fixed hour count with zero minutes and seconds; the earlier
        // sign check still prefixes '-' for negative infinity.
        if (Duration.isInfinite(rawValue)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0L;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;
        // Minutes are forced when both hours and seconds are present, so one hour and five seconds
        // becomes "PT1H0M5S" rather than "PT1H5S".
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            builder.append(hours);
            builder.append('H');
        }
        if (hasMinutes) {
            builder.append(minutes);
            builder.append('M');
        }
        // Seconds are also written when nothing else was, so a zero duration gets a seconds
        // component instead of a bare "PT".
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            Duration.appendFractional(builder, seconds, nanoseconds, 9, "S", true);
        }
        encoder.encodeString(builder.toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
