package unnamed

/**
 * A happy bag to send: HappyBagViewModel posts each field to /activityserv/happyBag/send.
 * happyBagType is 2 for a world bag and 1 for a room bag.
 */
data class SendType(
    @JvmField val requestId: String,
    @JvmField val roomId: Long,
    @JvmField val happyBagType: Int,
    @JvmField val totalAmount: Long,
    @JvmField val totalCount: Int,
    @JvmField val countdownSeconds: Int,
    @JvmField val messageType: Int,
    @JvmField val message: String,
)
