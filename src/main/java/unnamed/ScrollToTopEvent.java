package unnamed;

/** Posted when the main tab bar's current tab is tapped again: type is that tab's index. */
public class ScrollToTopEvent {
    public final int type;

    public ScrollToTopEvent(int type) {
        this.type = type;
    }
}
