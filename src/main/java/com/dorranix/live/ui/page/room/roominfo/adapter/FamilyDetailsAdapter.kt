/*
 * Binds one room row in a family's room list. Each row is a RoomFamilyListVosDTO, held in the list
 * as Any and cast back in convert. The row shows the cover, title, online count, tags, country
 * flag, user-type and rank icons, one activity badge and noble medals. A tap goes through
 * ClickDispatcher3, and openRoomByUid opens the room by its uid.
 */
package com.dorranix.live.ui.page.room.roominfo.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange
import com.dorranix.live.ui.widget.MedalListViewGoji
import unnamed.ClickDispatcher3
import unnamed.ImageLoader
import unnamed.LiveViewBinder
import unnamed.MiscUtils
import unnamed.JumpRouter
import unnamed.UriPathResolver

/**
 * 描述 公会直播间adater
 */
class FamilyDetailsAdapter constructor(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, items: Any) {
        // The cast throws ClassCastException for any other item type, so the adapter's data must
        // be RoomFamilyListVosDTO only.
        val item: FamilyDetailsInfoSeed.RoomFamilyListVosDTO =
            items as FamilyDetailsInfoSeed.RoomFamilyListVosDTO
        val iv_room_img = helper.getView<CustomRoundAngleImageViewOrange>(R.id.iv_room_img)
        
        ImageLoader.loadImage(
            mContext,
            item!!.getAvatar(),
            iv_room_img,
            R.drawable.ic_room_cover_default
        )
        helper.getView<TextView>(R.id.tv_room_title).setText("" + item!!.getTitle())
        helper.getView<TextView>(R.id.tv_room_count)
            .setText("" + item!!.getOnlineNum())
        ImageLoader.loadResourceDefault(
            mContext,
            R.drawable.jujube_ic_new_online,
            helper.getView<ImageView>(R.id.iv_online_anim)
        )
        // The label colour is bound by alias through LiveViewBinder; the cached colour value is
        // read but not used here.
        val gson = LiveViewBinder.colorCache
        LiveViewBinder.bindLabelByAlias(
            helper.getView<View>(R.id.tv_room_type),
            item!!.getRoomTag()
        )
        //国家标识
        LiveViewBinder.bindCountryFlag(
            helper.getView<ImageView>(R.id.iv_home_item_country),
            null,
            item!!.getCountryCode()
        )
        //跳转直播间
        val rl_room = helper.getView<View>(R.id.rl_room1)
        rl_room.setOnClickListener(ClickDispatcher3(18, this, item))
        //房间贵族标识，管理员标识，演出标识，收集宝箱标识，转盘标识
        val iv_user_type = helper.getView<ImageView>(R.id.iv_user_type)
        val iv_top_rank = helper.getView<ImageView>(R.id.iv_top_rank)
        
        //房间贵族标识，管理员标识
        LiveViewBinder.bindUserTypeIcon(iv_user_type, item!!.getDefUser())
        LiveViewBinder.bindRoomIcon(iv_top_rank, item!!.getRanking(), item!!.getRankTag())
        val jewel_box = helper.getView<ImageView>(R.id.jewel_box)
        val iv_turntable_first = helper.getView<ImageView>(R.id.iv_turntable_first)
        val iv_pk = helper.getView<ImageView>(R.id.iv_pk)
        val iv_live_game = helper.getView<ImageView>(R.id.iv_live_game)
        // At most one activity badge shows, in priority order: turntable, then PK, then Ludo game,
        // then treasure box. For example, turnplateStatus 1 together with isPk true shows only the
        // turntable.
        if (item!!.getTurnplateStatus() == 1) {
            // 转盘运转
            iv_turntable_first.setVisibility(View.VISIBLE)
            iv_pk.setVisibility(View.GONE)
            iv_live_game.setVisibility(View.GONE)
            jewel_box.setVisibility(View.GONE)
        } else {
            iv_turntable_first.setVisibility(View.GONE)
            if (item!!.isPk()) {
                iv_pk.setVisibility(View.VISIBLE)
                iv_live_game.setVisibility(View.GONE)
                jewel_box.setVisibility(View.GONE)
            } else {
                iv_pk.setVisibility(View.GONE)
                if (item!!.isLudo()) {
                    iv_live_game.setVisibility(View.VISIBLE)
                    jewel_box.setVisibility(View.GONE)
                } else {
                    iv_live_game.setVisibility(View.GONE)
                    if (item!!.isTreasureCharge()) {
                        // 宝箱
                        jewel_box.setVisibility(View.VISIBLE)
                        // The box image is looked up at runtime by a mipmap name built from the
                        // prefix and the box level, so each level needs a matching mipmap.
                        val resId = mContext.getResources()
                            .getIdentifier(
                                MiscUtils.concatStringInt(
                                    "img_jujube_im_ic_room_jewel_box_level",
                                    item!!.getBoxLevel()
                                ),  /* name */
                                "mipmap",
                                mContext.getPackageName()
                            )
                        jewel_box.setImageResource(resId)
                    } else {
                        jewel_box.setVisibility(View.GONE)
                    }
                }
            }
        }

        //贵族勋章
        val tv_medal = helper.getView<MedalListViewGoji>(R.id.tv_medal)
        // TextUtils.isEmpty is true for null as well as for an empty string; both cases clear the
        // medal list instead of leaving a recycled row's medals.
        if (TextUtils.isEmpty(item!!.getMedalImgStr())) {
            tv_medal.setMedalListData(null)
        } else {
            UriPathResolver.bindMedals(tv_medal, item!!.getMedalImgStr())
        }
    }

    companion object {
        //跳转直播间
        @JvmStatic
        fun openRoomByUid(
            familyDetailsAdapter: FamilyDetailsAdapter,
            item: FamilyDetailsInfoSeed.RoomFamilyListVosDTO
        ) {
            // The room is opened by the item's uid, converted with toLong, using the adapter's
            // context; the avatar is read but not used.
            val uid = item.getUid()
            item.getAvatar()
            JumpRouter.openRoomByUid(familyDetailsAdapter.mContext, uid.toLong())
        }
    }
}
