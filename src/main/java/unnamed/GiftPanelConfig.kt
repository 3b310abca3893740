package unnamed

import com.dorranix.live.library.room.gift.model.GiftCategory

/**
 * Whom a gift panel sends to and which category pages it leaves out. With [ownerOnly] or
 * [localOnly] the panel sends to [currentUserHolder], or else to the user given by [uid], [name]
 * and [avatar], instead of the seated members.
 */
class GiftPanelConfig(
    @JvmField val uid: Long,
    @JvmField val name: String,
    @JvmField val avatar: String,
    @JvmField val ownerOnly: Boolean = false,
    @JvmField val localOnly: Boolean = false,
    @JvmField val currentUserHolder: CurrentUserHolder? = null,
    @JvmField val hiddenCategories: Set<GiftCategory> = emptySet(),
) {
    fun isCategoryHidden(category: GiftCategory): Boolean = category in hiddenCategories
}

/** The one user a gift panel is opened for. */
data class CurrentUserHolder(val uid: Long, val name: String, val avatar: String)

/** The gift a gift panel opens on, if any. */
class GiftPanelArgs(@JvmField val giftId: Int? = null)
