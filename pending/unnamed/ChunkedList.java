package unnamed;

// Items are stored in chunks of four; the last slot of a chunk links to the next chunk.
public final class ChunkedList {

  private static final int CHUNK_SIZE = 4;

  public int size;
  public final Object[] chunk0 = new Object[CHUNK_SIZE + 1];
  public Object[] tail = chunk0;

  public final void add(Object item) {
    int pos = size;
    Object[] chunk = tail;
    // size counts slots used in the tail chunk only, so it never exceeds four and resets on each
    // new chunk.
    if (pos == CHUNK_SIZE) {
      final Object[] next = new Object[CHUNK_SIZE + 1];
      tail[CHUNK_SIZE] = next;
      tail = chunk = next;
      pos = 0;
    }
    chunk[pos] = item;
    size = pos + 1;
  }

  public final void any(ItemPredicate predicate) {
    Object[] chunk = chunk0;
    while (chunk != null) {
      for (int i = 0; i < CHUNK_SIZE; i++) {
        Object item = chunk[i];
        // A null slot marks the end of filled items, so a null item stops the scan.
        if (item == null) {
          break;
        }
        // Scanning stops at the first match.
        if (predicate.test(item)) {
          return;
        }
      }
      chunk = (Object[]) chunk[CHUNK_SIZE];
    }
  }
}
