/*
 * A read-only list whose behaviour is chosen by the kind field. With kind 0, the source is a
 * RegexMatchResult and the list holds its matcher's groups, with index 0 as the whole match. Any
 * other kind treats the source as a List and passes size and get through to it. Kind 0 narrows the
 * search methods to String arguments, and kind 1 supplies ListIteratorImpl for iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ResultListView extends AbstractReadOnlyList2 {
    public final int kind;
    public final Object source;

    @Override
    public boolean contains(Object element) {
        switch (this.kind) {
            case 0: {
                // get never returns anything but a String, so a non-String cannot match, and false
                // skips the scan.
                return element instanceof String ? super.contains((String) element) : false;
            }
            default:
                return super.contains(element);
        }
    }

    @Override
    public final Object get(int index) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                String group = ((RegexMatchResult) obj).matcher.group(index);
                // Matcher.group returns null for a group that took no part in the match, and that
                // null is reported as an empty string.
                return group == null ? "" : group;
            }
            default:
                return ((List) obj).get(kotlin.collections.GvNgvgH.mvQHNKHHH(index, this));
        }
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                // groupCount excludes group 0, so one is added; a pattern with two capture groups
                // gives size 3.
                return ((RegexMatchResult) obj).matcher.groupCount() + 1;
            }
            default:
                return ((List) obj).size();
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (this.kind) {
            case 0: {
                return element instanceof String ? super.indexOf((String) element) : -1;
            }
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public Iterator iterator() {
        // Only kind 1 gets a ListIteratorImpl starting at 0; every other kind uses the base class
        // iterator.
        switch (this.kind) {
            case 1: {
                return new ListIteratorImpl(this, 0);
            }
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0: {
                return element instanceof String ? super.lastIndexOf((String) element) : -1;
            }
            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1: {
                return new ListIteratorImpl(this, 0);
            }
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 1: {
                return new ListIteratorImpl(this, index);
            }
            default:
                return super.listIterator(index);
        }
    }

    public ResultListView(Object obj, int i) {
        super(0);
        this.kind = i;
        this.source = obj;
    }
}
