/*
 * Leaves a chat room in up to two independent ways: through the Rong chat-room client when the
 * connection status allows it, and through a signed HTTP leave request when a room uid is
 * supplied. The listener gets error text through onTextChanged and success through
 * onValueSelected. The global room returns early, before either path runs. clearLastJoinedRoom
 * drops the persisted last-joined room for a key under a class-wide lock, and only when the stored
 * value still matches.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatRoomController
{
    public final void quitRoom(String s, String s1, TextAndValueListener textandvaluelistener)
    {
        // An empty room id, or the literal text "null", is rejected at once, and nothing else
        // runs.
        if (TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s))
        {
            textandvaluelistener.onTextChanged("room id is empty");
            return;
        }
        // The global room is reported as a success with an empty value, with no quit call and no
        // HTTP request.
        if ("rc_global_room".equals(s))
        {
            textandvaluelistener.onValueSelected("");
            return;
        }
        boolean flag;
        if (TextUtils.isEmpty(s1) || "null".equalsIgnoreCase(s1))
        {
            flag = false;
        } else
        {
            flag = true;
        }
        TextAndValueListener textandvaluelistener1;
        // With a room uid, both paths run, so the Rong callback gets a null listener and only the
        // HTTP result reaches the caller. For example, s1 "null" gives flag false: the Rong
        // callback gets the listener and no request is sent.
        if (flag)
        {
            textandvaluelistener1 = null;
        } else
        {
            textandvaluelistener1 = textandvaluelistener;
        }
        String s2 = String.valueOf(((UserSession)ServiceLocator.resolve(UserSession.class)).getUserId());
        RongIM.getInstance().getCurrentConnectionStatus().getMessage();
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionstatus = RongIM.getInstance().getCurrentConnectionStatus();
        // For these four statuses the Rong quit is skipped, and the status message is sent only
        // when no room uid was given.
        if (connectionstatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT || connectionstatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED || connectionstatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT || connectionstatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.TIMEOUT)
        {
            if (textandvaluelistener1 != null)
            {
                int i = connectionstatus.getValue();
                textandvaluelistener1.onTextChanged(connectionstatus.getMessage());
            }
        } else
        {
            // The callback receives this controller, the room id and the current user id as a
            // string.
            RongChatRoomClient.getInstance().quitChatRoom(s, new ChatroomOperationCallback(this, s, s2, textandvaluelistener1));
        }
        // The HTTP leave runs whenever a room uid exists, even when the Rong quit was skipped
        // above.
        if (flag)
        {
            System.currentTimeMillis();
            HashMap hashmap = ParamMapFactory.create();
            hashmap.put("roomId", s);
            hashmap.put("roomUid", s1);
            // The signature covers the token prefix plus "/room/v2/out" and the same parameter map
            // that is sent in the request.
            Map<String, String> signheader = OkHttpManagerCherry.getInstance().getSignHeader(StringUtils2.concat(new StringBuilder(), MiscUtils2.tokenPrefix, "/room/v2/out"), null, hashmap);
            LinkedHashMap linkedhashmap = ApiClient.headerMap;
            ((LiveApi)ServiceFactory2.getApi()).leaveRoom(hashmap, signheader).subscribeOn(Schedulers.io()).observeOn(MainScheduler.getInstance()).subscribe(new TaskDispatcher(s, textandvaluelistener));
        }
    }

    /**
     * Returns before taking the lock when s1 equals the tombstone value.
     */
    public static void clearLastJoinedRoom(ChatRoomController chatroomcontroller, String s, String s1)
    {
        if (TextUtils.equals(s1, ParamMapFactory.tombstone))
        {
            return;
        }
        synchronized (ParamMapFactory.class)
        {
            // getClass() throws NullPointerException for a null argument.
            s.getClass();
            s1.getClass();
            if (!StringUtils3.isBlank(s) && !StringUtils3.isBlank(s1))
            {
                String key = "rc_last_joined_target_room_".concat(s);
                // Removing only on a match keeps any different room recorded later under the same
                // key.
                if (ObjectsUtil.isEqual(SpUtils.getInstance("").getString(key), s1))
                {
                    SpUtils.getInstance("").remove2(key, false);
                }
            }
        }
        return;
    }
}
