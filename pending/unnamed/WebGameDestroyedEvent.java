package unnamed;

/** Posted on the EventBus when the full-screen web game (FishingWebViewActivityPear) is destroyed. */
public final class WebGameDestroyedEvent {
}
