package unnamed;

/**
 * The app's distribution channel. No other channel is set anywhere, so the first read settles on
 * the Google channel and keeps it.
 */
public final class EndpointRacer {
    public static String getChannel() {
        if (ChannelConstants.currentChannel == null) {
            ChannelConstants.currentChannel = ChannelConstants.fromKey;
        }
        return ChannelConstants.currentChannel;
    }
}
