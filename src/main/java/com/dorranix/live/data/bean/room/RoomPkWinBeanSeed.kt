/*
 * One PK win record with winner, receiver and gift fields, Serializable as a whole.
 */
package com.dorranix.live.data.bean.room

import java.io.Serializable

data class RoomPkWinBeanSeed(
    var erBanNo: Int,
    var giftNum: Int,
    var gifUrl: String,
    var pkRecordId: Int,
    var receiverErBanNo: Int,
    var winAvatar: String,
    var winUid: Int
) : Serializable
