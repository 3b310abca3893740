package unnamed

/** Receives the commands of the room's more panel ("turntable", "music_mu", "kick_list", ...). */
fun interface RoomMoreCommandListener {
    fun handleCommand(command: String)
}
