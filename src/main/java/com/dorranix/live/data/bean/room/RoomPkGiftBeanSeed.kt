package com.dorranix.live.data.bean.room

import com.dorranix.live.core.gift.GiftInfoSeed
import java.io.Serializable

/**
 * 房间 PK 礼物数据:金币数与礼物列表。
 */
data class RoomPkGiftBeanSeed(
    var goldNum: Int,
    var gifts: List<GiftInfoSeed>,
) : Serializable
