/*
 * Supplies a scope's descriptor list from the kind stored on its InnerClassConstructor. One kind
 * yields a single synthetic constructor built with false, another yields one built with true, and
 * any other kind yields an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NodeChildren extends LazyDescriptorScope {
    public NodeChildren(NodeParams nodeParams, NodeSource nodeSource) {
        super(nodeParams, nodeSource);
    }

    @Override
    public final List getAllDescriptors2() {
        // storageManager must be an InnerClassConstructor at this point, or the cast throws
        // ClassCastException.
        PrefixedKey prefixedKey = ((InnerClassConstructor) this.storageManager).kind;
        if (ObjectsUtil.areEqual(prefixedKey, PrivateType.INSTANCE)) {
            return NumberFormatter.listOf(LayoutUtils.buildSyntheticConstructor((InnerClassConstructor) this.storageManager, false));
        }
        // Matches neither kind, so the result is the shared empty list rather than a new list.
        return ObjectsUtil.areEqual(prefixedKey, SuspendFunctionKind.SUSPEND_FUNCTION) ? NumberFormatter.listOf(LayoutUtils.buildSyntheticConstructor((InnerClassConstructor) this.storageManager, true)) : EmptyList.INSTANCE;
    }
}
