/*
 * An immutable log value whose equality and hash depend only on its content string; a null content
 * makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class LogEntry extends LogBase {
    public final String content;

    public LogEntry(final String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(final Object x) {
        if (x == this) {
            return true;
        } else if (x instanceof LogBase) {
            final String that = ((LogEntry) x).content;
            return content.equals(that);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: content "a" (hash 97) gives 1000003 ^ 97 = 999970.
        int h = 1000003;
        h ^= content.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "Log{"
                + "content="
                + content
                + "}";
    }
}
