/*
 * Iterates the bytes of a TreeBranch chunk by chunk: TypedIterator hands out ByteArrayHolder
 * chunks, and each is read through a fresh ByteArrayIterator. How many bytes remain comes from
 * treeBranch.count, so hasNext depends only on that counter, not on whether more chunks exist.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterator2 implements Iterator {
    public final TypedIterator cache;
    public ByteArrayIterator current;
    /**
     * Bytes still to return, counting down from treeBranch.count by one per next call.
     */
    public int remaining;

    public ChainedIterator2(TreeBranch treeBranch) {
        TypedIterator typedIterator = new TypedIterator(treeBranch);
        this.cache = typedIterator;
        ByteArrayHolder advance = typedIterator.advance();
        this.current = new ByteArrayIterator(advance);
        this.remaining = treeBranch.count;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Move to the next chunk only when the current one is used up.
        if (!this.current.hasNext()) {
            ByteArrayHolder advance = this.cache.advance();
            this.current = new ByteArrayIterator(advance);
        }
        this.remaining--;
        return this.current.nextByte();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // The iterator is read-only.
        throw new UnsupportedOperationException();
    }
}
