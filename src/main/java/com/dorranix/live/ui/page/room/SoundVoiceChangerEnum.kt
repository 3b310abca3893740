/*
 * Pairs each voice-changer id with a preset value, and getVoiceChangerEnum maps an id back to its
 * entry.
 */
package com.dorranix.live.ui.page.room

enum class SoundVoiceChangerEnum(val voice: Int, val preset: Int) {
    ORIGINAL(0, 0x0000000), //原声
    GIRL(1, 0x3010D00), //萝莉
    YOUTH(2, 0x3010300), //青年
    ;

    companion object {
        /**
         * Unknown ids such as 5 or -1 fall back to ORIGINAL.
         */
        fun getVoiceChangerEnum(voice: Int) =
            when (voice) {
                GIRL.voice -> GIRL
                YOUTH.voice -> YOUTH
                else -> ORIGINAL
            }
    }
}
