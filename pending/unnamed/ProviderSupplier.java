/*
 * Builds one of three objects on each get(), chosen by kind, from the two stored objects, whose
 * types depend on kind.
 */
package unnamed;

import android.content.Context;

public final class ProviderSupplier implements Supplier2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProviderSupplier(int i, Object obj, Object obj2) {
        kind = i;
        first = obj;
        second = obj2;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // For kind 0, second is a Component and first is a ProviderKey, and the
                // component's factory builds the result from a fresh ImageHost.
                return ((Component) obj)
                        .factory.create
                                (new ImageHost((Component) obj, (ProviderKey) obj2));
            case 1:
                return new ContextHolder2((Context) obj2, (String) obj);
            default:
                ConnectionEntry connectionEntry = (ConnectionEntry) obj2;
                Context context = (Context) obj;
                // For every other kind, first is a ConnectionEntry and second is a Context, and
                // the ResultConsumer is looked up in the entry's components by its class.
                return new ServiceImpl(context, connectionEntry.getKey(), (ResultConsumer) connectionEntry.components.get(ResultConsumer.class));
        }
    }
}
