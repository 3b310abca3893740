package unnamed;

/**
 * The steps of a data class's hashCode and toString: each hash step adds a field's hash to the
 * running value and multiplies by the multiplier; the append steps write "value, next label" runs.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashString(int running, int multiplier, String value) {
        return (running + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashBoolean(int running, int multiplier, boolean value) {
        return (running + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int running, int multiplier) {
        return (running + value) * multiplier;
    }

    public static int hashLong(int running, int multiplier, long value) {
        return (running + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(String first, Object value, String label, Object value2, String label2) {
        return new StringBuilder(first).append(value).append(label).append(value2).append(label2);
    }

    public static void appendPairs(StringBuilder sb, Object value, String label, Object value2, String label2) {
        sb.append(value).append(label).append(value2).append(label2);
    }

    public static void appendIntPair(int value, int value2, String label, String label2, StringBuilder sb) {
        sb.append(value).append(label).append(value2).append(label2);
    }

    public static String appendLongChar(StringBuilder sb, long value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, long value, String label, String end) {
        return sb.append(label).append(value).append(end).toString();
    }
}
