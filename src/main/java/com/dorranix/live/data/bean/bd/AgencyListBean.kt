/*
 * Serializable response pairing a total count with an AgencyInfoBean list; nothing ties total to
 * list size.
 */
package com.dorranix.live.data.bean.bd

import java.io.Serializable

/**
 * 某个经纪人的管理的工会列表响应
 */

data class AgencyListBean(
    val total:Int,//	某个经纪人的工会总数
    val list:List<AgencyInfoBean>//	某个经纪人的工会列表
) : Serializable {
    companion object {
        private const val serialVersionUID = 1887742576737879121L
    }
}
