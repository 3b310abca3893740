/*
 * Node of a doubly linked list whose next and prev links are private volatile fields read and
 * written through atomic field updaters. A next field holding BitmapDecoder.REMOVED reads as null
 * through getNext. removeNode unlinks this node by walking prev links back to the nearest
 * predecessor that is not removed and next links forward to the nearest successor that is not
 * removed, then points the successor's prev at that predecessor and the predecessor's next at the
 * successor. The whole step repeats while either end turns out to be removed, and subclasses
 * decide removal through isRemoved.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeListNode {
  /**
   * The updaters find the fields by name, so the strings here must match the two field
   * declarations below.
   */
  public static final AtomicReferenceFieldUpdater nextUpdater;
  public static final AtomicReferenceFieldUpdater prevUpdater;

  static {
    nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
    prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev$volatile");
  }
  private volatile Object _next$volatile;
  private volatile Object _prev$volatile;

  /**
   * Only prev is set; next stays null, so getNext returns null and removeNode returns at once
   * until a next is linked.
   */
  public LockFreeListNode(RefCountedLink mark) {
    this._prev$volatile = mark;
  }

  public final LockFreeListNode getNext() {
    Object nextField = nextUpdater.get(this);
    // A REMOVED marker and an unset link both come back as null.
    return nextField == BitmapDecoder.REMOVED ? null : (LockFreeListNode) nextField;
  }

  public final void clearPrev() {
    prevUpdater.set(this, null);
  }

  public final void removeNode() {
    // A node with no next has no successor to link its predecessor to, so there is nothing to
    // splice.
    if (getNext() == null) {
      return;
    }

    LockFreeListNode pred;
    LockFreeListNode succ;
    do {
      AtomicReferenceFieldUpdater updater = prevUpdater;
      // Closest predecessor that is not removed
      for (pred = (LockFreeListNode) updater.get(this); pred != null && pred.isRemoved();
          pred = (LockFreeListNode) updater.get(pred)) {
      }

      succ = this.getNext();
      // getClass throws NullPointerException if next became null after the check at the top.
      succ.getClass();
      // Closest successor that is not removed, stopping at the tail
      LockFreeListNode succNext;
      for (; succ.isRemoved(); succ = succNext) {
        succNext = succ.getNext();
        if (succNext == null) {
          break;
        }
      }

      // Swap prev pointer
      Object currentPrevHolder;
      // Retries until compareAndSetLoop returns true, proposing pred as the successor's new prev,
      // or null when its current prev is null.
      while (!CommonUtils2.compareAndSetLoop(updater, succ, currentPrevHolder = updater.get(succ),
          ((LockFreeListNode) currentPrevHolder) == null ? null : pred)) {
      }

      if (pred != null) {
        nextUpdater.set(pred, succ);
      }
    } while (succ.isRemoved() && succ.getNext() != null || pred != null && pred.isRemoved());
  }

  public abstract boolean isRemoved();
}
