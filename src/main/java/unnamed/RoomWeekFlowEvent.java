package unnamed;

/**
 * The room's gift flow this week and its flow level.
 */
public class RoomWeekFlowEvent {
    public long weekFlow;
    public int flowLevel;

    public RoomWeekFlowEvent() {
    }

    public RoomWeekFlowEvent(long weekFlow, int flowLevel) {
        this.weekFlow = weekFlow;
        this.flowLevel = flowLevel;
    }
}
