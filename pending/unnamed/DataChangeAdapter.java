/*
 * Forwards data-change events into a GroupLiveData, and kind picks how the payload is cast before
 * it is posted: kind 0 expects a GroupInfo, and any other kind expects a List.
 */
package unnamed;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupInfo;

import java.util.List;

public final class DataChangeAdapter implements OnDataChangeListener {
    public final int kind;
    public final GroupLiveData liveData;

    public DataChangeAdapter(int n, GroupLiveData liveData) {
        this.kind = n;
        this.liveData = liveData;
    }

    @Override
    public final void onDataChange(Object object) {
        // A payload of the wrong type fails its cast with a ClassCastException, and nothing is
        // posted.
        switch (this.kind) {
            default: {
                object = (List)object;
                this.liveData.postValue(object);
                return;
            }
            case 0:
        }
        object = (GroupInfo)object;
        this.liveData.postValue(object);
    }
}
