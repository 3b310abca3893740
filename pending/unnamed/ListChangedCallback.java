/*
 * Forwards a change notification to one of two kinds of receiver, chosen by the int given to the
 * constructor. Kind 0 treats the receiver as a ListChangedListener and passes it the changed
 * ObservableArrayList. Any other kind passes the source and the event code to an
 * ItemActionCallback.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;

public final class ListChangedCallback extends LayoutUtils {

    public final int kind;

    public ListChangedCallback(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final void bindItem(Object callbackObj, int what, Object obj, Object obj2) {
        // Kind 0 expects the list in obj and an IntValueHolder in obj2; other kinds use neither
        // obj2 nor a list.
        switch (this.kind) {
            case 0: {
                ListChangedListener listener = (ListChangedListener) callbackObj;
                ObservableArrayList list = (ObservableArrayList) obj;
                IntValueHolder holder = (IntValueHolder) obj2;
                // For event codes 1 to 4 the listener must also be a ListChangedAdapter, or the
                // cast throws ClassCastException. Every other code calls onChanged through the
                // interface.
                switch (what) {
                    case 1:
                    case 2:
                    case 3:
                    case 4: {
                        int start = holder.value;
                        ((ListChangedAdapter) listener).onChanged(list);
                        break;
                    }
                    default:
                        listener.onChanged(list);
                        break;
                }
                return;
            }
            default:
                ((ItemActionCallback) callbackObj).onItemAction((ObservableSource) obj, what);
                return;
        }
    }
}
