/*
 * Binds each gift row in the user's "mine" store list to a shared row layout. For every bound row,
 * convert sets the selected or unselected background, shows the preview icon only when vggUrl is
 * non-blank, loads a circular picture, and writes a remaining-days label. It also sets the option
 * arrow's image from status. The preview click is handed to a listener built with code 10, and the
 * arrow click to one built with code 13. Each listener also receives this adapter and the item.
 */
package com.dorranix.live.library.ui.me.shopping.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.StoreGiftListBeanSeed
import com.dorranix.live.library.ui.me.shopping.fragment.StoreUseDispatcher
import unnamed.ActionClickListener2
import unnamed.ClickActionListener2
import unnamed.ContextHolder3
import unnamed.ItemStoreMineListCherryBinding
import unnamed.SdkBridge
import unnamed.StringUtils3

class MineEnteryAdapter(layoutResId:Int) : BaseQuickAdapter<StoreGiftListBeanSeed, BaseViewHolder>(layoutResId) {

    // Read by the item click listeners
    @JvmField
    var clickHandler: ContextHolder3? = null
    /**
     * Holds the layout position of the most recently bound row whose status is not 1. It follows
     * RecyclerView's binding order, not list order.
     */
    @JvmField
    var lastPosition = 0
    @JvmField
    var fragment: StoreUseDispatcher? = null

    override fun convert(helper: BaseViewHolder, item: StoreGiftListBeanSeed) {
        // The binding is rebuilt on every convert call rather than kept on the holder, so each
        // bind repeats the view lookups.
        val itemBinding = ItemStoreMineListCherryBinding.bind(helper.itemView)
        val mixDaysText: TextView = itemBinding.tvDays
        val mixImage: ImageView = itemBinding.ivPreview
        val mixOptionArrow: ImageView = itemBinding.ivOption
        val mixIstSelect :ImageView = itemBinding.ivBackground

        // Both branches set the background, because a recycled row still carries the previous
        // item's background.
        if(item.isSelect){
            mixIstSelect.setBackgroundResource(R.mipmap.img_durian_ic_store_mine_selected)
        }else{
            mixIstSelect.setBackgroundResource(R.mipmap.img_durian_ic_store_mine_unselected)
        }

        // The null check comes before isBlank, and a whitespace-only URL such as " " also hides
        // the preview.
        if(item.vggUrl != null && !StringUtils3.isBlank(item.vggUrl)){
            mixImage.visibility = View.VISIBLE
        }else{
            mixImage.visibility = View.GONE
        }
        // The listener is attached even when the preview is GONE.
        mixImage.setOnClickListener(ActionClickListener2(10, this, item))

        itemBinding.ivDaysStart.setImageResource(R.mipmap.img_hami_ic_store_time_red)
        val days = mContext.getString(R.string.kiwifruit_days)

        // A null days value prints as "null" followed by the unit. For example, 7 gives "7 " plus
        // the kiwifruit_days string.
        mixDaysText.text = item.days.toString() + " " + days
        mixDaysText.setTextColor(Color.parseColor("#A04DFF"))

        val mixIconUrl = item.picUrl
        SdkBridge.loadImageCircular(mContext,mixIconUrl,itemBinding.ivCarIcon)
        // The days container is hidden only when days is exactly 0. A null or any other value
        // keeps it visible.
        if(item.days == null || item.days != 0){
            itemBinding.containerDays.visibility = View.VISIBLE
        }else{
            itemBinding.containerDays.visibility = View.GONE
        }

        mixOptionArrow.visibility = View.VISIBLE
        // A null status or any value other than 1 picks the "select" arrow and records the
        // position. A status of 1 picks the "normal" arrow.
        if(item.status == null || item.status != 1){
            mixOptionArrow.setImageResource(R.mipmap.img_durian_ic_store_option_arrow_select)
            lastPosition = helper.layoutPosition
        }else{
            mixOptionArrow.setImageResource(R.mipmap.img_durian_ic_store_option_arrow_normal)
        }

        mixOptionArrow.setOnClickListener(ClickActionListener2(helper, 13, this, item))

    }



}
