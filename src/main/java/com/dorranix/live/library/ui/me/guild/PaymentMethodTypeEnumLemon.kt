/*
 * Numeric codes for who pays the salary: guild leader 1, official disbursement 2, agent 3.
 */
package com.dorranix.live.library.ui.me.guild

enum class PaymentMethodTypeEnumLemon(val type: Int) {
    /**
     * 由工会长付款
     */
    PAID_BY_GUILD_LEADER_Lemon(1),

    /**
     * 官方发放
     */
    OFFICIAL_DISBURSEMENT_Lemon(2),

    /**
     * 由代理付款
     */
    PAID_BY_AGENT_Lemon(3),
}
