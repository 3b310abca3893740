/*
 * Shows each banner entry as an image loaded from bannerPic, with a placeholder, and uses
 * bannerName as its label.
 */
package com.dorranix.live.ui.page.home.find.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.home.BannerInfoSeed
import unnamed.ImageLoader

class ExploreActivityAdapter protected constructor() :
    BaseQuickAdapter<BannerInfoSeed, BaseViewHolder>(0) {
    public override fun convert(holder: BaseViewHolder?, item: BannerInfoSeed?) {
        // A null holder or missing context skips the bind. A null item still binds, giving a null
        // image URL and an empty label.
        if (holder == null) return
        val context = holder.itemView?.context ?: return
        val iv = holder.getView<ImageFilterView>(R.id.iv_activity)
        val tv = holder.getView<AppCompatTextView>(R.id.tv_activity)

        ImageLoader.load(
            context,
            iv,
            item?.bannerPic,
            R.drawable.ic_default_banner_placeholder,
            R.drawable.ic_default_banner_placeholder
        )

        tv.text = (item?.bannerName ?: "")
    }
}
