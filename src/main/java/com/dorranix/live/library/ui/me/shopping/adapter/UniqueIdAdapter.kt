/*
 * Binds the store's exclusive-ID section list. Header rows show a sell or sale banner chosen by
 * header type. Item rows show an ID number with its level icon, the price and an optional
 * discount. convert uses a step-by-step lookup: views are fetched in order inside run, and
 * missingId tracks the id being tried. A missing view ends in a report naming it, while a complete
 * lookup returns early. The price layout depends on discountPrice: zero shows only the gold price,
 * and any other value shows the discount price, the struck-through gold price and the percentage.
 */
package com.dorranix.live.library.ui.me.shopping.adapter

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.StoreGifSectionSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreTagTypeSeed

import unnamed.CrashReportContinuation
import unnamed.DrawableProvider
import unnamed.ViewFinder

/**
 * 商城-獨家ID
 */
class UniqueIdAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<StoreGifSectionSeed>?) :
    BaseSectionQuickAdapter<StoreGifSectionSeed, BaseViewHolder>(layoutResId, sectionHeadResId, data) {
    override fun convert(helper: BaseViewHolder, item: StoreGifSectionSeed) {
        val data = item
        val itemView = helper.itemView
        // id of the first child view that could not be found
        var missingId = R.id.ff_sale_view
        run {
            //折扣背景
            val ivBg = ViewFinder.findChildViewById(R.id.ff_sale_view, itemView) as FrameLayout? ?: return@run
            // missingId is advanced before each lookup, so an early exit leaves it naming the view
            // that was not found.
            missingId = R.id.img_bg
            val imgBg = ViewFinder.findChildViewById(R.id.img_bg, itemView) as ImageView? ?: return@run
            missingId = R.id.iv_mall_vip
            val ivLevel = ViewFinder.findChildViewById(R.id.iv_mall_vip, itemView) as ImageView? ?: return@run
            missingId = R.id.tv_discount
            //折扣
            val tvDiscount = ViewFinder.findChildViewById(R.id.tv_discount, itemView) as TextView? ?: return@run
            missingId = R.id.tv_discountPrice
            //售价
            val tvSalePrice = ViewFinder.findChildViewById(R.id.tv_discountPrice, itemView) as TextView? ?: return@run
            missingId = R.id.tv_goldPriceNew
            //市場價
            val tvPrice = ViewFinder.findChildViewById(R.id.tv_goldPriceNew, itemView) as TextView? ?: return@run
            missingId = R.id.tv_mall_number
            //érban ID
            val tvId = ViewFinder.findChildViewById(R.id.tv_mall_number, itemView) as TextView? ?: return@run
            // The cast fails with ClassCastException if the row's root view is not a
            // ConstraintLayout.
            itemView as ConstraintLayout

            if (data.t.isSelect) {
                imgBg.setBackgroundResource(R.mipmap.img_longan_ic_store_unique_id_selected)
            } else {
                imgBg.setBackgroundResource(R.mipmap.img_longan_ic_store_unique_id_unselected)
            }

            // The level icon is resolved by name at runtime. For example, ruleLevel 3 looks up
            // "raspberry_ic_erban_no_level_03", and ruleLevel 12 looks up
            // "raspberry_ic_erban_no_level_012".
            ivLevel.setImageResource(
                ivLevel.resources.getIdentifier(
                    "raspberry_ic_erban_no_level_0" + data.t.ruleLevel,
                    "drawable",
                    ivLevel.context.packageName
                )
            )

            tvId.text = "${data.t.erbanNo}"
            // A null discountPrice makes the safe call yield null, which is not equal to 0L. So a
            // null price takes the else branch and prints "null" as the sale price.
            if (data.t.discountPrice?.toLong() == 0L) {
                tvSalePrice.text = "${data.t.gold}"
                tvPrice.visibility = View.GONE
            } else {
                tvSalePrice.text = "${data.t.discountPrice}"
                tvPrice.text = "${data.t.gold}"
                //原价加删除线
                tvPrice.paint.flags = tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                tvPrice.visibility = View.VISIBLE
                // For example, a discount of 20 renders as "20%". The zero-discount branch leaves
                // this text untouched and hides its frame at the next step instead.
                tvDiscount.text = "${data.t.discount}%"
            }
            // This uses the same test as above, so a null discountPrice keeps the discount frame
            // visible.
            ivBg.visibility =
                if (data.t.discountPrice?.toLong() == 0L) View.GONE else View.VISIBLE
            return
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * Header rows are bound here, and item rows are bound in convert.
     */
    override fun convertHead(helper: BaseViewHolder, item: StoreGifSectionSeed) {
        val data = item
        val imgBg = DrawableProvider.bind(helper.itemView).target as ImageView
        // The header value is converted to Int before it is compared with the StoreTagTypeSeed
        // type values.
        val header = data.header.toInt()
        // A header matching neither SELL nor SALE leaves the image unchanged, so a recycled header
        // keeps its previous banner.
        if (header == StoreTagTypeSeed.SELL.type) {
            imgBg.setImageResource(R.mipmap.img_banana_ic_store_sell)
        } else if (header == StoreTagTypeSeed.SALE.type) {
            imgBg.setImageResource(R.mipmap.img_banana_ic_store_sale)
        }
    }
}
