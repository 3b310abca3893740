/*
 * Implements a list of strings whose backing ArrayList holds raw objects: String, ListNode or
 * byte[] entries. Reads decode to UTF-8 only when asked, and get swaps the stored entry for the
 * decoded String when the bytes are valid, so later reads skip decoding. getItemAt goes the other
 * way, turning a String or byte[] entry into a ByteArrayHolder and storing that. Every mutator
 * bumps modCount so AbstractList's fail-fast iterators notice changes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/* Holds entries as String, byte arrays or byte holders and turns them into strings when read. */
public final class KmgNxxHgx extends AbstractList<String> implements RandomAccess, ListenableStore {
    /**
     * Shared read-only view over an instance created once when the class loads.
     */
    public static final ReadOnlyStringList EMPTY;
    /**
     * Each element is a String, a ListNode or a byte[]; get, remove and set cast any other kind to
     * byte[], which throws ClassCastException.
     */
    public final ArrayList<Object> list;

    static {
        KmgNxxHgx emptyList = new KmgNxxHgx();
        EMPTY = new ReadOnlyStringList(emptyList);
    }

    public KmgNxxHgx() {
        this.list = new ArrayList<>();
    }

    /**
     * Presizes the backing list to the source's size, then copies its raw items through addAll so
     * entries still held as bytes are not decoded.
     */
    public KmgNxxHgx(ListenableStore from) {
        this.list = new ArrayList<>(from.size());
        addAll(from);
    }

    @Override // unnamed.ListenableStore
    public final ReadOnlyStringList getLayoutManager() {
        return new ReadOnlyStringList(this);
    }

    @Override // unnamed.ListenableStore
    public final List<?> getItems() {
        return Collections.unmodifiableList(this.list);
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int index, String element) {
        this.list.add(index, element);
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public final boolean addAll(Collection<? extends String> c) {
        return addAll(size(), c);
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean addAll(int index, Collection<? extends String> c) {
        Collection<?> list;
        Collection<?> collectionToAdd = c;
        // From another store, its raw item list is appended instead of its decoded strings, so
        // byte entries are added by reference with no UTF-8 work.
        if (collectionToAdd instanceof ListenableStore) {
            list = ((ListenableStore) collectionToAdd).getItems();
        } else {
            list = c;
        }
        boolean ret = this.list.addAll(index, list);
        // Incremented even when c is empty and ret is false.
        this.modCount++;
        return ret;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void clear() {
        this.list.clear();
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final String get(int index) {
        Object o = this.list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ListNode) {
            ListNode node = (ListNode) o;
            String s = node.toUtf8String();
            // A node is replaced by its String only when its bytes are valid UTF-8; otherwise the
            // node stays so the original bytes are kept.
            if (node.hasValidUtf8()) {
                this.list.set(index, s);
            }
            return s;
        }
        byte[] b = (byte[]) o;
        byte[] empty = EmptyBytes.EMPTY;
        String s2;
        try {
            s2 = new String(b, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorHelper.fail("UTF-8 not supported?", e);
            return null;
        }
        if (SupportUtils.findInvalidUtf8(0, b.length, b) == 0) {
            this.list.set(index, s2);
        }
        return s2;
    }

    @Override // java.util.AbstractList, java.util.List
    public final String remove(int index) {
        // The removed entry is decoded only for the return value and is not cached, since it has
        // left the list.
        Object o = this.list.remove(index);
        this.modCount++;
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ListNode) {
            return ((ListNode) o).toUtf8String();
        }
        byte[] b = (byte[]) o;
        byte[] empty = EmptyBytes.EMPTY;
        try {
            return new String(b, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorHelper.fail("UTF-8 not supported?", e);
            return null;
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final String set(int index, String s) {
        Object o = this.list.set(index, s);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ListNode) {
            return ((ListNode) o).toUtf8String();
        }
        byte[] b = (byte[]) o;
        byte[] empty = EmptyBytes.EMPTY;
        try {
            return new String(b, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorHelper.fail("UTF-8 not supported?", e);
            return null;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.list.size();
    }

    @Override // unnamed.ListenableStore
    public final void addListener(ByteArrayHolder listener) {
        // Appends the holder itself as a raw entry; it is a ListNode, so get decodes it on demand.
        this.list.add(listener);
        this.modCount++;
    }

    @Override // unnamed.ListenableStore
    public final ListNode getItemAt(int index) {
        ListNode result;
        Object o = this.list.get(index);
        if (o instanceof ListNode) {
            result = (ListNode) o;
        } else {
            if (o instanceof String) {
                try {
                    result = new ByteArrayHolder(((String) o).getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    ErrorHelper.fail("UTF-8 not supported?", e);
                    return null;
                }
            } else {
                byte[] b = (byte[]) o;
                byte[] srcCopy = new byte[b.length];
                System.arraycopy(b, 0, srcCopy, 0, b.length);
                result = new ByteArrayHolder(srcCopy);
            }
        }
        // The result is written back only when a new holder was made, so a ListNode entry stays
        // the same object. For a byte[] entry the holder wraps a copy, so later changes to the
        // caller's original array do not reach it.
        if (result != o) {
            this.list.set(index, result);
        }
        return result;
    }
}
