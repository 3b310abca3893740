package unnamed;

/**
 * The app's distribution channel: the one the app's start found (ApplicationApp), or, when it found
 * none (unset or empty), the default Google channel.
 */
public final class EndpointRacer {
    public static String getChannel() {
        if (android.text.TextUtils.isEmpty(ChannelConstants.currentChannel)) {
            ChannelConstants.currentChannel = ChannelConstants.fromKey;
        }
        return ChannelConstants.currentChannel;
    }
}
