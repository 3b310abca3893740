/*
 * Supplies the gift panel with its data: the gift catalog, the category tabs, gift lookups by id,
 * the recipients to choose from and the wallet balance. The catalog is fetched on the IO
 * dispatcher at most once while it stays non-empty, and is kept both per instance and in a
 * process-wide cache guarded by a shared lock. Category building reads the hidden-gift ids, the
 * user's level and the room state, then filters and orders the tabs off the main thread.
 * findGiftById only sees catalog gifts after loadCatalog has run; before that it falls back to the
 * pack, static and API lookups.
 */
package com.dorranix.live.library.room.gift.data

import android.text.TextUtils
import android.util.SparseArray
import com.dorranix.live.core.bean.RoomQueueInfoSeed
import com.dorranix.live.core.gift.GiftInfoSeed
import com.dorranix.live.library.room.gift.model.GiftCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConfigCache
import unnamed.CountryListConsumer
import unnamed.CountryRepository
import unnamed.CurrentUserHolder
import unnamed.GiftApi
import unnamed.GiftCategoryUiModel
import unnamed.GiftItem
import unnamed.GiftItemUiModel
import unnamed.GiftPanelAction
import unnamed.GiftPanelBalanceUiModel
import unnamed.GiftPanelConfig
import unnamed.LiveRoomAuthService
import unnamed.NumberFormatter
import unnamed.ResultHandlerFunction
import unnamed.RoomChatState
import unnamed.ServiceLocator
import unnamed.UserInfoProvider
import unnamed.ValueConsumer
import unnamed.WalletView

class GiftPanelRepository(config: GiftPanelConfig) {

    private val config: GiftPanelConfig = config
    /**
     * When set, this user is the only selected recipient in seat mode and the sole recipient in
     * owner-only or local mode.
     */
    private val currentUser: CurrentUserHolder? = config.currentUserHolder

    /**
     * Stays empty until loadCatalog fills it; findGiftById reads it without loading.
     */
    var catalog: List<GiftInfoSeed> = emptyList()
        private set

    /**
     * Checks the instance field first, then the shared cache, and only then fetches. An empty
     * fetch is stored too, but because both checks test isNotEmpty, the next call fetches again.
     */
    suspend fun loadCatalog(): List<GiftInfoSeed> {
        if (catalog.isNotEmpty()) return catalog
        // The lock is held only while reading or writing the cache, never across the network
        // fetch.
        synchronized(lock) {
            if (cachedCatalog.isNotEmpty()) {
                catalog = cachedCatalog
                return catalog
            }
        }
        val fetched = withContext(Dispatchers.IO) {
            mutableListOf<GiftInfoSeed>().apply {
                addAll(fetchCatalog())
            }
        }
        catalog = fetched
        synchronized(lock) {
            cachedCatalog = fetched
        }
        // An empty catalog also asks the gift API to reload its gift configuration.
        if (fetched.isEmpty()) {
            ServiceLocator.get(GiftApi::class.java).reloadGiftConfig()
        }
        return fetched
    }

    suspend fun loadCategories(): List<GiftCategoryUiModel> {
        val api = ServiceLocator.get(GiftApi::class.java)
        // Null static or pack lists from the API become empty lists, so buildCategories always
        // gets three lists.
        val static = api.getCommGifts()?.toList() ?: emptyList()
        val pack = api.getNonEmptyPackGifts()?.toList() ?: emptyList()
        return buildCategories(
            loadCatalog(),
            static,
            pack,
        )
    }

    /**
     * Gathers the inputs that need services or shared state (level, hidden ids, room state) and
     * leaves filtering and ordering to buildCategoriesBlock. The level defaults to 0 when no user
     * info is present.
     */
    suspend fun buildCategories(
        list: List<GiftInfoSeed>,
        staticGifts: List<GiftInfoSeed>,
        packGifts: List<GiftInfoSeed>,
    ): List<GiftCategoryUiModel> {
        val experLevel = ServiceLocator.get(LiveRoomAuthService::class.java)
            .getCurrentUserInfo()?.getExperLevel() ?: 0

        // The hidden-id string is read from the "hide_gift" config only while the cached value is
        // empty, so a non-empty value is reused on later calls.
        if (TextUtils.isEmpty(CountryRepository.hiddenGiftIds)) {
            CountryRepository.hiddenGiftIds = ConfigCache.getInstance("")
                .getString("hide_gift")
        }
        val hideConfig = CountryRepository.hiddenGiftIds ?: ""
        // Any of comma, semicolon or pipe separates ids and tokens that are not integers are
        // dropped: " 12, 7;abc|9" gives {12, 7, 9}.
        val hiddenGiftIds = hideConfig.split(',', ';', '|')
            .mapNotNull { it.trim().toIntOrNull() }
            .toSet()
        // A room state of 1 is passed as favoritesFirst, which puts the favorites tab first.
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
     * Looks in order through the loaded catalog, the non-empty pack gifts and the static gifts,
     * and only then asks the API; the first match wins.
     */
    fun findGiftById(id: Int): GiftInfoSeed? {
        val api = ServiceLocator.get(GiftApi::class.java)
        val fromCatalog = catalog.firstOrNull { it.getGiftId() == id }
        if (fromCatalog != null) return fromCatalog
        val fromPack = api.getNonEmptyPackGifts()?.firstOrNull { it.getGiftId() == id }
        if (fromPack != null) return fromPack
        val fromStatic = api.getCommGifts()?.firstOrNull { it.getGiftId() == id }
        return fromStatic ?: api.findGiftById(id)
    }

    /**
     * Builds the recipient list from the mic seats, or a single recipient in owner-only or local
     * mode. In seat mode a seat is skipped when it is empty, its account is not a number, or its
     * nick or avatar is blank.
     */
    fun getRoomMembers(selectedUids: Set<Long>, keepSelection: Boolean): List<GiftItem> {
        val panelConfig = config
        val ownerOnly = panelConfig.ownerOnly
        val targetUser = currentUser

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
                                        RoomChatState.getInstance().findSeatByUid(memberUid),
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

            // Removes duplicate uids and keeps the first seat seen: seats 0 and 3 both holding uid
            // 5 give one item, with seat 0.
            val seen = HashSet<Long>()
            val list = mutableListOf<GiftItem>()
            for (element in iterable) {
                if (seen.add(element.uid)) {
                    list.add(element)
                }
            }
            // A fixed current user outranks keepSelection; otherwise every member is selected.
            // With no current user and keepSelection false, members 5 and 8 both come back
            // selected. Kept uids that are no longer seated simply match nothing.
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
            // Without a current user the config's uid, name and avatar are used, and a uid of zero
            // or less returns an empty list.
            val user = targetUser ?: CurrentUserHolder(
                config.uid,
                config.name,
                config.avatar,
            )
            val uid = user.uid
            if (uid <= 0L) return emptyList()
            return listOf(
                GiftItem(
                    uid,
                    user.name,
                    user.avatar,
                    -1,
                    0,
                    RoomChatState.getInstance()
                        .findSeatByUid(user.uid),
                    false,
                    true,
                ),
            )
        }
    }


    /**
     * Catalog gifts are dropped when their id is hidden, isPublic is 0 or hidden is 1, then
     * grouped by giftGroupNew. The favorites and backpack lists skip the public and hidden-flag
     * checks but still lose hidden ids. Categories with no gifts are still returned with an empty
     * list.
     */
    suspend fun buildCategoriesBlock(
        catalog: List<GiftInfoSeed>,
        favorites: List<GiftInfoSeed>,
        backpack: List<GiftInfoSeed>,
        favoritesFirst: Boolean,
        userLevel: Int,
        hiddenGiftIds: Set<Int>,
    ): List<GiftCategoryUiModel> = withContext(Dispatchers.Default) {
        val giftZoneEnabled = ConfigCache.getInstance("").prefs.getBoolean("activity_gift_enable", false)
        val groupedCatalog = catalog
            .asSequence()
            .filterNot { it.giftId in hiddenGiftIds }
            .filterNot { it.isPublic == 0 || it.hidden == 1 }
            .groupBy { it.giftGroupNew }
        // associateBy keeps the last favorite when two share a gift id.
        val favoriteLookup = LinkedHashMap(favorites.associateBy { it.giftId })
        // Every GiftCategory entry gets a list, so the getValue call below cannot miss; a category
        // whose groupId has no catalog group gets an empty list.
        val sources = GiftCategory.entries.associateWith { category ->
            val source = when (category) {
                GiftCategory.FAVORITES -> favorites
                GiftCategory.BACKPACK -> backpack
                else -> groupedCatalog[category.groupId].orEmpty()
            }
            source
                .asSequence()
                .filterNot { it.giftId in hiddenGiftIds }
                .map { gift -> GiftPanelAction(null, category, userLevel, favoriteLookup).invoke(gift) as GiftItemUiModel }
                .toList()
        }
        val baseOrder = listOf(
            GiftCategory.ORDINARY,
            GiftCategory.ACTIVITY,
            GiftCategory.INTIMATE,
            GiftCategory.COUNTRY,
            GiftCategory.LUCKY,
            GiftCategory.LEVEL,
            GiftCategory.CUSTOM,
            GiftCategory.PRIVILEGE,
            GiftCategory.FAVORITES,
            GiftCategory.BACKPACK,
        )
        // Favorites move to the front when requested.
        val orderedCategories = if (favoritesFirst) {
            // With favoritesFirst the order becomes FAVORITES, ORDINARY, ACTIVITY and the rest,
            // with BACKPACK still last.
            listOf(GiftCategory.FAVORITES) + baseOrder.filterNot { it == GiftCategory.FAVORITES }
        } else {
            baseOrder
        }
        orderedCategories
            .asSequence()
            .filterNot { config.isCategoryHidden(it) }
            .filterNot { it == GiftCategory.ACTIVITY && !giftZoneEnabled }
            .map { category -> GiftCategoryUiModel(category, sources.getValue(category)) }
            .toList()
    }

    private suspend fun fetchCatalog(): List<GiftInfoSeed> {
        val loaded = withContext(Dispatchers.IO) {
            // A null response or a null list gives an empty catalog rather than an error.
            NumberFormatter.getGiftListInfo()?.list.orEmpty().toList()
        }
        return loaded
    }

    companion object {
        @Volatile
        private var cachedCatalog: List<GiftInfoSeed> = emptyList()
        private val lock = Any()

        /**
         * A missing wallet info or presenter makes that balance 0.0 instead of failing.
         */
        fun getWalletBalance(): GiftPanelBalanceUiModel {
            val sl = ServiceLocator.get(
                WalletView::class.java,
            )
            val goldNum = sl.getWalletInfo()
            val mcoinNum = sl.getPresenter()
            return GiftPanelBalanceUiModel(
                goldNum?.goldNum ?: 0.0,
                mcoinNum?.getMcoinNum() ?: 0.0,
            )
        }

        /**
         * Null sorted seats give an empty list. The current user's id is passed to the filter
         * step, and only elements that come out of the chain as GiftItem are returned.
         */
        fun getGiftList(): List<GiftItem> {
            val uid = ServiceLocator.get(UserInfoProvider::class.java)
                .getUserId()
            val seats = RoomChatState.getInstance()
                .sortedSeats
            return (seats ?: emptyList<Any>())
                .asSequence()
                .mapNotNull(ValueConsumer(20))
                .filter(CountryListConsumer(uid, 0))
                .map(ResultHandlerFunction(5))
                .filterIsInstance<GiftItem>()
                .toList()
        }
    }
}
