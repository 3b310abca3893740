/*
 * Sends gift-purse HTTP requests through OkHttpManagerCherry: a draw POST, a draw-frequency GET
 * and a dress-up POST, each to a path under ApiConfig.baseUrl. Each request starts from
 * ParamMapFactory.createParams() and adds its own parameters. Results come back only through the
 * supplied callback.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.gift.NewEggGiftInfoSeed;

import java.util.HashMap;

public class GiftPurseApi extends BasePresenter implements ViewMarker {
    public final void drawGift(final int i, final int doDrawType, final OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<NewEggGiftInfoSeed>> callback) {
        final int n = 1;
        int n2;
        // Type 3 is sent as 1, and any other value is sent unchanged; for example, drawGift(3, 0,
        // cb) posts type=1 and doDrawType=0.
        if (i == 3) {
            n2 = n;
        }
        else {
            n2 = i;
        }
        final HashMap params = ParamMapFactory.createParams();
        final UserInfoProvider userInfo = (UserInfoProvider) ServiceLocator.get(UserInfoProvider.class);
        String roomId = "";
        final String string = StringUtils2.concat(new StringBuilder(), ApiConfig.baseUrl, "/user/giftPurse/v2/draw");
        params.put("type", String.valueOf(n2));
        params.put("doDrawType", "" + doDrawType);
        // roomId stays the empty string when there is no current room, so the parameter is always
        // sent.
        if (RoomChatState.getInstance().currentRoom != null) {
            roomId = "" + RoomChatState.getInstance().currentRoom.getRoomId();
        }
        params.put("roomId", roomId);
        OkHttpManagerCherry.getInstance().doPostRequest(string, params, callback);
    }
    
    public final void fetchDrawFrequency(final OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<String>> responseCallback) {
        final HashMap params = ParamMapFactory.createParams();
        final UserInfoProvider userInfo = (UserInfoProvider) ServiceLocator.get(UserInfoProvider.class);
        final String string = StringUtils2.concat(new StringBuilder(), ApiConfig.baseUrl, "/user/findUserDrawFrequency");
        params.put("uid", "" + userInfo.getUid());
        OkHttpManagerCherry.getInstance().getRequest(string, params, responseCallback);
    }
    
    public final void dressUpGift(final OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<NewEggGiftInfoSeed>> responseCallback, final String s, final Long n) {
        final HashMap params = ParamMapFactory.createParams();
        final UserInfoProvider userInfo = (UserInfoProvider) ServiceLocator.get(UserInfoProvider.class);
        final String string = StringUtils2.concat(new StringBuilder(), ApiConfig.baseUrl, "/user/giftPurse/v2/dressUp");
        params.put("uid", "" + userInfo.getUid());
        // type is passed through as given, so a null s puts a null value into the map.
        params.put("type", s);
        // Concatenation turns a null Long into the text "null" rather than leaving roomId out.
        params.put("roomId", "" + n);
        OkHttpManagerCherry.getInstance().doPostRequest(string, params, responseCallback);
    }
}
