/*
 * Lists the six payout receiving forms, each with a fixed code from 1 to 6. Matching by type keeps
 * the codes independent of declaration order.
 */
package com.dorranix.live.library.ui.me.guild

enum class ReceiveDetailFormEnum(val type: Int) {
    /**
     *VDF
     */
    ReceiveDetailFormVDF_Lemon(1),
    /**
     * PIX
     */
    ReceiveDetailFormPayBy_Lemon(2),
    /**
     *PO_Account
     */
    ReceiveDetailFormPOAccount_Lemon(3),
    /**
     *银行卡
     */
    ReceiveDetailFormBank_Lemon(4),
    /**
     *银行
     */
    ReceiveDetailFormBankWithName_Lemon(5),
    /**
     *国际银行
     */
    ReceiveDetailFormInternationalBank_Lemon(6),
}
