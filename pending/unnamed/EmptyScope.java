/*
 * Shared stateless resolution scope that knows no names: every name set is empty, variable and
 * classifier lookups return null, and function lookup returns an empty list.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class EmptyScope implements ResolutionScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public final Set getVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final VariableDescriptor getContributedVariable(LocationRequest name) {
        // getClass only rejects a null name; the result never depends on the name.
        name.getClass();
        return null;
    }

    @Override
    public final Collection getContributedFunctions(LocationRequest name) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final ContributedClassifier getContributedClassifier(LocationRequest name) {
        name.getClass();
        return null;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }
}
