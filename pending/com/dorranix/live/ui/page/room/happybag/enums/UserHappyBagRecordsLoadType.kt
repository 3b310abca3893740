package com.dorranix.live.ui.page.room.happybag.enums

/** Why a page of happy bag records is loaded: the first page, a pull to refresh, or the next page. */
enum class UserHappyBagRecordsLoadType { INITIAL, REFRESH, LOAD_MORE }
