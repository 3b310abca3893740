/*
 * Declares, as abstract methods for subclasses to supply, what a class descriptor exposes: its
 * kind, modality, visibility, several boolean flags, type parameters, constructors, members, type
 * constructor, default type and a family of member scopes. The only concrete code routes the two
 * companion accessors required by the implemented interfaces through one abstract method, so a
 * subclass provides its companion in one place.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public abstract class AbstractClassDescriptor implements MessageHandler, RankingListView {
    public abstract ClassifierInfo getClassifierInfo();

    public abstract boolean isExternal();

    @Override
    public abstract List getItems();

    public abstract ClassKind getClassKind();

    public abstract ResolvedMemberScope getMemberScope(Callback4 typeSubst);

    public abstract ResolvedMemberScope getSubstitutedScope(AbstractTypeSubstitutor typeSubst, Callback4 kt);

    public abstract ResolvedMemberScope getContributedScope();

    public abstract ResolvedMemberScope getStaticScope();

    public abstract TypeParameterList getTypeParameters();

    @Override
    public abstract VisibilityKind getVisibility();

    public abstract boolean isFun();

    public abstract boolean isInline();

    public abstract boolean isValue();

    public abstract ResolvedMemberScope getSubstitutedScope(AbstractTypeSubstitutor typeSubstitutor);

    public abstract Collection getMembers();

    public abstract List getConstructors();

    public abstract AnnotatedType getTypeConstructor();

    @Override
    public abstract KotlinType getDefaultType();

    public abstract ResolvedMemberScope getUnsubstitutedMemberScope();

    /**
     * Both companion overrides below return this result unchanged, so whatever a subclass returns
     * here, null included, is what either accessor yields.
     */
    public abstract AbstractClassDescriptor getCompanionSelf();

    @Override
    public SignatureKey getCompanionObject() {
        return getCompanionSelf();
    }

    @Override
    public DescriptorBase getCompanionDescriptor() {
        return getCompanionSelf();
    }

    @Override
    public abstract Modality getModality();

    public abstract boolean isExpect();
}
