/*
 * Reads a list field from an object at a raw memory offset. If that list is not modifiable, a
 * larger copy is written back in its place and returned.
 */
package unnamed;

public final class FieldListAccessor {

    public static FieldList getOrCreateList(long offset, Object target) {
        FieldList list = (FieldList) Memory.accessor.getObject(offset, target);
        boolean modifiable = ((AbstractList2) list).modifiable;
        if (!modifiable) {
            int size = list.size();
            // An empty list gets capacity 10 and any other list gets double its size, so a
            // 4-element list is copied with capacity 8.
            list = list.copyWithCapacity(size == 0 ? 10 : size * 2);
            Memory.putObject(target, offset, list);
        }
        return list;
    }
}
