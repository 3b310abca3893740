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

    // The room screen's message-area callbacks (CallbackAdapter2 kind 5, the room fragment's).
    default void onProxyClick() {
    }

    default void onRoomRefresh() {
    }

    default void onFirstTabOpen() {
    }

    default void onSeatMemberClick(IMChatRoomMemberSeed member) {
    }

    default void onEventStateClick(ActivityInfo activityInfo) {
    }

    default void onRoomPanelOpen() {
    }

    default void onEventDetailsClick(ActivityInfo activityInfo) {
    }

    default void onLinkClick(String link) {
    }

    default void onShareDetails(String first, String second, String third, String fourth, String fifth) {
    }

    default void onMessage(String message) {
    }

    default void onClosed() {
    }

    default void onPositionChanged(int position) {
    }

    default void onActivityDetail(ActivityInfo activityInfo) {
    }

    default void onActivityInfo(ActivityInfo activityInfo) {
    }

    default void onCleared() {
    }

    default void onDetached() {
    }

    default void onDismiss() {
    }

    default void onGiftClick() {
    }

    default void onHotHeart() {
    }

    default void onImageUrlSelected(String imageUrl) {
    }

    default void onIndexChanged(int index) {
    }

    default void onInviteMember(IMChatRoomMemberSeed member) {
    }

    default void onJoinMic() {
    }

    default void onMemberClicked(IMChatRoomMemberSeed member) {
    }

    default void onUserLongClick(IMChatRoomMemberSeed member) {
    }

    // The room-entry and input-panel hooks CallbackDispatcher4 answers (session 6): a key status
    // from the input (23/24), the entry animation ready or refreshed, a finish and a reset.
    default void onStatusChanged(int status) {
    }

    default void onFinish() {
    }

    default void onPageReady() {
    }

    default void onReset() {
    }

    default void refreshFragment() {
    }
}
