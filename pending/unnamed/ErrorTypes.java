/*
 * Builds placeholder error types and error scopes using Kotlin reflection error kinds. Static
 * fields hold a marker for unresolved types, an error class type with a formatted debug name, and
 * two prebuilt error simple types; isError recognises the class type and the marker.
 * createErrorTypeConstructor chains createErrorType, which makes the constructor, with
 * createErrorTypeWithConstructor, which adds an error-type scope and the argument list. Field
 * order matters, because the later static fields call these factory methods while the class is
 * initialising.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypes {

    public static final ErrorTypes INSTANCE = new ErrorTypes();

    public static final UnresolvedMarker unresolvedTypeMarker = UnresolvedMarker.UNRESOLVED;
    /**
     * The debug text of ERROR_CLASS is used as a format pattern with "unknown class" as its only
     * argument, and the result becomes the class name.
     */
    public static final ErrorClassType unknownClassType = new ErrorClassType(Name.guessByFirstCharacter(String.format(
           ErrorEntity.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1)
        )));

    public static final ErrorSimpleType cyclicSupertypes = createErrorTypeConstructor(ErrorTypeKind.CYCLIC_SUPERTYPES);

    public static final ErrorSimpleType errorPropertyType = createErrorTypeConstructor(ErrorTypeKind.ERROR_PROPERTY_TYPE);

    public static final Set errorModules = AdapterConfig.setOf(new PropertyDescriptorWrapper());

    public static final ErrorScope createDefaultErrorScope(ErrorScopeKind kind, String... args) {
        // getClass() acts only as a null check here: a null kind throws NullPointerException.
        kind.getClass();
        return createErrorScope(kind, false, Arrays.copyOf(args, args.length));
    }

    public static final ErrorScope createErrorScope(ErrorScopeKind kind, boolean throwIfError, String... args) {
        kind.getClass();
        String[] copiedArgs;
        // With throwIfError set, a DebugErrorScope is returned instead of a plain ErrorScope;
        // either way the scope gets its own copy of the arguments.
        if (throwIfError) {
            copiedArgs = Arrays.copyOf(args, args.length);
            return new DebugErrorScope(kind, Arrays.copyOf(copiedArgs, copiedArgs.length));
        } else {
            return new ErrorScope(kind, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * True for an ErrorClassType, for a type whose unwrap() gives one, or for the unresolved
     * marker itself; null gives false.
     */
    public static final boolean isError(TypeBase type) {
        return type != null && (
                type instanceof ErrorClassType ||
                        type.unwrap() instanceof ErrorClassType ||
                        type == unresolvedTypeMarker
        );
    }

    // Factory methods

    public static final ErrorSimpleType createErrorTypeConstructor(ErrorTypeKind kind, String... args) {
        kind.getClass();
        // Error types built here never carry type arguments.
        List emptyList = EmptyList.INSTANCE;
        String[] copiedArgs = Arrays.copyOf(args, args.length);
        ErrorTypeConstructor constructor = createErrorType(kind, Arrays.copyOf(copiedArgs, copiedArgs.length));
        copiedArgs = Arrays.copyOf(args, args.length);
        return createErrorTypeWithConstructor(kind, emptyList, constructor, Arrays.copyOf(copiedArgs, copiedArgs.length));
    }

    public static ErrorTypeConstructor createErrorType(ErrorTypeKind kind, String... args) {
        kind.getClass();
        return new ErrorTypeConstructor(kind, Arrays.copyOf(args, args.length));
    }

    public static ErrorSimpleType createErrorTypeWithConstructor(ErrorTypeKind kind, List arguments, CallSignature constructor, String... args) {
        kind.getClass();
        arguments.getClass();
        // The scope's debug argument is the constructor's toString(), so each error type's scope
        // names its own constructor.
        ErrorScope scope = createDefaultErrorScope(ErrorScopeKind.ERROR_TYPE_SCOPE, constructor.toString());
        String[] copiedArgs = Arrays.copyOf(args, args.length);
        return new ErrorSimpleType(constructor, scope, kind, arguments, false, Arrays.copyOf(copiedArgs, copiedArgs.length));
    }
}
