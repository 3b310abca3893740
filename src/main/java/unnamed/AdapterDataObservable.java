/*
 * Broadcasts adapter data-change events to every registered observer. Each notify method walks the
 * inherited mObservers list from last to first and casts each entry to AdapterDataObserver.
 * Registration comes from the Observable base, so any observer of another type makes the cast
 * throw when an event is sent.
 */
package unnamed;

import android.database.Observable;

public final class AdapterDataObservable extends Observable {

  /**
   * Notifies any registered observer that data has been changed such that any previous indices
   * are now invalid and everything must be re-obtained.
   */
  public final void notifyChanged() {
    // Walking backwards means an observer that unregisters itself during its callback does not
    // cause the observers before it to be skipped.
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      AdapterDataObserver adapterDataObserver = (AdapterDataObserver) mObservers.get(i);
      adapterDataObserver.onChanged();
    }
  }

  /**
   * Tells each observer the state-restoration policy changed, with no arguments.
   */
  public final void notifyStateRestorationPolicyChanged() {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      AdapterDataObserver adapterDataObserver = (AdapterDataObserver) mObservers.get(i);
      adapterDataObserver.onStateRestorationPolicyChanged();
    }
  }

  /**
   * Notifies any registered observer that the item reflected at {@code fromPosition}
   * has been moved to {@code toPosition}.
   */
  public final void notifyItemRangeMoved(int fromPosition, int toPosition) {
    // The item count passed on is always 1, so each call reports a move of exactly one item.
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      AdapterDataObserver adapterDataObserver = (AdapterDataObserver) mObservers.get(i);
      adapterDataObserver.onItemRangeMoved(fromPosition, toPosition, 1);
    }
  }

  /**
   * Arguments go to each observer unchanged; (5, 3) reports items 5, 6 and 7 as inserted.
   */
  public final void notifyItemRangeInserted(int positionStart, int itemCount) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      AdapterDataObserver adapterDataObserver = (AdapterDataObserver) mObservers.get(i);
      adapterDataObserver.onItemRangeInserted(positionStart, itemCount);
    }
  }

  /**
   * (5, 3) reports items 5, 6 and 7 as removed.
   */
  public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      AdapterDataObserver adapterDataObserver = (AdapterDataObserver) mObservers.get(i);
      adapterDataObserver.onItemRangeRemoved(positionStart, itemCount);
    }
  }

  /**
   * The payload is forwarded to each observer as given.
   */
  public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      AdapterDataObserver adapterDataObserver = (AdapterDataObserver) mObservers.get(i);
      adapterDataObserver.onItemRangeChanged(positionStart, itemCount, payload);
    }
  }

  /**
   * True when at least one observer is registered.
   */
  public final boolean hasObservers() {
    return !mObservers.isEmpty();
  }
}
