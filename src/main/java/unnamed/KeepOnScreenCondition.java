package unnamed;

/** Asked before each splash frame is drawn: true holds the splash on screen (the splash helper's condition). */
public interface KeepOnScreenCondition {
    boolean shouldKeepOnScreen();
}
