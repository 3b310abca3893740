/*
 * Declares a scope that returns contributed classifiers, functions, variables and descriptors by
 * name, plus the sets of names it can supply.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface ResolvedMemberScope {
    /**
     * Shared instance taken from MultiModeHelper.modeThree.
     */
    public static final MultiModeHelper EMPTY = MultiModeHelper.modeThree;

    SignatureKey getContributedClassifier(Name name, NoLookupLocation location);

    Set getClassifierNames();

    Set getFunctionNames();

    /**
     * Results are filtered both by descriptor kind and by a predicate on names.
     */
    Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter);

    Set getVariableNames();

    Collection getContributedVariables(Name name, NoLookupLocation location);

    Collection getContributedFunctions(Name name, NoLookupLocation location);
}
