/*
 * Per-group state keyed by an int id. The constructor starts every list empty, then fills
 * valueDelegates with one new ClassTypeHolder for each entry returned by ListSource.getList().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupState {
    public final ArrayList tabs;
    public final ArrayList orderedTabs;
    public final ArrayList delegates;
    public final ArrayList bannerDelegates;
    public final ArrayList tabInterceptors;
    public final ArrayList scrollListeners;
    public final ArrayList valueDelegates;
    public int id;

    public GroupState(int i, String str) {
        // Serves only as a null check on the name: a null str throws NullPointerException, and the
        // string is never stored.
        str.getClass();
        this.id = i;
        this.tabs = new ArrayList(0);
        this.orderedTabs = new ArrayList(0);
        new ArrayList(0);
        this.delegates = new ArrayList();
        this.bannerDelegates = new ArrayList();
        this.tabInterceptors = new ArrayList(0);
        this.scrollListeners = new ArrayList(0);
        ListHolder.DEFAULT_INSTANCE.getClass();
        Iterable fieldSetOrNull = ListSource.getList();
        // The capacity comes from collectionSizeOrDefault, with 10 passed as the fallback.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(fieldSetOrNull, 10));
        Iterator it = fieldSetOrNull.iterator();
        // Each entry is cast to DefaultListHolder, so an entry of another type throws
        // ClassCastException; the entry's contents are never read.
        while (it.hasNext()) {
            ((DefaultListHolder) it.next()).getClass();
            arrayList2.add(new ClassTypeHolder());
        }
        this.valueDelegates = arrayList2;
    }
}
