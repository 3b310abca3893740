package unnamed

/** Where a request for a game's launch URL stands: none pending, or loaded with its result. */
sealed class GameUrlState

object GameUrlIdle : GameUrlState()

/** The launch URL of the game [gameId] (the game key, or null) came back as [result]. */
class GameUrlLoaded(@JvmField val gameId: String?, @JvmField val result: ApiResult) : GameUrlState()
