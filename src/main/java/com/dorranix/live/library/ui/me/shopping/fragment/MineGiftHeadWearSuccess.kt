/*
 * Publishes the head wear list by replacing resultData's value with it.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.data.bean.StoreGiftListBeanSeed

internal suspend fun StoreViewModel.applyMineGiftHeadWear(list: List<StoreGiftListBeanSeed>) {
    resultData.value = list
}
