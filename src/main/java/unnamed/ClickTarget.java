package unnamed;

/** A target whose click is handed on whole (ClickDispatcher2 kind 6). */
public interface ClickTarget {
    void performAction();
}
