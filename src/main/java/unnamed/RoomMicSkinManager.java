/*
 * Serves mic skin configurations taken from NumberFormatter.getAll(). isEnabled reports whether
 * any exist and asks for the room_mic_skin_conf flag when the list is empty, and getSkinConfig
 * looks one up by id.
 */
package unnamed;

import com.dorranix.live.data.bean.RoomMicSkinConfBeanSeed;

import java.util.List;

public class RoomMicSkinManager extends BaseRepository implements RoomMicSkinConfSource {

    @Override
    public final boolean isEnabled() {
        List<RoomMicSkinConfBeanSeed> skins = getRoomMicSkins();
        // An empty list triggers the config request, but this call still returns false.
        if (skins.isEmpty()) {
            ConfigRequests.postConfigFlag("room_mic_skin_conf");
        }
        return !skins.isEmpty();
    }

    public final List<RoomMicSkinConfBeanSeed> getRoomMicSkins() {
        return NumberFormatter.getAll();
    }

    @Override
    public final RoomMicSkinConfBeanSeed getSkinConfig(int roomMicSkinId) {
        List<RoomMicSkinConfBeanSeed> skins = getRoomMicSkins();
        if (!skins.isEmpty()) {
            // The linear scan returns the first match, so a later entry with the same id is never
            // returned; when nothing matches, the result is null.
            for (RoomMicSkinConfBeanSeed skinBean : skins) {
                if (skinBean.getRoomMicSkinId() == roomMicSkinId) {
                    return skinBean;
                }
            }
        }
        return null;
    }
}
