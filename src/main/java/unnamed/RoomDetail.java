package unnamed;

import com.dorranix.live.core.bean.RoomQueueInfoSeed;

/** The current room as the performance sampler reports it: whether this user holds a mic seat, and how many seats are taken. */
public final class RoomDetail {
    public final Boolean primary;
    public final Integer secondary;

    public RoomDetail(Boolean primary, Integer secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static RoomDetail current() {
        RoomChatState state = RoomChatState.getInstance();
        int taken = 0;
        for (int i = 0; i < state.micSeats.size(); i++) {
            RoomQueueInfoSeed seat = state.micSeats.valueAt(i);
            if (seat != null && seat.mChatRoomMember != null) {
                taken++;
            }
        }
        return new RoomDetail(state.findSelfSeat() != null, taken);
    }
}
