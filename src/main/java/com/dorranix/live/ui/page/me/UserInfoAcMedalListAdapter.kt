/*
 * Binds each medal's image address string into a row whose root view is the ImageView itself,
 * loading it as a circular image. When the holder has no root view, it reports a null-pointer
 * failure named "rootView".
 */
package com.dorranix.live.ui.page.me

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.CrashReportContinuation
import unnamed.SdkBridge

internal class UserInfoAcMedalListAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val medalUrl = item
        // the item layout's root view is the medal image itself
        val itemView: View? = helper.itemView
        if (itemView != null) {
            // The cast requires the row layout's root to be an ImageView.
            SdkBridge.loadImageCircular(mContext, medalUrl, itemView as ImageView)
            return
        }
        CrashReportContinuation.throwNullPointer("rootView")
    }
}
