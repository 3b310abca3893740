package unnamed;

/** Posted on the EventBus for the room push "RoomFlow": the gold of the latest gift and the room's total flow. */
public final class RoomFlowEvent {
    public long gold;
    public long totalFlow;
}
