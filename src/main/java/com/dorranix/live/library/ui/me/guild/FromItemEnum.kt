/*
 * Describes the fields of the salary payout form. Each constant pairs the key string for a field
 * with a title string resource and, where given, an input hint resource. The fields cover bank
 * details, wallets, realtime-pay accounts, tax id and other payout accounts.
 */
package com.dorranix.live.library.ui.me.guild

import androidx.annotation.StringRes
import com.dorranix.live.R

/**
 * inputHintRes defaults to null, so code that builds inputs from these entries must handle a field
 * with no hint.
 */
enum class FromItemEnum(
    val type: String,
    @param:StringRes val titleRes: Int,
    @param:StringRes val inputHintRes: Int? = null,
) {
    BANK_ACCOUNT(
        "bankAccount",
        R.string.salary_form_item_bank_account,
        R.string.salary_form_item_bank_account_hint
    ),
    BANK_PAYEE_NAME(
        "bankPayeeName",
        R.string.salary_form_item_bank_payee_name,
        R.string.salary_form_item_bank_payee_name_hint
    ),
    BANK_NAME(
        "bankName",
        R.string.salary_form_item_bank_name,
        R.string.salary_form_item_bank_name_hint
    ),
    PAYEE_PHONE(
        "payeePhone",
        R.string.salary_form_item_payee_phone,
        R.string.salary_form_item_payee_phone_hint
    ),
    PAYEE_ADDRESS(
        "payeeAddress",
        R.string.salary_form_item_payee_address,
        R.string.salary_form_item_payee_address_hint
    ),
    SWIFT(
        "swift",
        R.string.salary_form_item_swift,
        R.string.salary_form_item_swift_hint
    ),
    WALLET_ACCOUNT(
        "walletAccount",
        R.string.salary_form_item_wallet_account,
        R.string.salary_form_item_wallet_account_hint
    ),
    WALLET_ACCOUNT_NAME(
        "walletAccountName",
        R.string.salary_form_item_wallet_account_name,
        R.string.salary_form_item_wallet_account_name_hint
    ),

    /**
     * 银行卡
     */
    BANK_POST_CODE(
        "bankPostCode",
        R.string.salary_form_item_bank_post_code,
        R.string.salary_form_item_bank_post_code_hint
    ),
    EMAIL(
        "email",
        R.string.salary_form_item_email,
        R.string.salary_form_item_email_hint
    ),

    /**
     * 国际银行
     */
    BANK_CODE(
        "bankCode",
        R.string.salary_form_item_bank_code,
        R.string.salary_form_item_bank_code_hint
    ),
    BINANCE(
        "binance",
        R.string.salary_form_item_binance,
        R.string.salary_form_item_binance_hint
    ),
    /**
     * The key "TRC20" is uppercase, unlike the camelCase keys of the other entries, so an exact
     * match on type must use this casing.
     */
    TRC20(
        "TRC20",
        R.string.salary_form_item_trc20,
        R.string.salary_form_item_trc20_hint
    ),

    /**
     * This is the only entry without a hint, so its inputHintRes is null.
     */
    REALTIME_PAY_ACCOUNT_TYPE(
        "realtimePayAccountType",
        R.string.PIX_account_type
    ),
    REALTIME_PAY_ACCOUNT(
        "realtimePayAccount",
        R.string.PIX_account,
        R.string.Enter_PIX_account
    ),
    REALTIME_PAY_ACCOUNT_NAME(
        "realtimePayAccountName",
        R.string.PIX_name,
        R.string.Enter_PIX_name
    ),
    TAX_ID(
        "taxId",
        R.string.Tax_ID,
        R.string.Enter_Tax_ID
    ),

    PO_ACCOUNT(
        "poAccount",
        R.string.Payoneer_Account,
        R.string.Enter_Payoneer_Account
    ),
    /**
     * The semicolon ends the constant list so the companion object can follow; the companion
     * object is empty.
     */
    ;


    companion object {

    }
}
