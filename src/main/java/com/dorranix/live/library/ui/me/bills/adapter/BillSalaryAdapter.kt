/*
 * Binds each salary bill record into a card row of a BaseQuickAdapter list. convert first finds
 * four text views and stops through reportMissingView when any one is absent. It then fills in a
 * signed dollar amount, an optional coin amount with an icon, the formatted date and a business
 * name for the current language. Agent-paid rows also show the agent id, wrapped so that it keeps
 * left-to-right order inside right-to-left text.
 */
package com.dorranix.live.library.ui.me.bills.adapter

import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.bills.bean.BusinessType
import com.dorranix.live.core.bills.bean.SalaryBean
import java.util.Locale
import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat
import unnamed.AmountFormatter
import androidx.core.content.ContextCompat
import unnamed.CrashReportContinuation
import unnamed.DateFormatter
import unnamed.DensityUtils
import unnamed.LocaleUtils2
import unnamed.ViewFinder

class BillSalaryAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<SalaryBean, BaseViewHolder>(layoutResId) {
    /**
     * A null holder or item leaves the row untouched; every view lookup must succeed before any
     * text is set, so a missing view never leaves a half-filled row.
     */
    override fun convert(baseViewHolder: BaseViewHolder?, item: SalaryBean?) {
        if (baseViewHolder == null || item == null) return
        baseViewHolder.itemView.apply {
            // All views are resolved first; the first missing one is reported by its resource name
            val tvAmount = ViewFinder.findChildViewById(R.id.tv_amount, this) as AppCompatTextView?
                ?: return reportMissingView(this, R.id.tv_amount)
            val tvAmountCur = ViewFinder.findChildViewById(R.id.tv_amount_cur, this) as AppCompatTextView?
                ?: return reportMissingView(this, R.id.tv_amount_cur)
            val tvDate = ViewFinder.findChildViewById(R.id.tv_date, this) as AppCompatTextView?
                ?: return reportMissingView(this, R.id.tv_date)
            val tvName = ViewFinder.findChildViewById(R.id.tv_name, this) as AppCompatTextView?
                ?: return reportMissingView(this, R.id.tv_name)
            // The item root is expected to be a CardView
            this as CardView

            tvAmount.apply {
                // Only flowType 1 gets a plus sign; every other value, including 0 or an unknown
                // code, shows as a minus amount, e.g. flowType 2 gives "-$" followed by the
                // formatted amountDollar.
                if (item.flowType == 1) {
                    text = "+$" + AmountFormatter.format(item.amountDollar)
                } else {
                    text = "-$" + AmountFormatter.format(item.amountDollar)
                }
            }
            tvAmountCur.apply {
                // Only coin rows show the gold amount; other rows use GONE so the view takes no
                // space, and both branches set visibility because rows are recycled.
                if (item.businessType == BusinessType.COIN.value) {
                    text = AmountFormatter.format(item.goldAmount.toString()).toString()
                    visibility = View.VISIBLE
                    val drawable = ContextCompat.getDrawable(
                        baseViewHolder.itemView.context,
                        R.drawable.ic_salary_coin
                    )
                    // setCompoundDrawables needs explicit bounds to draw the icon, so it is sized
                    // here to 18 dp square.
                    drawable?.setBounds(0, 0, DensityUtils.dp(18f), DensityUtils.dp(18f))
                    setCompoundDrawables(drawable, null, null, null)
                } else {
                    visibility = View.GONE
                }
            }
            tvDate.apply {
                text = DateFormatter.format(item.createTime)
            }
            tvName.apply {
                val name =
                    if (LocaleUtils2.getLanguage() == "ar") {
                        item.businessTypeArName ?: ""
                    } else {
                        item.businessTypeEnName ?: ""
                    }


                val toId = item.agentId

                // The salary_from_agent template is used only for agent-paid rows with a non-null
                // agentId; all other rows show just the name.
                if (item.businessType == BusinessType.BY_AGENT.value && toId != null) {
                    // The agent id is wrapped by a BidiFormatter that matches the default locale's
                    // direction, using the first-strong-LTR heuristic, so its digits keep their
                    // order inside right-to-left text.
                    text =
                        baseViewHolder.itemView.context.getString(
                            R.string.salary_from_agent,
                            name,
                            (if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                                BidiFormatter.getInstance(true)
                            else
                                BidiFormatter.getInstance(false)).unicodeWrap(
                                toId.toString(),
                                TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR,
                            ),
                        )
                } else {
                    text = name
                }
            }
        }
    }

    /**
     * Reports the missing view by its resource name; the caller returns right after this, so the
     * row is left unbound.
     */
    private fun reportMissingView(itemView: View, id: Int) {
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(id))
    }
}
