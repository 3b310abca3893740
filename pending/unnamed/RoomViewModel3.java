package unnamed;

import androidx.databinding.ObservableArrayList;

/**
 * Holds one ObservableData per room list the screen shows. Each list is final and is created once
 * per view model instance.
 */
public final class RoomViewModel3 extends BaseViewModel3 {

    public final ExecutorHolder pendingQueue = new ExecutorHolder(13);
    public final ObservableData messageList = new ObservableData();
    public final ObservableData userList = new ObservableData();
    public final ObservableData giftList = new ObservableData();
    public final ObservableData roomList;
    public final ObservableData memberList;
    public final ObservableData bannedList;
    public final ObservableData micList;
    public final ObservableData seatList;
    public final ObservableData followList;
    public final ObservableData rankList;
    public final ObservableData fansList;
    public final ObservableData blockList;

    /**
     * The field initializers (pendingQueue, messageList, userList, giftList) run before this body.
     * The remaining lists are assigned here exactly once.
     */
    public RoomViewModel3() {
        new ObservableArrayList<>();
        roomList = new ObservableData();
        memberList = new ObservableData();
        bannedList = new ObservableData();
        micList = new ObservableData();
        seatList = new ObservableData();
        followList = new ObservableData();
        rankList = new ObservableData();
        fansList = new ObservableData();
        blockList = new ObservableData();
    }
}
