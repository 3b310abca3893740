/*
 * Holds loading, ready and done flags, plus a four-slot IntRange2 whose first and last start at -1
 * and an index starting at -1.
 */
package unnamed;

public final class TaskState {
    public boolean isLoading;
    public boolean isReady;
    public boolean isDone;
    public final IntRange2 ringBuffer;
    public int index;

    public TaskState() {
        IntRange2 ring = new IntRange2(4);
        ring.first = -1;
        ring.last = -1;
        ringBuffer = ring;
        index = -1;
    }
}
