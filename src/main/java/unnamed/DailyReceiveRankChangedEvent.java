package unnamed;

/** Posted on the EventBus when the room's daily receive top three (RoomChatState.dailyRankBean) changed. */
public final class DailyReceiveRankChangedEvent {
}
