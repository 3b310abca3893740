package unnamed

/** The room a user is leaving when entering another one: the old room is quit with these ids. */
data class RoomSnapshot(val roomId: String, val roomUid: String)
