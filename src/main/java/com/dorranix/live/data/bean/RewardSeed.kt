/*
 * Serializable reward record with count, gold price and per-language names; textName picks one
 * name by current language.
 */
package com.dorranix.live.data.bean

import java.io.Serializable
import unnamed.LocaleUtils2

data class RewardSeed(
    val count: Int,//数量
    val countType: Int,
    val goldPrice: Int,//金币价格
    val name: String?,
    val nameEn: String?,
    val nameAr: String?,
    val picUrl: String?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -6039615084478209568L
    }

    /**
     * Language "ar" returns nameAr; every other language returns nameEn, which may be null.
     */
    val textName: String? get() = if (LocaleUtils2.getLanguage() == "ar") nameAr else nameEn
}
