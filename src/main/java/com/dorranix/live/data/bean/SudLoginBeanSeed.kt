/*
 * Holds a login response; both fields are non-null, unlike most beans here.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

/**
 * code 授权码
 * expire_date 有限期*/
data class SudLoginBeanSeed(
        val code: String,
        val expire_date: Long) : Serializable {
    companion object {
        private const val serialVersionUID = 1375987131824422949L
    }
}
