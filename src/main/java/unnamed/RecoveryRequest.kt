package unnamed

/**
 * One room state recovery: the room session it was started for (sessionId is that session's
 * epoch), and the uid it runs as. A recovered room load applies it only while that session lasts.
 */
data class RecoveryRequest(
    val roomId: String,
    val roomUid: String,
    val currentUserId: String,
    val sessionId: Long
)
