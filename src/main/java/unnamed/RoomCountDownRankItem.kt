package unnamed

/**
 * One row of the countdown contest's standings. badgeRes is the default avatar shown when the
 * user has none.
 */
data class RoomCountDownRankItem(
    @JvmField val rank: Int,
    @JvmField val uid: Long,
    @JvmField val nick: String,
    @JvmField val experLevel: Int,
    @JvmField val charmLevel: Int,
    @JvmField val gender: Int,
    @JvmField val countryCode: String,
    @JvmField val amount: Long,
    @JvmField val avatar: String,
    @JvmField val hasGifRight: Boolean,
    @JvmField val badgeRes: Int,
)
