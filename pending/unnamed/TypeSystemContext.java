/*
 * Declares, with no bodies, what a type-checking routine can ask of a type model: reading
 * arguments, parameters and constructors, testing kinds of type and constructor, converting
 * nullability, taking flexible bounds and capturing types. Types arrive as several node
 * interfaces, and most conversions hand back ConcreteSimpleType. Variance and capture status use
 * the enums of Kotlin reflection's internal type model, so every implementation depends on that
 * library.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemContext {
    TypeView viewOf(TypeSource source);

    boolean isStarProjection(TypeArgumentNode argument);

    ResolvedTypeNode resolveType(TypeNode type);

    boolean isCapturedNotNull(CapturedTypeNode type);

    boolean isSameConstructor(TypeConstructorNode first, TypeConstructorNode second);

    /**
     * The CaptureStatus passed in is the same enum type that captureStatus reports for a
     * CapturedTypeNode.
     */
    ConcreteSimpleType capture(SimpleTypeNode type, CaptureStatus status);

    void checkType(TypeNode type);

    boolean isMarkedNullable(SimpleTypeNode type);

    /**
     * There are three index-based argument readers: this one on any TypeNode, getArgumentAt on a
     * TypeArgumentListNode and getSimpleArgument on a SimpleTypeNode, while argumentsCount and
     * argumentListSize give int counts for the first two receivers.
     */
    TypeArgumentNode getArgument(TypeNode type, int index);

    TypeArgumentListNode argumentsOf(SimpleTypeNode type);

    boolean isCapturedFromSubtyping(CapturedTypeNode type);

    int argumentListSize(TypeArgumentListNode arguments);

    void ensureSimpleType(SimpleTypeNode type);

    int parametersCount(TypeConstructorNode constructor);

    ConcreteSimpleType unwrapWrapper(TypeWrapperNode type);

    boolean isErrorType(TypeNode type);

    boolean isNullableType(TypeNode type);

    CapturedTypeConstructorNode capturedConstructorOf(CapturedTypeNode type);

    boolean isClassConstructor(TypeConstructorNode constructor);

    boolean isFlexibleType(TypeNode type);

    TypeParameterNode getParameter(TypeConstructorNode constructor, int index);

    /**
     * Returns a raw Collection, as relatedTypes returns a raw Set, so callers cast each element
     * themselves.
     */
    Collection supertypes(TypeConstructorNode constructor);

    TypeArgumentNode getArgumentAt(TypeArgumentListNode arguments, int index);

    boolean isInterfaceConstructor(TypeConstructorNode constructor);

    ConcreteSimpleType asSimpleType(TypeNode type);

    Set relatedTypes(SimpleTypeNode type);

    /**
     * parameterVariance and argumentVariance both report Kotlin's TypeVariance, the first for a
     * TypeParameterNode and the second for a TypeArgumentNode.
     */
    TypeVariance parameterVariance(TypeParameterNode parameter);

    TypeNode makeNullable(TypeNode type);

    CapturedTypeNode asCapturedType(SimpleTypeNode type);

    TypeSystemState state();

    void ensureArguments(SimpleTypeNode type);

    TypeConstructorRef constructorOf(SimpleTypeNode type);

    TypeVariance argumentVariance(TypeArgumentNode argument);

    /**
     * Flexible bounds come in three forms: lowerBound and upperBound on a FlexibleTypeNode, the
     * OrSelf forms on the same input, and the IfFlexible forms on any TypeNode.
     */
    ConcreteSimpleType lowerBound(FlexibleTypeNode type);

    TypeDetail detailOf(SimpleTypeNode type);

    FlexibleTypeNode asFlexibleType(TypeNode type);

    TypeArgumentNode getSimpleArgument(SimpleTypeNode type, int index);

    boolean isStubType(SimpleTypeNode type);

    boolean isIntersectionConstructor(TypeConstructorNode constructor);

    ResolvedTypeNode argumentType(TypeArgumentNode argument);

    /**
     * The lower bound goes first and the upper bound second.
     */
    ResolvedTypeNode createFlexibleType(BoundTypeNode lowerBound, BoundTypeNode upperBound);

    boolean isIntegerLiteralConstructor(TypeConstructorNode constructor);

    ResolvedTypeNode capturedLowerType(CapturedTypeNode type);

    boolean isDenotable(TypeConstructorNode constructor);

    ConcreteSimpleType toNotNullable(SimpleTypeNode type);

    SpecialTypeNode asSpecialType(TypeNode type);

    ConcreteSimpleType upperBound(FlexibleTypeNode type);

    TypeConstructorRef typeConstructorOf(TypeNode type);

    int argumentsCount(TypeNode type);

    boolean isSingleClassifierType(SimpleTypeNode type);

    boolean isAnyConstructor(TypeConstructorNode constructor);

    boolean isSameSimpleType(SimpleTypeNode first, SimpleTypeNode second);

    boolean isDynamicType(TypeNode type);

    ConcreteSimpleType lowerBoundOrSelf(FlexibleTypeNode type);

    ConcreteSimpleType lowerBoundIfFlexible(TypeNode type);

    boolean isResolvedError(ResolvedTypeNode type);

    boolean isNothingConstructor(TypeConstructorNode constructor);

    ConcreteSimpleType upperBoundOrSelf(FlexibleTypeNode type);

    ConcreteSimpleType upperBoundIfFlexible(TypeNode type);

    boolean isPrimitiveType(SimpleTypeNode type);

    /**
     * Takes a raw ArrayList, so the element type of the list is unchecked.
     */
    ResolvedTypeNode intersect(ArrayList types);

    CapturedTypeNode capturedOf(ConcreteSimpleType type);

    boolean isUninferredType(TypeNode type);

    /**
     * Like checkType, ensureSimpleType and ensureArguments, this returns nothing, so its result
     * shows only through side effects or exceptions.
     */
    void bindConstructor(SimpleTypeNode type, TypeConstructorNode constructor);

    ConcreteSimpleType toNullable(SimpleTypeNode type);

    boolean isDefinitelyNotNullType(SimpleTypeNode type);

    boolean dependsOnParameter(TypeParameterNode parameter, TypeConstructorNode constructor);

    CaptureStatus captureStatus(CapturedTypeNode type);
}
