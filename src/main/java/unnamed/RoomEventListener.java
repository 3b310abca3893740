package unnamed;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

/**
 * The room page's own events that MultiTargetListener answers for its host (the room fragment, the
 * photo page, the emoji panel): proxy click, gift entry and gift message, keyboard hidden, hot heart,
 * invite, join mic, message send/append, volume keys and the photo picker.
 */
public interface RoomEventListener {
    void onProxyClick();
    void onGiftClick();
    void onGiftMessage(String json);
    void onHideKeyboard();
    void onHotHeart();
    void onInviteUser(IMChatRoomMemberSeed member);
    void onJoinMic();
    void onMessageSend(String nickname, String avatar, String uid, String account, String content);
    void onMessageText(String content);
    void onVolumeKey(int i);
    void openPicker();
}
