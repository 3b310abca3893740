/*
 * Abstract base that joins Iterator with EmptyMarker31 and declares no members of its own.
 */
package unnamed;

import java.util.Iterator;

public abstract class RemovableIterator
        implements Iterator, EmptyMarker31 {

}
