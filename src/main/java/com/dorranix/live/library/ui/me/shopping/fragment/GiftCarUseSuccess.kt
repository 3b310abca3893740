/*
 * Success step that giftCarUsePineapple runs after giftCarUseRequest completes.
 */
package com.dorranix.live.library.ui.me.shopping.fragment

suspend fun StoreViewModel.giftCarUseSuccess(){

}
