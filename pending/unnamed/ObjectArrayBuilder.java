/*
 * Collects non-null objects into a growable array whose first size slots hold the elements.
 * copyOnWrite marks contents as shared, and every write first calls ensureCapacity, which makes
 * the array private and large enough.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class ObjectArrayBuilder extends CollectionBuilder {

    public Object[] contents;

    public int size;

    public boolean copyOnWrite;

    public ObjectArrayBuilder(int initialCapacity) {
        ObjectsUtil.checkNonNegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public final void ensureCapacity(int minCapacity) {
        // Growing already produces a fresh array, so the flag clears; with enough room but a
        // shared array, a same-length clone is taken instead.
        if (this.contents.length < minCapacity) {
            this.contents = Arrays.copyOf(this.contents, CollectionBuilder.expandedCapacity(this.contents.length, minCapacity));
            this.copyOnWrite = false;
        } else if (this.copyOnWrite) {
            this.contents = (Object[]) this.contents.clone();
            this.copyOnWrite = false;
        }
    }

    public final void add(Object obj) {
        // The null check runs before growing, so a rejected element leaves contents and size
        // untouched.
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.contents;
        int size = this.size;
        this.size = size + 1;
        objArr[size] = obj;
    }

    public final ObjectArrayBuilder addAll(Object... objArr) {
        int scale = objArr.length;
        ArrayChecks.checkElementsNotNull(objArr, scale);
        ensureCapacity(this.size + scale);
        System.arraycopy(objArr, 0, this.contents, this.size, scale);
        this.size += scale;
        return this;
    }
}
