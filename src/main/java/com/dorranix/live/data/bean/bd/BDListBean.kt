package com.dorranix.live.data.bean.bd

import java.io.Serializable

/**
 * 某个BD的经纪人列表
 * total	int	某个BD的经纪人总数
 * list	     List<BDInfoBean>
 */

data class BDListBean(
    val total: Int,//	某个BD的经纪人总数
    val list: List<BDInfoBean>,//	某个BD的经纪人列表
) : Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible edits.
     */
    companion object {
        private const val serialVersionUID = 502665707905756015L
    }
}
