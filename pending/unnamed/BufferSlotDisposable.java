/*
 * Removes the value parked in a shared buffer slot, together with its continuation, when the
 * handle made for that slot is disposed. All checks and writes happen under the buffer's own lock.
 */
package unnamed;

public final class BufferSlotDisposable implements Disposable2 {
   public final kotlinx.coroutines.flow.xxKmvx buffer;
   public final long index;
   public final Object value;
   public final ContinuationWrapper continuation;

   public BufferSlotDisposable(kotlinx.coroutines.flow.xxKmvx buffer, long index, Object value, ContinuationWrapper continuation) {
      this.buffer = buffer;
      this.index = index;
      this.value = value;
      this.continuation = continuation;
   }

   @Override
   public final void dispose() {
      kotlinx.coroutines.flow.xxKmvx flow = this.buffer;
      synchronized (flow) {
         // Indices below flow.vGQNTG() are left alone; only a handle at or past that value can
         // clear its slot.
         if (this.index >= flow.vGQNTG()) {
            Object[] slots = flow.xNHggmKGT;
            // The long index is reduced with a mask of length minus one, which acts as a modulo
            // for a power-of-two length, e.g. index 13 in 8 slots lands at 5.
            long slotIndex = this.index;
            // leave the slot alone once it no longer holds this handle
            if (slots[(int)slotIndex & slots.length - 1] != this) {
               return;
            }

            AdapterConfig.setSlot(slots, slotIndex, AdapterConfig.emptySlot);
            flow.QGgGxNmNG();
         }
      }
   }
}
