package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

/**
 * One callback whose behaviour is picked by id. The activity and trophyId fields hold the two
 * captured values: the room activity and the continuation its failure hands on. (Ids 0 to 6 were
 * rewritten kotlin-reflect internals that no caller constructed; the served library holds them.)
 */
public final class DescriptorLookup implements Function1 {
    public final int id;
    public final Object activity;
    public final Object trophyId;

    public DescriptorLookup(int id, Object activity, Object trophyId) {
        this.id = id;
        this.activity = activity;
        this.trophyId = trophyId;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object input) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        Object extra = this.trophyId;
        Object target = this.activity;
        switch (id) {
            default:
                Throwable throwable = (Throwable) input;
                RoomMainActivityApple roomActivity = (RoomMainActivityApple) target;
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) extra;
                // The throwable is not inspected. The follow-up goes through runOnUiThread, so it
                // runs on the main thread whichever thread reported the failure.
                roomActivity.runOnUiThread(new DispatchRunnable3(roomActivity, 22, continuation, false));
                return unit;
        }
    }
}
