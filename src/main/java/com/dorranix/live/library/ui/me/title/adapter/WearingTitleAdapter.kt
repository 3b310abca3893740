/*
 * Binds rows of wearable titles, with a radio icon marking the row whose titleId matches
 * selectedTitle. The child views are looked up in order and the first missing one is reported. The
 * title container is only checked to exist and is given a child click listener.
 */
package com.dorranix.live.library.ui.me.title.adapter

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.title.UserTitleBean
import com.dorranix.live.data.bean.title.WearTitleBean
import unnamed.ErrorHelper
import unnamed.ImageLoader
import unnamed.UriPathResolver
import unnamed.ViewFinder

/**
 * The caller chooses the layout, but it must contain the looked-up ids and have a LinearLayout
 * root.
 */
class WearingTitleAdapter(layoutId : Int) : BaseQuickAdapter<Any,BaseViewHolder>(layoutId){

    /**
     * Read only during binding, so changing it redraws nothing until the rows are bound again.
     */
    var selectedTitle : WearTitleBean? = null

    public override fun convert(helper: BaseViewHolder?, item: Any?) {
        val bean = item as UserTitleBean?
        if (bean != null && helper != null){
            val context = helper.itemView.context
            val containerView = helper.itemView
            // id of the view currently looked up, reported if it is missing
            var missingId = R.id.iv_radio
            val ivRadio = ViewFinder.findChildViewById(R.id.iv_radio, containerView) as AppCompatImageView?
            if (ivRadio != null) {
                missingId = R.id.iv_title
                val ivTitle = ViewFinder.findChildViewById(R.id.iv_title, containerView) as AppCompatImageView?
                if (ivTitle != null) {
                    missingId = R.id.sl_title_container
                    // The container is only checked to exist; the reference is not kept.
                    if (ViewFinder.findChildViewById(R.id.sl_title_container, containerView) as ShadowLayout? != null) {
                        val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, containerView) as AppCompatTextView?
                        if (tvTitle != null) {
                            containerView as LinearLayout
                            // Clicks on the container go to the adapter's item-child click
                            // listener, not to the row click listener.
                            helper.addOnClickListener(R.id.sl_title_container)
                            tvTitle.text = UriPathResolver.pickLocalized(bean.titleName, bean.titleNameEn, bean.titleNameAr)
                            // There is no thumbnail fallback here, so an empty defaultImageUrl is
                            // passed on as it is.
                            ImageLoader.loadImage(context, bean.defaultImageUrl ,ivTitle)

                            // Both radio states are set on every bind, so a recycled view never
                            // keeps its old icon.
                            if (selectedTitle?.titleId == bean.titleId){
                                ImageLoader.loadResourceDefault(context, R.drawable.ic_user_title_radio_select, ivRadio)
                            }else{
                                ImageLoader.loadResourceDefault(context, R.drawable.ic_user_title_radio_default, ivRadio)
                            }
                            return
                        }
                        // Set only after the tv_title lookup fails, because that lookup runs
                        // before missingId is updated.
                        missingId = R.id.tv_title
                    }
                }
            }
            ErrorHelper.throwNullPointer("Missing required view with ID: " + containerView.resources.getResourceName(missingId))
        }
    }
}
