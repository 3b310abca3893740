/*
 * Declares how annotation lists are loaded for elements of deserialized Kotlin metadata, from
 * classes and callables down to single value parameters and types. Most methods take a
 * TextInputValidator container with the protobuf element. Callable-level methods add an
 * AnnotatedCallableKind, and parameter methods also add a parameterIndex. The type and
 * type-parameter methods take a ValidationHost instead of a container. Only the class,
 * type-parameter and type methods promise an ArrayList.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public interface AnnotationLoader {
    List loadPropertyAnnotations(TextInputValidator container, ProtoBuf.Property property);

    List loadCallableAnnotations(TextInputValidator container, ProtoMessage message, AnnotatedCallableKind kind);

    List loadValueParameterAnnotations(TextInputValidator container, ProtoMessage message, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf.ValueParameter parameter);

    List loadEnumEntryAnnotations(TextInputValidator container, ProtoBuf.EnumEntry enumEntry);

    List loadValueParameterDefaultAnnotations(TextInputValidator container, ProtoMessage message, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf.ValueParameter parameter);

    List loadDelegateFieldAnnotations(TextInputValidator container, ProtoBuf.Property property);

    List loadExtensionReceiverAnnotations(TextInputValidator container, ProtoMessage message, AnnotatedCallableKind kind);

    ArrayList loadClassAnnotations(ClassContainer container);

    ArrayList loadTypeParameterAnnotations(ProtoBuf.TypeParameter typeParameter, ValidationHost nameResolver);

    ArrayList loadTypeAnnotations(ProtoBuf.Type type, ValidationHost nameResolver);
}
