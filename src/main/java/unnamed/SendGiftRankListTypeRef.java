package unnamed;

import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the "sendGiftRanks" of a room flow push: the room's top gift senders. */
public final class SendGiftRankListTypeRef extends TypeToken<List<RoomOnlineUserBeanSeed>> {
}
