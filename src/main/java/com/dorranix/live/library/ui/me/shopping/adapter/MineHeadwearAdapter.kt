/*
 * Binds headwear items in the "mine" list to the shared row layout and plays at most one animated
 * preview. An MP4 plays when headwearMp4Url is non-empty; otherwise an SVGA is decoded from
 * vggUrl; otherwise neither is shown. The selection background, days label and status arrow follow
 * the same rules as the other mine adapters. layoutPosition records the most recently bound row
 * whose status is not 1. onViewRecycled stops both animation views, so a reused row does not keep
 * playing the previous item's animation.
 */
package com.dorranix.live.library.ui.me.shopping.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.StoreGiftListBeanSeed
import com.dorranix.live.library.ui.me.shopping.fragment.StoreUseDispatcher
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView

import java.net.MalformedURLException
import java.net.URL

import unnamed.ClickActionListener2
import unnamed.ItemStoreMineListCherryBinding
import unnamed.SdkBridge
import unnamed.StringUtils3
import com.opensource.svgaplayer.SVGAParser
import unnamed.VideoCacheUtils

/**
 * 我的背包-头饰
 */
class MineHeadwearAdapter(layoutResId: Int) :
    BaseQuickAdapter<StoreGiftListBeanSeed, MineHeadwearAdapter.MineHeadWearViewHolderCherry>(layoutResId) {


    /**
     * Written by convert whenever a row with a status other than 1 is bound. It holds the last
     * such position, not a list index chosen by the user.
     */
    @JvmField var layoutPosition = 0
    @JvmField var listener: StoreUseDispatcher? = null

    override fun convert(helper: MineHeadWearViewHolderCherry, item: StoreGiftListBeanSeed) {

        val data = item

        val vh = ItemStoreMineListCherryBinding.bind(helper.itemView)

        val tvDays = vh.tvDays as TextView
        val arrow = vh.ivOption as ImageView
        val ivPreview = vh.ivPreview as ImageView
        // The preview and both animated views are hidden first, so a recycled row shows only what
        // the current item turns back on.
        ivPreview.isVisible = false
        val svgaHeader = vh.sivHeadwear as SVGAImageView
        svgaHeader.isVisible = false

        val mp4Headwear = vh.mp4Headwear as AnimView
        mp4Headwear.isVisible = false

        // The MP4 takes precedence. An item that has both URLs never shows its SVGA.
        if (!data.headwearMp4Url.isNullOrEmpty()) {
            mp4Headwear.isVisible = true
            VideoCacheUtils.loadBitmap(mp4Headwear, data.headwearMp4Url, 999999, null, false, null, 0, null)
        } else if (data.vggUrl != null && !StringUtils3.isEmpty(data.vggUrl)) {
            svgaHeader.isVisible = true
            try {
                val parser = SVGAParser(mContext)
                // A URL that cannot be parsed throws MalformedURLException, which is caught and
                // printed. In that case the SVGA view stays visible but empty. Decoding finishes
                // later in MineHeadwearCallbackSvga, which holds this row's binding.
                val url = URL(SdkBridge.normalizeUrl(data.vggUrl))
                parser.decodeFromURL(url, MineHeadwearCallbackSvga(vh))
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        } else {
            svgaHeader.isVisible = false
        }

        //设置背景
        val headwearBg = vh.ivBackground as ImageView
        if (data.isSelect) {
            headwearBg.setBackgroundResource(R.mipmap.img_durian_ic_store_mine_selected)
        } else {
            headwearBg.setBackgroundResource(R.mipmap.img_durian_ic_store_mine_unselected)
        }

        val ivIconStart = vh.ivDaysStart as ImageView
        ivIconStart.setImageResource(R.mipmap.img_hami_ic_store_time_red)

        val days = data.days
        val unit = mContext.getString(R.string.kiwifruit_days)

        // A null days value is rendered as "null" plus the unit. For example, 30 gives "30 "
        // followed by the kiwifruit_days string.
        tvDays.text = "$days $unit"
        tvDays.setTextColor(Color.parseColor("#A04DFF"))
        val dfswrwe = vh.containerDays as LinearLayout
        // The container is hidden only when days is non-null and its Int value is 0. A null value
        // keeps it visible.
        dfswrwe.isVisible = !(data.days != null && data.days.toInt() == 0)
        arrow.isVisible = true
        // A status of 1 shows the "normal" arrow. Null or any other status shows "select" and
        // updates layoutPosition.
        if (data.status == 1) {
            arrow.setImageResource(R.mipmap.img_durian_ic_store_option_arrow_normal)
        } else {
            arrow.setImageResource(R.mipmap.img_durian_ic_store_option_arrow_select)
            layoutPosition = helper.layoutPosition
        }
        // Code 14 tags this arrow click. The holder is passed along with the item.
        arrow.setOnClickListener(ClickActionListener2(helper, 14, this, data))
    }


    /**
     * Looks the views up by id instead of through the binding. The ?. calls skip any view the row
     * does not contain.
     */
    override fun onViewRecycled(holder: MineHeadWearViewHolderCherry) {
        super.onViewRecycled(holder)
        val itemView = holder.itemView
        val svgaHeader = itemView.findViewById<SVGAImageView>(R.id.siv_headwear)
        val mp4Headwear = itemView.findViewById<AnimView>(R.id.mp4_headwear)
        svgaHeader?.pauseAnimation()
        svgaHeader?.stopAnimation()
        mp4Headwear?.stopPlay()
        mp4Headwear?.clearAnimation()
    }

    /**
     * Adds no members to BaseViewHolder. It serves only as this adapter's holder type argument.
     */
    class MineHeadWearViewHolderCherry(view: View) : BaseViewHolder(view)
}
