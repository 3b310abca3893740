/*
 * Array-backed binary min-heap of HeapNode entries. Each node records its own slot in index, so it
 * can be removed from the middle. add grows the array and moves the new node toward the root.
 * removeAt fills the gap with the last node and moves that node up or down. swap keeps every moved
 * node's index equal to its position, and the size is a volatile field read and written through an
 * atomic field updater.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class MinHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(MinHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    /**
     * Slot k has children 2k+1 and 2k+2 and parent (k-1)/2; only the first size slots are
     * occupied.
     */
    public HeapNode[] nodes;

    /**
     * Moves the node at i toward the root while it compares lower than its parent; for i = 5 the
     * parent is (5-1)/2 = 2. It stops at the root or once the parent is not greater.
     */
    public final void siftDown(int i) {
        while (i > 0) {
            HeapNode[] nodeArr = this.nodes;
            int i2 = (i - 1) / 2;
            nodeArr.getClass();
            Comparable comparable = nodeArr[i2];
            comparable.getClass();
            HeapNode heapNode = nodeArr[i];
            heapNode.getClass();
            if (comparable.compareTo((HeapNode) heapNode) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] nodeArr = this.nodes;
        nodeArr.getClass();
        HeapNode heapNode = nodeArr[i2];
        heapNode.getClass();
        HeapNode heapNode2 = nodeArr[i];
        heapNode2.getClass();
        nodeArr[i] = heapNode;
        nodeArr[i2] = heapNode2;
        heapNode.index = i;
        heapNode2.index = i2;
    }

    public final void add(HeapNode heapNode) {
        heapNode.setHeap((TaskHeap) this);
        HeapNode[] nodeArr = this.nodes;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // Capacity starts at 4 and doubles when full, so inserting a fifth node copies the array
        // to length 8.
        if (nodeArr == null) {
            nodeArr = new HeapNode[4];
            this.nodes = nodeArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= nodeArr.length) {
            nodeArr = (HeapNode[]) Arrays.copyOf(nodeArr, atomicIntegerFieldUpdater.get(this) * 2);
            this.nodes = nodeArr;
        }
        // The new node takes the first free slot and then rises until heap order holds.
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        nodeArr[i] = heapNode;
        heapNode.index = i;
        siftDown(i);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] nodeArr = this.nodes;
        nodeArr.getClass();
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // Size shrinks first, so the last occupied slot is now at index size; on an empty heap
        // this makes the later lookup index slot -1 and throw.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        // Unless i was the last slot, the last node moves into slot i and the node being removed
        // goes to the end.
        if (i < atomicIntegerFieldUpdater.get(this)) {
            swap(i, atomicIntegerFieldUpdater.get(this));
            int i2 = (i - 1) / 2;
            settled:
            {
                if (i > 0) {
                    HeapNode heapNode2 = nodeArr[i];
                    heapNode2.getClass();
                    HeapNode heapNode3 = nodeArr[i2];
                    heapNode3.getClass();
                    if (heapNode2.compareTo((HeapNode) heapNode3) < 0) {
                        // Moved up past its parent, so no downward pass is needed
                        swap(i, i2);
                        siftDown(i2);
                        break settled;
                    }
                }
                // Downward pass: the left child is (i+1)*2-1 = 2i+1, and the smaller of the two
                // children swaps with the node until the node is no greater than that child.
                while (true) {
                    int i3 = ((i + 1) * 2) - 1;
                    if (i3 >= atomicIntegerFieldUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] nodeArr2 = this.nodes;
                    nodeArr2.getClass();
                    int i4 = i3 + 1;
                    if (i4 < atomicIntegerFieldUpdater.get(this)) {
                        HeapNode heapNode4 = nodeArr2[i4];
                        heapNode4.getClass();
                        HeapNode heapNode5 = nodeArr2[i3];
                        heapNode5.getClass();
                        if (heapNode4.compareTo((HeapNode) heapNode5) < 0) {
                            i3 = i4;
                        }
                    }
                    HeapNode heapNode6 = nodeArr2[i];
                    heapNode6.getClass();
                    HeapNode heapNode7 = nodeArr2[i3];
                    heapNode7.getClass();
                    if (heapNode6.compareTo((HeapNode) heapNode7) <= 0) {
                        break;
                    }
                    swap(i, i3);
                    i = i3;
                }
            }
        }
        // The removed node now sits just past the end; it is detached from the heap, given index
        // -1, and its slot is cleared.
        HeapNode heapNode8 = nodeArr[atomicIntegerFieldUpdater.get(this)];
        heapNode8.getClass();
        heapNode8.setHeap(null);
        heapNode8.index = -1;
        nodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapNode8;
    }
}
