/*
 * Random-access list contract that adds reading a primitive long by index and appending one.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class LongList2 extends AbstractList2 implements RandomAccess, ListContract {
    public abstract long getLong(int i);

    public abstract void addLong(long j);
}
