/*
 * Sends Rong IM messages through RongIM.getInstance().sendMessage. Informational notices and plain
 * text go to one-to-one (PRIVATE) conversations. Three custom payload types go to CHATROOM
 * conversations. Each custom sender builds its content with obtain, passing the caller's text as
 * data, the current time in milliseconds as ts, a fixed type string and the caller's route. Each
 * forwards the three send callbacks to an optional caller callback. The object keeps no state
 * between calls.
 */
package com.dorranix.live.ui.page.rc_room.message

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage

import unnamed.DebugLog

/**
 * 发送消息管理器
 */
object RCSendMsgManager {


    /**
     * Builds the notification for a one-to-one conversation and sends it. No result or error is
     * passed back to the caller.
     */
    fun sendInformationNotificationMessage(targetId: String, content: String) {
        val msg = Message.obtain(
            targetId,
            Conversation.ConversationType.PRIVATE,
            InformationNotificationMessage.obtain(content)
        )
        RongIM.getInstance().sendMessage(
            msg, null, null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                    val level = DebugLog.DEFAULT_VALUE
                }

                override fun onSuccess(message: Message?) {
                    val level = DebugLog.DEFAULT_VALUE
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    val level = DebugLog.DEFAULT_VALUE
                }
            }
        )
    }

    /**
     * 发送自定义消息
     */
    fun sendLLSCKTCustomMessage(
        targetId: String,
        content: String,
        route: String,
        callBack: IRongCallback.ISendMessageCallback? = null
    ) {
        // ts is taken from the sender's clock when the message is built, not when the send
        // finishes.
        val msg = Message.obtain(
            targetId,
            Conversation.ConversationType.CHATROOM,
            RCLLSCKTMessage.obtain(
                content,
                System.currentTimeMillis(),
                "LLSCKT",
                route
            )
        )
        // The two nulls are the push content and push data arguments of sendMessage.
        RongIM.getInstance().sendMessage(
            msg, null, null,
            object : IRongCallback.ISendMessageCallback {
                // callBack defaults to null, and the safe calls then discard every send event. A
                // caller who passes one receives onAttached, then either onSuccess or onError.
                override fun onAttached(message: Message?) {
                    callBack?.onAttached(message)
                }

                override fun onSuccess(message: Message?) {
                    callBack?.onSuccess(message)
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    callBack?.onError(message, errorCode)
                }
            }
        )
    }

    /**
     * 发送自定义消息
     */
    fun sendMSGCustomMessage(
        targetId: String,
        content: String,
        route: String,
        callBack: IRongCallback.ISendMessageCallback? = null
    ) {
        // Same shape as the LLSCKT sender, but builds an RCMSGMessage tagged "MSG".
        val msg = Message.obtain(
            targetId,
            Conversation.ConversationType.CHATROOM,
            RCMSGMessage.obtain(
                content,
                System.currentTimeMillis(),
                "MSG",
                route
            )
        )
        RongIM.getInstance().sendMessage(
            msg, null, null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                    callBack?.onAttached(message)
                }

                override fun onSuccess(message: Message?) {
                    callBack?.onSuccess(message)
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    callBack?.onError(message, errorCode)
                }
            }
        )
    }

    /**
     * 发送自定义消息
     */
    fun sendSCKTCustomMessage(
        targetId: String,
        content: String,
        route: String,
        callBack: IRongCallback.ISendMessageCallback? = null
    ) {
        // Same shape again, with RCSCKTMessage and the tag "SCKT".
        val msg = Message.obtain(
            targetId,
            Conversation.ConversationType.CHATROOM,
            RCSCKTMessage.obtain(
                content,
                System.currentTimeMillis(),
                "SCKT",
                route
            )
        )
        // For example, sendSCKTCustomMessage("room1", "hi", "r") sends a CHATROOM message whose
        // encoded JSON is {"data":"hi","ts":<now>,"type":"SCKT","route":"r"}.
        RongIM.getInstance().sendMessage(
            msg, null, null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                    callBack?.onAttached(message)
                }

                override fun onSuccess(message: Message?) {
                    callBack?.onSuccess(message)
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    callBack?.onError(message, errorCode)
                }
            }
        )
    }

    /**
     * 发送单聊文本消息
     */
    fun setPrivateTextMessage(targetId: String, content: String) {
        try {
            // When no RongIM instance exists this returns without building or sending anything,
            // and the caller is not told.
            if (RongIM.getInstance() == null) {
                val level = DebugLog.DEFAULT_VALUE
                return
            }
            
            val textMessage = TextMessage.obtain(content)
            val message = Message.obtain(
                targetId,
                Conversation.ConversationType.PRIVATE,
                textMessage
            )
            
            // There is no caller callback, so a send failure is only seen inside onError.
            RongIM.getInstance().sendMessage(
                message, null, null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message?) {
                    }

                    override fun onSuccess(message: Message?) {
                    }

                    override fun onError(
                        message: Message?,
                        errorCode: RongIMClient.ErrorCode?
                    ) {
                        val error = "Send message failed: $errorCode"
                        val level = DebugLog.DEFAULT_VALUE
                    }
                }
            )
        } catch (e: Exception) {
            val error = "setPrivateTextMessageMango error: ${e.message}"
            val level = DebugLog.DEFAULT_VALUE
        }
    }
}
