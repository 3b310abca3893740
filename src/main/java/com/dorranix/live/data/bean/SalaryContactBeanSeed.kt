/*
 * Pairs an Int contact type with its nullable text.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class SalaryContactBeanSeed(
        val type: Int,
        val text: String?) : Serializable
