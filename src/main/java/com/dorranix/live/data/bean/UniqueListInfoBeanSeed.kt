/*
 * Pairs two gift lists, sell and sale, in one serializable value.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class UniqueListInfoBeanSeed(
    val sell: List<StoreGiftListBeanSeed>,
    val sale: List<StoreGiftListBeanSeed>
) : Serializable
