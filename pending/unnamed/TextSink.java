/*
 * Prints each accepted string as one line to a PrintStream or a PrintWriter, chosen by kind.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class TextSink extends StringConsumer {
    /** 0 means {@link #target} is a PrintStream, any other value a PrintWriter. */
    public final int kind;
    public final Object target;

    public TextSink(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.StringConsumer
    public final void accept(String value) {
        int i = this.kind;
        Object target = this.target;
        // The cast follows kind, not the real type of target. A PrintWriter paired with kind 0, or
        // a PrintStream with any other kind, throws ClassCastException on the first accept.
        switch (i) {
            case 0:
                ((PrintStream) target).println(value);
                return;
            default:
                ((PrintWriter) target).println(value);
                return;
        }
    }
}
