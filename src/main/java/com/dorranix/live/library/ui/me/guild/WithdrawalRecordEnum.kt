/*
 * Withdrawal statuses with their server codes: 11 to 13 cover the guild leader's review, 31 to 34
 * the operators', 41 finance, 52 expired, 101 approved and 8888 submitted.
 */
package com.dorranix.live.library.ui.me.guild

enum class WithdrawalRecordEnum(val status: Int) {
    /**
     * 后台审批状态（11代表GuildLeaderReviewing，待会长审批；12代表GuildLeaderApproved，会长已审批；13代表GuildLeaderRejected，会长已拒绝申请；31，PlatformOperatorReviewing待运营审批；32，PlatformOperatorApproved，运营人员已审批；33，PlatformOperatorRejected，运营人员已拒绝； 34，PlatformOperatorCanceled运营人员已取消 ；41，FinancialOperatorReviewing，待财务审核；52，Expired，已过期；101，SuccessfullyApproved，已审批成功；8888，提交申请）
     */
    PresidentReviewing_Lemon(11),
    PresidentSuccess_Lemon(12),
    PresidentRefused_Lemon(13),
    /**
     * 22 is the one code the status list above does not describe.
     */
    UserWithdraw_Lemon(22),
    OperationsReviewing_Lemon(31),
    OperationsSuccess_Lemon(32),
    OperationsRefused_Lemon(33),
    OperationsCancel_Lemon(34),
    FinancialOperating_Lemon(41),
    Expired_Lemon(52),
    Success_Lemon(101),
    SubmitApplication_Lemon(8888),
}
