package unnamed;

/** Answer of subscribing to (or leaving) a room activity: the subscribe text to show and the new subscriber count. */
public final class SubscribeResult {
    private String subscribeInfo;
    private int subscribeCount;

    public String getSubscribeInfo() {
        return subscribeInfo;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }
}
