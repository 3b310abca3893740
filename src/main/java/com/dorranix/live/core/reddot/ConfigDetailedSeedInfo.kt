package com.dorranix.live.core.reddot

import java.io.Serializable

class ConfigDetailedSeedInfo : Serializable {
    //streamerKey所属范围 周榜 日榜
     var streamerKey: String = ""

    //svga 动画
     var svgaUrl: String? = null
}
