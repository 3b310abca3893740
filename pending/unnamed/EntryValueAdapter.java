/*
 * Shows the values of Map.Entry elements through AbstractValueView, and writes replacement values
 * into the entry held by the given ChainNode.
 */
package unnamed;

import java.util.Map;

public final class EntryValueAdapter extends AbstractValueView {
    public final ChainNode mNode;

    public EntryValueAdapter(ChainNode source, ChainNode node) {
        super(source);
        mNode = node;
    }

    @Override
    public final Object toValue(Object element) {
        return ((Map.Entry<?, ?>) element).getValue();
    }

    @Override
    public final void set(Object e) {
        ChainNode nd = mNode;
        // Fails when the node has no entry, so set needs a node that is bound to one.
        Checks.checkState(nd.entry != null);
        nd.entry.value = e;
    }
}
