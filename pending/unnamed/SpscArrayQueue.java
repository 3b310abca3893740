/*
 * Lock-free queue in which offer and poll each use one sequence word at baseOffset and one element
 * slot at elementOffset. A sequence of 1 marks the slot full. Poll empties the slot and stores
 * capacity plus one so that a later offer sees it free. Claims go through casProducerLimit and
 * casConsumerIndex and retry when the CAS fails.
 */
package unnamed;

public final class SpscArrayQueue extends SpscConsumerBase {
	@Override
	public final int size() {
		return 0;
	}

	@Override
	public final boolean isEmpty() {
		return true;
	}

	public SpscArrayQueue(int i) {
		super(i);
	}

	@Override
	public final boolean offer(Object e) {
		if (e != null) {
			long j = capacity + 1L;
			long j2 = Long.MAX_VALUE;
			while (true) {
				long offset = PaddedRingBuffer.baseOffset;
				long[] jArr = this.sequences;
				long volatileSlot = PaddedRingBuffer.getVolatileSlot(offset, jArr);
				// Sequence 0, or capacity plus one after a poll, means the slot is free. The producer
				// claims it by CAS, writes the element, then sets sequence 1.
				if (volatileSlot == 0L || volatileSlot == j) {
					if (casProducerLimit()) {
						long j3 = RingBufferBase.elementOffset;
						RingBufferBase.writeElement(this.buffer, j3, e);
						PaddedRingBuffer.putOrderedSlot(jArr, offset, 1L);
						return true;
					}
					continue;
				}
				// Any other positive sequence means the slot is still full, so offer fails instead
				// of waiting.
				if (volatileSlot > 0L) {
					return false;
				}
				if (volatileSlot < 0L) {
					// A negative sequence also fails: with capacity 8, j is 9 and j4 is -9, which
					// is at most j2 and at most zero.
					long j4 = 0L - j;
					if (j4 <= j2) {
						if (j4 <= 0L) {
							return false;
						}
						j2 = 0L;
					}
				}
			}
		}
		CrashReportContinuation.throwNullPointer("Null is not a valid element");
		return false;
	}

	@Override
	public final Object poll() {
		while (true) {
			long offset = PaddedRingBuffer.baseOffset;
			long[] jArr = this.sequences;
			// Subtracting one gives zero only for sequence 1, the value offer publishes; a free
			// slot makes poll return null.
			long slot = PaddedRingBuffer.getVolatileSlot(offset, jArr) - 1L;
			if (slot == 0L) {
				if (casConsumerIndex()) {
					Object[] objArr = this.buffer;
					long j = RingBufferBase.elementOffset;
					Object e = RingBufferBase.readElement(objArr, j);
					RingBufferBase.writeElement(objArr, j, null);
					PaddedRingBuffer.putOrderedSlot(jArr, offset, capacity + 1L);
					return e;
				}
				continue;
			}
			if (slot != 0L) {
				return null;
			}
		}
	}

	@Override
	public final Object peek() {
		long j = RingBufferBase.elementOffset;
		return RingBufferBase.readElement(this.buffer, j);
	}
}
