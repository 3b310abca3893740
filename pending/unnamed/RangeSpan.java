/*
 * Describes a span by a fixed start and length, with per-index item lookup and helpers that build
 * SpanPosition values.
 */
package unnamed;

public abstract class RangeSpan {
    public final int start;
    public final int length;

    public abstract Object itemAt(int i);

    public RangeSpan(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public static SpanPosition head() {
        return new SpanPosition(0, 1);
    }

    public static SpanPosition startAfter(RangeSpan previous) {
        // Begins right after the previous span: start 3 and length 4 give 7.
        return new SpanPosition(previous.start + previous.length, 1);
    }
}
