/*
 * Binds one gift pack row in the fixed item_bd_gift_pack layout, getting views through the holder
 * without checking them first. The giftPackType given at construction picks the image source for
 * every row. VIP packs map bean.id to a VIP level icon through vipIconUrlsByLevel, and other types
 * load bean.picUrl. Both paths show the default avatar drawable when no image is available.
 */
package com.dorranix.live.library.ui.bd.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.bd.GiftPackItemBean
import com.dorranix.live.data.bean.bd.GiftPackType
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed
import unnamed.ImageLoader

class BDGiftPackAdapter(val giftPackType: GiftPackType) :
    BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.item_bd_gift_pack
    ) {

    public override fun convert(holder: BaseViewHolder?, item: Any?) {
        val bean = item as GiftPackItemBean?
        if (holder == null || bean == null) {
            return
        }

        // The suffix is fixed text, e.g. validDay 30 is shown as "30 day".
        holder.setText(R.id.tv_valid_day, "${bean.validDay} day")

        val context = holder.itemView.context
        val ivPic: ImageView = holder.getView(R.id.iv_pic)
        val tvGiftName: TextView = holder.getView(R.id.tv_gift_name)

        tvGiftName.text = bean.name


        if (giftPackType == GiftPackType.VIP) {
            // The lookup gives null both when the converted id matches no memberLevel key and when
            // that level's url is null; both cases take the resource fallback below.
            val iconUrl = vipIconUrlsByLevel[bean.id.toInt()]
            if (iconUrl != null) {
                ImageLoader.loadAvatarWithPlaceholder(
                    context, iconUrl, ivPic,
                    R.drawable.ic_default_avatar
                )
            } else {
                ImageLoader.loadResourceDefault(
                    context,
                    R.drawable.ic_default_avatar,
                    ivPic,
                )
            }
        } else {
            // Non-VIP packs always use the bean's own picture, with the default avatar as
            // placeholder.
            ImageLoader.loadAvatarWithPlaceholder(
                context, bean.picUrl, ivPic,
                R.drawable.ic_default_avatar
            )
        }

    }

    /**
     * Built once per adapter instance with six entries keyed by memberLevel; if two seeds shared a
     * level, mapOf would keep the later pair.
     */
    val vipIconUrlsByLevel: Map<Int, String?> = mapOf(
        VipLevelEnumSeed.VIP1_Seed.memberLevel to VipLevelEnumSeed.VIP1_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP2_Seed.memberLevel to VipLevelEnumSeed.VIP2_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP3_Seed.memberLevel to VipLevelEnumSeed.VIP3_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP4_Seed.memberLevel to VipLevelEnumSeed.VIP4_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP5_Seed.memberLevel to VipLevelEnumSeed.VIP5_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP6_Seed.memberLevel to VipLevelEnumSeed.VIP6_Seed.highlightDrawableIconUrl
    )

}
