/*
 * Subclasses Gson's TypeToken so the full List<RoomOnlineUserBeanSeed> type stays available at
 * runtime for deserialization.
 */
package unnamed;

import com.dorranix.live.data.bean.RoomOnlineUserBeanSeed;

import java.util.List;

final class OnlineUserListType extends com.google.gson.reflect.TypeToken<List<RoomOnlineUserBeanSeed>> {
    public OnlineUserListType() {
    }
}
