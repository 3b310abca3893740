/*
 * Holds a one-line text summary built from a set of library versions, paired with a details
 * dispatcher.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ProcessSummary {
    public final CallbackDispatcher7 details;
    public final String summary;

    public ProcessSummary(Set set, CallbackDispatcher7 callbackDispatcher7) {
        this.summary = buildSummary(set);
        this.details = callbackDispatcher7;
    }

    /**
     * Joins each entry as name/version, separated by single spaces with no trailing space. For
     * example, entries a with version 1 and b with version 2 give "a/1 b/2". The order follows the
     * set's iterator, and an empty set gives "".
     */
    public static String buildSummary(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryVersion> it = set.iterator(); it.hasNext(); ) {
            LibraryVersion libraryVersion = it.next();
            builder.append(libraryVersion.libraryName);
            builder.append('/');
            builder.append(libraryVersion.version);
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
