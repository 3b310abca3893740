/*
 * Forwards a banner list into CountryViewModel.bannerList. It is a one-argument callable bound to
 * the view model, and the generic invoke casts its argument to a list and delegates.
 */
package com.dorranix.live.library.ui.home.fragment

import com.dorranix.live.core.home.BannerInfoSeed
import com.dorranix.live.library.ui.home.viewmodel.CountryViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ItemFunction

internal class HomeRoomListBannerPublisher(owner: Any?) : FunctionReferenceImpl(1, owner, CountryViewModel::class.java, "publishBanners", "publishBanners(Ljava/util/List;)V", 0), ItemFunction {

    fun invoke(banners: List<BannerInfoSeed>) {
        val viewModel = this.receiver as CountryViewModel
        // Each call replaces the whole value, including with an empty list.
        viewModel.bannerList.value = banners
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        invoke(p1 as List<BannerInfoSeed>)
        return Unit
    }
}
