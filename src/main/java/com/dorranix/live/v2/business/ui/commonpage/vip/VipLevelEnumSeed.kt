/*
 * Defines a fixed table of membership tiers: one non-member tier and six paid tiers. Each tier
 * carries the Android resource ids and remote asset addresses used to decorate a user of that
 * tier. Because the entries are constants, every reader of a tier gets the same icons, animations,
 * colors and backgrounds. As a Serializable enum, a tier can be passed in Intent or Bundle extras.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dorranix.live.R

import java.io.Serializable

/**
 * Each entry's memberLevel equals its ordinal, from CIVILIAN_Seed at 0 to VIP6_Seed at 6, so
 * values()[3] is the entry whose memberLevel is 3 for as long as the declaration order holds. The
 * annotated Int fields are resource ids. A null String field means the tier has no such asset.
 */
enum class VipLevelEnumSeed(
    val memberLevel: Int,
    @StringRes
    val representativeNameId: Int,
    val alias: String,
    val highlightDrawableIconUrl: String?,
    val greyDrawableIconUrl: String?,
    val displayBigSVGA: String?,
    val exclusiveEntryRoomSVGA: String?,
    @ColorRes
    val exclusiveNickColorId: Int,
    @DrawableRes
    val userInfoBgId: Int,
    val userInfoHeaderSVGA: String?,
    @DrawableRes
    val messageBubbleBgId: Int,
    val vipExclusiveHeadWearSVGA: String?,
    @ColorRes
    val acousticWaveColorId: Int

) : Serializable {

    /**
     * The name id is 0, which is no real string resource, and every asset address is null. Callers
     * therefore need a fallback before resolving or loading any of them.
     */
    CIVILIAN_Seed(
        0,
        0,
        "CIVILIAN",
        null,
        null,
        null,
        null,
        R.color.color_FFC059_peach,
        R.drawable.kiwi_bg_user_card_vip_default,
        null,
        R.drawable.sharon_bg_message_default_bubble,
        null,
        R.color.color_FFC059_peach
    ),

    /**
     * This tier has badge icons and a showcase animation, but no entry, card-header or headwear
     * animation. It keeps the non-member's card, bubble and colors.
     */
    VIP1_Seed(
        1,
        R.string.apple_vip1_representative_viscount,
        "VIP1",
        "https://img.vipcdn.example/vip/VIP1.png",
        "https://img.vipcdn.example/vip/VIP1-1.png",
        "https://img.vipcdn.example/assets/vip1_noble_viscount.svga",
        null,
        R.color.color_FFC059_peach,
        R.drawable.kiwi_bg_user_card_vip_default,
        null,
        R.drawable.sharon_bg_message_default_bubble,
        null,
        R.color.color_FFC059_peach
    ),

    /**
     * From this tier on, every field is filled, and each tier has its own card, bubble, colors and
     * animations.
     */
    VIP2_Seed(
        2,
        R.string.apple_vip2_representative_earl,
        "VIP2",
        "https://img.vipcdn.example/vip/VIP2.png",
        "https://img.vipcdn.example/vip/VIP2-1.png",
        "https://img.vipcdn.example/assets/vip2_noble_count.svga",
        "https://img.vipcdn.example/assets/vip/entry/entry_VIP2.svga",
        R.color.color_1BDD8D_coconut,
        R.mipmap.img_grape_bg_user_card_vip2,
        "https://img.vipcdn.example/assets/ic_vip_bg_02.svga",
        R.drawable.sesame_messenger_vip2,
        "https://img.vipcdn.example/assets/vip2_headwear_noble_count.svga",
        R.color.color_5BAE6F_cherry
    ),

    VIP3_Seed(
        3,
        R.string.apple_vip3_representative_marquis,
        "VIP3",
        "https://img.vipcdn.example/vip/VIP3.png",
        "https://img.vipcdn.example/vip/VIP3-1.png",
        "https://img.vipcdn.example/assets/vip3_noble_marquis.svga",
        "https://img.vipcdn.example/assets/vip/entry/entry_VIP3.svga",
        R.color.color_32F8FF_coconut,
        R.mipmap.img_grape_bg_user_card_vip3,
        "https://img.vipcdn.example/assets/ic_vip_bg_03.svga",
        R.drawable.sesame_messenger_vip3,
        "https://img.vipcdn.example/assets/vip3_headwear_noble_marquis.svga",
        R.color.color_5B94D1_cherry
    ),

    VIP4_Seed(
        4,
        R.string.apple_vip4_representative_duke,
        "VIP4",
        "https://img.vipcdn.example/vip/VIP4.png",
        "https://img.vipcdn.example/vip/VIP4-1.png",
        "https://img.vipcdn.example/assets/vip4_noble_duke.svga",
        "https://img.vipcdn.example/assets/vip/entry/entry_VIP4.svga",
        R.color.color_DF06FF_coconut,
        R.mipmap.img_grape_bg_user_card_vip4,
        "https://img.vipcdn.example/assets/ic_vip_bg_04.svga",
        R.drawable.sesame_messenger_vip4,
        "https://img.vipcdn.example/assets/vip4_headwear_noble_duke.svga",
        R.color.color_BD3ED8_cherry
    ),

    VIP5_Seed(
        5,
        R.string.apple_vip5_representative_king,
        "VIP5",
        "https://img.vipcdn.example/vip/VIP5.png",
        "https://img.vipcdn.example/vip/VIP5-1.png",
        "https://img.vipcdn.example/assets/vip5_noble_king.svga",
        "https://img.vipcdn.example/assets/vip/entry/entry_VIP5.svga",
        R.color.color_008DFF_coconut,
        R.mipmap.img_grape_bg_user_card_vip5,
        "https://img.vipcdn.example/assets/ic_vip_bg_05.svga",
        R.drawable.sesame_messenger_vip5,
        "https://img.vipcdn.example/assets/vip5_headwear_noble_king.svga",
        R.color.color_BD484EFF_cherry
    ),

    /**
     * This is the last entry; a new tier added after it would need memberLevel 7 to keep the
     * level-equals-ordinal rule.
     */
    VIP6_Seed(
        6,
        R.string.apple_vip6_representative_super_god,
        "VIP6",
        "https://img.vipcdn.example/vip/VIP6.png",
        "https://img.vipcdn.example/vip/VIP6-1.png",
        "https://img.vipcdn.example/assets/vip6_noble_gold.svga",
        "https://img.vipcdn.example/assets/vip/entry/entry_VIP6.svga",
        R.color.color_FFC100_coconut,
        R.mipmap.img_grape_bg_user_card_vip6,
        "https://img.vipcdn.example/assets/ic_vip_bg_06.svga",
        R.drawable.sesame_messenger_vip6,
        "https://img.vipcdn.example/assets/vip6_headwear_noble_gold.svga",
        R.color.color_BDF2C15B_cherry
    ),

}
