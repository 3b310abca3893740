/*
 * Binds a sectioned store list of headwear. Header rows show a banner chosen by tag type. Item
 * rows play a preview animation, either from an MP4 URL through AnimView or else from an SVGA URL,
 * next to the name, price, discount and duration. convert stores the item on the custom holder,
 * which lets onViewRecycled skip header rows and stop both animation views when an item row is
 * recycled. Prices are effectiveTime times a unit price, as in the entry-effect adapter in this
 * package.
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
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import java.net.MalformedURLException
import java.net.URL
import unnamed.AppUtils
import unnamed.LocaleUtils2
import unnamed.DrawableProvider
import unnamed.HeadwearDiscountBinding
import unnamed.SdkBridge
import unnamed.StringUtils3
import com.opensource.svgaplayer.SVGAParser
import unnamed.VideoCacheUtils

class HeadwearAdapter(layoutResId:Int,headLayoutResId:Int,data:MutableList<StoreGifSectionSeed>?) : BaseSectionQuickAdapter<StoreGifSectionSeed, HeadwearAdapter.HeadWearViewHolder>(layoutResId,headLayoutResId,data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: HeadWearViewHolder, item: StoreGifSectionSeed) {
        val headwearDiscountBinding = HeadwearDiscountBinding.bind(holder.itemView)
        val currentView= headwearDiscountBinding.headwearAnimView
        val currentSvgaView = headwearDiscountBinding.headwearSvgaView

        val mixPlayImage: ImageView = headwearDiscountBinding.playImage as ImageView
        val mixDiscountText: TextView = headwearDiscountBinding.discountPriceText as TextView
        val mixGoldPriceText: TextView = headwearDiscountBinding.goldPriceText as TextView
        val mixGoldViewLayout: LinearLayout = headwearDiscountBinding.goldViewLayout as LinearLayout
        val mixTimeImage: ImageView = headwearDiscountBinding.storeTimeImage as ImageView
        val mixDaysText: TextView = headwearDiscountBinding.daysText as TextView
        val mixDiscountContainer: FrameLayout = headwearDiscountBinding.discountContainer as FrameLayout
        val mixActivityNameText: TextView = headwearDiscountBinding.activityNameText as TextView
        val mixIstSelect : View = headwearDiscountBinding.backgroundImage


        val days = mContext.getString(R.string.kiwifruit_days)
        // Saved for onViewRecycled, which uses it to tell item rows from headers.
        holder.seed = item

        // All preview views start hidden, so a recycled holder does not keep the previous item's
        // preview; nothing in this adapter makes the play button visible again.
        mixPlayImage.visibility = View.GONE
        currentSvgaView.visibility = View.GONE
        currentView.visibility = View.GONE
        // A non-empty MP4 URL takes priority over an SVGA URL, and with neither, no preview is
        // shown.
        when{
            !item.t.headwearMp4Url.isNullOrEmpty() ->{
                currentView.visibility = View.VISIBLE

                VideoCacheUtils.loadBitmap(currentView as AnimView, item.t.headwearMp4Url, 999999, null, false, null, 0, null)
            }

            item.t.vggUrl !=null && !StringUtils3.isBlank(item.t.vggUrl) ->{
                currentSvgaView.visibility = View.VISIBLE
                try {
                    // A new parser is created on every bind, and the download result goes to
                    // SvgaImageLoader with the row's binding. A malformed URL is only logged,
                    // which leaves the SVGA view visible with nothing loaded by this bind.
                    val svgaDownloader = SVGAParser(mContext)
                    svgaDownloader.download(
                        URL(SdkBridge.normalizeUrl(item.t.vggUrl)),
                        SvgaImageLoader(
                            headwearDiscountBinding
                        )
                    )
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            }

            else ->{
                currentSvgaView.visibility = View.GONE
            }
        }

        // Selected items get the selected background and all others the unselected one.
        if(item.t.isSelect)
            mixIstSelect.setBackgroundResource(R.mipmap.img_grape_ic_store_selected)
        else
            mixIstSelect.setBackgroundResource(R.mipmap.img_longan_ic_store_unselected)

        (headwearDiscountBinding.nameText as TextView).text = item.t.headwearNameStr

        val mixTagType:Int? = item.t.tagType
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

        // Shown prices are the unit price times effectiveTime: effectiveTime 30 with discountPrice
        // 10 and goldPriceNew 20 shows 300 and a struck-through 600. A null effectiveTime or
        // goldPriceNew throws on the non-null assertion.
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
            mixDiscountText.text = (item.t.effectiveTime!! * item.t.goldPriceNew!!).toString()
            mixGoldPriceText.visibility = (View.GONE)
        }

        // A non-zero days value is shown with the red time icon. Otherwise effectiveTime is shown:
        // days 0 and effectiveTime 30 gives 30 followed by the days string.
        if(item.t.days != null && item.t.days != 0){
            mixTimeImage.setImageResource(R.mipmap.img_hami_ic_store_time_red)
            mixDaysText.setTextColor(Color.parseColor("#A04DFF"))
            mixDaysText.text = item.t.days.toString() + " " + days
        }else{
            mixTimeImage.setImageResource(R.mipmap.img_hami_ic_store_time)
            mixDaysText.setTextColor(Color.parseColor("#66FFFFFF"))
            mixDaysText.text = item.t.effectiveTime.toString() + " " + days
        }

        // The discount ribbon container uses the same discountPrice test as the price text above.
        if (item.t.discountPrice != null && item.t.discountPrice != 0L){
            mixDiscountContainer.visibility = (View.VISIBLE)
        }else{
            mixDiscountContainer.visibility = (View.GONE)
        }

    }

    /**
     * Parses the header string as an integer and picks the banner for that tag type; a non-numeric
     * header throws NumberFormatException, and an unknown type leaves the image as it was.
     */
    @SuppressLint("SetTextI18n")
    override fun convertHead(helper: HeadWearViewHolder, item: StoreGifSectionSeed?) {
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

    /**
     * Stops both preview animations when an item row is recycled; holders with no stored item, or
     * with a header item, return early.
     */
    override fun onViewRecycled(holder: HeadWearViewHolder) {
        super.onViewRecycled(holder)
        val headWearViewHolder = holder
        if (headWearViewHolder.seed == null ||headWearViewHolder.seed!!.isHeader) {
           return
        }
        val itemView = headWearViewHolder.itemView
        // The views are looked up by ID, and the safe calls below skip any view the layout lacks.
        val svgaImageView = itemView.findViewById<SVGAImageView>(R.id.siv_headwear)
        val currentAnimView = itemView.findViewById<AnimView>(R.id.mp4_headwear)

        // Stop and release the item's SVGA and MP4 animations
        svgaImageView?.pauseAnimation()
        svgaImageView?.stopAnimation()
        currentAnimView?.stopPlay()
        currentAnimView?.clearAnimation()
    }


    /**
     * Adds the last bound item to the base holder; only convert sets it, and convertHead leaves it
     * alone.
     */
    class HeadWearViewHolder(view: View) : BaseViewHolder(view) {
        var seed: StoreGifSectionSeed? = null
    }

}
