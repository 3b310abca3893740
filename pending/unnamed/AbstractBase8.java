/*
 * Abstract base that passes its capacity straight to RingBufferBase and adds nothing else.
 */
package unnamed;

public abstract class AbstractBase8 extends RingBufferBase {
    public AbstractBase8(int capacity) {
        super(capacity);
    }
}
