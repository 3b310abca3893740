/*
 * Wraps a ReceiveChannelsBeanSeed in an AbstractTask subclass, keeping it in a final field set
 * once by the constructor.
 */
package unnamed;

import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed;

public final class ReceiveChannelsHolder extends AbstractTask {
    public final ReceiveChannelsBeanSeed seed;

    public ReceiveChannelsHolder(ReceiveChannelsBeanSeed receiveChannelsBeanSeed) {
        super();
        seed = receiveChannelsBeanSeed;
    }
}
