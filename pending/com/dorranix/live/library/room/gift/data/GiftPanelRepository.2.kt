/*
 * Loads the gift catalog once and builds the gift panel's data from it: gift categories, gift
 * lookup by id, and the list of recipients. A non-empty catalog is kept on the instance and in a
 * companion cache shared by every instance, so later loads skip the fetch. buildCategories reads
 * the user's level, the hidden gift ids and the room chat mode on the calling thread, then builds
 * the categories on the Default dispatcher. getRoomMembers builds recipients from the occupied mic
 * seats, or a single fixed recipient when config restricts the panel.
 */
package com.dorranix.live.library.room.gift.data

import android.text.TextUtils
import android.util.SparseArray
import com.dorranix.live.core.bean.RoomQueueInfoSeed
import com.dorranix.live.core.gift.GiftInfoSeed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AbstractConfigBase
import unnamed.ConfigCache
import unnamed.CountryListConsumer
import unnamed.CountryRepository
import unnamed.CurrentUserHolder
import unnamed.GiftApi
import unnamed.GiftItem
import unnamed.GiftPanelBalanceUiModel
import unnamed.LiveRoomAuthService
import unnamed.ResultHandlerFunction
import unnamed.RoomChatState
import unnamed.ServiceLocator
import unnamed.ThreadState
import unnamed.UserInfoProvider
import unnamed.ValueConsumer
import unnamed.WalletService

class GiftPanelRepository(config: AbstractConfigBase) {

    private val config: AbstractConfigBase = config
    private val cache = ThreadState(11)
    private val currentUser: CurrentUserHolder? = config.currentUserHolder

    /**
     * Empty means not loaded yet, because loadCatalog only stores non-empty results in a way that
     * later calls reuse.
     */
    private var catalog: List<GiftInfoSeed> = emptyList()

    suspend fun loadCatalog(): List<GiftInfoSeed> {
        // Fast path without locking: a non-empty catalog is returned as is, but an empty one
        // always leads to another cache check and fetch.
        if (catalog.isNotEmpty()) return catalog
        // The shared cache may already have been filled by another instance.
        synchronized(lock) {
            if (cachedCatalog.isNotEmpty()) {
                catalog = cachedCatalog
                return catalog
            }
        }
        // The lock is not held across the fetch, so two concurrent callers can both fetch, and the
        // later write wins.
        val fetched = withContext(Dispatchers.IO) {
            mutableListOf<GiftInfoSeed>().apply {
                addAll(fetchCatalog())
            }
        }
        catalog = fetched
        synchronized(lock) {
            cachedCatalog = fetched
        }
        // An empty result is still stored, and the next call fetches again because both emptiness
        // checks fail.
        if (fetched.isEmpty()) {
            ServiceLocator.get(GiftApi::class.java).reportEmptyCatalog()
        }
        return fetched
    }

    suspend fun loadCategories(): MutableList<GiftItem> {
        val api = ServiceLocator.get(GiftApi::class.java)
        // A null static or pack list becomes an empty list, so buildCategories always receives
        // three non-null lists.
        val static = api.getStaticGifts()?.toList() ?: emptyList()
        val pack = api.getPackGifts()?.toList() ?: emptyList()
        return buildCategories(
            loadCatalog(),
            static,
            pack,
        )
    }

    suspend fun buildCategories(
        list: List<GiftInfoSeed>,
        staticGifts: List<GiftInfoSeed>,
        packGifts: List<GiftInfoSeed>,
    ): MutableList<GiftItem> {
        val experLevel = ServiceLocator.get(LiveRoomAuthService::class.java)
            .getCurrentUserInfo()?.getExperLevel() ?: 0

        // The hide_gift value is read from config only while the stored value is empty, and then
        // kept in CountryRepository.
        if (TextUtils.isEmpty(CountryRepository.hideGiftConfig)) {
            CountryRepository.hideGiftConfig = ConfigCache.getInstance("")
                .getString("hide_gift")
        }
        val hideConfig = CountryRepository.hideGiftConfig ?: ""
        // Tokens that are not integers are dropped; for example, "12, 34;x|56" gives the set {12,
        // 34, 56}.
        val hiddenGiftIds = hideConfig.split(',', ';', '|')
            .mapNotNull { it.trim().toIntOrNull() }
            .toSet()
        // True only when roomState equals exactly 1.
        val publicChat = RoomChatState.getInstance().roomState == 1
        return withContext(Dispatchers.Default) {
            buildCategoriesBlock(
                list,
                staticGifts,
                packGifts,
                publicChat,
                experLevel,
                hiddenGiftIds,
            )
        }
    }

    /**
     * Checks the instance catalog, then pack gifts, then static gifts, and only then calls
     * fetchGift; before loadCatalog succeeds the catalog step finds nothing.
     */
    fun findGiftById(id: Int): GiftInfoSeed? {
        val api = ServiceLocator.get(GiftApi::class.java)
        val fromCatalog = catalog.firstOrNull { it.getGiftId() == id }
        if (fromCatalog != null) return fromCatalog
        val fromPack = api.getPackGifts()?.firstOrNull { it.getGiftId() == id }
        if (fromPack != null) return fromPack
        val fromStatic = api.getStaticGifts()?.firstOrNull { it.getGiftId() == id }
        return fromStatic ?: api.fetchGift(id)
    }

    fun getRoomMembers(selectedUids: Set<Long>, keepSelection: Boolean): List<GiftItem> {
        val panelConfig = config
        val ownerOnly = panelConfig.ownerOnly
        val targetUser = currentUser

        // Seat-based recipients are used only when both ownerOnly and localOnly are false.
        if (!ownerOnly && !panelConfig.localOnly) {
            val array: SparseArray<RoomQueueInfoSeed> = RoomChatState.getInstance().micSeats
            val targetUid: Long? = targetUser?.uid
            val iterable = buildList<GiftItem> {
                val size = array.size()
                for (i in 0 until size) {
                    val seatIndex = array.keyAt(i)
                    val queueInfo = array.valueAt(i)
                    if (queueInfo != null) {
                        val member = queueInfo.mChatRoomMember
                        if (member != null) {
                            // Members whose account is not a number are skipped, as are members
                            // with a blank nick or avatar.
                            val parsedUid = member.getAccount()?.toLongOrNull()
                            if (parsedUid != null) {
                                val memberUid = parsedUid
                                var item: GiftItem? = null
                                if (!member.getNick().isNullOrBlank() && !member.getAvatar().isNullOrBlank()) {
                                    item = GiftItem(
                                        memberUid,
                                        member.getNick() ?: "",
                                        member.getAvatar() ?: "",
                                        seatIndex,
                                        member.getGender(),
                                        RoomChatState.getInstance().getSeatUid(memberUid),
                                        member.isHasGifRight() == true,
                                        false,
                                    )
                                }
                                if (item != null) {
                                    add(item)
                                }
                            }
                        }
                    }
                }
            }

            // Keeps the first item for each uid, in ascending seat-key order as SparseArray
            // iterates it.
            val seen = HashSet<Long>()
            val list = mutableListOf<GiftItem>()
            for (element in iterable) {
                if (seen.add(element.uid)) {
                    list.add(element)
                }
            }
            // A current target wins, then the caller's set, else everyone; for example, with seats
            // holding uids 5 and 7 and no target, both are selected, and with keepSelection and
            // {7}, only 7 is. If the target is not seated, no item is selected.
            val selected: Set<Long> = when {
                targetUid != null -> setOf(targetUid)
                keepSelection -> selectedUids
                else -> {
                    val linkedHashSet = linkedSetOf<Long>()
                    for (element in list) {
                        linkedHashSet.add(element.uid)
                    }
                    linkedHashSet
                }
            }
            val result = ArrayList<GiftItem>(list.size)
            for (item in list) {
                result.add(item.copy(isSelected = selected.contains(item.uid)))
            }
            return result
        } else {
            // Without a current user holder, the single recipient is built from config's uid, name
            // and avatar.
            val user = targetUser ?: CurrentUserHolder(
                config.uid,
                config.name,
                config.avatar,
            )
            val uid = user.uid
            // A uid of zero or below yields no recipients at all.
            if (uid <= 0L) return emptyList()
            return listOf(
                GiftItem(
                    uid,
                    user.name,
                    user.avatar,
                    -1,
                    0,
                    RoomChatState.getInstance()
                        .getSeatUid(user.uid),
                    false,
                    true,
                ),
            )
        }
    }

    companion object {
        /**
         * Shared by all instances; it is written under lock and marked volatile.
         */
        @Volatile
        private var cachedCatalog: List<GiftInfoSeed> = emptyList()
        private val lock = Any()

        /**
         * A missing wallet info or presenter gives a balance of 0.0 instead of failing.
         */
        fun getWalletBalance(): GiftPanelBalanceUiModel {
            val sl = ServiceLocator.get(
                WalletService::class.java,
            )
            val goldNum = sl.getWalletInfo()
            val mcoinNum = sl.getPresenter()
            return GiftPanelBalanceUiModel(
                goldNum = goldNum?.goldNum ?: 0.0,
                starNum = mcoinNum?.getMcoinNum() ?: 0.0,
            )
        }

        /**
         * Null seats give an empty list; the other seats keep their sorted order, pass through the
         * mapping step, are filtered with the current user id, and are then mapped to items.
         */
        fun getGiftList(): List<GiftItem> {
            val uid = ServiceLocator.get(UserInfoProvider::class.java)
                .getUserId()
            val seats = RoomChatState.getInstance()
                .sortedSeats
            return (seats ?: emptyList())
                .asSequence()
                .mapNotNull(ValueConsumer(20))
                .filter(CountryListConsumer(uid, 0))
                .map(ResultHandlerFunction(5))
                .toList()
        }
    }
}
