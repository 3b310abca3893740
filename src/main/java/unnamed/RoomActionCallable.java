/*
 * Wraps a deferred callback that checks room.isActiveRequest(key) when invoke runs rather than at
 * construction, so a request that has ended by then drops the callback. variant chooses whether a
 * null callback is tolerated.
 */
package unnamed;

import kotlin.Unit;
import com.dorranix.live.ui.page.room.main.RoomBaseFragment;

public final class RoomActionCallable implements ValueProvider3 {
    public final int variant;
    public final RoomBaseFragment room;
    public final String key;
    public final ValueProvider3 callback;

    public RoomActionCallable(RoomBaseFragment room, String key, ValueProvider3 callback, int variant) {
        this.variant = variant;
        this.room = room;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit result = Unit.INSTANCE;
        ValueProvider3 callback = this.callback;
        String key = this.key;
        RoomBaseFragment room = this.room;
        // Runs callback only while room.isActiveRequest(key) is true, and always returns
        // Unit.INSTANCE.
        switch (variant) {
            case 0:
                {
                    // в этом варианте callback может отсутствовать
                    if (room.isActiveRequest(key) && callback != null) {
                        callback.invoke();
                    }
                    return result;
                }
            // Every variant other than 0 calls callback without a null check, so callback must be
            // non-null for those variants.
            default:
                {
                    if (room.isActiveRequest(key)) {
                        callback.invoke();
                    }
                    return result;
                }
        }
    }
}
