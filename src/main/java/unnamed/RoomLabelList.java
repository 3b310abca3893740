package unnamed;

import com.dorranix.live.v2.business.ui.commonpage.room.RoomLabelEnumCherry;

import java.util.List;

/**
 * Fixed label order, built once when the class loads, with DEFAULT_Cherry placed last after the
 * specific labels.
 */
public abstract class RoomLabelList {
    public static final List<RoomLabelEnumCherry> roomLabels;

    static {
        List<RoomLabelEnumCherry> temp = kotlin.collections.CollectionsKt.listOf(new RoomLabelEnumCherry[]{RoomLabelEnumCherry.SOCCER_Cherry, RoomLabelEnumCherry.KORAN_Cherry, RoomLabelEnumCherry.GAME_Cherry, RoomLabelEnumCherry.CHAT_Cherry, RoomLabelEnumCherry.SING_Cherry, RoomLabelEnumCherry.FRIENDS_Cherry, RoomLabelEnumCherry.DEFAULT_Cherry});

        roomLabels = temp;
    }
}
