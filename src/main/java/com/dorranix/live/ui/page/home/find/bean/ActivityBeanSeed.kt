/*
 * Holds a total count and a nullable list of activity entries as one Java-serializable value.
 */
package com.dorranix.live.ui.page.home.find.bean

import unnamed.ActivityInfo
import java.io.Serializable

/**
 * 活动Activity列表内容数据
 */
data class ActivityBeanSeed(
    val total: Int,
    val list: List<ActivityInfo>?
) : Serializable {
    companion object {
        private val serialVersionUID = -3670312209519401812L
    }

}
