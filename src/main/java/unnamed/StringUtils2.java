package unnamed;

/**
 * Joins parts into text, the way the app builds its messages, paths and toString forms. When the
 * first part is a StringBuilder the rest is appended to it, so a caller that goes on with that
 * builder sees the parts; any other part is written as String.valueOf gives it.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The parts joined, as a builder that the caller may go on appending to. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder;
        int first = 0;
        if (parts.length > 0 && parts[0] instanceof StringBuilder) {
            builder = (StringBuilder) parts[0];
            first = 1;
        } else {
            builder = new StringBuilder();
        }
        for (int i = first; i < parts.length; i++) {
            builder.append(parts[i]);
        }
        return builder;
    }

    /** The parts joined, as text. */
    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    /** Logs the message prefix followed by the failure's own message, with its stack trace. */
    public static void logWithCause(Exception e, StringBuilder prefix) {
        android.util.Log.e("StringUtils2", prefix.append(e.getMessage()).toString(), e);
    }
}
