/*
 * Declares a single method that supplies a set of entries.
 */
package unnamed;

import java.util.Set;

public interface EntrySetSource {
    Set entries();
}
