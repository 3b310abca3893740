/*
 * An immutable value holding a long time, a ThemeAttrValue, a FlagState, a starting x and y as
 * doubles and an int level, all set by the constructor.
 */
package unnamed;

public final class StateSnapshot {
    public final long timeMillis;

    public final ThemeAttrValue sender;

    public final FlagState roomInfo;

    public final double startX;

    public final double startY;

    public final int level;

    public StateSnapshot(long paramLong, ThemeAttrValue paramseat, FlagState paramRoomInfo, double paramDouble1, double paramDouble2, int paramInt) {
        this.timeMillis = paramLong;
        this.sender = paramseat;
        this.roomInfo = paramRoomInfo;
        this.startX = paramDouble1;
        this.startY = paramDouble2;
        this.level = paramInt;
    }
}
