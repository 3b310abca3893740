/*
 * Binds a guild room member row: nickname, an ID label, gender badge, a checked or unchecked mark,
 * both levels and the avatar. Holder and item may be null. A null item binds nothing, and with a
 * null holder every view lookup yields null, so the setters reached through safe calls are
 * skipped.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.ShowRoomInfoSeed
import com.dorranix.live.library.ui.widget.LevelViewPeach
import unnamed.ImageLoader
import unnamed.LiveViewBinder

class ShowRoomAdapter(layoutResId: Int):  BaseQuickAdapter<ShowRoomInfoSeed.RoomFamilyListVosDTO,BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder?, item: ShowRoomInfoSeed.RoomFamilyListVosDTO?) {
        item?.also {
            holder?.getView<TextView>(R.id.nickname)?.setText(item.nick)
            // The label is the prefix plus the number, e.g. erban 1024 gives "ID:1024".
            holder?.getView<TextView>(R.id.tv_id)?.setText("ID:"+item.erban)
             val iv_gender = holder?.getView<ImageView>(R.id.iv_gender)
            LiveViewBinder.bindGenderBadge(iv_gender, null, item.gender)
            val iv_select = holder?.getView<ImageView>(R.id.iv_select)
            // Only showStatus 1 shows the check mark; 0 or any other value shows the unchecked
            // icon.
            if (item.showStatus==1){
                iv_select?.setImageResource(R.drawable.lychee_ic_family_list_check)
            } else{
                iv_select?.setImageResource(R.drawable.lychee_ic_family_list_unchecked)
            }
            val level_view = holder?.getView<LevelViewPeach>(R.id.level_view)
            level_view?.setRichLevelPeach(item.exLevel)
            level_view?.setCharmLevelPeach(item.charmLevel)

            ImageLoader.loadAvatar(mContext, item.avatar,holder?.getView<ImageView>(R.id.iv_head),true)
        }


    }

}
