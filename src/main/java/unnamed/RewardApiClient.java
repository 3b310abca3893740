/*
 * Singleton that builds parameter maps for union-card, medal and treasure-box requests and sends
 * them through a LiveRoomApi service created once by BridgeHost. Each method starts from
 * ParamMapFactory.create(). The medal and treasure calls also attach a signature header computed
 * from the base URL joined with the endpoint path and the same map that is sent.
 */
package unnamed;

import io.reactivex.Single;

import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.Map;

public final class RewardApiClient {

    public static final RewardApiClient instance = new RewardApiClient();

    public final LiveRoomApi service = (LiveRoomApi) BridgeHost.create(LiveRoomApi.class);

    public final Single bindCard(long j, String str, String str2, String str3) {
        Map<String, String> map = ParamMapFactory.create();
        map.put("unionId", j + "");
        map.put("cardId", str);
        map.put("realName", str2);
        // A missing or empty phone number is sent as an empty string rather than left out.
        if (TextUtils.isEmpty(str3)) {
            map.put("phone", "");
        } else {
            map.put("phone", str3);
        }
        map.put("concatDetail", "123456");
        map.put("remark", "Android添加");
        return this.service.applyUnion(map);
    }

    public final Single activateMedal(String str) {
        Map<String, String> map = ParamMapFactory.create();
        map.put("medalId", str);
        return this.service.activateMedal(map, OkHttpManagerCherry.getInstance().getSignHeader(ApiConfig.baseUrl.concat("medal/use/activate"), (Map<String, String>) null, map));
    }

    public final Single receiveTreasureReward(int i) {
        Map<String, String> map = ParamMapFactory.create();
        // Without a current room, roomId is an empty string; otherwise it is the room id turned
        // into text.
        map.put("roomId", RoomChatState.getInstance().currentRoom != null ? RoomChatState.getInstance().currentRoom.getRoomId() + "" : "");
        map.put("boxLevel", String.valueOf(i));
        return this.service.receiveTreasureReward(map, OkHttpManagerCherry.getInstance().getSignHeader(ApiConfig.baseUrl.concat("/treasureBox/receiveTreasureReward"), (Map<String, String>) null, map));
    }

    public final Single findTreasureReward(int i) {
        Map<String, String> map = ParamMapFactory.create();
        map.put("roomId", RoomChatState.getInstance().currentRoom != null ? RoomChatState.getInstance().currentRoom.getRoomId() + "" : "");
        map.put("boxLevel", String.valueOf(i));
        return this.service.findTreasureReward(map, OkHttpManagerCherry.getInstance().getSignHeader(ApiConfig.baseUrl.concat("/treasureBox/findTreasureReward"), (Map<String, String>) null, map));
    }
}
