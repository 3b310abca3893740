/*
 * Abstract random-access list base that adds index-based removal and an int-valued element getter.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BaseRandomList extends AbstractList2 implements RandomAccess, Sized {
    public abstract void removeAt(int index);

    public abstract int getValue(int index);
}
