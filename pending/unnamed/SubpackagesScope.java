/*
 * A scope that exposes only the package entries below a given path, and it reports no variable
 * names. To list sub-packages it asks the resolver for the children of origin and filters them by
 * the name filter. It then drops any child that has a special name or whose fragments state is
 * marked empty. The getClass calls in the constructor reject null arguments.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class SubpackagesScope extends AbstractScope2 {
    public final DescriptorResolver resolver;
    public final FieldPath origin;

    public SubpackagesScope(DescriptorResolver javaResolverComponents, FieldPath fqName) {
        javaResolverComponents.getClass();
        fqName.getClass();

        this.resolver = javaResolverComponents;
        this.origin = fqName;
    }

    @Override
    public final Set getVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, ItemFunction nameFilter) {
        Collection subPackages;
        FragmentsState from;

        kindFilter.getClass();

        FieldPath fqName = this.origin;

        // Nothing is returned unless the kind filter accepts packages; for the root path, an
        // exclusion of ZeroProvider also yields an empty list.
        if (!kindFilter.acceptsKinds(KindFilter.PACKAGES_MASK)) return EmptyList.INSTANCE;
        if (fqName.pathNode.isRoot()) {
            if (kindFilter.excludes.contains(ZeroProvider.INSTANCE)) return EmptyList.INSTANCE;
        }

        DescriptorResolver components = this.resolver;
        subPackages = components.queryItems(fqName, nameFilter);
        Collection<FieldPath> collection = subPackages;

        // The list is sized for the case where every sub-path passes both filters.
        ArrayList list = new ArrayList(collection.size());

        for (FieldPath subFqName : collection) {
            Name id;
            id = subFqName.pathNode.shortName();

            // The name filter is given only the last segment of each sub-path.
            if (((Boolean) nameFilter.invoke(id)).booleanValue()) {
                from = null;

                // For a special name, from stays null and nothing is added to the list.
                if (!(id.special)) {
                    FieldPath fqn = fqName.child(id);

                    from = components.findItem(fqn);

                    // packages whose contents turn out to be empty are skipped
                    boolean bool = (boolean) Checks.getValue(from.emptyCache, FragmentsState.PROPERTIES[1]);
                    if (bool) from = null;
                }
                if (from != null) list.add(from);
            }
        }

        return list;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.origin + " from " + this.resolver;
    }
}
