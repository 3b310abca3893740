/*
 * Describes one parameter, at a fixed index, of a ReflectedFunction, built on
 * VariableDescriptorBase. Visitors see it as a value parameter, it is never var, and its
 * visibility is always LOCAL. Each instance links to an original, which is itself when none is
 * given, and getOriginal, getOriginalDescriptor and getOriginalDeclaration all resolve to the root
 * of that chain. createWith copies it into a new container, and getOverriddenDescriptors collects
 * the parameter at the same index from each function the container overrides.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public class DeserializedTypeParameter extends VariableDescriptorBase implements ItemFactory {
    public final ItemFactory original;
    public final boolean isReified;
    public final SimpleType upperBound;
    public final int index;
    public final boolean isCrossinline;
    public final boolean isNoinline;

    public DeserializedTypeParameter(ReflectedFunction containingDeclaration, ItemFactory original,
                                     int index, ItemCollection annotations, Name name, SimpleType realName, boolean isReified,
                                     boolean isCrossinline, boolean isNoinline, SimpleType upperBound, AnnotationWrapper source) {
        super(containingDeclaration, annotations, name, realName, source);
        this.index = index;
        this.isReified = isReified;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.upperBound = upperBound;
        // A null original makes this instance the root, which is where getOriginal stops.
        this.original = original == null ? this : original;
    }

    @Override
    public final ItemFactory getOriginal() {
        // Walks the chain until it reaches a node that is its own original, casting each link to
        // DeserializedTypeParameter; if B was built with original A and A with null,
        // B.getOriginal() returns A.
        return this.original == this ? this : ((DeserializedTypeParameter) this.original).getOriginal();
    }

    @Override
    public final TypedSupplier substitute(TypeSubstitutor typeSubstitution) {
        // Only an empty substitution is handled, by returning this unchanged; any other
        // substitution goes to ActionDispatcher3.throwUnsupported.
        if (typeSubstitution.substitution.isEmpty()) {
            return this;
        }
        ActionDispatcher3.throwUnsupported();
        return null;
    }

    @Override
    public final ReflectedFunction getContainingDeclaration() {
        DeclarationNode containingDeclaration = super.getContainingDeclaration();
        return (ReflectedFunction) containingDeclaration;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        Iterable descriptors = getContainingDeclaration().getOverriddenDescriptors();
        ArrayList _bounds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(descriptors, 10));
        for (ReflectedFunction descriptor : (Iterable<ReflectedFunction>) descriptors) {
            // Expects each overridden function to have a value parameter at this.index.
            _bounds.add((ItemFactory) descriptor.getValueParameters().get(this.index));
        }
        return _bounds;
    }

    @Override
    public final boolean isVar() {
        return false;
    }

    @Override
    public final VisibilityKind getVisibility() {
        VisibilityKind visibility = VisibilityConstants.LOCAL;
        return visibility;
    }

    @Override
    public ItemFactory createWith(CallableDeclaration newContainingDeclaration, Name newName, int newIndex) {
        ItemCollection typeAnnotations = getAnnotations();
        SimpleType realType = getType();
        // The copy passes null as its original, so it becomes its own root; it takes
        // hasRealAnnotations() in the isReified slot and uses AnnotationWrapper.NONE as its
        // source.
        return new DeserializedTypeParameter(newContainingDeclaration, null, newIndex, typeAnnotations, newName, realType, hasRealAnnotations(), this.isCrossinline,
                this.isNoinline, this.upperBound, AnnotationWrapper.NONE);
    }

    public final boolean hasRealAnnotations() {
        // True only when isReified is set and the container, cast to Descriptor, reports a real
        // kind.
        return this.isReified && ((Descriptor) getContainingDeclaration()).getKind().isReal();
    }

    @Override
    public final TypedSupplier getOriginalDescriptor() {
        return getOriginal();
    }

    @Override
    public final DeclarationNode getOriginalDeclaration() {
        return getOriginal();
    }

    @Override
    public final AbstractErrorType getInitializer() {
        return null;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitValueParameter(this, data);
    }

}
