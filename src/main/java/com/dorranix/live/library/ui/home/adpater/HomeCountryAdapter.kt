/*
 * Binds each country row into a ShadowLayout card with a circular icon and a name chosen by app
 * language, and gives the row whose code equals selectedCountryCode a highlight background. It
 * also manages one footer ProgressBar: showFooterLoading adds it only while the adapter is
 * attached to a RecyclerView, and hiddenLoading removes it and clears the reference so it can be
 * shown again.
 */
package com.dorranix.live.library.ui.home.adpater

import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.core.home.CountryBean
import unnamed.CrashReportContinuation
import unnamed.LocaleUtils2
import unnamed.SdkBridge
import unnamed.ViewFinder

/**
 * 首页国家列表适配器
 */
class HomeCountryAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    /**
     * Compared with each row's countryCode in convert; null highlights no row. Setting it does not
     * redraw anything, so rows only change on their next bind.
     */
    @JvmField
    var selectedCountryCode: String? = null
    var selectedPosition = 0
        set(value) {
            field = value
        }

    /**
     * Non-null exactly while the progress footer is attached, which keeps at most one footer at a
     * time.
     */
    private var footerLoadingView: View? = null

    /** Shows a progress row under the list while the next page loads. */
    fun showFooterLoading() {
        if (footerLoadingView != null) return
        // Without an attached RecyclerView there is no context to build the ProgressBar, so
        // nothing is shown.
        val context = recyclerView?.context ?: return
        footerLoadingView = ProgressBar(context).also { addFooterView(it) }
    }

    /** Removes the progress row once loading has ended. */
    fun hiddenLoading() {
        footerLoadingView?.let { removeFooterView(it) }
        footerLoadingView = null
    }

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        val country = item as CountryBean?
        if (holder == null || country == null) return

        val context = holder.itemView.context
        val itemView = holder.itemView

        // 记录当前查找的视图 ID，缺失时用于报错
        var missingId = R.id.iv_country
        val ivCountry = ViewFinder.findChildViewById(R.id.iv_country, itemView) as ImageFilterView?
        if (ivCountry != null) {
            missingId = R.id.tv_country
            val tvCountry = ViewFinder.findChildViewById(R.id.tv_country, itemView) as AppCompatTextView?
            if (tvCountry != null) {
                // The row's root view itself must be a ShadowLayout, since the highlight is set on
                // it.
                val card = itemView as ShadowLayout

                SdkBridge.loadImageCircular(
                    context,
                    country.icon,
                    ivCountry
                )
                tvCountry.text =
                    if (LocaleUtils2.getLanguage().equals("ar")) {
                        country.countryArName
                    } else {
                        country.countryEnName
                    }

                tvCountry.isSelected = true

                // Local copy gives a stable non-null value to compare; the match is
                // case-sensitive, so a selected "SA" highlights only the row whose code is exactly
                // "SA".
                val selectedCode = selectedCountryCode
                if (selectedCode != null && selectedCode.equals(country.countryCode)) {
                    card.setLayoutBackground(Color.parseColor("#332CE1B4"))
                    // Returning here skips the missing-view report at the end.
                    return
                }
                card.setLayoutBackground(Color.parseColor("#E7EFF0"))
                return
            }
        }
        // Reached only when iv_country or tv_country was not found in the row.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    companion object {
        /** Payload of a row whose selection changed; the row binds again in full. */
        const val PAYLOAD_SELECTION_CHANGED = "selection_changed"
    }
}
