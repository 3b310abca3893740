package unnamed

import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatInfo

/** The room's countdown gift contest as the all-activities query reports it, for the room it was asked for. */
data class RoomGiftStatUpdate(val roomId: Long, val info: RoomGiftStatInfo?)
