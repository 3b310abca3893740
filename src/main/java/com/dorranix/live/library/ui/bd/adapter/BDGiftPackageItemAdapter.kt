/*
 * Binds one privilege entry of a gift package in the fixed item_bd_gift_package_msg layout.
 * convert checks four child views in order and keeps the id of the view being checked in
 * missingId, so a failed lookup names it in the message to
 * CrashReportContinuation.throwNullPointer. With all four present, it writes the validity days and
 * picks the Arabic or English privilege name by the current language. It then loads the icon:
 * privilege type 4 is resolved from privilegeId through vipIconUrlsByLevel, and every other type
 * loads privilegeImage. The level-to-url table is built per instance, just like the one in the
 * gift pack adapter.
 */
package com.dorranix.live.library.ui.bd.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.bd.GiftPackageItemBean
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed
import unnamed.CrashReportContinuation
import unnamed.ImageLoader
import unnamed.LocaleUtils2
import unnamed.ViewFinder

class BDGiftPackageItemAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_bd_gift_package_msg) {

    /**
     * Six entries keyed by memberLevel; a privilegeId whose Int value matches no key, or a level
     * whose url is null, reads as null below.
     */
    val vipIconUrlsByLevel: Map<Int, String?> = mapOf(
        VipLevelEnumSeed.VIP1_Seed.memberLevel to VipLevelEnumSeed.VIP1_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP2_Seed.memberLevel to VipLevelEnumSeed.VIP2_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP3_Seed.memberLevel to VipLevelEnumSeed.VIP3_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP4_Seed.memberLevel to VipLevelEnumSeed.VIP4_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP5_Seed.memberLevel to VipLevelEnumSeed.VIP5_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP6_Seed.memberLevel to VipLevelEnumSeed.VIP6_Seed.highlightDrawableIconUrl
    )

    public override fun convert(holder: BaseViewHolder?, item: Any?) {
        val bean = item as GiftPackageItemBean?
        if (holder == null || bean == null) {
            return
        }
        val mContext = holder.itemView.context
        val itemView = holder.itemView

        // Look up every child view; the id of the first missing one is reported
        var missingId = R.id.iv_gift
        val ivGift = ViewFinder.findChildViewById(R.id.iv_gift, itemView) as AppCompatImageView?
        if (ivGift != null) {
            missingId = R.id.ly_content
            // ly_content only has to exist; nothing inside it is bound here.
            if ((ViewFinder.findChildViewById(R.id.ly_content, itemView) as ShapeConstraintLayout?) != null) {
                missingId = R.id.tv_days
                val tvDays: TextView? =
                    ViewFinder.findChildViewById(R.id.tv_days, itemView) as AppCompatTextView?
                if (tvDays != null) {
                    missingId = R.id.tv_name
                    val tvName: TextView? =
                        ViewFinder.findChildViewById(R.id.tv_name, itemView) as AppCompatTextView?
                    if (tvName != null) {
                        // The row root must be a ConstraintLayout, or the cast throws
                        // ClassCastException; ly_content is the ShapeConstraintLayout, not the
                        // root.
                        itemView as ConstraintLayout

                        // Example: validDay 7 is shown as "7 days".
                        tvDays.text="${bean.validDay} days"

                        // Only an exact match with "ar" selects privilegeArName; any other value
                        // returned by LocaleUtils2.currentLanguage falls back to privilegeEnName.
                        tvName.text= if(LocaleUtils2.currentLanguage()=="ar"){
                            bean.privilegeArName
                        }else{
                            bean.privilegeEnName
                        }

                        ///更新VIP 图标
                        if (bean.privilegeType == 4) {
                            // Example: a type-4 privilege whose privilegeId converts to
                            // VIP2_Seed.memberLevel loads VIP2's highlight icon with the default
                            // avatar as placeholder; an unmatched id loads the default avatar
                            // drawable directly.
                            val iconUrl = vipIconUrlsByLevel[bean.privilegeId.toInt()]
                            if (iconUrl != null) {
                                ImageLoader.loadAvatarWithPlaceholder(
                                    mContext, iconUrl, ivGift,
                                    R.drawable.ic_default_avatar
                                )
                            } else {
                                ImageLoader.loadResourceDefault(
                                    mContext,
                                    R.drawable.ic_default_avatar,
                                    ivGift,
                                )
                            }
                        } else {
                            // Every other privilege type uses the image the bean carries, with the
                            // same placeholder.
                            ImageLoader.loadAvatarWithPlaceholder(
                                mContext, bean.privilegeImage, ivGift,
                                R.drawable.ic_default_avatar
                            )
                        }
                        return
                    }
                }
            }
        }
        CrashReportContinuation.throwNullPointer(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
