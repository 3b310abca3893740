/*
 * Immutable serializable share payload with the source number, a share type code and the number to
 * share, plus optional share text and page link.
 */
package com.dorranix.live.ui.page.rc_room.bean

import java.io.Serializable

data class PrettyNoBeanSeed(
    val fromErbanNo: Long,
    val shareType: Int,
    /**
     * 靓号
     */ val prettyNo: Long,
    /**
     * 分享文案
     */ val title: String?,
    /**
     * 页面链接
     */ val actUrl: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = -8588590988607000434L
    }
}
