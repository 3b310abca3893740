/*
 * A multi-type adapter for the user profile list. Each UserInfoListBeanSeed's dataType picks one
 * of eleven layouts registered in init. convert fills that layout and attaches click listeners,
 * most of them UserInfoClickListener instances carrying an integer code. Binding the row at layout
 * position 1, or attaching the holder at position 0, asks attachListener to refresh the user info.
 * A GridLayoutManager gets its span sizes from UserInfoSpanSizeLookup. release and clearContext
 * drop the references back to the page.
 */
package com.dorranix.live.ui.page.me

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.library.ui.cp.view.UserCpCardView
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import unnamed.ActionClickListener3
import unnamed.CallbackAdapter
import unnamed.CommonHelper
import unnamed.GsonHolder
import unnamed.MultiCallbackHandler
import unnamed.MultiTargetListener
import unnamed.SdkBridge
import unnamed.SwitchLambda
import unnamed.UserCpInfo
import unnamed.UserInfoClickListener
import unnamed.UserInfoSeedWrapper
import unnamed.UserInfoSpanSizeLookup

/**
 * The log tag used for the per-bind item dump and the unknown-type message.
 */
private const val TAG = "UserInfoAdapterV2Orange"

class UserInfoAdapterV2(
    context: UserInfoActivityApple,
    data: MutableList<UserInfoListBeanSeed>,
    val activity: UserInfoActivityApple,
    @JvmField val clickHandler: Function3<String, Boolean, String, Unit>
) : BaseMultiItemQuickAdapter<UserInfoListBeanSeed, BaseViewHolder>(data) {
    @JvmField val clickDebounceMillis = 500L
    @JvmField var lastClickTime = 0L
    /**
     * Asked to refresh the user info when the leading rows bind or attach. It is nullable, so
     * release can stop those calls.
     */
    var attachListener: MultiTargetListener? = null
    @JvmField var headerCallback: CallbackAdapter? = null

    /** Drops the listener that leads back to the page, so the adapter no longer holds the activity. */
    fun release() {
        attachListener = null
    }

    init {
        // The base adapter is given only the data, so the context is set here for convert's string
        // lookups.
        mContext = context
        // Every dataType the data can hold needs a layout registered here, because convert only
        // fills views that the chosen layout contains.
        addItemType(
            UserInfoListBeanSeed.DataTypeGiftSeed,
            R.layout.item_gift_item_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeGiftEmptySeed,
            R.layout.item_gift_item_empty_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeMedalEmptySeed,
            R.layout.item_medal_empty_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeSupporterSeed,
            R.layout.item_gift_supporter_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeSupporterEmptySeed,
            R.layout.item_gift_supporter_empty_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeMedalSeed,
            R.layout.item_gift_medal_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeHearWearSeed,
            R.layout.item_gift_hear_wear_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeCarSeed,
            R.layout.item_gift_car_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeTitleSeed,
            R.layout.item_gift_title_bar_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeEnterShopSeed,
            R.layout.item_gift_enter_shop_orange
        )
        addItemType(
            UserInfoListBeanSeed.DataTypeCpContainerSeed,
            R.layout.item_gift_cp_title_bar_orange
        )
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: UserInfoListBeanSeed
    ) {
        val item1 = item
        // Runs on every bind of the row at position 1, including rebinds while scrolling, so
        // refreshUserInfo can be called many times.
        if (helper?.layoutPosition == 1) {
            attachListener?.refreshUserInfo()
        }
        Log.d(TAG, "UserInfoListBean = ${GsonHolder.toJson(item1)}")
        // The refresh call and the log run before this check, and nothing is bound when the holder
        // is null.
        if (helper == null) return
        when (item1.dataType) {
            UserInfoListBeanSeed.DataTypeGiftEmptySeed -> {
                helper.getView<TextView>(R.id.tv_supporter_empty).text = item1.giftName
            }

            UserInfoListBeanSeed.DataTypeGiftSeed -> {
                val IVGift = helper.getView<ImageView>(R.id.iv_gift)
                SdkBridge.loadImageCircular(IVGift.context, item1.picUrl, IVGift)
                helper.getView<TextView>(R.id.tv_gift_name).text = item1.giftName
                // For example, a reciveCount of 3 is shown as "x 3".
                helper.getView<TextView>(R.id.tv_gift_count).text = "x ${item1.reciveCount}"
            }

            UserInfoListBeanSeed.DataTypeSupporterSeed -> {
                val IVSupporter = helper.getView<AvatarImageView>(R.id.iv_supporter)
                IVSupporter.setCircleAvatar(UserInfoSeedWrapper(item1, 3), 0, 0)
                val vIcon = helper.getView<ImageView>(R.id.iv_supporter_wrapper)
                // Only iconId 0, 1 and 2 set a badge; any other value clears the icon.
                when (item1.iconId) {
                    0 -> vIcon.setImageResource(
                        R.mipmap.img_lime_ic_userinfo_sup_01
                    )

                    1 -> vIcon.setImageResource(
                        R.mipmap.img_lime_ic_userinfo_sup_02
                    )

                    2 -> vIcon.setImageResource(
                        R.mipmap.img_lime_ic_userinfo_sup_03
                    )

                    else -> vIcon.setImageDrawable(null)
                }
                val supporterView = helper.getView<View>(R.id.lay_supporter)
                // Tapping the supporter row sends code 3 with the item.
                supporterView.setOnClickListener(
                    UserInfoClickListener(
                        this,
                        item1,
                        supporterView,
                        3
                    )
                )
            }

            UserInfoListBeanSeed.DataTypeMedalSeed -> {
                val ivMedal = helper.getView<ImageView>(R.id.iv_medal)
                SdkBridge.loadImageCircular(ivMedal.context, item1.picUrl, ivMedal)
                // The medal passes its own dataType value as the click code.
                ivMedal.setOnClickListener(
                    UserInfoClickListener(
                        this,
                        item1,
                        ivMedal,
                        UserInfoListBeanSeed.DataTypeMedalSeed
                    )
                )
            }

            UserInfoListBeanSeed.DataTypeHearWearSeed -> {
                // A giftName of "Send" marks an empty headwear slot. It shows the default image
                // and the send label, keeps the real image's space as INVISIBLE, and is clickable
                // with code 0.
                if ("Send" == item1.giftName) {
                    helper.getView<TextView>(R.id.tv_hear_wear_time).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_hear_wear).visibility = View.INVISIBLE
                    helper.getView<ImageView>(R.id.iv_hear_wear_default).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_hear_wear_send).visibility = View.VISIBLE
                    val layHearWear = helper.getView<View>(R.id.lay_hear_wear)
                    layHearWear.setOnClickListener(
                        UserInfoClickListener(
                            this,
                            item1,
                            layHearWear,
                            0
                        )
                    )
                } else {
                    // A real headwear shows its days left, for example validDay 7 as "7d".
                    helper.getView<TextView>(R.id.tv_hear_wear_time).apply {
                        text = "${item1.validDay}d"
                        visibility = View.VISIBLE
                    }

                    helper.getView<ImageView>(R.id.iv_hear_wear).apply {
                        visibility = View.VISIBLE
                        SdkBridge.loadImageFromDrawable(context, item1.picUrl, this)
                    }

                    helper.getView<TextView>(R.id.tv_hear_wear_send).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_hear_wear_default).visibility = View.GONE
                    // Clearing the listener matters because a recycled row may still carry the one
                    // set for an empty slot.
                    helper.getView<View>(R.id.lay_hear_wear).setOnClickListener(null)
                }
            }

            UserInfoListBeanSeed.DataTypeCarSeed -> {
                // Works like the headwear case, but both states stay clickable. The empty slot
                // passes DataTypeCarSeed as its code and a real car passes 5.
                if ("Send" == item1.giftName) {
                    helper.getView<TextView>(R.id.tv_car_time).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_car).visibility = View.INVISIBLE
                    helper.getView<TextView>(R.id.tv_car_send).visibility = View.VISIBLE
                    helper.getView<View>(R.id.iv_car_default).visibility = View.VISIBLE
                    val layCar = helper.getView<View>(R.id.lay_car)
                    layCar.setOnClickListener(
                        UserInfoClickListener(
                            this,
                            item1,
                            layCar,
                            UserInfoListBeanSeed.DataTypeCarSeed
                        )
                    )
                } else {
                    helper.getView<TextView>(R.id.tv_car_time).apply {
                        text = "${item1.validDay}d"
                        visibility = View.VISIBLE
                    }

                    helper.getView<ImageView>(R.id.iv_car).apply {
                        visibility = View.VISIBLE
                        SdkBridge.loadImageCircular(context, item1.picUrl, this)
                    }

                    helper.getView<TextView>(R.id.tv_car_send).visibility = View.GONE
                    helper.getView<View>(R.id.iv_car_default).visibility = View.GONE
                    val layCar = helper.getView<View>(R.id.lay_car)
                    layCar.setOnClickListener(
                        UserInfoClickListener(
                            this,
                            item1,
                            layCar,
                            5
                        )
                    )
                }
            }

            UserInfoListBeanSeed.DataTypeTitleSeed -> {
                helper.getView<TextView>(R.id.tv_title).text = item1.giftName
                // The arrow and "more" views appear only for the supporter title or the "CP"
                // title, with codes 6 and 7. Other titles hide them, which also resets recycled
                // rows.
                if (mContext.getString(R.string.blueberry_userinfo_support) == item1.giftName
                    || "CP" == item1.giftName
                ) {
                    val ivArrow = helper.getView<View>(R.id.iv_arrow)
                    ivArrow.visibility = View.VISIBLE
                    ivArrow.setOnClickListener(
                        UserInfoClickListener(
                            this,
                            item1,
                            ivArrow,
                            6
                        )
                    )
                    val tvMore = helper.getView<View>(R.id.tv_more)
                    tvMore.visibility = View.VISIBLE
                    tvMore.setOnClickListener(
                        UserInfoClickListener(
                            this,
                            item1,
                            tvMore,
                            7
                        )
                    )
                } else {
                    helper.getView<View>(R.id.iv_arrow).visibility = View.GONE
                    helper.getView<View>(R.id.tv_more).visibility = View.GONE
                }
            }

            // These empty-state rows show a fixed layout with nothing to fill.
            UserInfoListBeanSeed.DataTypeSupporterEmptySeed -> {}
            UserInfoListBeanSeed.DataTypeMedalEmptySeed -> {}
            UserInfoListBeanSeed.DataTypeEnterShopSeed -> {
                helper.getView<TextView>(R.id.btnEnterShop)
                    .setOnClickListener(ActionClickListener3(18))
            }

            // In the CP block, "more" passes DataTypePhotoSeed as its code and the arrow passes
            // DataTypeCpContainerSeed.
            UserInfoListBeanSeed.DataTypeCpContainerSeed -> {
                val btnMore = helper.getView<TextView>(R.id.tv_more)
                btnMore.setOnClickListener(
                    UserInfoClickListener(
                        this,
                        item1,
                        btnMore,
                        UserInfoListBeanSeed.DataTypePhotoSeed
                    )
                )
                val ivMore = helper.getView<ImageView>(R.id.iv_arrow)
                ivMore.setOnClickListener(
                    UserInfoClickListener(
                        this,
                        item1,
                        ivMore,
                        UserInfoListBeanSeed.DataTypeCpContainerSeed
                    )
                )
                val rewardView =
                    helper.getView<UserCpCardView>(R.id.userCpCardView)
                // A missing or non-numeric loveDay becomes 0. For example, "12" gives 12 and "abc"
                // gives 0.
                val parsedLove = item1.loveDay?.let { it.toIntOrNull() } ?: 0

                // level is used when it is positive, otherwise cpLevel. For example, level 0 with
                // cpLevel 2 gives 2.
                val currentCpLevel = item1.level.takeIf { it > 0 } ?: item1.cpLevel
                val currentLoveValue = item1.loveValue?.toLongOrNull() ?: 0L
                // When the server sends no flag, a next level exists only below level 5. For
                // example, level 4 gives true and level 5 gives false.
                val hasNextLevel = item1.hasNextLevel ?: (currentCpLevel < 5)
                val nextCpLevel = item1.nextLevel?.takeIf { it > 0 } ?: (currentCpLevel + 1)
                // When no positive next-level value is given, it is built from the current value.
                // With a next level, love 300 and cpLevelDiff 200 give 500; without one, it stays
                // at 300.
                val nextLevelBaseValue = item1.nextLevelExperience?.takeIf { it > 0 }
                    ?: (if (hasNextLevel) {
                        currentLoveValue + item1.cpLevelDiff
                    } else {
                        currentLoveValue
                    })

                rewardView.bindCpInfo(
                    UserCpInfo(
                        item1.cpId.takeIf { it > 0L }?.toString(),
                        item1.giftId.toString(),
                        item1.giftName ?: "",
                        item1.picUrl,
                        item1.coupleLeftHasGifRight == true,
                        item1.leftMemberLevel,
                        false,
                        item1.uidRight.toString(),
                        item1.nickRight.orEmpty(),
                        item1.avatarRight,
                        item1.coupleRightHasGifRight == true,
                        item1.rightMemberLevel,
                        false,
                        parsedLove,
                        currentCpLevel,
                        nextCpLevel,
                        hasNextLevel,
                        currentLoveValue,
                        nextLevelBaseValue
                    ),
                    activity
                )
                // Room taps and user taps on the card get their own handlers, each bound to this
                // item.
                rewardView.onCpRoomClickListener = MultiCallbackHandler(this, item1)
                rewardView.onUserClickListener = SwitchLambda(item1, this, rewardView)
                // The rule icon passes code 1.
                val iconHideHeader = helper.getView<ImageView>(R.id.iv_rule)
                iconHideHeader.setOnClickListener(
                    UserInfoClickListener(
                        this,
                        item1,
                        iconHideHeader,
                        1
                    )
                )
            }

            else -> {
                // Any dataType not handled above is only logged.
                Log.d(TAG, "else type")
            }
        }
    }

    /**
     * The span lookup is only installed when the list already has a GridLayoutManager at attach
     * time, so the layout manager must be set before the adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = UserInfoSpanSizeLookup(this)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Logs each position's view type, and the returned type is unchanged from the base
        // adapter.
        CommonHelper.logDebugInt(super.getItemViewType(position), "p = ", "getItemViewType")
        return super.getItemViewType(position)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Attaching the first row also asks for a user-info refresh, on top of the refresh that
        // runs when row 1 binds.
        if (holder.position == 0) {
            attachListener?.let {
                attachListener?.refreshUserInfo()
            }
        }
    }

    /**
     * Title rows read mContext while binding, so call this only once no more rows will bind.
     */
    fun clearContext() {
        mContext = null
    }
}
