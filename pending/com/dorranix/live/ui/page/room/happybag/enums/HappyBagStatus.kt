package com.dorranix.live.ui.page.room.happybag.enums

/** The status the server gives a happy bag: counting down to its opening, or open to grab. */
enum class HappyBagStatus(val value: Int) {
    COUNTDOWN(1),
    AVAILABLE(2);

    companion object {
        /** Null for a value that is neither. */
        @JvmStatic
        fun findByValue(value: Int): HappyBagStatus? = entries.firstOrNull { it.value == value }
    }
}
