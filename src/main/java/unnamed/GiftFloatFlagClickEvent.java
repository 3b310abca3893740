package unnamed;

/** Posted on the EventBus when a gift's floating flag is tapped (ClickDispatcher2 kind 24). */
public final class GiftFloatFlagClickEvent {
    public final int giftId;

    public GiftFloatFlagClickEvent(int giftId) {
        this.giftId = giftId;
    }
}
