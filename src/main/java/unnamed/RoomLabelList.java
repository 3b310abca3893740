/*
 * Holds an ordered list of seven room labels that the static initializer builds once with Kotlin's
 * listOf and exposes as a shared public constant.
 */
package unnamed;

import com.dorranix.live.v2.business.ui.commonpage.room.RoomLabelEnum;

import java.util.List;

public abstract class RoomLabelList {
    public static final List<RoomLabelEnum> roomLabels;

    static {
        List<RoomLabelEnum> temp = kotlin.collections.CollectionsKt.listOf(new RoomLabelEnum[]{RoomLabelEnum.SOCCER_Cherry, RoomLabelEnum.KORAN_Cherry, RoomLabelEnum.GAME_Cherry, RoomLabelEnum.CHAT_Cherry, RoomLabelEnum.SING_Cherry, RoomLabelEnum.FRIENDS_Cherry, RoomLabelEnum.DEFAULT_Cherry});

        roomLabels = temp;
    }
}
