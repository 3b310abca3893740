/*
 * Applies the popular tab's banner list to the banner pager in HomePopularFragment's header. An
 * empty list hides the banner area, forgets the stored ids and pauses the pager. A non-empty list
 * shows the area and rebuilds the pager only when its ordered banner ids differ from
 * fragment.bannerIds. That field is the state shared with the fragment, and it lets repeated
 * identical updates skip the rebuild.
 */
package com.dorranix.live.library.ui.home.fragment

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorranix.live.core.home.BannerInfoSeed
import com.zhpan.bannerview.BannerViewPager

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.LocaleUtils2
import unnamed.BannerOrVipAdapter
import unnamed.CallbackDispatcher3
import unnamed.InfiniteRecyclerAdapter
import unnamed.ItemFunction
import unnamed.PageClickCallback

internal class HomePopularBannerUpdater(owner: Any?) : FunctionReferenceImpl(1, owner, HomePopularFragment::class.java, "updateBanner", "updateBanner(Ljava/util/List;)V", 0), ItemFunction {

    @Suppress("UNCHECKED_CAST")
    fun invoke(banners: List<BannerInfoSeed>) {
        val fragment = this.receiver as HomePopularFragment
        // Without header views nothing is touched, and bannerIds keeps its old value.
        val binding = fragment.headerViews ?: return
        val pager = binding.pager as BannerViewPager<BannerInfoSeed>
        (binding.bannerLayout as ConstraintLayout).visibility = if (banners.isNotEmpty()) View.VISIBLE else View.GONE
        pager.visibility = if (banners.isNotEmpty()) View.VISIBLE else View.GONE
        if (banners.isEmpty()) {
            // Clearing the ids makes the next non-empty list rebuild the pager, even if it repeats
            // the last one.
            fragment.bannerIds = null
            pager.onPause()
            return
        }
        // The ids are compared as an ordered list, so the same ids reordered, for example [5, 2]
        // after [2, 5], count as a change.
        val bannerIds = banners.map { it.bannerId }
        // Rebuild the banner only when the set of banners changed
        if (fragment.bannerIds != bannerIds) {
            fragment.bannerIds = bannerIds
            pager.setAdapter(BannerOrVipAdapter(0))
            pager.create(ArrayList(banners))
            pager.setRTLMode(LocaleUtils2.isRtl())
            val clickCallback = PageClickCallback(28, banners, fragment)
            (pager.adapter as InfiniteRecyclerAdapter?)?.listener = CallbackDispatcher3(1, pager, clickCallback)
            // A freshly built pager is paused while the fragment is not resumed, in the same way
            // as in the empty case.
            if (!fragment.isResumed) {
                pager.onPause()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        invoke(p1 as List<BannerInfoSeed>)
        return Unit
    }
}
