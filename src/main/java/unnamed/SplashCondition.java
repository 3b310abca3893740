package unnamed;

/** The splash helper's condition before one is set: it keeps the splash on screen no longer. */
public final class SplashCondition {
    public final int kind;

    public SplashCondition(int kind) {
        this.kind = kind;
    }

    public boolean shouldKeepOnScreen() {
        return false;
    }
}
