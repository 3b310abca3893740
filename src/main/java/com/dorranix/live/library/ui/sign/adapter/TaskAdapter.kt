/*
 * Binds MengCoinBeanSeed items into two row types chosen by itemType. Type 1 sets only the title
 * text. Type 0 fills in the mission name, the coin line and the icon, then styles the state button
 * from missionStatus and registers it for child clicks. The owner must map these same type numbers
 * to layouts holding the view ids used here.
 */
package com.dorranix.live.library.ui.sign.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed
import unnamed.ImageLoader

class TaskAdapter(data: List<MengCoinBeanSeed>?) : BaseMultiItemQuickAdapter<MengCoinBeanSeed, BaseViewHolder>(data) {
    override fun convert(holder: BaseViewHolder?, item: MengCoinBeanSeed?) {
        // A null holder or item skips binding, so a recycled view keeps its previous content.
        if (item == null || holder == null) return
        when (item.itemType) {
            1 -> holder.setText(R.id.tv_title, item.missionName.orEmpty())
            0 -> {
                holder.setText(R.id.tv_mission_name, item.missionName.orEmpty())
                    .setText(R.id.tv_coin_amount, "${mContext.resources.getString(R.string.kiwi_dian_dian_coin)} +${item.mcoinAmount}")
                ImageLoader.loadImage(mContext, item.picUrl, holder.getView(R.id.iv_icon))
                val btnState = holder.getView<ShadowLayout>(R.id.btn_state)
                val tvState = holder.getView<TextView>(R.id.tv_state)
                when (item.missionStatus) {
                    // Status 3 shows the receive label with faded text at alpha 0x33 on a grey
                    // gradient.
                    3 -> {
                        tvState.text = mContext.getString(R.string.peach_receive)
                        tvState.setTextColor(Color.parseColor("#332B3230"))
                        btnState.setGradientColor(270, Color.parseColor("#FBFBFD"), Color.parseColor("#B7BBBC"))

                    }

                    // Status 2 shows the same receive label at full colour on a teal gradient.
                    2 -> {
                        tvState.text = mContext.getString(R.string.peach_receive)
                        tvState.setTextColor(Color.parseColor("#2B3230"))
                        btnState.setGradientColor(270, Color.parseColor("#48FFD1"), Color.parseColor("#62EFEF"))
                    }

                    else -> {
                        // Every other status shows the go label on a gold gradient.
                        tvState.text = mContext.getString(R.string.peach_task_go)
                        tvState.setTextColor(Color.parseColor("#2B3230"))
                        btnState.setGradientColor(270, Color.parseColor("#C79762"), Color.parseColor("#F6E1A8"))
                    }
                }
                // Registered for every daily row whatever its status, so the click listener has to
                // check the item's state itself.
                holder.addOnClickListener(R.id.btn_state)
            }
        }
    }
}
