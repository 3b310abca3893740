/*
 * Binds a family's join or leave applications into item_family_apply_jujube rows. The applyStatus
 * given at construction is fixed for the adapter: 0 or 1 shows the adopt and refuse buttons and
 * hides iv_select, and any other value does the reverse. Nickname, "ID:" with erbanNo, updateTime
 * as yyyy.MM.dd HH:mm, gender badge, avatar and both levels are filled only for a non-null item.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import unnamed.ImageLoader
import unnamed.LiveViewBinder
import unnamed.TimeUtils

class JoinSignOutRoomAdapter(@JvmField val applyStatus: Int) :
    BaseQuickAdapter<Any?, BaseViewHolder?>(R.layout.item_family_apply_jujube) {
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A null item passes the nullable cast and only the button layout is set; a non-null item
        // of another type throws ClassCastException.
        val data = item as FamilyMemberInfoSeed?
        if (applyStatus == 0 || applyStatus == 1) {
            helper?.getView<ImageView>(R.id.iv_select)?.visibility = View.GONE
            helper?.getView<TextView>(R.id.tv_adopt)?.visibility = View.VISIBLE
            helper?.getView<TextView>(R.id.tv_refuse)?.visibility = View.VISIBLE
        } else {
            helper?.getView<ImageView>(R.id.iv_select)?.visibility = View.VISIBLE
            helper?.getView<TextView>(R.id.tv_adopt)?.visibility = View.GONE
            helper?.getView<TextView>(R.id.tv_refuse)?.visibility = View.GONE
        }
        // Both buttons get child click listeners in either mode; while they are GONE they take no
        // taps.
        helper?.addOnClickListener(R.id.tv_adopt)
        helper?.addOnClickListener(R.id.tv_refuse)
        if (data != null) {
            helper?.getView<TextView>(R.id.nickname)?.text = data.nick
            helper?.getView<TextView>(R.id.tv_id)?.text = "ID:" + data.erbanNo
            val updateTime = TimeUtils.formatDate("" + data.updateTime, "yyyy.MM.dd HH:mm")
            helper?.getView<TextView>(R.id.tv_time)?.text = "" + updateTime
            val ivGender: ImageView? = helper?.getView(R.id.iv_gender)
            LiveViewBinder.bindGenderBadge(ivGender, null, data.gender)
            val ivHead: ImageView? = helper?.getView(R.id.iv_head)
            ImageLoader.loadAvatar(mContext, data.avatar, ivHead, true)
            val levelView: LevelViewPeach? = helper?.getView(R.id.level_view)
            levelView?.setRichLevelPeach(data.exLevel)
            levelView?.setCharmLevelPeach(data.charmLevel)
        }
    }
}
