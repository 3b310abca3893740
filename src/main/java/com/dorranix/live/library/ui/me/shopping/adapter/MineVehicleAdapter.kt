/*
 * Binds vehicle items in the "mine" list. Items arrive as Any and are cast to
 * StoreGiftListBeanSeed, so an item of any other type throws ClassCastException. The preview icon
 * is shown when either an SVGA URL or an MP4 vehicle URL is present. convert then loads the
 * circular vehicle picture and sets the shared days label and status arrow. layoutPosition records
 * the most recently bound row whose status is not 1. Preview and arrow clicks go to listeners
 * built with codes 11 and 15.
 */
package com.dorranix.live.library.ui.me.shopping.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.StoreGiftListBeanSeed
import com.dorranix.live.library.ui.me.shopping.fragment.StoreUseDispatcher

import unnamed.ActionClickListener2
import unnamed.ClickActionListener2
import unnamed.ItemStoreMineListCherryBinding
import unnamed.SdkBridge
import unnamed.StringUtils3
import unnamed.TaskDispatcher

/**
 * 我的背包-座驾
 */
class MineVehicleAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    @JvmField var listener: StoreUseDispatcher? = null
    @JvmField var itemListener: TaskDispatcher? = null
    @JvmField var layoutPosition = 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast fails with ClassCastException for any item that is not a StoreGiftListBeanSeed.
        val data = item as StoreGiftListBeanSeed
        val vh = ItemStoreMineListCherryBinding.bind(helper.itemView)

        val tvDays = vh.tvDays as TextView
        val arrow = vh.ivOption as ImageView
        //设置背景
        val headwearBg = vh.ivBackground as ImageView
        if (data.isSelect) {
            headwearBg.setBackgroundResource(R.mipmap.img_durian_ic_store_mine_selected)
        } else {
            headwearBg.setBackgroundResource(R.mipmap.img_durian_ic_store_mine_unselected)
        }
        val svgaHeader = vh.ivPreview as ImageView

        // The preview is visible if vggUrl is non-empty, or else if carMp4Url is non-empty. For
        // example, an empty vggUrl with a set carMp4Url still shows it. These checks use isEmpty,
        // so a whitespace-only URL counts as present.
        if (data.vggUrl != null && !StringUtils3.isEmpty(data.vggUrl)) {
            svgaHeader.isVisible = true
        } else {
            svgaHeader.isVisible =
                data.carMp4Url != null && !StringUtils3.isEmpty(data.carMp4Url)
        }

        // The listener is set regardless of visibility and receives this adapter and the item.
        svgaHeader.setOnClickListener(ActionClickListener2(11, this, data))

        val context = mContext
        val ivCarIcon = vh.ivCarIcon as ImageView
        SdkBridge.loadImageCircular(
            context, data.picUrl,
            ivCarIcon
        )


        val ivIconStart = vh.ivDaysStart as ImageView
        ivIconStart.setImageResource(R.mipmap.img_hami_ic_store_time_red)

        val days = data.days
        val unit = mContext.getString(R.string.kiwifruit_days)

        tvDays.text = "$days $unit"
        tvDays.setTextColor(Color.parseColor("#A04DFF"))
        val dfswrwe = vh.containerDays as LinearLayout
        // As in the other mine adapters, only a non-null days value of 0 hides the days container.
        dfswrwe.isVisible = !(data.days != null && data.days.toInt() == 0)
        arrow.isVisible = true
        if (data.status == 1) {
            arrow.setImageResource(R.mipmap.img_durian_ic_store_option_arrow_normal)
        } else {
            arrow.setImageResource(R.mipmap.img_durian_ic_store_option_arrow_select)
            // Only rows with a status other than 1 overwrite layoutPosition, so the value reflects
            // the last such row bound.
            layoutPosition = helper.layoutPosition
        }
        arrow.setOnClickListener(ClickActionListener2(helper, 15, this, data))
    }


}
