/*
 * A LazyDescriptorScope whose getAllDescriptors2 always returns Kotlin's shared empty list, while
 * construction forwards both dependencies to the superclass.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyListProvider extends LazyDescriptorScope {
    @Override // unnamed.LazyDescriptorScope
    public final List getAllDescriptors2() {
        return EmptyList.INSTANCE;
    }

    public EmptyListProvider(IdentifierResolver identifierResolver, NodeSource nodeSource) {
        super(identifierResolver, nodeSource);
    }
}
