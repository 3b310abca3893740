/*
 * Parses one Kotlin metadata protobuf message from a coded reader, choosing the message class from
 * a typeIndex fixed at construction. Each instance therefore stands for one message type, and
 * GvNgvgH builds a fresh message by passing the reader and listenerRegistry straight into that
 * message's parsing constructor. Parse errors from those constructors propagate as
 * InvalidProtocolBufferException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoParserFactory extends KHTK {
    /**
     * Selects the message type: 0 to 3 are JVM-specific signature and string-table messages, 4 to
     * 23 are core ProtoBuf messages, and anything else maps to VersionRequirementTable.
     */
    public final int typeIndex;

    /**
     * typeIndex is stored once and never changed, so the chosen message type is fixed for this
     * instance's life.
     */
    public ProtoParserFactory(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object GvNgvgH(Nmggm codedReader, xQHTT listenerRegistry) throws InvalidProtocolBufferException {
        // No range check is made, so for example typeIndex 24, 99 or -1 all reach the default
        // branch and parse a VersionRequirementTable rather than failing.
        switch (this.typeIndex) {
            case 0:
                // Every branch passes null as the third constructor argument, so only the reader
                // and listenerRegistry vary per call.
                return new JvmProtoBuf.JvmFieldSignature(codedReader, listenerRegistry, null);
            case 1:
                return new JvmProtoBuf.JvmMethodSignature(codedReader, listenerRegistry, null);
            case 2:
                return new JvmProtoBuf.JvmPropertySignature(codedReader, listenerRegistry, null);
            case 3:
                return new JvmProtoBuf.StringTableTypes(codedReader, listenerRegistry, null);
            case 4:
                return new ProtoBuf.Annotation(codedReader, listenerRegistry, null);
            case 5:
                return new ProtoBuf.Class(codedReader, listenerRegistry, null);
            case 6:
                return new ProtoBuf.CompilerPluginData(codedReader, listenerRegistry, null);
            case 7:
                return new ProtoBuf.Constructor(codedReader, listenerRegistry, null);
            case 8:
                return new ProtoBuf.Contract(codedReader, listenerRegistry, null);
            case 9:
                return new ProtoBuf.Effect(codedReader, listenerRegistry, null);
            case 10:
                return new ProtoBuf.EnumEntry(codedReader, listenerRegistry, null);
            case 11:
                return new ProtoBuf.Expression(codedReader, listenerRegistry, null);
            case 12:
                return new ProtoBuf.Function(codedReader, listenerRegistry, null);
            case 13:
                return new ProtoBuf.Package(codedReader, listenerRegistry, null);
            case 14:
                return new ProtoBuf.PackageFragment(codedReader, listenerRegistry, null);
            case 15:
                return new ProtoBuf.Property(codedReader, listenerRegistry, null);
            case 16:
                return new ProtoBuf.QualifiedNameTable(codedReader, listenerRegistry, null);
            case 17:
                return new ProtoBuf.StringTable(codedReader, listenerRegistry, null);
            case 18:
                return new ProtoBuf.Type(codedReader, listenerRegistry, null);
            case 19:
                return new ProtoBuf.TypeAlias(codedReader, listenerRegistry, null);
            case 20:
                return new ProtoBuf.TypeParameter(codedReader, listenerRegistry, null);
            case 21:
                return new ProtoBuf.TypeTable(codedReader, listenerRegistry, null);
            case 22:
                return new ProtoBuf.ValueParameter(codedReader, listenerRegistry, null);
            case 23:
                return new ProtoBuf.VersionRequirement(codedReader, listenerRegistry, null);
            default:
                return new ProtoBuf.VersionRequirementTable(codedReader, listenerRegistry, null);
        }
    }
}
