/*
 * Reads one length-prefixed message from a stream. parseDelimitedFrom first decodes a varint byte
 * count, then hands the stream and that count to a CodedReader, parses it through parseFrom with
 * the given registry, and checks the result with checkInitialized. A clean end of stream before
 * any byte yields null instead of a message. Every failure, checked or not, leaves the method
 * unchanged through sneakyThrow, which is why it declares no exceptions.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractParser implements MessageParser {
    // Forces the registry class to initialize.
    static {
        int unused = ListenerRegistry.DEFAULT_KIND;
    }

    public static void checkInitialized(final GeneratedMessage message) throws InvalidProtocolBufferException {
        // A null message passes. An uninitialized message becomes an
        // InvalidProtocolBufferException that carries the partial message, built from the
        // message's own exception when it implements Uninitializable.
        if (message != null && !message.isInitialized()) {
            throw (message instanceof Uninitializable
                    ? ((Uninitializable) message).newUninitializedMessageException()
                    : new UninitializedMessageException(message))
                    .asInvalidProtocolBufferException()
                    .setUnfinishedMessage(message);
        }
    }

    public final GeneratedMessage parseDelimitedFrom(final InputStream input, final ListenerRegistry extensionRegistry) {
        try {
            GeneratedMessage message;
            // The labeled block lets the end-of-stream case skip parsing and still reach
            // checkInitialized, which accepts null.
            parse: {
                int size;
                try {
                    size = input.read();
                    if (size == -1) { // Is EOF?
                        message = null;
                        break parse;
                    }
                    // A set high bit means more length bytes follow. For bytes 0xAC 0x02: size =
                    // 0xAC & 0x7f = 44, then 2 << 7 = 256 is OR-ed in, giving 300, and the clear
                    // high bit on 0x02 ends the loop.
                    if ((size & 0x80) != 0) {
                        // Read the rest of the varint length prefix
                        size &= 0x7f;
                        int shift = 7;
                        varint: while (true) {
                            // After five bytes the shift reaches 35, so the int holds only the low
                            // 32 bits. Later bytes are read and discarded until one has a clear
                            // high bit. If none does by shift 64, the varint is malformed, and an
                            // early end of stream counts as truncation.
                            if (shift >= 32) {
                                // Skip the upper bytes of a 64-bit varint
                                for (; shift < 64; shift += 7) {
                                    final int b = input.read();
                                    if (b == -1) {
                                        throw InvalidProtocolBufferException.truncatedMessage();
                                    }
                                    if ((b & 0x80) == 0) {
                                        break varint;
                                    }
                                }
                                throw InvalidProtocolBufferException.malformedVarint();
                            }
                            final int b = input.read();
                            if (b == -1) {
                                throw InvalidProtocolBufferException.truncatedMessage();
                            }
                            size |= (b & 0x7f) << shift;
                            if ((b & 0x80) == 0) {
                                break;
                            }
                            shift += 7;
                        }
                    }
                } catch (final IOException e) {
                    // I/O failures while reading the prefix are turned into
                    // InvalidProtocolBufferException with the same message.
                    throw new InvalidProtocolBufferException(e.getMessage());
                }
                final BoundedInputStream limitedInput = new BoundedInputStream(input, size);
                final CodedReader codedInput = new CodedReader(limitedInput);
                message = (GeneratedMessage) parseFrom(codedInput, extensionRegistry);
                try {
                    // A nonzero lastTag left on the reader after parsing is rejected as an invalid
                    // end tag. The catch attaches the parsed message to that exception.
                    if (codedInput.lastTag != 0) {
                        throw InvalidProtocolBufferException.invalidEndTag();
                    }
                } catch (final InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(message);
                }
            }
            // Runs on both paths. The null from an empty stream passes through unchanged.
            checkInitialized(message);
            return message;
        } catch (final Throwable th) {
            // Any throwable is rethrown as the same object, not wrapped.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
