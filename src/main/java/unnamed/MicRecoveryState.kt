package unnamed

/**
 * The local user's own seat in roomId as the recovery manager last saw it; active while a mic
 * request for that room waits for its confirmation.
 */
class MicRecoveryState(
    @JvmField val roomId: String,
    @JvmField var onMic: Boolean,
    @JvmField var active: Boolean
)
