package unnamed;

import com.dorranix.live.core.redpacket.bean.RedPacketInfoV2Seed;

/**
 * The clients told of a new red packet.
 */
public interface RedPacketCoreClient {
    void onReceiveNewPacket(RedPacketInfoV2Seed packet);
}
