/*
 * Uses a car by running giftCarUseRequest through asynchronousResultCodeMessage tagged giftCarUse.
 * On success it calls giftCarUseSuccess and takes no caller callback.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

/**
 * 使用座驾
 */
suspend fun StoreViewModel.giftCarUsePineapple(params : Map<String, String>, sgHeader: Map<String, String>){
    val TAG = "giftCarUse"
    asynchronousResultCodeMessage(TAG, apiCall = {giftCarUseRequest(params,sgHeader)},
                                       onSuccess = {giftCarUseSuccess()})
}
