/*
 * Produces a value for a FragmentsState owner according to kind. Kind 0 passes owner.key and a new
 * list to collectFragments on the module's fragmentProvider value and returns that list. Kind 1
 * returns ReaderUtils.isEmpty for the same provider and key. Both first call assertValid on the
 * module, while any other kind reads the owner's cached values and builds a combined scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScopeProvider implements ValueProvider3 {

    public final FragmentsState owner;

    public final int kind;

    public ScopeProvider(FragmentsState packageFragmentDescriptorImpl, int i) {
        this.kind = i;
        this.owner = packageFragmentDescriptorImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ModuleContext module = this.owner.factory;
                module.assertValid();
                CompositeTypeFilter provider = (CompositeTypeFilter) module.fragmentProvider.getValue();
                ArrayList fragments = new ArrayList();
                provider.collectFragments(this.owner.key, fragments);
                return fragments;
            case 1:
                ModuleContext module2 = this.owner.factory;
                module2.assertValid();
                return ReaderUtils.isEmpty((CompositeTypeFilter) module2.fragmentProvider.getValue(), this.owner.key);
        }

        Member2[] member2Arr = FragmentsState.properties;
        // Index 1 of FragmentsState.properties goes with emptyCache and index 0 with
        // fragmentsCache. A true empty flag returns EmptySetProvider.INSTANCE without touching
        // fragmentsCache.
        if (((Boolean) Checks.getValue(this.owner.emptyCache, member2Arr[1])).booleanValue()) {
            return EmptySetProvider.INSTANCE;
        }
        List list = (List) Checks.getValue(this.owner.fragmentsCache, member2Arr[0]);
        ModuleContext module3 = this.owner.factory;
        ArrayList memberScopes = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            memberScopes.add(((LocationOwner) it.next()).getMemberScope());
        }
        // GxNNHH receives the member scopes and a SubpackagesScope for the key. Its result is
        // combined under a name built from the key and the module name.
        ArrayList scopes = kotlin.collections.GvNgvgH.GxNNHH(memberScopes, new SubpackagesScope(module3, this.owner.key));
        ResolvedMemberScope combinedScope = AppUtils2.combineCredentials("package view scope for " + this.owner.key + " in " + this.owner.factory.getName(), scopes);
        return combinedScope;
    }
}
