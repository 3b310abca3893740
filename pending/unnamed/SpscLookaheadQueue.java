/*
 * Ring-buffer queue base with a lookahead step limit read from a system property.
 */
package unnamed;

public abstract class SpscLookaheadQueue extends RingBufferBase {
    /**
     * Read once at class load; a missing or non-integer property gives 4096.
     */
    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public SpscLookaheadQueue(int capacity) {
        super(capacity);
    }
}
