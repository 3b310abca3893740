/*
 * Serializable name and image pair for one welcome award entry.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class WelcomeAwardBean(
    val name: String?,
    val img: String?
) : Serializable
