package com.dorranix.live.ui.page.footprint

import android.view.View
import android.view.ViewGroup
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

    /** The rows; setting it replaces them (RelatedListFragment keeps its scroll position around that). */
    var list: List<FootPrintBeanRspSeed>
        get() = data
        set(value) = setNewData(ArrayList(value))

    /** Shows [view] while the list is empty (loading, retry or empty text), in place of the one before. */
    @JvmOverloads
    fun updateEmptyView(view: View, withHeaders: Boolean = false) {
        isUseEmpty(true)
        if (emptyView == null || (emptyView as ViewGroup).getChildAt(0) !== view) {
            setEmptyView(view)
        }
    }

    /** A view shown in place of the rows after a failed load; null takes it away. */
    fun setErrorView(view: View?) {
        if (view != null) {
            updateEmptyView(view)
        } else if ((emptyView as ViewGroup?)?.getChildAt(0) === errorView) {
            isUseEmpty(false)
        }
        errorView = view
    }

    private var errorView: View? = null

    /** Runs [change] on the rows and puts the list back where it was scrolled to. */
    fun keepScrollPosition(change: () -> Unit) {
        val state = recyclerView?.layoutManager?.onSaveInstanceState()
        change()
        state?.let { recyclerView?.layoutManager?.onRestoreInstanceState(it) }
    }

    override fun convert(helper: BaseViewHolder, item: FootPrintBeanRspSeed) {
        DataBindingUtil.bind<AdapterFootprintListItemBinding>(helper.itemView, rowLayout)?.bind(item)
    }
}
