/*
 * Room service built around a request-then-event pattern. Each request method fills a
 * ParamMapFactory map, sends it to a path under MiscUtils2.tokenPrefix and hands the reply to a
 * callback object. That callback broadcasts a named RoomCoreClient event through ServiceLocator,
 * so results arrive as events, never as return values. The CommandBatchListener methods reuse
 * these requests: onItemAdded fetches room info and the other two open a room. The class also
 * keeps a capped chat history, filled by addMessage, and a list of action dialogs; both are
 * cleared when entering a room fails.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.redpacket.bean.ActionDialogInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ApplicationApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomCore extends BaseRepository implements CommandBatchListener {

    /**
     * Same string the callback classes hard-code for their log calls.
     */
    private static final String TAG = "RoomCoreImplBanana";

    /**
     * Set from outside through setActionDialogs and handed back by getPendingEvents. It is null
     * until set and goes back to null in onEnterRoomFail.
     */
    public List<ActionDialogInfoSeed> actionDialogs;

    /**
     * Oldest batch still kept, always a subset of messages. Once messages reaches 400, addMessage
     * removes exactly these entries from it. Created lazily, so it may be null.
     */
    public ArrayList<ChatRoomMessageSeed> pendingMessages;
    /**
     * Received chat messages in arrival order, capped by addMessage; getMessages hands out this
     * same list, not a copy.
     */
    public ArrayList<ChatRoomMessageSeed> messages;

    public RoomCore() {
        // Creates a WeakTargetHandler on the main looper whose target points back at this instance
        // only through a weak reference.
        new WeakTargetHandler(Looper.getMainLooper(), 5).target = new WeakReference<>(this);
        ServiceLocator.register(this);
        // messages is non-null from construction on, which onEnterRoomFail depends on because it
        // clears messages without a null check.
        messages = new ArrayList<>();
    }

    // requests the room info of the given room and reports the result to RoomCoreClient
    @Override
    public final void onItemAdded(final long roomUid, final int state) {
        // While the session uid is 0L the request is skipped and no event of any kind is
        // dispatched.
        if (((UserSession) ServiceLocator.get(UserSession.class)).getUid() == 0L) {
            return;
        }
        HashMap<String, String> map =  ParamMapFactory.newMap();
        // putUid gets roomUid, the map and the key roomUid, and its return value issues the GET.
        // state is not sent; the closure keeps it and passes it back with every response event.
        RequestParamsHelper.putUid(roomUid, map, "roomUid").getRequest(MiscUtils2.tokenPrefix.concat("/room/v6/get"), map, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo>>() {
            @Override
            public void onError(Exception e) {
                LemonLogger.logError(TAG, e.getMessage());
                e.getMessage();
                // Transport errors pass only the exception message, without state.
                ServiceLocator.dispatch(RoomCoreClient.class, "onGetRoomInfoFailGoji", e.getMessage());
            }

            @Override
            public void onResponse(ServiceResultOrange<RoomInfo> serviceResult) {
                if (serviceResult != null) {
                    serviceResult.getCode();
                    if (serviceResult.isSuccessOrange()) {
                        ServiceLocator.dispatch(RoomCoreClient.class, "onGetRoomInfoGoji", serviceResult.getData(), state);
                    } else {
                        // Code 1502 becomes a success event with a null room only when state is 2.
                        // For example, 1502 with state 1 dispatches the failure event with 1502,
                        // the message and 1.
                        if (serviceResult.getCode() == 1502 && state == 2) {
                            ServiceLocator.dispatch(RoomCoreClient.class, "onGetRoomInfoGoji", null, state);
                        } else {
                            ServiceLocator.dispatch(RoomCoreClient.class, "onGetRoomInfoFailGoji", serviceResult.getCode(), serviceResult.getMessage(), state);
                        }
                    }
                } else {
                    // A null reply reports code -1 and a null message.
                    ServiceLocator.dispatch(RoomCoreClient.class, "onGetRoomInfoFailGoji", -1, null, state);
                }
            }
        });
    }

    @Override
    public final void onItemRangeChanged(long roomUid, int positionStart, int itemCount) {
        // positionStart becomes the room type and itemCount the tagId. All text arguments are
        // null, so the title falls back to the user's nick and roomDesc and backPic are sent
        // empty.
        openRoomFull(roomUid, positionStart, itemCount, null, null, null, null);
    }

    @Override
    public final void onItemRemoved(long roomUid, final int state) {
        // state becomes the room type; the text fields fall back to the nick or to empty strings,
        // as in openRoom.
        openRoom(roomUid, state, null, null, null, null);
    }

    @CoreClientAnnotation(coreClientClass = ClientCore.class)
    public void onEnterRoom() {
        ((UserSession) ServiceLocator.get(UserSession.class)).getUid();
        SessionService serverAPI = (SessionService) ServiceLocator.get(SessionService.class);
        throw null;
    }

    @CoreClientAnnotation(coreClientClass = ClientCore.class)
    public void onEnterRoomFail(int code, String msg) {
        // Listeners get onEnterFailGoji before the lists are cleared.
        ServiceLocator.dispatch(RoomCoreClient.class, "onEnterFailGoji", code, msg);
        messages.clear();
        if (pendingMessages != null) {
            pendingMessages.clear();
        }
        if (actionDialogs != null) {
            actionDialogs.clear();
            // Afterwards getPendingEvents returns null until setActionDialogs is called again.
            actionDialogs = null;
        }
    }

    @CoreClientAnnotation(coreClientClass = AVRoomCore.class)
    public void onJoinAVRoomLychee() {
        ServiceLocator.dispatch(RoomCoreClient.class, "onEnterGoji", (Object) null);
        throw null;
    }

    public final void onRoomNoticeChanged(String message) {

    }

    /**
     * Appends msg and broadcasts onCurrentRoomReceiveNewMsgGoji with a flag that is true only on
     * the call that trimmed the history.
     */
    public final void addMessage(ChatRoomMessageSeed msg) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        if (pendingMessages == null) {
            pendingMessages = new ArrayList<>();
        }
        boolean clear = false;
        // Trim step: removeAll drops every element equal to one in pendingMessages, and the
        // survivors become the new pendingMessages. Trace from empty: messages 1..201 enter both
        // lists and 202..400 enter only messages. Message 401 removes the first 201, leaving 199
        // in both lists, and is then added to both, giving 200.
        if (messages != null && messages.size() >= 400) {
            messages.removeAll(pendingMessages);
            pendingMessages.clear();
            pendingMessages.addAll(messages);
            clear = true;
        }
        messages.add(msg);
        // The size check runs before the add, so pendingMessages can reach 201 entries.
        if (pendingMessages.size() <= 200) {
            pendingMessages.add(msg);
        }
        ServiceLocator.dispatch(RoomCoreClient.class, "onCurrentRoomReceiveNewMsgGoji", msg, clear);
    }

    @Override
    public final List<ActionDialogInfoSeed> getPendingEvents() {
        // Returns the stored list itself, which may be null.
        return actionDialogs;
    }

    public final void setActionDialogs(List<ActionDialogInfoSeed> actionDialogs) {
        // Stores the caller's list by reference, so the clear() in onEnterRoomFail also empties
        // the caller's list.
        this.actionDialogs = actionDialogs;
    }

    public final List<ChatRoomMessageSeed> getMessages() {
        return messages;
    }

    /**
     * open a new room
     */
    public final void openRoom(long uid, int type, String title, String notice, String backPic,
                         String orderType) {
        HashMap<String, String> map =  ParamMapFactory.newMap();
        map.put("type", String.valueOf(type));
        // roomPwd is always sent, as an empty string.
        map.put("roomPwd", "");
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        } else {
            UserInfoSeed info = ((UserService) ServiceLocator.get(UserService.class)).getUserInfo(uid);
            if (info != null) {
                map.put("title", info.getNick());
            }
        }
        // roomDesc and backPic are always present, as empty strings when the argument is null or
        // empty.
        if (!TextUtils.isEmpty(notice)) {
            map.put("roomDesc", notice);
        } else {
            map.put("roomDesc", "");
        }
        if (!TextUtils.isEmpty(backPic)) {
            map.put("backPic", backPic);
        } else {
            map.put("backPic", "");
        }
        // OpenRoomCallback turns the reply into onOpenRoomGoji, onOpenRoomFailGoji or the
        // onAlreadyOpenedRoomGoji notice.
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/open"), map, new OpenRoomCallback());
    }

    /**
     * Builds the same map as openRoom plus tagId. Replies go to OpenRoomWithTagCallback, which
     * raises the same events as OpenRoomCallback.
     */
    public final void openRoomFull(long uid, int type, int tagId, String title, String notice, String backPic, String orderType) {
        HashMap<String, String> map =  ParamMapFactory.newMap();
        map.put("type", String.valueOf(type));
        map.put("tagId", String.valueOf(tagId));
        map.put("roomPwd", "");
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        } else {
            UserInfoSeed info = ((UserService) ServiceLocator.get(UserService.class)).getUserInfo(uid);
            if (info != null) {
                map.put("title", info.getNick());
            }
        }
        if (!TextUtils.isEmpty(notice)) {
            map.put("roomDesc", notice);
        } else {
            map.put("roomDesc", "");
        }
        if (!TextUtils.isEmpty(backPic)) {
            map.put("backPic", backPic);
        } else {
            map.put("backPic", "");
        }
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/open"), map, new OpenRoomWithTagCallback());
    }

    public final void closeRoom(String roomId) {
        HashMap<String, String> map =  ParamMapFactory.newMap();
        // CloseRoomCallback reports success through checkMember or failure as
        // onCloseRoomInfoFailGoji.
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/close"), map, new CloseRoomCallback());
    }

    public final void updateRoom(String title, String note, String password, String backPic, int typeId) {
        HashMap<String, String> map =  ParamMapFactory.newMap();
        map.put("tagId", String.valueOf(typeId));
        // For note and password, a null argument leaves the key out, while a non-null one, even
        // empty, is sent as given. title follows the same rule except when it is empty.
        if (title != null) {
            map.put("title", title);
            // An empty title is replaced by the session user's nick followed by the
            // jujube_room_who_mind string. With no UserInfoSeed the empty title is sent.
            if(title.equals("")){
                UserService userService = (UserService) ServiceLocator.get(UserService.class);
                //房间名字为空，设置成用户名+的房间
                UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
                UserInfoSeed info = userService.getUserInfo(session.getUid());
                if (info != null) {
                    map.put("title", info.getNick() + ApplicationApp.appContext.getString(R.string.jujube_room_who_mind));
                }
            }
        }
        if (note != null) {
            map.put("roomDesc", note);
        }
        if (password != null) {
            map.put("roomPwd", password);
        }
        // backPic is sent under the key roomTag, and only when non-empty.
        if (!TextUtils.isEmpty(backPic)) {
            map.put("roomTag", backPic);
        }
        // UpdateRoomCallback dispatches onUpdateRoomInfoGoji with the returned RoomInfo or
        // onUpdateRoomInfoFailGoji with a message.
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/update"), map, new UpdateRoomCallback());
    }

    /**
     * Follows the same map rules as updateRoom plus roomUid. The empty-title fallback still uses
     * the session user's nick, not that of roomUid.
     */
    public final void updateRoomByAdmin(long roomUid, String title, String note, String password, String backPic, int typeId) {
        HashMap<String, String> map =  ParamMapFactory.newMap();
        map.put("roomUid", String.valueOf(roomUid));
        map.put("tagId", String.valueOf(typeId));
        if (title != null) {
            map.put("title", title);
            if (title.equals("")) {//房间名字为空，设置成用户名+的房间
                UserService userService = (UserService) ServiceLocator.get(UserService.class);

                UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
                UserInfoSeed info = userService.getUserInfo(session.getUid());
                if (info != null) {
                    map.put("title", info.getNick() + ApplicationApp.appContext.getString(R.string.jujube_room_who_mind));
                }
            }
        }
        if (note != null) {
            map.put("roomDesc", note);
        }
        if (password != null) {
            map.put("roomPwd", password);
        }
        if (!TextUtils.isEmpty(backPic)) {
            map.put("roomTag", backPic);
        }
        // AdminUpdateRoomCallback reports through the same two events as UpdateRoomCallback.
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/updateByAdmin"), map, new AdminUpdateRoomCallback());
    }

    public final void getRoomTags() {
        HashMap<String, String> map =  ParamMapFactory.newMap();
        // RoomTagCallback dispatches onRoomGetTagGoji with the TabInfo list.
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/room/tag/all"), map, new RoomTagCallback());
    }

    public final void searchRoom(String key) {
        // A null or empty key sends no request and dispatches no event.
        if (!TextUtils.isEmpty(key)) {
            HashMap<String, String> map =  ParamMapFactory.newMap();
            map.put("key", key);
            OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/search/room"), map, new SearchRoomCallback());
        }
    }

    /**
     * get the room of the given user
     */
    public final void getUserRoom(long uid) {
        HashMap<String, String> map =  ParamMapFactory.newMap();
        // putUid gets the map and the key uid, and its return value issues the GET.
        // GetUserRoomCallback reports onGetUserRoomGoji with the RoomInfo.
        RequestParamsHelper.putUid(uid, map, "uid").getRequest(MiscUtils2.tokenPrefix.concat("/userroom/get"), map, new GetUserRoomCallback());
    }

    public final void queryRoomConsume(long roomUid) {
        HashMap<String, String> map =  ParamMapFactory.newMap();
        // The room uid goes under the key uid here, not roomUid as in onItemAdded.
        RequestParamsHelper.putUid(roomUid, map, "uid").getRequest(MiscUtils2.tokenPrefix.concat("/roomctrb/query"), map, new RoomConsumeListCallback());
    }

    /**
     * join the given room
     */
    public final void joinRoom(long uid) {
        HashMap<String, String> map = ParamMapFactory.newMap();
        // UserRoomInCallback only logs errors and ignores the reply, so a join raises no event.
        RequestParamsHelper.putUid(uid, map, "roomUid").doPostRequest(MiscUtils2.tokenPrefix.concat("/userroom/in"), map, new UserRoomInCallback());
    }

    /**
     * leave current room
     */
    @Deprecated
    public final void leaveRoom() {
        HashMap<String, String> map = ParamMapFactory.newMap();
        // LeaveRoomCallback passes onUserRoomOutGoji to checkMember on success and stays silent
        // otherwise.
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/userroom/out"), map, new LeaveRoomCallback());
    }

    public final boolean isLiveRoomEnabled() {
        return false;
    }

    public final RoomInfo getCurrentRoom() {
        // No field holds a current room, so this always returns null.
        return null;
    }
}
