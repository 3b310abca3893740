/*
 * Represents an integer range from first to last, both ends included, seen through two interfaces.
 * One exposes start, size and end; the other exposes position and length, where length returns
 * last itself. The kind number only changes how toString prints.
 */
package unnamed;

public final class IntRange2 implements RetryStrategy, ItemSource {
    public static final IntRange2 EMPTY = new IntRange2(0, 0, 0);
    public final int kind;
    public int first;
    public int last;

    public IntRange2(int first, int last, int kind) {
        this.kind = kind;
        this.first = first;
        this.last = last;
    }

    @Override
    public int getStart() {
        return this.first;
    }

    @Override
    public int getSize() {
        // Size counts both ends: first 3 and last 5 give 3. With first 0 and last 0, as in EMPTY,
        // it is 1.
        return this.last - this.first + 1;
    }

    @Override
    public int getEndInclusive() {
        return this.last;
    }

    @Override
    public int getPosition() {
        return this.first;
    }

    @Override
    public int getLength() {
        return this.last;
    }

    @Override
    public Object getItem(int index) {
        // Inside 0..size-1 the item is first plus index, e.g. first 3 and index 2 give 5. Any
        // other index gives boxed 0 instead of throwing.
        if (index >= 0 && index < getSize()) {
            return first + index;
        }
        return 0;
    }

    @Override
    public String toString() {
        // Only kind 0 prints the position-and-length form; every other kind falls back to Object's
        // default text.
        switch (kind) {
            case 0:
                return CommonUtils2.appendIntString(new StringBuilder().append(IntRange2.class.getSimpleName()).append("[position = ")
                        .append(first).append(", length = "), last, "]");
            default:
                return super.toString();
        }
    }

    /**
     * This constructor leaves first and last at 0.
     */
    public IntRange2(int kind) {
        this.kind = kind;
    }

    /** A range holds no header or footer items. */
    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }
}
