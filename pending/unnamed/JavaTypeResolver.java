/*
 * Computes a java.lang.reflect.Type for one parameter of a Kotlin callable when
 * ValueProvider3.invoke is called. Kind 0 converts the receiver's own Kotlin type. Other kinds
 * resolve the Java type of the parameter at the receiver's index from the member's caller, where
 * one Kotlin parameter may map to one JVM type or to several.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class JavaTypeResolver implements ValueProvider3 {
    public final int kind;
    public final TypeReceiver receiver;

    public JavaTypeResolver(TypeReceiver typeReceiver, int n) {
        this.kind = n;
        this.receiver = typeReceiver;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TypeReceiver receiver = this.receiver;
        switch (kind) {
            case 0:
                return JavaTypes.toJavaType(receiver.getType());
            default: {
                AbstractKotlinType object = receiver.getType();
                int n = receiver.index;
                CallableMember callableMember = receiver.member;
                Object result;
                if (object instanceof KotlinType) {
                    Descriptor descriptor = callableMember.getDescriptor();
                    TypeMappings typeMappings = JavaTypes.INSTANCE;
                    KotlinType dispatchReceiver = descriptor.getDispatchReceiver();
                    result = null;
                    KotlinType classifierType;
                    if (dispatchReceiver != null) {
                        Declaration declaration = descriptor.getContainingDeclaration();
                        declaration.getClass();
                        classifierType = ((AbstractClassDescriptor) declaration).getClassifierType();
                    } else {
                        classifierType = null;
                    }
                    // An inherited fake-override member whose parameter type equals the classifier
                    // type of its dispatch receiver's declaration resolves to that declaration's
                    // Java class instead of the caller's parameters. When no Java class exists,
                    // the failure is reported through ErrorThrower.
                    if (ObjectsUtil.areEqual(classifierType, object)
                            && callableMember.getDescriptor().getKind() == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                        Declaration declaration = callableMember.getDescriptor().getContainingDeclaration();
                        declaration.getClass();
                        Class javaClass = JavaTypes.toJavaClass((AbstractClassDescriptor) declaration);
                        if (javaClass != null) {
                            return javaClass;
                        }
                        ErrorThrower.throwReflectionMessage(object, "Cannot determine receiver Java type of inherited declaration: ");
                        return result;
                    }
                }
                Caller caller = callableMember.getCaller();
                // For a compound caller, rangeOf turns the parameter index into an IndexRange, and
                // the types collected for that range with the caller's parameter list make up the
                // result.
                if (caller instanceof CompoundCaller) {
                    Collection collection;
                    if (callableMember.isInline()) {
                        CompoundCaller compoundCaller = (CompoundCaller) caller;
                        // For inline members, the range of index n+1 is shifted down by the end of
                        // range 0 plus one. For example, range 0 = 0..0 and range n+1 = 3..4 give
                        // offset 1 and the shifted range 2..3.
                        IndexRange range = compoundCaller.rangeOf(n + 1);
                        int offset = compoundCaller.rangeOf(0).last + 1;
                        List parameters = compoundCaller.caller.getParameters();
                        collection = kotlin.collections.GvNgvgH.xKN(new IntegerRange(range.first - offset, range.last - offset,
                                1), parameters);
                    } else {
                        CompoundCaller compoundCaller = (CompoundCaller) caller;
                        collection = kotlin.collections.GvNgvgH.xKN(compoundCaller.rangeOf(n), compoundCaller.caller.getParameters());
                    }
                    Type[] types = (Type[]) collection.toArray(new Type[0]);
                    Type[] copy = Arrays.copyOf(types, types.length);
                    int length = copy.length;
                    // Zero types is an error, exactly one type is returned as itself, and two or
                    // more types are wrapped in a CompoundType.
                    if (length == 0) {
                        throw new KotlinReflectionNotSupportedError("Expected at least 1 type for compound type");
                    }
                    result = length != 1 ? new CompoundType(copy) : (Type) ArraysKt.singleOrNull(copy);
                } else if (caller instanceof ClassListCaller) {
                    // A class-list caller keeps the classes for each parameter index in typeLists
                    // and applies the same zero, one or many rule.
                    Class[] classes = (Class[]) ((Collection) ((ClassListCaller) caller).typeLists.get(n)).toArray(new Class[0]);
                    Type[] types = Arrays.copyOf(classes, classes.length);
                    int length = types.length;
                    if (length == 0) {
                        throw new KotlinReflectionNotSupportedError("Expected at least 1 type for compound type");
                    }
                    result = length != 1 ? new CompoundType(types) : (Type) ArraysKt.singleOrNull(types);
                } else {
                    // For any other caller, the index picks a single entry of the caller's
                    // parameter list.
                    result = (Type) caller.getParameters().get(n);
                }
                return result;
            }
        }
    }
}
