/*
 * Fills one row per guild member found by a search, in the online-host row layout. Each bind
 * paints the row with the color given to the constructor. It loads the avatar, name, both levels,
 * gender badge and country flag. It shows a role badge only for a guild president or an agency
 * administrator, and it hides the in-room block and the status text.
 */
package com.dorranix.live.library.ui.me.guild.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed
import com.dorranix.live.library.ui.me.guild.UnionRoleEnum
import com.dorranix.live.library.ui.widget.LevelViewPeach
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi
import unnamed.ImageLoader
import unnamed.LiveViewBinder

class SearchAgencyMembersAdapter(val backgroundColor: Int) :
    BaseQuickAdapter<UnionMemberItemBeanSeed, BaseViewHolder>(R.layout.item_agency_currently_online_anchor_mango) {

    override fun convert(holder: BaseViewHolder, item: UnionMemberItemBeanSeed) {
        // Set on every bind, so all rows of this adapter share one background whatever the layout
        // declares.
        holder.itemView.setBackgroundColor(backgroundColor)
        // The row's views, by the ids its layout gives them (those RoomUserItemBinding.bind looks up).
        val userAvatar = holder.getView<ImageView>(R.id.img_avatar)
        val userName = holder.getView<ColorNameTextViewKiwi>(R.id.tv_nickname)
        val userLevelView = holder.getView<LevelViewPeach>(R.id.level_view)
        val imgGender = holder.getView<ImageView>(R.id.iv_patriarch_gender)
        val userCoutry = holder.getView<ImageView>(R.id.im_country)
        val userCoutryName = holder.getView<TextView>(R.id.tv_country_code)
        val adminRoleImage = holder.getView<ImageView>(R.id.img_president)
        val layoutAdmin = holder.getView<View>(R.id.ll_in_room)
        val roleTextView = holder.getView<TextView>(R.id.tv_online)
        run {

            ImageLoader.loadCircleWithPlaceholder(
                mContext, item.avatar, userAvatar, R.drawable.ic_default_avatar_circle
            )

            userName.showName(item.nick, 0, false, R.color.color_383838_kiwi)

            userLevelView.apply {
                setRichLevelPeach(item.exLevel)
                setCharmLevelPeach(item.charmLevel)
            }

            LiveViewBinder.bindGenderBadge(imgGender, null, item.gender)

            LiveViewBinder.bindCountryCodeFlag(userCoutry, userCoutryName, item.countryCode)

            adminRoleImage.apply {
                // Hidden first on every bind because rows are recycled; without this, a member
                // with no role could keep the badge of a member shown earlier in the same view.
                visibility = View.GONE
                // For example, the president's role value shows the guild master logo, the
                // administrator's shows the admin image, and any other value leaves the badge
                // hidden.
                if (item.unionRole == UnionRoleEnum.GUILD_PRESIDENT_Lemon.role) {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.img_hami_family_guild_master_logo)
                } else if (item.unionRole == UnionRoleEnum.AGENCY_ADMINSTRATOR_Lemon.role) {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.img_hami_admin)
                }
            }

            // Both stay hidden for every member in this list.
            layoutAdmin.visibility = View.GONE
            roleTextView.visibility = View.GONE
        }
    }
}
