/*
 * Adds one mutable long count field to whatever MinHeap already holds.
 */
package unnamed;

public final class PaddedCounter extends MinHeap {
    public long count;
}
