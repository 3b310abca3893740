package com.dorranix.live.ui.page.footprint

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.FootPrintBeanRspSeed
import unnamed.AdapterFootprintListItemBinding
import unnamed.HappyBagFlagPayload

/**
 * The footprint list (rooms the user visited or joined): each row is bound through the layout's
 * AdapterFootprintListItemBinding. A HappyBagFlagPayload only shows or hides the row's happy-bag
 * icon.
 */
class FootprintListV2Adapter(@LayoutRes private val rowLayout: Int) :
    BaseQuickAdapter<FootPrintBeanRspSeed, BaseViewHolder>(rowLayout) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.filterIsInstance<HappyBagFlagPayload>().lastOrNull()
        if (payload != null) {
            holder.itemView.findViewById<View>(R.id.iv_footprint_happy_bag)?.visibility =
                if (payload.hasHappyBag) View.VISIBLE else View.GONE
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun convert(helper: BaseViewHolder, item: FootPrintBeanRspSeed) {
        DataBindingUtil.bind<AdapterFootprintListItemBinding>(helper.itemView, rowLayout)?.bind(item)
    }
}
