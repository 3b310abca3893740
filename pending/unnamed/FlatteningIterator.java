/*
 * Yields the elements of every inner iterator taken from an outer iterator, in order, as one
 * sequence. hasNext does all the advancing: it moves to the next outer iterator when the current
 * one is used up. When an element of the outer iterator is itself a FlatteningIterator, hasNext
 * takes over that iterator's state instead of wrapping it. next and remove rely on hasNext having
 * picked the current inner iterator.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * An {@link Iterator} over an "outer" Iterator of "inner" iterators
 * whose elements are the concatenation of the elements of the inner
 * iterators.  The objects contained in the outer iterator must be
 * Iterators.
 */
public final class FlatteningIterator implements Iterator
{
    /**
     * Outer iterators that are waiting to be resumed, front first; created lazily on the first
     * splice.
     */
    public ArrayDeque pendingStack;
    /**
     * The inner iterator that produced the last element, so that remove reaches it; null after a
     * remove.
     */
    public Iterator lastReturned;
    public Iterator currentIterator;
    public Iterator outerIterator;

    @Override
    public final boolean hasNext()
    {
        boolean result;

        while( true )
        {
            // Dereferences currentIterator, so a null current iterator fails here with
            // NullPointerException; it must be set before iterating.
            currentIterator.getClass();

            if( currentIterator.hasNext() )
            {
                result = true;
                break;
            }

            // Pops pending outer iterators until one has elements or the stack is empty, which
            // ends iteration.
            while( true )
            {
                if( outerIterator != null && outerIterator.hasNext() )
                    break;
                if( pendingStack != null && !pendingStack.isEmpty() )
                {
                    outerIterator = (Iterator)pendingStack.removeFirst();
                    continue;
                }
                outerIterator = null;
                break;
            }

            if( outerIterator == null )
            {
                result = false;
                break;
            }

            currentIterator = (Iterator)outerIterator.next();
            ArrayDeque deque;
            // Splice a nested flattening iterator's state into this one
            if( currentIterator instanceof FlatteningIterator )
            {
                FlatteningIterator flatteningIterator =
                    (FlatteningIterator)currentIterator;

                currentIterator = flatteningIterator.currentIterator;
                if( pendingStack == null )
                    pendingStack = new ArrayDeque();

                deque = pendingStack;
                // Our own outer iterator is parked behind the nested one's work. The nested
                // iterator's pending entries then go in front of it, taken from their tail and
                // added at our front, so their order is kept: [A,B] becomes [A,B,outer]. This
                // empties the nested iterator's stack.
                deque.addFirst( outerIterator );

                if( flatteningIterator.pendingStack != null )
                {
                    while( !flatteningIterator.pendingStack.isEmpty() )
                    {
                        pendingStack.addFirst(
                            (Iterator)flatteningIterator.pendingStack.removeLast() );
                    }
                }

                outerIterator = flatteningIterator.outerIterator;
            }
        }

        return result;
    }

    @Override
    public final Object next()
    {
        if( hasNext() )
        {
            // Recorded before delegating, so that remove acts on the iterator that gave this
            // element.
            lastReturned = currentIterator;
            return lastReturned.next();
        }
        // Reached only when no elements remain; null is returned if this call returns.
        Exceptions.HKQ();
        return null;
    }

    @Override
    public final void remove()
    {
        Iterator iterator = lastReturned;
        if( iterator != null )
        {
            // Clearing lastReturned makes a second remove without an intervening next go to the
            // error branch.
            iterator.remove();
            lastReturned = null;
        }
        else
            RongLogWriter.throwIllegalState(
                "no calls to next() since the last call to remove()" );
    }
}
