/*
 * Reads a protobuf-lite extension from an extendable message, returning null when the message does
 * not have it set.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public abstract class ProtoExtensions {
    public static final Object getExtensionOrNull(GeneratedMessageLite.ExtendableMessage message, HTHGNK extension) {
        return message.hasExtension(extension) ? message.getExtension(extension) : null;
    }
}
