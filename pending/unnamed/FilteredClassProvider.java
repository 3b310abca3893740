/*
 * Wraps a resolved member scope and narrows what lookups return. Classifier lookup passes on only
 * class or alias keys. Descriptor lookup asks the delegate only for classifier kinds and keeps
 * results that are RankingListView instances. The name-set methods forward unchanged, so function
 * and variable names are still listed even though no such members are returned.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

/**
 * Exposes only the classifiers of a delegate scope.
 */
public final class FilteredClassProvider extends AbstractScope2 {
    public final ResolvedMemberScope delegate;

    public FilteredClassProvider(ResolvedMemberScope resolvedMemberScope) {
        this.delegate = resolvedMemberScope;
    }

    @Override
    public final SignatureKey getContributedClassifier(Name classLoaderHolder, NoLookupLocation noLookupLocation) {
        // A null from the delegate, or a classifier that is neither a ClassSignatureKey nor an
        // AliasSignatureKey, yields null.
        SignatureKey classifier = delegate.getContributedClassifier(classLoaderHolder, noLookupLocation);
        if (classifier != null) {
            ClassSignatureKey classKey = classifier instanceof ClassSignatureKey ? (ClassSignatureKey) classifier : null;
            if (classKey != null) {
                return classKey;
            }
            if (classifier instanceof AliasSignatureKey) {
                return (AliasSignatureKey) classifier;
            }
        }
        return null;
    }

    @Override
    public final Set getClassifierNames() {
        return delegate.getClassifierNames();
    }

    @Override
    public final Set getFunctionNames() {
        return delegate.getFunctionNames();
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter filter, Function1 nameFilter) {
        // Restrict the requested kinds to classifiers only
        int mask = DescriptorKindFilter.CLASSIFIERS_MASK & filter.kindMask;
        DescriptorKindFilter filter2;
        // A filter naming no classifier kind returns an empty list without asking the delegate;
        // for example, a kindMask with only non-classifier bits ANDs to 0.
        if (mask == 0) {
            filter2 = null;
        } else {
            // The excludes are carried over, so only the kind bits are narrowed.
            filter2 = new DescriptorKindFilter(mask, filter.excludes);
        }
        if (filter2 != null) {
            Iterable contributedDescriptors = delegate.getContributedDescriptors(filter2, nameFilter);
            ArrayList arrayList = new ArrayList();
            // Keeps only RankingListView instances, in the delegate's order.
            for (Object obj : contributedDescriptors) {
                if (obj instanceof RankingListView) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return delegate.getVariableNames();
    }

    @Override
    public final String toString() {
        return "Classes from " + this.delegate;
    }
}
