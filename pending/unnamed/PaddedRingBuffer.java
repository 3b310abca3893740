/*
 * Keeps a ring of long slots in a padded array and reaches them through Unsafe byte offsets. The
 * static block derives the offsets once, the constructor seeds slot i with the value i, and the
 * two helpers do ordered writes and volatile reads.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class PaddedRingBuffer extends RingBufferBase {
   public static final int indexShift;
   public static final long baseOffset;
   public final long[] slots;

   static {
      Unsafe unsafe = UnsafeHolder.unsafe;
      if (8 == unsafe.arrayIndexScale(long[].class)) {
         // Each step of the slot index covers 2^shift longs of 8 bytes each, so shifting by
         // indexShift turns an index into a byte offset.
         indexShift = shift + 3;
         // Skips 32 << 3 = 256 bytes, which is 32 leading padding longs; the 64 extra array
         // elements cover this padding and an equal amount after the slots.
         baseOffset = unsafe.arrayBaseOffset(long[].class) + (long)(32 << indexShift - shift);
      } else {
         ErrorReporter.throwIllegalState("Unexpected long[] element size");
         // fields keep their defaults when the element size check fails
         indexShift = 0;
         baseOffset = 0L;
      }

   }

   public PaddedRingBuffer(int bufferCapacity) {
      super(bufferCapacity);
      int size = (int)(mask + 1L);
      this.slots = new long[(size << shift) + 64];

      for(long i = 0L; i < (long)size; ++i) {
         long currentSlotOffset = i & mask;
         long currentSlotIndex = currentSlotOffset << indexShift;
         // For example, size 4 with shift 0 stores the values 0..3 at baseOffset plus 0, 8, 16 and
         // 24.
         putOrderedSlot(this.slots, baseOffset + currentSlotIndex, i);
      }

   }

   public static void putOrderedSlot(long[] slots, long offset, long value) {
      UnsafeHolder.unsafe.putOrderedLong(slots, offset, value);
   }

   public static long getVolatileSlot(long offset, long[] slots) {
      return UnsafeHolder.unsafe.getLongVolatile(slots, offset);
   }
}
