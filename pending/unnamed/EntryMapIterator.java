/*
 * Walks a map's entries in two stages: first the indexed entryList of the source map, then the
 * entries of its overflowMap through a delegate iterator. The kind chosen at construction decides
 * whether source is treated as a SortedArrayMap (0) or an EntrySetMap (any other value), and every
 * method switches on it the same way. The index field keeps counting past the list size, so a
 * value at or beyond the size means the last entry came from the delegate. Each next() allows
 * exactly one remove(); removing a list entry steps index back so iteration resumes on the element
 * that shifted into its slot.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class EntryMapIterator implements Iterator {
  /**
   * 0 casts source to SortedArrayMap and any other value casts it to EntrySetMap; it is fixed for
   * the iterator's life.
   */
  public final int kind;
  public final AbstractMap source;
  /**
   * Starts at -1 so the first next() moves to 0; it is the position of the last returned entry,
   * counting overflow entries past the list size.
   */
  public int index;
  /**
   * Set by next() and cleared by remove(), so a second remove() without a next() in between
   * throws.
   */
  public boolean canRemove;
  /**
   * Created on first use and reused afterwards, so overflow iteration continues from where it
   * stopped.
   */
  public Iterator delegate;

  public EntryMapIterator(AbstractMap source, int kind) {
    this.kind = kind;
    this.source = source;
    this.index = -1;
  }

  public final Iterator delegateIterator() {
    int kind = this.kind;
    AbstractMap source = this.source;
    switch (kind) {
      case 0: {
        if (this.delegate == null) {
          this.delegate = ((SortedArrayMap) source).overflowMap.entrySet().iterator();
        }

        return this.delegate;
      }
      default: {
        if (this.delegate == null) {
          this.delegate = ((EntrySetMap) source).overflowMap.entrySet().iterator();
        }

        return this.delegate;
      }
    }
  }

  @Override
  public final boolean hasNext() {
    int kind = this.kind;
    AbstractMap source = this.source;
    switch (kind) {
      case 0: {
        // Example: list size 3 and index 2 gives 3 < 3, false, so the answer comes from the
        // overflow iterator.
        return this.index + 1 < ((SortedArrayMap) source).entryList.size()
            || delegateIterator().hasNext();
      }
      default: {
        // The isEmpty check runs first, so an empty overflowMap never causes the delegate to be
        // created.
        return this.index + 1 < ((EntrySetMap) source).entryList.size()
            || (!((EntrySetMap) source).overflowMap.isEmpty() && delegateIterator().hasNext());
      }
    }
  }

  @Override
  public final Object next() {
    int kind = this.kind;
    AbstractMap source = this.source;
    switch (kind) {
      case 0: {
        this.canRemove = true;
        // The increment happens even when reading from the delegate, which is how remove() later
        // tells list entries from overflow entries.
        this.index += 1;
        return (this.index < ((SortedArrayMap) source).entryList.size())
            ? (Map.Entry) ((SortedArrayMap) source).entryList.get(this.index)
            : (Map.Entry) delegateIterator().next();
      }
      default: {
        this.canRemove = true;
        this.index += 1;
        return (this.index < ((EntrySetMap) source).entryList.size())
            ? (Map.Entry) ((EntrySetMap) source).entryList.get(this.index)
            : (Map.Entry) delegateIterator().next();
      }
    }
  }

  @Override
  public final void remove() {
    int kind = this.kind;
    AbstractMap source = this.source;
    switch (kind) {
      case 0: {
        if (this.canRemove) {
          // The flag is cleared before checkMutable, so a failing check still uses up the
          // permission to remove.
          this.canRemove = false;
          ((SortedArrayMap) source).checkMutable();
          if (this.index < ((SortedArrayMap) source).entryList.size()) {
            ((SortedArrayMap) source).removeAt(this.index--);
            return;
          }

          // An index at or past the list size means the last entry came from the overflow, so it
          // is removed through the delegate.
          delegateIterator().remove();
          return;
        }

        // Reached when remove() is called before any next() or twice after one next().
        RongLogWriter.throwIllegalState(
            "remove() was called before next()");
        return;
      }
      default: {
        if (this.canRemove) {
          this.canRemove = false;
          ((EntrySetMap) source).checkMutable();
          if (this.index < ((EntrySetMap) source).entryList.size()) {
            ((EntrySetMap) source).removeAt(this.index--);
            return;
          }

          delegateIterator().remove();
          return;
        }

        RongLogWriter.throwIllegalState(
            "remove() was called before next()");
        return;
      }
    }
  }
}
