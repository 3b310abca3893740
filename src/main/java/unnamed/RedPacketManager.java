/*
 * Sends the red-packet and activity HTTP requests through the shared OkHttp manager, each with a
 * new callback object that later broadcasts the result to BaseMarkerInterface listeners. Every
 * method builds its parameters from ParamMapFactory.create() and appends a path to
 * MiscUtils2.baseUrl. None of them returns a value, so results arrive only through the dispatched
 * events.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

public class RedPacketManager extends BaseRepository implements ProgressReporter {

    public RedPacketManager(){
        // Registers itself with ServiceLocator when constructed, so every new instance is
        // registered.
        ServiceLocator.register(this);

    }

    public final void withdraw(long drawId, int packetId) {
        HashMap param = ParamMapFactory.create();

        // The helper receives packetId and the parameter map and returns the client that posts the
        // request; packetId is the only parameter added here.
        CommonHelper.putIntAndGetClient("packetId", packetId, param).doPostRequest(
                MiscUtils2.baseUrl.concat("/redpacket/withdraw"),
                param,
                new WithdrawCallback());
    }

    public final void withdrawV2(long drawId, int packetId, String openId) {
        HashMap param = ParamMapFactory.create();
        // Values go in as strings: type is always 1, and String.valueOf turns a null openId into
        // the text "null".
        param.put("packetId", String.valueOf(packetId));
        param.put("type", String.valueOf(1));
        param.put("openId", String.valueOf(openId));

        OkHttpManagerCherry.getInstance().doPostRequest(
                MiscUtils2.baseUrl.concat("/redpacket/v2/withdraw"),
                param,
                new WithdrawV2Callback());
    }

    public final void getDrawList() {
        HashMap param = ParamMapFactory.create();

        OkHttpManagerCherry.getInstance().getRequest(
                MiscUtils2.baseUrl.concat("/redpacket/drawlist"),
                param,
                new DrawListCallback());
    }

    public final void getActivity(int type) {
        HashMap param = ParamMapFactory.create();
        param.put("type", String.valueOf(type));
        // The uid is read from the UserSession held by ServiceLocator at call time, so it reflects
        // the current session.
        param.put("uid", "" + ((UserSession) ServiceLocator.get(UserSession.class)).getUid());

        OkHttpManagerCherry.getInstance().getRequest(
                MiscUtils2.baseUrl.concat("/activity/query"),
                param,
                new ActionDialogCallback());
    }

    public final void getRedPacketList() {
        HashMap param = ParamMapFactory.create();

        OkHttpManagerCherry.getInstance().getRequest(
                MiscUtils2.baseUrl.concat("/redpacket/list"),
                param,
                new RedListCallback());
    }

    public final void getStatPacket() {
        HashMap param = ParamMapFactory.create();
        // Like getActivity, this method takes the uid from the UserSession registered in
        // ServiceLocator when the request is made.
        param.put("uid", String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUid()));

        OkHttpManagerCherry.getInstance().getRequest(
                MiscUtils2.baseUrl.concat("/statpacket/get"),
                param,
                new RedInfoCallback());
    }

}
