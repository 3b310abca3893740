/*
 * Binds a sectioned list of store vehicles, where header entries carry a numeric tag type in
 * header and item entries carry the vehicle in t. convertHead turns the header number into the
 * matching section badge image. convert fills a vehicle row: the selected or unselected
 * background, a play button shown only when a preview URL exists, a tag label or the gold view,
 * the price for the whole effective time with an optional struck-through original and rotated
 * discount badge, the circular picture, and the days line.
 */
package com.dorranix.live.library.ui.me.shopping.adapter

import android.widget.ImageView
import android.widget.TextView
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.StoreGifSectionSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreTagTypeSeed
import unnamed.CallbackRouter
import unnamed.ClickDispatcher8
import unnamed.HeadwearDiscountBinding
import unnamed.LocaleUtils2
import unnamed.SdkBridge
import unnamed.DrawableProvider

/**
 * layoutResId inflates vehicle rows and headId inflates section headers, as
 * BaseSectionQuickAdapter expects; data may be null for an empty list.
 */
class VehicleAdapter(
    layoutResId: Int,
    headId: Int,
    data: MutableList<StoreGifSectionSeed>?,
) : BaseSectionQuickAdapter<StoreGifSectionSeed, BaseViewHolder>(layoutResId, headId, data) {

    @JvmField
    var itemListener: CallbackRouter? = null

    /**
     * Most toggled views get their visibility set in both arms of each branch, because holders are
     * recycled and would otherwise keep the state of the row bound before.
     */
    override fun convert(helper: BaseViewHolder, item: StoreGifSectionSeed) {
        val itemVehicleBinding = HeadwearDiscountBinding.bind(helper.itemView)
        if (item.t.isSelect) {
            itemVehicleBinding.backgroundImage.setBackgroundResource(R.mipmap.img_grape_ic_store_selected_v2)
        } else {
            itemVehicleBinding.backgroundImage.setBackgroundResource(R.mipmap.img_longan_ic_store_unselected_v2)
        }
        // Either preview source is enough: vggUrl "" with carMp4Url "a.mp4" shows the button, but
        // both null or blank hide it.
        if (!item.t.vggUrl.isNullOrBlank() || !item.t.carMp4Url.isNullOrBlank()) {
            itemVehicleBinding.playImage.visibility = View.VISIBLE
        } else {
            itemVehicleBinding.playImage.visibility = View.GONE
        }
        // The listener is set again on each bind. adapterPosition is read when the click happens,
        // not at bind time, so it reflects the row's current position.
        // The play button previews the row's car through itemListener's fragment (kind 28).
        itemVehicleBinding.playImage.setOnClickListener(ClickDispatcher8(28, this, item))
        (itemVehicleBinding.nameText as TextView).text = item.t.carNameStr
        // QUALIFY and RESIDENT share the event-exclusive label, and VIP_EXCLUSIVE gets the VIP
        // label. Any other tag type, such as GOLD, hides the label and shows goldViewLayout
        // instead.
        when (item.t.tagType) {
            StoreTagTypeSeed.QUALIFY.type -> {
                itemVehicleBinding.goldViewLayout.visibility = View.GONE
                itemVehicleBinding.activityNameText.visibility = View.VISIBLE
                (itemVehicleBinding.activityNameText as TextView).text =
                    mContext.getText(R.string.mango_event_exclusive)
            }
            StoreTagTypeSeed.RESIDENT.type -> {
                itemVehicleBinding.goldViewLayout.visibility = View.GONE
                itemVehicleBinding.activityNameText.visibility = View.VISIBLE
                (itemVehicleBinding.activityNameText as TextView).text =
                    mContext.getText(R.string.mango_event_exclusive)
            }
            StoreTagTypeSeed.VIP_EXCLUSIVE.type -> {
                itemVehicleBinding.goldViewLayout.visibility = View.GONE
                itemVehicleBinding.activityNameText.visibility = View.VISIBLE
                (itemVehicleBinding.activityNameText as TextView).text =
                    mContext.getText(R.string.mango_vip_exclusive_2)
            }
            else -> {
                itemVehicleBinding.goldViewLayout.visibility = View.VISIBLE
                itemVehicleBinding.activityNameText.visibility = View.GONE
            }
        }
        // Both prices cover the whole effective time. With discountPrice 80, goldPriceNew 100 and
        // effectiveTime 7, the row shows 560 and a struck-through 700, and discount 20 shows as
        // "20%".
        if ((item.t.discountPrice?.toLong() ?: 0L) != 0L) {
            (itemVehicleBinding.discountPriceText as TextView).text =
                (item.t.discountPrice!! * item.t.effectiveTime!!).toString()
            itemVehicleBinding.goldPriceText.visibility = View.VISIBLE
            (itemVehicleBinding.goldPriceText as TextView).text = (item.t.goldPriceNew!! * item.t.effectiveTime!!).toString()
            // 原价加删除线
            (itemVehicleBinding.goldPriceText as TextView).paint.flags =
                (itemVehicleBinding.goldPriceText as TextView).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            (itemVehicleBinding.discountText as TextView).text = item.t.discount.toString() + "%"
            // The corner badge tilts -45° when LocaleUtils2.isRtl() holds and 45° otherwise.
            if (LocaleUtils2.isRtl()) {
                itemVehicleBinding.discountRotationLayout.rotation = -45F
            } else {
                itemVehicleBinding.discountRotationLayout.rotation = 45F
            }
        } else {
            (itemVehicleBinding.discountPriceText as TextView).text =
                (item.t.goldPriceNew!! * item.t.effectiveTime!!).toString()
            // Without a discount, the full price (goldPriceNew times effectiveTime) takes the
            // discountPriceText slot, and the original-price text is hidden.
            itemVehicleBinding.goldPriceText.visibility = View.GONE
        }
        // This repeats the test from the price branch, so the discount badge shows exactly when
        // the discounted prices were written.
        if ((item.t.discountPrice?.toLong() ?: 0L) == 0L) {
            itemVehicleBinding.discountContainer.visibility = View.GONE
        } else {
            itemVehicleBinding.discountContainer.visibility = View.VISIBLE
        }
        SdkBridge.loadImageCircular(
            mContext, item.t.picUrl, itemVehicleBinding.carImage as ImageView
        )
        // When days is 0 or null, effectiveTime is shown in semi-transparent white (alpha 0x66)
        // with the plain clock icon. Otherwise the days value is shown in purple with the red icon.
        if ((item.t.days?.toInt() ?: 0) == 0) {
            (itemVehicleBinding.storeTimeImage as ImageView).setImageResource(R.mipmap.img_hami_ic_store_time)
            (itemVehicleBinding.daysText as TextView).setTextColor(Color.parseColor("#66FFFFFF"))
            (itemVehicleBinding.daysText as TextView).text =
                item.t.effectiveTime!!.toString() + " " + mContext.getString(R.string.kiwifruit_days)
        } else {
            (itemVehicleBinding.storeTimeImage as ImageView).setImageResource(R.mipmap.img_hami_ic_store_time_red)
            (itemVehicleBinding.daysText as TextView).setTextColor(Color.parseColor("#A04DFF"))
            (itemVehicleBinding.daysText as TextView).text =
                item.t.days.toString() + " " + mContext.getString(R.string.kiwifruit_days)
        }

    }

    /**
     * header is read as a number and matched against six tag types. A number matching none of them
     * sets no image.
     */
    override fun convertHead(helper: BaseViewHolder, item: StoreGifSectionSeed) {
        val headTagBinding = DrawableProvider.bind(helper.itemView)
        when (item.header!!.toInt()) {
            StoreTagTypeSeed.GOLD.type -> (headTagBinding.target as ImageView).setImageResource(R.mipmap.img_grape_ic_store_gold)
            StoreTagTypeSeed.SUPERIOR.type -> (headTagBinding.target as ImageView).setImageResource(R.mipmap.img_banana_ic_store_superior)
            StoreTagTypeSeed.LEGEND.type -> (headTagBinding.target as ImageView).setImageResource(R.mipmap.img_grape_ic_store_legend)
            StoreTagTypeSeed.QUALIFY.type -> (headTagBinding.target as ImageView).setImageResource(R.mipmap.img_banana_ic_store_qualify)
            StoreTagTypeSeed.RESIDENT.type -> (headTagBinding.target as ImageView).setImageResource(R.mipmap.img_banana_ic_store_resident)
            StoreTagTypeSeed.VIP_EXCLUSIVE.type -> (headTagBinding.target as ImageView).setImageResource(R.mipmap.img_cherry_ic_store_vip_exclusive)
        }
    }
}
