/*
 * Base member scope that contributes nothing: the descriptor, function and variable lookups return
 * an empty list, and the classifier lookup returns null after getClass checks its arguments for
 * null. Classifier and function names are not stored. Each name method asks
 * getContributedDescriptors for the matching kind with the all-names filter and collects the names
 * of the SubHolder results. A subclass that overrides that one method therefore changes both name
 * sets too.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public abstract class AbstractScope2 implements ResolvedMemberScope {
    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, ItemFunction nameFilter) {
        // getClass serves only as a null check on kindFilter; nameFilter is never checked, and
        // neither argument affects the empty result.
        kindFilter.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getContributedFunctions(LocationRequest name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getContributedVariables(LocationRequest name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(LocationRequest name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public Set getClassifierNames() {
        Iterable iterable = getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS, MultiFunction.ALL_NAMES);
        // The insertion-ordered set keeps names in descriptor order and drops duplicates; with the
        // default empty descriptor list the result is an empty set.
        LinkedHashSet set = new LinkedHashSet<>();
        for (Object o : iterable) {
            if (o instanceof SubHolder) {
                LocationRequest name = ((NamedDescriptor) (SubHolder) o).getName();
                name.getClass();
                set.add(name);
            }
        }
        return set;
    }

    @Override
    public Set getFunctionNames() {
        Iterable iterable = getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, MultiFunction.ALL_NAMES);
        LinkedHashSet set = new LinkedHashSet<>();
        for (Object o : iterable) {
            if (o instanceof SubHolder) {
                LocationRequest name = ((NamedDescriptor) (SubHolder) o).getName();
                name.getClass();
                set.add(name);
            }
        }
        return set;
    }

    @Override
    public Set getVariableNames() {
        // Callers get null here, not an empty set as the other name methods would give.
        return null;
    }
}
