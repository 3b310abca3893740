/*
 * Hands the video to the SDK's media sender for the current conversation and, only in private
 * chats, also sends a typing status tagged with the sight message type.
 */
package com.dorranix.live.ui.page.rc_room.fragment

import android.net.Uri
import io.rong.imkit.manager.SendMediaManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

fun PrivateChatFragment.sendVideoMessage(
    uri: Uri,
    duration: Long
) {
    // 使用 SDK 的公开便捷方法发送短视频
    SendMediaManager.getInstance().sendMedia(requireContext(), conversationIdentifier, uri, duration)
    // 私聊时发送输入状态提示
    if (conversationIdentifier?.type == Conversation.ConversationType.PRIVATE) {
        RongIMClient.getInstance().sendTypingStatus(
            conversationIdentifier?.type,
            conversationIdentifier?.targetId,
            "RC:SightMsg"
        )
    }
}
