/*
 * Walks a multiset's entries through the outer iterator and yields each entry's element once per
 * unit of its count. currentCount is how many copies of the current entry are still to be
 * returned, and lastCount tracks how many occurrences remain for remove. remove is allowed once
 * after each next call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class CountedElementIterator implements Iterator {

  public final ConcurrentMultiset target;
  public final Iterator outer;
  public MultisetEntry currentEntry;
  public int lastCount;
  public int currentCount;
  public boolean canRemove;

  public CountedElementIterator(ConcurrentMultiset target, Iterator outer) {
    this.target = target;
    this.outer = outer;
  }

  @Override
  public final boolean hasNext() {
    return currentCount > 0 || outer.hasNext();
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      Exceptions.noSuchElement();
      return null;
    }
    // When the current entry is used up, the next entry is fetched; an entry with count 3 makes
    // next return its element three times before moving on.
    if (currentCount == 0) {
      currentEntry = (MultisetEntry) outer.next();
      lastCount = currentCount = currentEntry.getCount();
    }
    currentCount--;
    canRemove = true;
    Objects.requireNonNull(currentEntry);
    return currentEntry.getElement();
  }

  @Override
  public final void remove() {
    ObjectsUtil.checkRemove(canRemove);
    // With one occurrence left, the whole entry is dropped through the outer iterator; otherwise
    // the target is asked to remove the element.
    if (lastCount == 1) {
      outer.remove();
    } else {
      Objects.requireNonNull(currentEntry);
      Object element = currentEntry.getElement();
      target.remove(element);
    }
    lastCount--;
    canRemove = false;
  }
}
