package com.dorranix.live.data.bean

import java.io.Serializable

/**
 * 已绑定
 */
data class BoundListBeanSeed(val type: Int, val username: String?, val avatar: String?) :
    Serializable
