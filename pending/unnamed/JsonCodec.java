/*
 * Turns values into JSON strings and back. Encoding takes a char buffer from the shared
 * CharBufferPool under its lock, or allocates a 128-char array if the pool is empty. A
 * JsonStreamEncoder in object mode then writes the value into that buffer, and the builder is
 * recycled in a finally block. Decoding runs a JsonStreamDecoder over a JsonStringLexer. It
 * accepts the result only if the lexer is at end of input afterwards. DEFAULT is a shared instance
 * built with JsonDefaults.defaultConfiguration.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

public final class JsonCodec {

    public final JsonOptions serializersModule;
    public final MultiTargetListener configuration;
    public final ServiceHolder stringBuffer;

    public JsonCodec() {
        JsonOptions serializersModule = new JsonOptions();
        MultiTargetListener configuration = JsonDefaults.defaultConfiguration;
        this.serializersModule = serializersModule;
        this.configuration = configuration;
        stringBuffer = new ServiceHolder(10);
    }

    public final String encodeToString(ResultStore serializer, Object value) {
        // getClass() is called only so that a null serializer throws NullPointerException before
        // any buffer is taken from the pool.
        serializer.getClass();
        SwitchableCallback sb = new SwitchableCallback(12, false);
        CharBufferPool pool = CharBufferPool.INSTANCE;
        char[] pooled;
        synchronized (pool) {
            BufferDeque buffers = pool.buffers;
            boolean empty = buffers.isEmpty();
            pooled = null;
            // The newest buffer is taken from the end of the deque, and its length is subtracted
            // from charsTotal so the pool's running total still matches what it holds. With an
            // empty deque, pooled stays null.
            char[] last = (char[]) (empty ? null : buffers.removeLast());
            if (last != null) {
                pool.charsTotal -= last.length;
                pooled = last;
            }
        }
        // Reuse a pooled buffer when one is available
        sb.buffer = pooled == null ? new char[128] : pooled;
        try {
            WriteMode mode = WriteMode.OBJ;
            JsonOutput2 writer = new JsonOutput2(sb, 1);
            // The last argument has one slot per WriteMode entry, sized from the enum so every
            // mode has a place.
            JsonStreamEncoder encoder = new JsonStreamEncoder(writer, this, mode, new JsonStreamEncoder[WriteMode.getEntries().size()]);
            encoder.encodeValue(serializer, value);
            return sb.toString();
        } finally {
            // Runs whether encoding returns or throws, so the builder is recycled on both paths.
            sb.recycle();
        }
    }

    public static final JsonCodec DEFAULT = new JsonCodec();

    public final Object decodeFromString(ResultStore deserializer, String string) {
        // Same null-check idiom: a null deserializer fails here, before a lexer is built.
        deserializer.getClass();
        JsonStringLexer lexer = new JsonStringLexer(string);
        JsonStreamDecoder input = new JsonStreamDecoder(this, WriteMode.OBJ, lexer, deserializer.createRequest());
        Object decoded = input.decodeValue(deserializer);
        // Exactly one value is allowed. Any token after it, such as a second value, goes to the
        // failure branch.
        byte expectEof = lexer.consumeNextToken();
        // 10 marks the end of the input
        if (expectEof == (byte) 10) {
            return decoded;
        } else {
            // The reported character is the one just before currentPosition, which is the last one
            // the lexer consumed.
            JsonStringLexer.fail(lexer, "Expected EOF after parsing, but had " + string.charAt(lexer.currentPosition - 1) + " instead", 0, 6);
            throw null;
        }
    }
}
