package unnamed;

/** Lazily loaded resources and the listener that hears each load's outcome. */
public final class LazyLoadBase {
    private LazyLoadBase() {
    }

    /** Hears a finished load of url: the loaded value, or the exception that stopped it. */
    public interface OnCompletedListener<T> extends AnimCallback {
        void onCompleted(String url, T target, Exception ex, boolean fromCache);
    }
}
