/*
 * Welcome payload: award URL, jump action type and parameter, plus an optional award list.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class WelcomeBean(
    val awardUrl: String?,
    val jumpActionType: String?,
    val jumpParam: String?,
    val awards: List<WelcomeAwardBean>?
) : Serializable
