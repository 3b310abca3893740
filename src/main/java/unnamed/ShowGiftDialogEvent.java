package unnamed;

/**
 * The gift panel was shown (isShow) or hidden.
 */
public class ShowGiftDialogEvent {
    public boolean isShow;

    public ShowGiftDialogEvent() {
    }

    public ShowGiftDialogEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
