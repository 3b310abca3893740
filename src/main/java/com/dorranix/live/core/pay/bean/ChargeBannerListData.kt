package com.dorranix.live.core.pay.bean

import com.dorranix.live.core.home.BannerInfoSeed
import java.io.Serializable

//充值页面banner
data class ChargeBannerListData(val list: List<BannerInfoSeed>) : Serializable
