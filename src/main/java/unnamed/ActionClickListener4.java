package unnamed;

/**
 * A click on one control of a BaseAppBarLayout (0 left button, 1 right text, 2 right icon): runs the
 * action that was set for it.
 */
public final class ActionClickListener4 implements ValueProvider3 {
    public final int control;
    public final Runnable action;

    public ActionClickListener4(int control, Runnable action) {
        this.control = control;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.run();
        return kotlin.Unit.INSTANCE;
    }
}
