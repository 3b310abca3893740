/*
 * Represents a captured type as an immutable simple type that wraps one type projection, together
 * with a captured-type constructor, a nullability flag and an attribute set. It has no type
 * arguments of its own and resolves members through an error scope of captured-type kind. Changing
 * nullability, attributes or the refinement callback yields a new instance that copies the
 * untouched fields. The one exception is asking for the nullability it already has, which returns
 * this.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

public final class CapturedType extends AnnotatedType implements ExtensionMarker {
    public final TypeProjection projection;
    public final CapturedTypeCtor constructor;
    public final boolean markedNullable;
    public final Options attributes;

    /**
     * The getClass calls throw a NullPointerException when projection or attributes is null;
     * constructor and the flag are stored without a check.
     */
    public CapturedType(TypeProjection projection, CapturedTypeCtor constructor, boolean markedNullable, Options attributes) {
        super();
        projection.getClass();
        attributes.getClass();
        this.projection = projection;
        this.constructor = constructor;
        this.markedNullable = markedNullable;
        this.attributes = attributes;
    }

    @Override
    public final Options getAttributes() {
        return this.attributes;
    }

    @Override
    public final CallSignature getConstructor() {
        return this.constructor;
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final ResolvedMemberScope getMemberScope() {
        return ErrorTypes.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final SimpleType setEnabled(boolean markedNullable) {
        // Returns the same instance when the flag already matches, e.g. setEnabled(false) on a
        // non-null type gives this; otherwise the copy differs only in nullability.
        // makeNullableImpl below behaves the same way.
        return markedNullable == this.markedNullable ? this : new CapturedType(this.projection, this.constructor, markedNullable, this.attributes);
    }

    @Override
    public final AnnotatedType replaceAnnotations(Options newAttributes) {
        newAttributes.getClass();
        return new CapturedType(this.projection, this.constructor, this.markedNullable, newAttributes);
    }

    @Override
    public final SimpleType refine(Callback4 callback) {
        callback.getClass();
        TypeProjection projection = this.projection;
        // Only the projection is refined with the callback; constructor, nullability and
        // attributes carry over unchanged, exactly as in setCallback.
        return new CapturedType(projection.refine(callback), this.constructor, this.markedNullable, this.attributes);
    }

    @Override
    public final ValueBuilder setCallback(Callback4 callback4) {
        callback4.getClass();
        return new CapturedType(this.projection.refine(callback4), this.constructor, this.markedNullable, this.attributes);
    }

    @Override
    public final AnnotatedType makeNullableImpl(boolean markedNullable) {
        return markedNullable == this.markedNullable ? this : new CapturedType(this.projection, this.constructor, markedNullable, this.attributes);
    }

    @Override
    public final String toString() {
        TypeProjection typeProjection = this.projection;
        StringBuilder sb = new StringBuilder("Captured(");
        sb.append(typeProjection);
        sb.append(')');
        // A nullable capture of projection P prints as Captured(P)?, a non-null one as
        // Captured(P).
        sb.append(this.markedNullable ? "?" : "");
        return sb.toString();
    }
}
