/*
 * Binds HomeRoomInfo rows into item_home_hot: a cover sized to avatarSize, rank border images on
 * the first three data positions of rank rooms, title, country flag, an online animation, the
 * happy-bag flag and member count. Sizes come from lazy providers, read through Number casts on
 * each access. Payload binds carrying HappyBagFlagPayload update only the flag; every other bind
 * goes through convert. Tapping a row, or calling onItemClick, goes through openRoom, which posts
 * an EventBus event and then starts the room screen.
 */
package com.dorranix.live.library.ui.home.adpater

import org.greenrobot.eventbus.EventBus

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import java.util.Collections
import java.util.WeakHashMap
import unnamed.FlagHolder2
import unnamed.HappyBagFlagPayload
import unnamed.HomeRoomInfo
import unnamed.ImageLoader
import unnamed.ItemSpacingProvider
import unnamed.ProviderFactory
import unnamed.JumpRouter
import unnamed.LiveViewBinder

class HomeHotAdapter() :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_hot) {
    /**
     * Each provider runs once, on first access; the getters below cast the result to Number, so
     * the providers must produce numbers.
     */
    private val avatarSizeValue by lazy(ProviderFactory(16))
    private val paddingValue by lazy(ProviderFactory(17))
    private val borderInsetValue by lazy(ItemSpacingProvider(this, 0))
    private val borderSizeValue by lazy(ItemSpacingProvider(this, 1))
    val avatarSize: Int
        get() = (avatarSizeValue as Number).toInt()
    private val padding: Int
        get() = (paddingValue as Number).toInt()
    /**
     * Negated so the border grows outward: an inset of 6 gives margins of -6, so the border
     * reaches 6 past the cover on every side.
     */
    val borderMargin: Int
        get() = -(borderInsetValue as Number).toInt()
    private val borderSize: Int
        get() = (borderSizeValue as Number).toInt()
    /**
     * Records the ImageViews that already got the online animation; weak keys let entries vanish
     * when views are collected.
     */
    private val animatedViews = Collections.newSetFromMap(WeakHashMap<ImageView, Boolean>())

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The last HappyBagFlagPayload wins: a queue of true then false shows no flag. Payloads of
        // other types fall through to a full bind.
        val payload = payloads.filterIsInstance<HappyBagFlagPayload>().lastOrNull()
        if (payload != null) {
            bindHappyBagFlag(holder, payload.hasHappyBag)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val roomBean = item as HomeRoomInfo
        val ivRoomImg = helper.getView<AvatarImageView>(R.id.iv_room_img)
        val layoutParams = ivRoomImg.layoutParams
        // Layout params are reassigned only when the height differs, so rebinding an already sized
        // row does not request a new layout.
        if (layoutParams.height != avatarSize) {
            layoutParams.height = avatarSize
            ivRoomImg.layoutParams = layoutParams
        }
        // 设置房间封面
        ivRoomImg.setRoomCover(roomBean, 0, 0)
        //房间边框处理
        val ivRoomBorderRop = helper.getView<ImageFilterView>(R.id.ivRoomBorderRop)
        val borderLayoutParams = ivRoomBorderRop.layoutParams
        (borderLayoutParams as? ViewGroup.MarginLayoutParams)?.let { margins ->
            if (margins.width != borderSize || margins.height != borderSize ||
                margins.leftMargin != borderMargin || margins.topMargin != borderMargin ||
                margins.rightMargin != borderMargin || margins.bottomMargin != borderMargin
            ) {
                margins.width = borderSize
                margins.height = borderSize
                margins.setMargins(borderMargin, borderMargin, borderMargin, borderMargin)
                ivRoomBorderRop.layoutParams = margins
            }
        }
        // Holders are recycled, so the border is hidden first; a row reused from a ranked position
        // would otherwise keep its border.
        ivRoomBorderRop.visibility = View.GONE
        // Counts from the first data row: with one header, adapter position 1 becomes 0 and gets
        // the top1 border.
        val position = helper.bindingAdapterPosition - headerLayoutCount
        if (roomBean.isRankRoom() && position == 0) {
            ivRoomBorderRop.visibility = View.VISIBLE
            ivRoomBorderRop.setImageResource(R.drawable.ic_room_border_rank_top1)
            // Ranked covers get vertical padding twice the horizontal padding, leaving room inside
            // the border image.
            ivRoomImg.setPadding(padding, padding * 2, padding, padding * 2)
        } else if (roomBean.isRankRoom() && position == 1) {
            ivRoomBorderRop.visibility = View.VISIBLE
            ivRoomBorderRop.setImageResource(R.drawable.ic_room_border_rank_top2)
            ivRoomImg.setPadding(padding, padding * 2, padding, padding * 2)
        } else if (roomBean.isRankRoom() && position == 2) {
            ivRoomBorderRop.visibility = View.VISIBLE
            ivRoomBorderRop.setImageResource(R.drawable.ic_room_border_rank_top3)
            ivRoomImg.setPadding(padding, padding * 2, padding, padding * 2)
        } else {
            // Clears padding left over from a recycled ranked row.
            ivRoomImg.setPadding(0, 0, 0, 0)
        }
        //房间基本数据处理
        val textView = helper.getView<View>(R.id.tv_room_title)
        (textView as TextView).text = roomBean.title.toString()
        //国家图标
        val ivCountry = helper.getView<ImageView>(R.id.iv_home_item_country)
        LiveViewBinder.bindCountryFlag(ivCountry, null, roomBean.getCountry())
        val ivOnlineAnimValue = helper.getView<ImageView>(R.id.iv_online_anim)
        // add is true only the first time a given view is seen, so the animation loads once per
        // view, not on each rebind.
        if (animatedViews.add(ivOnlineAnimValue)) {
            ImageLoader.loadResourceDefault(mContext, R.drawable.jujube_ic_new_online2, ivOnlineAnimValue)
        }
        // Shares the helper with the payload path, so full and partial binds show the flag the
        // same way.
        bindHappyBagFlag(helper, roomBean.hasHappyBag())
        val textViewCount = helper.getView<View>(R.id.tv_room_count)
        (textViewCount as TextView).text = roomBean.getMemberCount().toString()
        // 整个 item 点击事件
        helper.getView<View>(R.id.rl_room1).setOnClickListener {
            // The listener is set again on every bind, so a recycled row opens the room it now
            // shows.
            openRoom(roomBean)
        }
    }

    private fun openRoom(roomBean: HomeRoomInfo) {
        // The event is posted before the room screen starts.
        EventBus.getDefault().post(FlagHolder2(false))
        JumpRouter.startRoomActivity(
            mContext,
            roomBean.uid,
            -1,
            roomBean.getMemberCount(),
            roomBean.getRoomType(),
            roomBean.getRoomSource()
        )
    }

    companion object {
        /** A room row's tap (ActionClickListener2 kind 7): opens that room. */
        @JvmStatic
        fun onItemClick(adapter: HomeHotAdapter, roomBean: HomeRoomInfo) {
            // Runs the same event post and room start as a direct tap on the row.
            adapter.openRoom(roomBean)
        }

        private fun bindHappyBagFlag(holder: BaseViewHolder, hasHappyBag: Boolean) {
            val ivHappyBagFlag = holder.getView<ImageView>(R.id.ivHappyBagFlag)
            ivHappyBagFlag.visibility = if (hasHappyBag) View.VISIBLE else View.GONE
            // Both bind paths call this with the current flag value.
            if (hasHappyBag) {
                Glide.with(ivHappyBagFlag)
                    .load(R.drawable.room_list_has_happy_bag)
                    .into(ivHappyBagFlag)
            } else {
                // Clearing the Glide request and the drawable keeps a recycled row from showing a
                // stale flag or finishing an earlier load.
                Glide.with(ivHappyBagFlag).clear(ivHappyBagFlag)
                ivHappyBagFlag.setImageDrawable(null)
            }
        }
    }
}
