package unnamed;

import java.util.HashMap;

import io.reactivex.Single;

/**
 * One name for two plain things, told apart by kind: an event posted on the bus (the private-chat
 * dialog posts kind 13), and a profile page's room lookup (kind 19), whose request and getSingle
 * fetch the room a user is in (/room/v6/get) for entering or following them there.
 */
public final class CloseEvent {
    public final int kind;

    public CloseEvent(int kind) {
        this.kind = kind;
    }

    /** The room of the given user; the Single answers a ServiceResultOrange of RoomInfo. */
    public static Single request(long userId) {
        HashMap<String, String> params = ParamMapFactory.getDefaultParams();
        params.put("roomUid", String.valueOf(userId));
        return ServiceFactory2.getLiveApi().getRoomInfo(params);
    }

    public static Single getSingle(long userId) {
        return request(userId);
    }
}
