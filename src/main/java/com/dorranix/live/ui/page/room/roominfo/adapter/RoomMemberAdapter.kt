/*
 * Binds one row per online room member: country flag, gender badge, rich and charm levels, VIP
 * mark, coloured nickname, avatar, medals, an online-status tag, a role icon and a family identity
 * tag. A null item returns without touching the row.
 */
package com.dorranix.live.ui.page.room.roominfo.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed
import com.dorranix.live.library.ui.widget.IdentityTagViewGoji
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import com.dorranix.live.ui.widget.MedalListViewGoji
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.LiveViewBinder
import unnamed.UriPathResolver

/**
 * 房间成员列表Adapter，主要处理房间内所有的 观众列表
 */
class RoomMemberAdapter constructor(layoutResId: Int) :
    BaseQuickAdapter<OnlineChatMemberv2Seed?, BaseViewHolder?>(layoutResId) {
    /**
     * For a null item no view is updated, so a recycled holder keeps the previous member's
     * content. For a non-null item, helper!! throws if the holder is null.
     */
    override fun convert(helper: BaseViewHolder?, item: OnlineChatMemberv2Seed?) {
        if (null != item) {
            val gson = LiveViewBinder.colorCache
            LiveViewBinder.bindCountryFlag(
                helper!!.getView<ImageView>(R.id.iv_country_icon), null,
                item.getCountryCode()
            )

            LiveViewBinder.bindGenderBadge(
                helper.getView<ImageView>(R.id.iv_gender), null,
                item.getGender()
            )

            // Both levels are shown together, each taken from the item.
            val levelView = helper.getView<LevelViewPeach>(R.id.level_view)
            levelView.setRichLevelPeach(item.getExperLevel())
            levelView.setCharmLevelPeach(item.getCharmLevel())

            //VIP标识
            LiveViewBinder.bindVipHighlight(
                helper.getView<ImageView>(R.id.iv_user_memberlevel),
                item.getMemberLevel()
            )



            val tv_name = helper.getView<ColorNameTextViewKiwi>(R.id.nickname)
            tv_name.showName(
                item.getNick(),
                item.getMemberLevel(),
                item.isColorName(),
                R.color.white_kiwi
            )

            val cleverStarView = helper.getView<AvatarImageView>(R.id.avatar)
            cleverStarView.setCircleAvatar(item, 0, 0)
            val tvMedal = helper.getView<MedalListViewGoji>(R.id.tv_medal)
            // TextUtils.isEmpty is true for both null and empty strings, so either case passes
            // null to the medal view.
            if (TextUtils.isEmpty(item.getMedalImgStr())) {
                tvMedal.setMedalListData(null)
            } else {
                UriPathResolver.bindMedals(
                    helper.getView<MedalListViewGoji>(R.id.tv_medal),
                    item.getMedalImgStr()
                )
            }

            val number_tag = helper.getView<ImageView>(R.id.number_tag)
            // The tag is shown only for status 2. Any other value makes it GONE, which removes its
            // space from the row.
            if (item.getOnlineStatus() == 2) {
                number_tag.setVisibility(View.VISIBLE)
            } else {
                number_tag.setVisibility(View.GONE)
            }

            //字母标识 房主 管理员
            val number = helper.getView<ImageView>(R.id.number)
            // Creator is checked first, so a member flagged as both creator and manager shows the
            // landlord icon. A member who is neither shows the plain member icon.
            if (item.isCreatorStatus()) {
                number.setImageResource(R.drawable.cherry_ic_room_landlord)
            } else if (item.isManagerStaus()) {
                number.setImageResource(R.drawable.pear_img_bloom_ic_room_administrators)
            } else {
                number.setImageResource(R.drawable.hami_ic_member)
            }

            //家族标识
            val fagmilyTagView = helper.getView<IdentityTagViewGoji?>(R.id.identityTagView)
            // The nullable lookup covers a row layout without this view; in that case the family
            // tag is skipped.
            if (null != fagmilyTagView) {
                fagmilyTagView.setIdentity(
                    item.getUnionTag(), item.getUnionLevel(),
                    item.getUnionRole(),
                    false,
                    item.tagType,
                    item.tagTxt, item.tagIconUrl
                )
            }
        }
    }
}
