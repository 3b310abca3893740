/*
 * Serializable data class holding a voice room's online or chat history member lists plus their
 * counts; every field is nullable, so readers must null-check.
 */
package com.dorranix.live.library.bean.response

import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed
import java.io.Serializable

/**
 * @desc 语音房的在线列表 与 聊天历史列表
 */
data class OnlineChatMemberRepSeed(
    var onlineList: List<OnlineChatMemberv2Seed>?,
    var historyList: List<OnlineChatMemberv2Seed>?,
    var lastId: Long?,
    var isEnd: Boolean?,
    var pageSource: Int?,//0，在线消息列表，1，聊天消息历史列表
    var onlineNum: Long?,
    var historyNum: Long?
) : Serializable {

    companion object {
        /**
         * Pinned so that serialized forms stay readable.
         */
        private const val serialVersionUID = 3482174794813125255L
    }
}
