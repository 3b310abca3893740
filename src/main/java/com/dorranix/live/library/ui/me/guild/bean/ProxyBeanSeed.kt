/*
 * Serializable profile and charge totals for one user, with non-null strings and a pinned
 * serialVersionUID.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class ProxyBeanSeed(
    val avatar: String,
    val beProxyDay: Long,
    val chargeCount: Long,
    val chargeGold: Long,
    val erbanNo: Long,
    val flagUrl: String,
    val name: String,
    val uid: Long,
    val userGold: Long
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 7826853898437706078
    }
}
