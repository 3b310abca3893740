package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferedCounterFlow extends kotlinx.coroutines.flow.xxKmvx implements MutableCounterFlow {

   public BufferedCounterFlow(int bufferCapacity, BufferOverflow onBufferOverflow) {
      super(bufferCapacity, onBufferOverflow);
   }

   // Adds n to the most recent value held in the ring buffer and publishes the sum.
   public void addValue(int n) {
      // The lock makes the read of the last value and the publish of the sum one step for other
      // synchronized writers.
      synchronized (this) {
         Object[] buffer = this.xNHggmKGT;
         long start = this.vQGGgNNm;
         int size = (int) (this.vGQNTG() + (long) this.vGQNTG - start);
         // Masking with length - 1 wraps only for a power-of-two buffer: position 9 in 8 slots
         // reads slot 1.
         int last = ((Number) buffer[(int) (start + size - 1L) & buffer.length - 1]).intValue();
         this.QmvHKK(last + n);
      }

   }


}
