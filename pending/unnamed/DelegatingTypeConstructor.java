/*
 * Wraps another AbstractTypeSubstitutor and forwards calls to it, with kind choosing between two
 * behaviours. When kind is 0, substitutions found by the delegate are rewritten through
 * SupportUtils.makeSubstitutedProjection, isSimpleType reports true and isStubType follows the
 * delegate. For any other kind, substitutions pass through unchanged and those two checks fall
 * back to the superclass. substituteType, requireNonNull and isNoSubstitution go to the delegate
 * for every kind.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DelegatingTypeConstructor extends AbstractTypeSubstitutor {
    /**
     * Mode switch: 0 selects the rewriting behaviour, and every other value selects plain
     * delegation.
     */
    public final int kind;
    public final AbstractTypeSubstitutor delegate;

    @Override
    public final TypeProjection getSubstitution(SimpleType key) {
        switch (kind) {
            case 0: {
                AbstractTypeSubstitutor delegate = this.delegate;
                TypeProjection substitution = delegate.getSubstitution(key);
                TypeProjection substitutedProjection = null;
                // A null result from the delegate means no substitution and is returned as null.
                if (substitution != null) {
                    TypeConstructor constructor = key.getConstructor();
                    DeclarationDescriptor declarationDescriptor = constructor.getDeclarationDescriptor();
                    // The parameter is passed only when the key's constructor is declared by a
                    // ComponentA; otherwise null is passed.
                    ComponentA parameter = declarationDescriptor instanceof ComponentA ? (ComponentA) declarationDescriptor : null;
                    substitutedProjection = SupportUtils.makeSubstitutedProjection(substitution, parameter);
                }
                return substitutedProjection;
            }
            default:
                return delegate.getSubstitution(key);
        }
    }

    @Override
    public final SimpleType substituteType(SimpleType type, Variance position) {
        switch (kind) {
            case 0: {
                AbstractTypeSubstitutor delegate = this.delegate;
                return delegate.substituteType(type, position);
            }
            default:
                return delegate.substituteType(type, position);
        }
    }

    @Override
    public boolean isStubType() {
        switch (kind) {
            case 0:
                return delegate.isStubType();
            default:
                return super.isStubType();
        }
    }

    @Override
    public final ItemCollection requireNonNull(ItemCollection si) {
        switch (kind) {
            case 0:
                return delegate.requireNonNull(si);
            default:
                return delegate.requireNonNull(si);
        }
    }

    @Override
    public final boolean isNoSubstitution() {
        switch (kind) {
            case 0:
                return delegate.isNoSubstitution();
            default:
                return delegate.isNoSubstitution();
        }
    }

    /**
     * Kind 0 answers true without asking the delegate.
     */
    @Override
    public boolean isSimpleType() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.isSimpleType();
        }
    }

    public DelegatingTypeConstructor(AbstractTypeSubstitutor delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
