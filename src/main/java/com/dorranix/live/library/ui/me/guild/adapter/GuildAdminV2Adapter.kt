/*
 * Binds each row to an avatar by casting the item to UnionMemberItemBeanSeed and handing it to the
 * row's AvatarImageView, which is looked up by iv_avatar. A layout without that view ends in
 * ErrorHelper.throwNullPointer with the resource name.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import unnamed.ErrorHelper

import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.CrashReportContinuation
import unnamed.ViewFinder

class GuildAdminV2Adapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // The cast is to a nullable type, so a null item reaches setCircleAvatar as null, and a
        // non-null item of another type throws ClassCastException.
        val bean = item as UnionMemberItemBeanSeed?
        val itemView: View = helper!!.itemView
        val ivAvatar = ViewFinder.findChildViewById(R.id.iv_avatar, itemView) as AvatarImageView?
        if (ivAvatar != null) {
            itemView as FrameLayout
            ivAvatar.setCircleAvatar(bean, 0, 0)
            return
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.iv_avatar))
    }
}
