package com.dorranix.live.ui.page.rc_room.viewmodel

/** The friend check's answer (/fans/checkIsFd): the channel tag and the relation type, "1" to "6". */
class FdCheckInfo(@JvmField val tag: String, @JvmField val type: String?)

/** The data of the /fans/checkIsFd answer: its own code and message, with the [result]. */
class FdCheckReply(@JvmField val code: Int, @JvmField val msg: String, @JvmField val result: FdCheckInfo)

/** What [RcConversationViewModel.liveData] posts: the request [tag] with the [data] of the reply, or the [error]. */
class CheckIsFdResult(@JvmField val tag: String, @JvmField val data: FdCheckReply?, @JvmField val error: Throwable?)
