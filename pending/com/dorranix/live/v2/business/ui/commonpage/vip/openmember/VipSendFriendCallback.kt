package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import com.dorranix.live.library.ui.message.model.UserModelRspSeed

/** Told which friend the VIP send list's send button was tapped for (VipSendFriendsAdapterBanana.callback). */
interface VipSendFriendCallback {
    fun onFriendSelected(bean: UserModelRspSeed)
}
