/*
 * Log sink that writes each message as one line to a wrapped stream; kind 0 means the stream is a
 * PrintStream, and any other kind means a PrintWriter.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class StreamLogSink extends LogSinkBase {
    public final int kind;
    public final Object stream;

    /**
     * The stream's real type must match kind, or getTarget and write fail with ClassCastException.
     */
    public StreamLogSink(Object stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override // unnamed.LogSinkBase
    public final Object getTarget() {
        switch (this.kind) {
            case 0:
                return (PrintStream) this.stream;
            default:
                return (PrintWriter) this.stream;
        }
    }

    @Override // unnamed.LogSinkBase
    public final void write(String message) {
        switch (this.kind) {
            case 0:
                ((PrintStream) this.stream).println(message);
                return;
            default:
                ((PrintWriter) this.stream).println(message);
                return;
        }
    }
}
