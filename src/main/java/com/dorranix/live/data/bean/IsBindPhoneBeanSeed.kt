/*
 * Carries two required boolean flags plus an optional country code and phone as serializable data.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class IsBindPhoneBeanSeed (
    val isBindPhone: Boolean,
    val isBindPwd: Boolean,
    val countryCode: String?,
    val phone: String?
) :Serializable
