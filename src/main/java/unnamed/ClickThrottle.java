package unnamed;

/**
 * Time of the last accepted tap (or progress step) of one screen; callers drop taps that come too
 * soon after it.
 */
public final class ClickThrottle {
    public final int kind;
    public long lastClickTime;

    public ClickThrottle(int kind) {
        this.kind = kind;
    }
}
