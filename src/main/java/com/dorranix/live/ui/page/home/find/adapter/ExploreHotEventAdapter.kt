package com.dorranix.live.ui.page.home.find.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.home.BannerInfoSeed
import unnamed.ImageLoader

class ExploreHotEventAdapter(layoutResId: Int) :
    BaseQuickAdapter<BannerInfoSeed, BaseViewHolder>(layoutResId) {
    public override fun convert(holder: BaseViewHolder?, item: BannerInfoSeed?) {
        // A null holder or context skips the bind. A null item passes a null URL, with the
        // placeholder drawable shown until it loads and on error.
        if (holder == null) return
        val context = holder.itemView?.context ?: return
        // The placeholder is also shown on error.
        ImageLoader.load(
            context,
            item?.bannerPic,
            holder.getView<ImageFilterView>(R.id.iv_hot_event),
            R.drawable.ic_default_banner_placeholder
        )
    }
}
