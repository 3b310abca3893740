package com.dorranix.live.data.bean.bd

import java.io.Serializable

/**
 * 某个经纪人的工会列表
 * guildId	long	行会id
 * unionUid	long	行会创建人uid
 * unionName	string	行会名称
 * unionImage	string	行会图片
 * unionNum	int	行会人数
 * unionPrettyId	long	行会prettyid
 */
data class AgencyInfoBean(
    val unionId: Long,//行会id
    val guildId: Long,//行会自增id
    val unionUid: Long,//行会创建人uid
    val unionName: String,//行会名称
    val unionImage: String,//行会图片
    val unionNum: Int,//行会人数
    val unionPrettyId: Long,//行会prettyid
) : Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable after compatible edits. Change it
     * only to break compatibility.
     */
    companion object {
        private const val serialVersionUID = -7147154028951616524L
    }
}
