package unnamed

/** The arguments of the last game load, kept so the network error view can retry it. */
data class GameLaunchParams(
    val roomUid: String?,
    @JvmField val url: String?,
    @JvmField val gameId: String?,
    val companyId: String?,
    val gameKey: String?
)
