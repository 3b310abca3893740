/*
 * Chains two substitutors so that the second always works on the output of the first.
 * requireNonNull and substituteType pass the first result into the second. A lookup falls back to
 * the second only when the first has no entry. The two flag queries are true when either
 * substitutor reports true.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CompositeTypeSubstitutor extends AbstractTypeSubstitutor {
    public final AbstractTypeSubstitutor first;
    public final AbstractTypeSubstitutor second;

    public CompositeTypeSubstitutor(AbstractTypeSubstitutor first2, AbstractTypeSubstitutor second2) {
        this.first = first2;
        this.second = second2;
    }

    @Override
    public final ItemCollection requireNonNull(ItemCollection pub) {
        ItemCollection firstResult = this.first.requireNonNull(pub);
        return this.second.requireNonNull(firstResult);
    }

    @Override
    public final boolean isModifiedType() {
        return this.first.isModifiedType() || this.second.isModifiedType();
    }

    @Override
    public final SimpleType substituteType(SimpleType simpleType, Variance invariant) {
        return this.second.substituteType(this.first.substituteType(simpleType, invariant), invariant);
    }

    @Override
    public final WeakTypeProjectionBase getSubstitution(SimpleType key) {
        WeakTypeProjectionBase firstValue = this.first.getSubstitution(key);
        // A null from the first means it has no entry for the key. A non-null value from the first
        // wins even when the second also has one.
        if (firstValue == null) {
            return this.second.getSubstitution(key);
        }
        return firstValue;
    }

    @Override
    public final boolean isRemapped() {
        return this.first.isRemapped() || this.second.isRemapped();
    }

}
