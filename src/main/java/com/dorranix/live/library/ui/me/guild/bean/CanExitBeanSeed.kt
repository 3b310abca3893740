package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

/**
 * 检查是否可退出的数据
 */
data class CanExitBeanSeed(
    // 是否弹窗警告
    val warn: Boolean = false,
    // 是否受限
    val isExitRestricted: Boolean = false,
) : Serializable
