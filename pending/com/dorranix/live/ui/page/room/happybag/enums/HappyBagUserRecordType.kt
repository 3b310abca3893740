package com.dorranix.live.ui.page.room.happybag.enums

/** Which of the user's happy bag records a list shows: the bags sent or the bags received. */
enum class HappyBagUserRecordType { SENT, RECEIVED }
