/*
 * fromKey is fixed at class load to the GOOGLE_Cherry channel value; currentChannel is mutable and
 * unset here.
 */
package unnamed;

import com.allevo.appframework.util.util.ChannelCherry;

public abstract class ChannelConstants {
    public static String currentChannel;
    public static final String fromKey;
    static {
        ChannelCherry googleChannel = ChannelCherry.GOOGLE_Cherry;
        fromKey = googleChannel.getChannelCherry();
    }
}
