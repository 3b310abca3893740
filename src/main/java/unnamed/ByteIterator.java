/*
 * Extends Iterator with nextByte, which returns a primitive byte without boxing.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
