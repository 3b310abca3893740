package com.dorranix.live.ui.page.room.happybag.enums

/** A happy bag card in a room: counting down, ready to grab, or opened by this user. */
enum class RoomHappyBagStatus { WAITING, READY, OPENED }
