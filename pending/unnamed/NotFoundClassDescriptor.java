/*
 * Describes a class that could not be resolved, as toString reports, and answers with fixed
 * values: a public final CLASS with no constructors, no companion, empty member scopes and empty
 * annotations. The constructor generates the requested number of invariant type parameters. It
 * then computes supertypes, reads supertype names from the resolver's session, and packs both into
 * a NotFoundTypeConstructor, which getSourceElement returns.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class NotFoundClassDescriptor
extends AbstractClassifierDescriptor {
    public final boolean isInner;
    public final ArrayList typeParameters;
    public final NotFoundTypeConstructor typeConstructor;

    public NotFoundClassDescriptor(NodeParams nodeParams, MessageHandler messageHandler, Name classLoaderHolder, boolean isInner, int typeParameterCount) {
        super(nodeParams, messageHandler, classLoaderHolder, SourceMarker.NONE);
        this.isInner = isInner;
        IntSpan range = CommonUtils.createIntRange(0, typeParameterCount);
        // The list is presized from the range, with 10 passed as the fallback size.
        ArrayList collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        // Creates one invariant type parameter named T0, T1, ... per index.
        while (((IntRangeIterator) iterator).hasNextValue) {
            int index = ((IntValueIterator) iterator).nextInt();
            // Each parameter is owned by this descriptor and uses its loop index as both its
            // position and its name suffix, so index 1 yields T1 at position 1.
            collection.add(TypeParameterFactory.create(this, Variance.INVARIANT, Name.identifier("T" + index), index, nodeParams));
        }
        // typeParameters is assigned before this is passed to computeSupertypes and
        // NotFoundTypeConstructor, so getItems already returns the full list when those run.
        this.typeParameters = collection;
        List supertypes = BitmapDecoder.computeSupertypes(this);
        int unusedFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.GvNgvgH.GvNgvgH_2;
        DescriptorResolver descriptorResolver = SignatureUtils.resolverFor(this);
        // getClass() here only throws NullPointerException if no resolver was returned.
        descriptorResolver.getClass();
        Set supertypeNames = AdapterConfig.setOf(descriptorResolver.getSession().getSupertypeNames());
        // The type constructor is built last, after both the supertypes and the supertype names
        // exist.
        this.typeConstructor = new NotFoundTypeConstructor(this, supertypes, supertypeNames, nodeParams);
    }

    @Override
    public ClassifierInfo getClassifierInfo() {
        return null;
    }

    @Override
    public RuntimeRegistry getAnnotations() {
        return AnnotationDefaults.EMPTY;
    }

    @Override
    public ClassKind getClassKind() {
        return ClassKind.CLASS;
    }

    @Override
    public boolean isCompanionObject() {
        return false;
    }

    @Override
    public ResolvedMemberScope getMemberScope(Callback4 typeRefiner) {
        // The typeRefiner argument is ignored, and every call gets the same empty scope.
        return EmptySetProvider.INSTANCE;
    }

    @Override
    public boolean isData() {
        return false;
    }

    @Override
    public boolean isInline2() {
        return false;
    }

    @Override
    public boolean isActual() {
        return false;
    }

    @Override
    public boolean isInner() {
        return this.isInner;
    }

    @Override
    public List getItems() {
        return this.typeParameters;
    }

    @Override
    public boolean hasPrimaryConstructor() {
        return false;
    }

    @Override
    public ResolvedMemberScope getUnsubstitutedMemberScope() {
        return EmptySetProvider.INSTANCE;
    }

    @Override
    public CompanionDescriptor getCompanionObjectDescriptor() {
        return null;
    }

    @Override
    public boolean isFunInterface() {
        return false;
    }

    @Override
    public Collection getConstructors() {
        return EmptySet.INSTANCE;
    }

    @Override
    public Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public VisibilityValue getVisibility() {
        VisibilityValue visibility = VisibilityConstants.PUBLIC;
        visibility.getClass();
        return visibility;
    }

    @Override
    public CallSignature getSourceElement() {
        // Returns the type constructor built in the constructor, not a separate source element.
        return this.typeConstructor;
    }

    @Override
    public String toString() {
        // For a name Foo this yields "class Foo (not found)".
        return "class " + this.getName() + " (not found)";
    }
}
