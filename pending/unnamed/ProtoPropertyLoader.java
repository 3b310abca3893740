/*
 * Declares two loaders, each turning a protobuf property, given a base validator and a simple
 * type, into some result object.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public interface ProtoPropertyLoader extends AnnotationLoader {

    Object loadProperty(final TextInputValidator base, final ProtoBuf.Property proto, final SimpleType simpleType);

    Object loadSyntheticProperty(final TextInputValidator base, final ProtoBuf.Property proto, final SimpleType simpleType);
}
