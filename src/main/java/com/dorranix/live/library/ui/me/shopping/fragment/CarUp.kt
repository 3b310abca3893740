package com.dorranix.live.library.ui.me.shopping.fragment

import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.StoreGiftListBeanSeed
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import kotlinx.coroutines.launch
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.ParamMapFactory

/**
 * Puts one of the user's vehicles on through /giftCar/use (the same request as StoreUseDispatcher's
 * car branch); a successful answer posts the vehicle to giftCarPutOnLiveData.
 */
fun StoreViewModel.carUpCherry(car: StoreGiftListBeanSeed?) {
    val params = ParamMapFactory.createParams()
    params["carId"] = (car?.carId ?: -1).toString()
    val sgHeader = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/giftCar/use", OkHttpManagerCherry.getInstance(), null, params)
    viewModelScope.launch {
        asynchronousResultCodeMessage("giftCarUse", apiCall = { giftCarUseRequest(params, sgHeader as Map<String, String>) },
            onSuccess = { giftCarPutOnLiveData.value = car })
    }
}
