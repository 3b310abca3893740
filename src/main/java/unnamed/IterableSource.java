/*
 * Declares a single method returning an Iterator, for types that supply iteration.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource {
    public Iterator iterator();
}
