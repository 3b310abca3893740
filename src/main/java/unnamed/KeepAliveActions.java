package unnamed;

/** The keep-alive actions without data; LiveUtils tells them apart by reference. */
public final class KeepAliveActions {
    public static final KeepAliveAction NONE = new KeepAliveAction() {
    };
    public static final KeepAliveAction STOP_SERVICE = new KeepAliveAction() {
    };

    private KeepAliveActions() {
    }
}
