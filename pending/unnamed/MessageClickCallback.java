package unnamed;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

/**
 * What the room's message list and input panel tell their host: a tap or touch on a message, a
 * tapped member or user, and the input panel's steps (started, text changed, member picked or
 * removed, activity picked, dismissed, cancelled). Each host answers the calls its view makes; the
 * others do nothing.
 */
public interface MessageClickCallback {
    default void onClick() {
    }

    default void onTouchDown() {
    }

    default void onMemberClick(IMChatRoomMemberSeed member) {
    }

    default void onUserClick(IMChatRoomMemberSeed member) {
    }

    default void onStart() {
    }

    default void onTextChanged(String text) {
    }

    default void onMemberSelected(IMChatRoomMemberSeed member) {
    }

    default void onMemberRemoved(IMChatRoomMemberSeed member) {
    }

    default void onItemSelected(ActivityInfo activityInfo) {
    }

    default void onDismissInput() {
    }

    default void onCancelAndDismiss() {
    }

    default void onItemOpened(ActivityInfo activityInfo) {
    }

    default void clearInputAndDismiss() {
    }

    default void onIdEmpty() {
    }

    default void showMessage(String messageId) {
    }

    default void setQuoteInfo(String key, String messageId, String nick, String text, String pic) {
    }
}
