/*
 * Binds one guild search result to each row. For each row, convert looks up eight child views in a
 * fixed order, then fills the guild icon, country flag, name and member count from the item. Four
 * of those views (ll_guild_info, ly_guild_icon, sl_guild_member_num, tv_guild_id) are only checked
 * for presence and are not written to. The item may be null. Every field read goes through a safe
 * call, so a null item gives empty texts and passes a null image url and country code on to the
 * binders.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.SearchGuildBeanSeed
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView
import com.william.gradient.GradientTextView
import unnamed.ErrorHelper
import unnamed.LiveViewBinder
import unnamed.SdkBridge
import unnamed.ViewFinder

/**
 * layoutResId is handed straight to BaseQuickAdapter, so the caller's layout must contain all
 * eight ids. The item type is nullable, so convert has to cope with null rows.
 */
class SearchGuildAdapter(layoutResId: Int) : BaseQuickAdapter<SearchGuildBeanSeed?, BaseViewHolder>(layoutResId) {

    /**
     * Binding ends with an early return, so the error call at the end runs only when some lookup
     * came back null.
     */
    override fun convert(holder: BaseViewHolder, `val`: SearchGuildBeanSeed?) {
        val itemView = holder.itemView
        // Every item view must be present; the id being looked up is reported when one is missing
        var missingId = R.id.img_country
        val imgCountry = ViewFinder.findChildViewById(R.id.img_country, itemView) as ImageFilterView?
        if (imgCountry != null) {
            missingId = R.id.iv_guild_icon
            val ivGuildIcon = ViewFinder.findChildViewById(R.id.iv_guild_icon, itemView) as PolygonImageView?
            if (ivGuildIcon != null) {
                missingId = R.id.ll_guild_info
                if ((ViewFinder.findChildViewById(R.id.ll_guild_info, itemView) as LinearLayout?) != null) {
                    missingId = R.id.ly_guild_icon
                    if ((ViewFinder.findChildViewById(R.id.ly_guild_icon, itemView) as FrameLayout?) != null) {
                        missingId = R.id.sl_guild_member_num
                        if ((ViewFinder.findChildViewById(R.id.sl_guild_member_num, itemView) as ShadowLayout?) != null) {
                            missingId = R.id.tv_guild_id
                            if ((ViewFinder.findChildViewById(R.id.tv_guild_id, itemView) as AppCompatTextView?) != null) {
                                missingId = R.id.tv_guild_member_num
                                val tvGuildMemberNum = ViewFinder.findChildViewById(R.id.tv_guild_member_num, itemView) as GradientTextView?
                                if (tvGuildMemberNum != null) {
                                    missingId = R.id.tv_guild_name
                                    val tvGuildName = ViewFinder.findChildViewById(R.id.tv_guild_name, itemView) as AppCompatTextView?
                                    if (tvGuildName != null) {
                                        // The same default avatar drawable fills both placeholder
                                        // slots, and the trailing 0 is passed through unchanged.
                                        SdkBridge.loadImageWithPlaceholders(mContext,`val`?.unionImage, ivGuildIcon, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar,0)
                                        LiveViewBinder.bindCountryFlag(imgCountry, null, `val`?.countryCode)
                                        // The Elvis fallbacks overwrite text left by a recycled
                                        // row. For example, unionNum 12 shows "12", while a null
                                        // unionNum or a null item shows an empty string.
                                        tvGuildName.text = `val`?.unionName?:""
                                        tvGuildMemberNum.text = `val`?.unionNum?.toString()?:""
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id set just before the failed check. For example, a layout
        // lacking tv_guild_id reports tv_guild_id, because the value was updated to it just before
        // that lookup.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }
}
