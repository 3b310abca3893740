/*
 * Filter predicate for Kotlin: yields Boolean true only for items whose room id equals the stored
 * one and that report active at the stored time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.dorranix.live.ui.page.room.happybag.model.HappyBagRoomListItem;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

public final class HappyBagRoomFilter implements Function1 {

    public final long roomId;

    public final long currentTime;

    /**
     * Both values are captured once, so every item is tested against the same moment.
     */
    public HappyBagRoomFilter(long j, long j2) {
        this.roomId = j;
        this.currentTime = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        HappyBagRoomListItem happyBagRoomItem = (HappyBagRoomListItem) obj;
        int i = RoomFragmentLemon.MODE_DEFAULT;
        return happyBagRoomItem.getRoomId() == this.roomId && happyBagRoomItem.isActive(this.currentTime);
    }
}
