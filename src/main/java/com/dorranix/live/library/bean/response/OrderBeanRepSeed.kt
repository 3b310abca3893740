/*
 * Mutable Serializable holder for one charge order record, with a hand-written toString that
 * renders every field as text.
 */
package com.dorranix.live.library.bean.response

import java.io.Serializable

class OrderBeanRepSeed : Serializable {
    var chargeRecordId: String? = null
    /**
     * Numeric fields default to 0 and createTime to 0L, so an unset value cannot be told apart
     * from a real zero.
     */
    var uid = 0
    var pingxxChargeId: String? = null
    var chargeProdId: String? = null
    var channel: String? = null
    var bussType = 0
    var chargeStatus = 0
    var amount2 = 0.0
    var clientIp: String? = null
    var subject: String? = null
    var body: String? = null
    var chargeDesc: String? = null
    var createTime: Long = 0
    var requestUrl: String? = null
    var paymentUrl: String? = null
    /**
     * Builds the text in one StringBuilder, prefixed with OrderBean rather than the class name.
     * String fields are wrapped in single quotes and numbers are not, so a null string prints as
     * 'null' inside the quotes.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("OrderBean{")
        sb.append("chargeRecordId='").append(chargeRecordId).append('\'')
        sb.append(", uid=").append(uid)
        sb.append(", pingxxChargeId='").append(pingxxChargeId).append('\'')
        sb.append(", chargeProdId='").append(chargeProdId).append('\'')
        sb.append(", channel='").append(channel).append('\'')
        sb.append(", bussType=").append(bussType)
        sb.append(", chargeStatus=").append(chargeStatus)
        sb.append(", amount2=").append(amount2)
        sb.append(", clientIp='").append(clientIp).append('\'')
        sb.append(", subject='").append(subject).append('\'')
        sb.append(", body='").append(body).append('\'')
        sb.append(", chargeDesc='").append(chargeDesc).append('\'')
        sb.append(", createTime=").append(createTime)
        sb.append(", requestUrl='").append(requestUrl).append('\'')
        sb.append(", paymentUrl='").append(paymentUrl).append('\'')
        sb.append('}')
        return sb.toString()
    }

    companion object {
        private const val serialVersionUID = -4950444132056757436L
    }
}
