/*
 * One static set of raw entries, kept in insertion order without duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class Registry2 {
    public static final LinkedHashSet entries = new LinkedHashSet();

}
