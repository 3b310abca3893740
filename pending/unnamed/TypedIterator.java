/*
 * One iterator type serves three sources, fixed by the constructor's kind, and every method
 * switches on it; source and current hold different objects per kind. For the tree kind, source is
 * a stack of branches whose right subtree is still unvisited, and current is the leaf to return
 * next, held one step ahead. For the other kinds, source is the underlying iterator and current
 * keeps the object needed for conversion or removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

// kind 0: converts the items of a wrapped iterable, kind 1: walks the non-empty leaves of a tree, kind 2: wraps map entries.
public final class TypedIterator implements Iterator {
    public final int kind;
    public Object current;
    public final Object source;

    /**
     * Returns the held leaf and then finds the next one: it pops a branch, descends the left spine
     * of its right child while pushing branches, and accepts the leaf reached if it has bytes,
     * else pops again. For Branch(A, Branch(B, C)) the constructor holds A; the calls return A
     * (holding B), B (holding C), then C (stack empty, so current becomes null).
     */
    public ByteArrayHolder advance() {
        Stack stack = (Stack) this.source;
        ByteArrayHolder current = (ByteArrayHolder) this.current;
        ByteArrayHolder nextLeaf = null;
        if (current != null) {
            while (!stack.isEmpty()) {
                ByteNode node = ((TreeBranch) stack.pop()).right;
                while (node instanceof TreeBranch) {
                    TreeBranch branch = (TreeBranch) node;
                    stack.push(branch);
                    node = branch.left;
                }
                ByteArrayHolder leaf = (ByteArrayHolder) node;
                if (leaf.bytes.length != 0) {
                    nextLeaf = leaf;
                    break;
                }
            }
            this.current = nextLeaf;
            return current;
        }
        // A null lookahead means the leaves are used up.
        Exceptions.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((Iterator) this.source).hasNext();
            case 1:
                return (ByteArrayHolder) this.current != null;
            default:
                return ((Iterator) this.source).hasNext();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((Iterator) this.source).remove();
                return;
            case 1:
                // Tree leaves cannot be removed through this iterator.
                throw new UnsupportedOperationException();
            default:
                ((Iterator) this.source).remove();
                ((com.google.common.collect.KxKTNGmN) this.current).GgG();
                return;
        }
    }

    public TypedIterator(ByteNode byteNode) {
        this.kind = 1;
        this.source = new Stack<>();
        // Pushes the left spine so the leftmost leaf becomes the first lookahead.
        while (byteNode instanceof TreeBranch) {
            TreeBranch branch = (TreeBranch) byteNode;
            ((Stack) this.source).push(branch);
            byteNode = branch.left;
        }
        this.current = (ByteArrayHolder) byteNode;
    }

    public TypedIterator(com.google.common.collect.KxKTNGmN owner, Iterator iterator) {
        this.kind = 2;
        this.current = owner;
        this.source = iterator;
    }

    public TypedIterator(IterableWrapper iterableWrapper) {
        this.kind = 0;
        this.current = iterableWrapper;
        // The iterator is taken once here, so each TypedIterator makes a single pass over the
        // wrapped iterable.
        this.source = iterableWrapper.iterable.iterator();
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Each raw item is converted by the wrapper's transform only when it is requested.
                return ((IterableWrapper) this.current).transform.convert(((Iterator) this.source).next());
            case 1:
                return this.advance();
            default:
                // Each entry is wrapped in a new ForwardingMapEntry rather than returned directly.
                return new ForwardingMapEntry((Map.Entry) ((Iterator) this.source).next(), 1);
        }
    }
}
