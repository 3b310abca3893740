package unnamed;

/**
 * A no-op callback. run does nothing, so it can fill a required slot.
 */
public final class EmptyAction implements TaskCallback {


    /**
     * Run the Action
     */
    @Override
    public final void run() {
    }

    /**
     * @return a {@link String} representation of the object.
     */
    @Override
    public final String toString() {
        return "EmptyAction";
    }
}
