/*
 * Sends room-settings POST requests through the shared OkHttp manager singleton. Most methods
 * first read the current room from RoomChatState and return early when it is absent, some after
 * showing a toast. Each method builds its parameters on a map from ParamMapFactory and passes a
 * callback built with the values needed once the server answers. The red-envelope call is based on
 * apiHost, while the others append their paths to tokenPrefix. Each call is independent, and none
 * relies on another having run first.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;

import java.util.HashMap;

public final class RoomApi {

    public final ObservableData charmHelper = new ObservableData();

    public RoomApi() {
    }

    /**
     * The map is created before the room check, so with no current room it is simply dropped and
     * nothing is sent, with no user feedback.
     */
    public static void updateRedEnvelopeSwitch(boolean isOpen) {
        HashMap<String, String> params = ParamMapFactory.createParamMap();
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            return;
        }
        // Encodes the flag as "1" for open and "2" for closed; for example,
        // updateRedEnvelopeSwitch(false) sends type=2.
        params.put("type", isOpen ? "1" : "2");
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        // The callback keeps isOpen so it knows which state was requested when the response
        // arrives.
        OkHttpManagerCherry.getInstance().doPostRequest(
                CommonHelper.concatStrings(MiscUtils2.apiHost, "/redenvelope/uptRedenvelopeSwitch"), params,
                new RoomSwitchCallback(isOpen)
        );
    }

    public final void getRoomCharm() {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            // Unlike the red-envelope and charm-open calls, a missing room here is reported to the
            // user before returning.
            ToastHelper.showToast(R.string.pineapple_room_info_empty);
            return;
        }
        ServiceResponseCallback getRoomCharmCallback = new ServiceResponseCallback();
        HashMap<String, String> params = ParamMapFactory.createParamMap();
        // Tag id and owner uid are sent as decimal strings built with String.valueOf.
        params.put("tagId", String.valueOf(roomInfo.tagId));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));

        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/getRoomCharm"), params, getRoomCharmCallback);
    }

    public final void deleteCharm() {
        ((UserSession) ServiceLocator.getService(UserSession.class)).getCurrentUid();
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            ToastHelper.showToast(R.string.pineapple_room_info_empty);
            return;
        }
        RoomClearCallback clearCharmCallback = new RoomClearCallback();
        HashMap<String, String> params = ParamMapFactory.createParamMap();
        params.put("tagId", String.valueOf(roomInfo.tagId));
        // The room's uid is sent under the roomId key, alongside the tag id.
        params.put("roomId", String.valueOf(roomInfo.getUid()));

        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/delCharm"), params, clearCharmCallback);
    }

    /**
     * Each optional field is added only when present, so the request carries just the values the
     * caller supplied. For example, updateRoom("1", null, null, false) adds only
     * giftEffectSwitch=1 to whatever createParamMap already supplies.
     */
    public final void updateRoom(String giftEffectSwitch, String giftCardSwitch, String password, boolean lackValueResult) {
        long currentUid = ((UserSession) ServiceLocator.getService(UserSession.class)).getCurrentUid();
        // The callback captures the caller's uid and every input, so it can use them when the
        // response arrives.
        RoomUpdateCallback updateCallback = new RoomUpdateCallback(currentUid, giftCardSwitch, giftEffectSwitch, password, lackValueResult);
        HashMap<String, String> params = ParamMapFactory.createParamMap();
        if (TextUtils2.isNotEmpty(null)) {
            params.put("title", null);
        }
        // Only null skips the password, so an empty string is still sent. The switch values below
        // are skipped when empty.
        if (password != null) {
            params.put("roomPwd", password);
        }
        if (TextUtils2.isNotEmpty(null)) {
            params.put("roomTag", null);
        }
        if (TextUtils2.isNotEmpty(null)) {
            params.put("backPic", null);
        }
        if (TextUtils2.isNotEmpty(giftEffectSwitch)) {
            params.put("giftEffectSwitch", giftEffectSwitch);
        }
        if (TextUtils2.isNotEmpty(giftCardSwitch)) {
            params.put("giftCardSwitch", giftCardSwitch);
        }
        if (TextUtils2.isNotEmpty(null)) {
            params.put("tagId", null);
        }
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/update"), params, updateCallback);
    }

    public final void updateCharmOpen(int charmOpenValue) {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            return;
        }
        // The callback receives the same RoomInfo instance and the requested value.
        RoomCharmSwitchCallback charmSwitchCallback = new RoomCharmSwitchCallback(roomInfo, charmOpenValue);
        HashMap<String, String> params = ParamMapFactory.createParamMap();
        // For example, charmOpenValue 1 is sent as charmOpen=1.
        params.put("charmOpen", String.valueOf(charmOpenValue));
        params.put("tagId", String.valueOf(roomInfo.tagId));
        params.put("roomId", String.valueOf(roomInfo.getUid()));

        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/updateCharmOpen"), params, charmSwitchCallback);
    }

    /**
     * Admin variant of updateRoom with the same optional fields. It needs a current room, names
     * that room through roomUid, and returns silently when there is none.
     */
    public final void updateRoomByAdmin(String giftEffectSwitch, String giftCardSwitch, String password, boolean lackValueResult) {
        long currentUid = ((UserSession) ServiceLocator.getService(UserSession.class)).getCurrentUid();
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            return;
        }
        long roomUid = roomInfo.getUid();
        // Unlike updateRoom, the password is not passed to this callback.
        RoomToggleCallback toggleCallback = new RoomToggleCallback(lackValueResult, currentUid, giftCardSwitch, giftEffectSwitch);
        HashMap<String, String> params = ParamMapFactory.createParamMap();
        // The empty-string concatenation yields the same decimal text as String.valueOf would.
        params.put("roomUid", "" + roomUid);
        if (TextUtils2.isNotEmpty(null)) {
            params.put("title", null);
        }
        if (password != null) {
            params.put("roomPwd", password);
        }
        if (TextUtils2.isNotEmpty(null)) {
            params.put("roomTag", null);
        }
        if (TextUtils2.isNotEmpty(null)) {
            params.put("backPic", null);
        }
        if (TextUtils2.isNotEmpty(giftEffectSwitch)) {
            params.put("giftEffectSwitch", giftEffectSwitch);
        }
        if (TextUtils2.isNotEmpty(giftCardSwitch)) {
            params.put("giftCardSwitch", giftCardSwitch);
        }
        if (TextUtils2.isNotEmpty(null)) {
            params.put("tagId", null);
        }
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/updateByAdmin"), params, toggleCallback);
    }

}
