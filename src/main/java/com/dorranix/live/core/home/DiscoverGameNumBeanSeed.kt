/*
 * Wraps one pk_num value so it can be Java-serialized.
 */
package com.dorranix.live.core.home

import java.io.Serializable

data class DiscoverGameNumBeanSeed(
    val pk_num: Long
) : Serializable
