/*
 * Result listener for FontSpec values whose behaviour is picked by _wrapperKind. Kind 0 hands the
 * spec to a ContentContainer target. Any other kind treats the target as a String key, takes the
 * listeners waiting on that key out of WaiterRegistry.PENDING_REPLIES and passes the spec to each.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher6 implements ResultListener {
    public final int _wrapperKind;
    public final Object _target;
    public CallbackDispatcher6(Object os, int i) {
        this._wrapperKind = i;
        this._target = os;
    }

    @Override
    public final void accept(Object obj) {
        switch (this._wrapperKind) {
            case 0:
                FontSpec spec = (FontSpec) obj;
                if (spec == null) {
                    // A null result becomes FontSpec(-3), so the container always receives a spec.
                    spec = new FontSpec(-3);
                }
                ((ContentContainer) this._target).apply(spec);
                return;
            default:
                FontSpec spec2 = (FontSpec) obj;
                ArrayList arrayList;
                // Because the list is removed under the lock, a later call for the same key finds
                // nothing and returns. The listeners run after the lock is released.
                synchronized (WaiterRegistry.LOCK) {
                    Lock2 pending = WaiterRegistry.PENDING_REPLIES;
                    arrayList = (ArrayList) pending.get((String) this._target);
                    if (arrayList == null) {
                        return;
                    }
                    pending.remove((String) this._target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultListener) arrayList.get(i)).accept(spec2);
                }
                return;
        }
    }
}
