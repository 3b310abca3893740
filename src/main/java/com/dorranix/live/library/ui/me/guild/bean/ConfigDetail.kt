package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

/**
 * 配置详情
 * @property unionId Int 公会ID
 * @property uid Long 用户ID
 * @property channelType Int 渠道类型
 * @property currencyType Int 币种
 * @property agentUid Long 代理人Id
 * @property payByAccount String? PayBy账号
 * @property payByAccountName String? PayBy用户名
 * @property poAccount String? PO账号
 * @property bankAccount String? 银行账号
 * @property bankName String? 银行名称
 * @property swiftCode String? Swift代码
 * @property vdfAccount String? vdf账号
 * @property vdfAccountName String? vdf用户名
 * @property handlerNick String? 操作人昵称
 * @property bankReceiverName String? 收款人姓名
 * @property bankReceiverEmail String? 收款人邮箱
 * @property bankReceiverAddress String? 收款人地址
 * @property bankReceiverPhone String? 收款人电话
 * @property bankReceiverAccount String? 收款人账号
 * @property areaCode String? 区号
 * @property countryCode String? 国家编码
 * @property receiveDetailWay Int? 收款方式
 * @property bankReceiverPostalCode String? 收款人邮政编码
 * @property status Int 状态
 * @property refuseReason String? 拒绝原因
 * @property latestGiveMonth Long 最近一次发放月份
 * @property status2 Int 第二状态
 */
data class ConfigDetail(
    val areaCode: String?,
    val bankAccount: String?,
    val bankName: String?,
    val bankReceiverAccount: String?,
    val bankReceiverAddress: String?,
    val bankReceiverEmail: String?,
    val bankReceiverName: String?,
    val bankReceiverPhone: String?,
    val bankReceiverPostalCode: String?,
    val channelType: Int,
    val countryCode: String?,
    val latestGiveMonth: Long,
    val payByAccount: String?,
    val payByAccountName: String?,
    val poAccount: String?,
    val receiveDetailWay: Int?,
    val refuseReason: String?,
    val status: Int,
    val status2: Int,
    val swiftCode: String?,
    val uid: Long,
    val unionId: Int,
    val vdfAccount: String?,
    val vdfAccountName: String?,
    val currencyType: Int,
    val agentUid: Long,
    val handlerNick: String?
) : Serializable {

    /**
     * Java serialization looks for a static field named serialVersionUID on ConfigDetail; a const
     * val in the companion object compiles to that static field, so keep the name, type and
     * placement.
     */
    companion object {
        /**
         * Changing this value makes already serialized ConfigDetail instances fail to read back
         * with InvalidClassException. Keeping it fixed lets fields be added without that mismatch.
         */
        private const val serialVersionUID: Long = -2113720989986508270L
    }
}
