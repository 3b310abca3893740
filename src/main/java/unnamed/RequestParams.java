package unnamed;

import java.util.HashMap;

/**
 * The finger-guessing game's request helper held by its dialogs and by the room chat list (its
 * holders build and send the /play/mora requests themselves), and the base parameters of a request
 * that asks for the signed-in user's own data.
 */
public final class RequestParams {

    /**
     * A new map holding the signed-in user's uid, which the footprint lists read back to ask for
     * that user's rooms; empty when no one is signed in.
     */
    public static HashMap<String, String> createBaseParams() {
        HashMap<String, String> map = ParamMapFactory.create();
        UserSession session = ServiceLocator.get(UserSession.class);
        if (session.isLogin()) {
            map.put("uid", String.valueOf(session.getCurrentUid()));
        }
        return map;
    }
}
