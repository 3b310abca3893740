package com.dorranix.live.ui.page.room.countdowngame

/** Values the countdown gift contest sends with its requests. */
object Const {
    /** The ranking module of the countdown contest, sent with each further page of its ranking. */
    const val MODULE_COUNTDOWN_GAME = "roomGiftStat"
}
