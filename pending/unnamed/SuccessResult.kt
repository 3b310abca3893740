package unnamed

/** A call that succeeded, with its payload and the response's setting version and timestamp. */
data class SuccessResult(@JvmField val settingVersion: Int, @JvmField val data: Any?, @JvmField val ts: Long) : ApiResult
