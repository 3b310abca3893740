/*
 * Parses a message from a CodedReader using an extension registry.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser {

    Object parseFrom(CodedReader reader, ListenerRegistry extension)
        throws InvalidProtocolBufferException;
}
