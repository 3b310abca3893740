package com.dorranix.live.library.ui.me.shopping.fragment

/** Whether the store list just built is empty or holds rows; posted to StoreViewModel.viewStateLiveData. */
data class StoreViewState(val isEmpty: Boolean, val hasData: Boolean)
