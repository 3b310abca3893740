/*
 * Presents a LinkedListMultimap as a sequential list whose elements come from
 * MultimapListIterator. In mode 0 that iterator is returned as is. In any other mode it is wrapped
 * in EntryValueAdapter. Both modes report the multimap's size field as the list size.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public final class MultimapView extends AbstractSequentialList {
    public final int mode;
    public final LinkedListMultimap multimap;

    public MultimapView(LinkedListMultimap multimap, int mode) {
        super();
        this.mode = mode;
        this.multimap = multimap;
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.mode) {
            case 0:
                return new MultimapListIterator(this.multimap, i);
            default:
                MultimapListIterator iterator = new MultimapListIterator(this.multimap, i);
                return new EntryValueAdapter(iterator, iterator);
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.multimap.size;
            default:
                return this.multimap.size;
        }
    }
}
