package unnamed;

/**
 * Settings for a turntable wheel: the least number of turns, the wheel type and the number of
 * sectors. A zero keeps the wheel's current value.
 */
public final class TurntableConfig {
    public int minTimes;
    public int type;
    public int typeNum;
    /** The most players the wheel takes (the fixed denominator of the player count). */
    public int maxNum;
}
