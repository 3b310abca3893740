/*
 * Lists the gift panel's tabs, each pairing an optional server group id with a title string
 * resource.
 */
package com.dorranix.live.library.room.gift.model

import com.dorranix.live.R

enum class GiftCategory(val groupId: Int?, val titleRes: Int) {
    ORDINARY(21, R.string.persimmon_hot),
    ACTIVITY(30, R.string.mango_activity),
    INTIMATE(22, R.string.cucumber_room_gift_tab_bosom),
    COUNTRY(23, R.string.cucumber_room_gift_tab_country),
    LUCKY(28, R.string.longan_happy),
    LEVEL(29, R.string.longan_level),
    CUSTOM(25, R.string.cucumber_room_gift_tab_character_customization),
    PRIVILEGE(26, R.string.kiwi_dian_dian_coin),
    /**
     * FAVORITES and BACKPACK have no group id, so findCategoryForGift can never match them by
     * group.
     */
    FAVORITES(null, R.string.durian_fav),
    BACKPACK(null, R.string.persimmon_room_gift_pack)
}
