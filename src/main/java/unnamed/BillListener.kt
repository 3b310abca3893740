package unnamed

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorranix.live.R
import com.dorranix.live.core.bills.bean.SalaryBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * BillFragment's listener: a row opens its withdrawal detail, a pull reloads the first page, a
 * load-more asks for the next one, the go-today icon and the date row pick the day, the picker's
 * own layout (pickerview_custom_time) gets its cancel and finish buttons, and a closed picker
 * stops catching the back key.
 */
class BillListener(private val fragment: BillFragment) : BaseQuickAdapter.OnItemClickListener, OnRefreshListener,
    OnLoadMoreListener, CustomLayoutListener, DismissListener, View.OnClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as? SalaryBean ?: return
        val dialog = AgentWithdrawDetailDialog()
        dialog.arguments = Bundle().apply { putParcelable("salary_bean", bean) }
        dialog.show(fragment.childFragmentManager, null)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadBills()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadBills(fragment.getViewModel().pageNum + 1)
    }

    override fun customLayout(view: View) {
        view.findViewById<View>(R.id.ll_maohao)?.visibility = View.GONE
        view.findViewById<View>(R.id.iv_cancel)?.setOnClickListener { fragment.timePicker?.dismiss() }
        view.findViewById<View>(R.id.tv_finish)?.setOnClickListener {
            fragment.timePicker?.confirm()
            fragment.timePicker?.dismiss()
        }
    }

    override fun onDismiss() {
        fragment.onBackPressedCallback.isEnabled = false
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_go_today) {
            fragment.getViewModel().startDate.value = System.currentTimeMillis()
            return
        }
        fragment.onBackPressedCallback.isEnabled = true
        fragment.timePicker?.show(fragment.binding?.tvTime)
    }
}
