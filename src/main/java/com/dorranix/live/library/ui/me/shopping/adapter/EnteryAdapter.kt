/*
 * Binds a sectioned store list of entry effects. Header rows show a banner image chosen by tag
 * type. Item rows show the effect picture, name, price, discount ribbon, duration and selection
 * state. convert reads each value from the item's t payload through a view binding of the row, and
 * it computes every shown price as effectiveTime times a unit price. The play button is visible
 * only when the item has a non-blank vgg URL, and its clicks go through a dispatcher built with
 * this adapter and the item.
 */
package com.dorranix.live.library.ui.me.shopping.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.StoreGifSectionSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreTagTypeSeed
import unnamed.ClickDispatcher3
import unnamed.CallbackDispatcher7
import unnamed.HeadwearDiscountBinding
import unnamed.AppUtils
import unnamed.LocaleUtils2
import unnamed.DrawableProvider
import unnamed.SdkBridge
import unnamed.StringUtils3

class EnteryAdapter(layoutResId:Int, headLayoutResId:Int, data:MutableList<StoreGifSectionSeed>?) :
    BaseSectionQuickAdapter<StoreGifSectionSeed, BaseViewHolder>(layoutResId,headLayoutResId,data) {

    // Read by the play button's click listener
    @JvmField
    var clickHandler: CallbackDispatcher7? = null

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: StoreGifSectionSeed) {
        val headwearDiscountBinding = HeadwearDiscountBinding.bind(helper.itemView)
        val mixGiftImage: ImageView = headwearDiscountBinding.enterImage as ImageView
        val mixDiscountText: TextView = headwearDiscountBinding.discountPriceText as TextView
        val mixGoldPriceText: TextView = headwearDiscountBinding.goldPriceText as TextView
        val mixGoldViewLayout: LinearLayout = headwearDiscountBinding.goldViewLayout as LinearLayout
        val mixPlayImage: ImageView = headwearDiscountBinding.playImage as ImageView
        val mixActivityNameText: TextView = headwearDiscountBinding.activityNameText as TextView

        // Selected items get the selected background and all others the unselected one.
        val mixIstSelect: Boolean = item.t.isSelect
        val rootLayout: View = headwearDiscountBinding.backgroundImage
        if(mixIstSelect)
            rootLayout.setBackgroundResource(R.mipmap.img_grape_ic_store_selected)
        else
            rootLayout.setBackgroundResource(R.mipmap.img_longan_ic_store_unselected)
        if(item.t.vggUrl != null && !StringUtils3.isBlank(item.t.vggUrl)){
            mixPlayImage.setVisibility(View.VISIBLE)
        }else{
            mixPlayImage.setVisibility(View.GONE)
        }
        // The listener is set on every bind, including when the button is hidden.
        mixPlayImage.setOnClickListener(ClickDispatcher3(16, this, item))

        (headwearDiscountBinding.nameText as TextView).setText(item.t.approachNameStr)

        val mixTagType: Int? = item.t.tagType
        // Qualify and resident tags replace the gold price with the event-exclusive label, and
        // VIP-exclusive shows its own label; a null or any other tag shows the price.
        if(mixTagType == StoreTagTypeSeed.QUALIFY.type || mixTagType == StoreTagTypeSeed.RESIDENT.type){
            mixGoldViewLayout.visibility = View.GONE
            mixActivityNameText.visibility = View.VISIBLE
            mixActivityNameText.text = mContext.getText(R.string.mango_event_exclusive)
        }else if(mixTagType == StoreTagTypeSeed.VIP_EXCLUSIVE.type){
            mixGoldViewLayout.visibility = View.GONE
            mixActivityNameText.visibility = View.VISIBLE
            mixActivityNameText.text = mContext.getText(R.string.mango_vip_exclusive_2)
        }else{
            mixGoldViewLayout.visibility = View.VISIBLE
            mixActivityNameText.visibility = View.GONE
        }

        // Prices are the unit price times effectiveTime: effectiveTime 7 with discountPrice 50 and
        // goldPriceNew 80 shows 350 and a struck-through 560. A null effectiveTime or goldPriceNew
        // throws here because of the non-null assertions.
        if(item.t.discountPrice != null && item.t.discountPrice != 0L){
            mixDiscountText.text = ((item.t.effectiveTime!! * item.t.discountPrice!!).toString())
            mixGoldPriceText.text = ((item.t.effectiveTime!! * item.t.goldPriceNew!!).toString())
            mixGoldPriceText.paint.flags = (mixGoldPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
            mixGoldPriceText.visibility = (View.VISIBLE)
            (headwearDiscountBinding.discountText as TextView).setText(item.t.discount.toString() + "%")
            // The ribbon is rotated -45 degrees in right-to-left locales and 45 degrees otherwise,
            // so its slant follows the layout direction.
            if(LocaleUtils2.isRtl()) {
                headwearDiscountBinding.discountRotationLayout.rotation = -45f
            }else{
                headwearDiscountBinding.discountRotationLayout.rotation = 45f
            }
        }else{
            // Without a discount, goldPriceNew times effectiveTime is the only price shown.
            mixDiscountText.text = (item.t.effectiveTime!! * item.t.goldPriceNew!!).toString()
            mixGoldPriceText.visibility = (View.GONE)
        }

        val mixIconUrl = item.t.picUrl
        SdkBridge.loadImageCircular(mContext,mixIconUrl,mixGiftImage)

        val mixDays = item.t.days
        val days = mContext.getString(R.string.kiwifruit_days)
        // A non-zero days value is shown with the red time icon and the first text colour.
        // Otherwise effectiveTime is shown in the second colour: days null and effectiveTime 7
        // gives 7 followed by the days string.
        if(mixDays != null && mixDays != 0){
            (headwearDiscountBinding.storeTimeImage as ImageView).setImageResource(R.mipmap.img_hami_ic_store_time_red)
            (headwearDiscountBinding.daysText as TextView).setTextColor(Color.parseColor("#A04DFF"))
            (headwearDiscountBinding.daysText as TextView).text = item.t.days.toString() + " " + days
        }else{
            (headwearDiscountBinding.storeTimeImage as ImageView).setImageResource(R.mipmap.img_hami_ic_store_time)
            (headwearDiscountBinding.daysText as TextView).setTextColor(Color.parseColor("#66FFFFFF"))
            (headwearDiscountBinding.daysText as TextView).text = item.t.effectiveTime.toString() + " " + days
        }

        val discountContainer: FrameLayout = headwearDiscountBinding.discountContainer as FrameLayout
        // The discount ribbon container uses the same discountPrice test as the price text above.
        if (item.t.discountPrice != null && item.t.discountPrice != 0L){
            discountContainer.visibility = (View.VISIBLE)
        }else{
            discountContainer.visibility = (View.GONE)
        }

    }

    /**
     * Parses the header string as an integer and picks the banner for that tag type; a non-numeric
     * header throws NumberFormatException, and an unknown type leaves the image as it was.
     */
    @SuppressLint("SetTextI18n")
    override fun convertHead(helper: BaseViewHolder, item: StoreGifSectionSeed?) {
        val imageView = DrawableProvider.bind(helper.itemView).target

        when(Integer.parseInt(item!!.header)){
            StoreTagTypeSeed.GOLD.type ->{
                (imageView as ImageView).setImageResource(R.mipmap.img_grape_ic_store_gold)
            }
            StoreTagTypeSeed.SUPERIOR.type ->{
                (imageView as ImageView).setImageResource(R.mipmap.img_banana_ic_store_superior)
            }
            StoreTagTypeSeed.LEGEND.type ->{
                (imageView as ImageView).setImageResource(R.mipmap.img_grape_ic_store_legend)
            }
            StoreTagTypeSeed.QUALIFY.type ->{
                (imageView as ImageView).setImageResource(R.mipmap.img_banana_ic_store_qualify)
            }
            StoreTagTypeSeed.RESIDENT.type ->{
                (imageView as ImageView).setImageResource(R.mipmap.img_banana_ic_store_resident)
            }
            StoreTagTypeSeed.VIP_EXCLUSIVE.type ->{
                (imageView as ImageView).setImageResource(R.mipmap.img_cherry_ic_store_vip_exclusive)
            }
        }
    }

}
