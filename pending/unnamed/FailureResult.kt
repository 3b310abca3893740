package unnamed

/** A request that failed, with the message to show (empty when the server gave none). */
class FailureResult(@JvmField val message: String)
