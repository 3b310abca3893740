package com.dorranix.live.library.ui.me.shopping.fragment

/**
 * Always invokes onSuccess with null; without a callback this does nothing.
 */
suspend fun StoreViewModel.giftCarPurseSuccess(onSuccess: ((Any?) -> Unit)? = null){
    onSuccess?.invoke(null)
}
