package com.dorranix.live.library.room.gift.data

import com.dorranix.live.core.gift.GiftInfoSeed
import com.dorranix.live.library.room.gift.model.GiftCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GiftCategoryPage
import unnamed.GiftItemMapper
import unnamed.GiftListStore
import unnamed.GiftPanelConfig
import unnamed.PreferenceStore

class GiftPanelRepository(
    private val config: GiftPanelConfig,
    private val cache: GiftItemMapper,
) {

    suspend fun buildCategories(
        catalog: List<GiftInfoSeed>,
        favorites: List<GiftInfoSeed>,
        backpack: List<GiftInfoSeed>,
        favoritesFirst: Boolean,
        userLevel: Int,
        hiddenGiftIds: Set<Int>,
    ): List<GiftCategoryPage> = withContext(Dispatchers.Default) {
        // The ACTIVITY page appears only when this flag is true; an unset flag counts as false.
        val giftZoneEnabled = PreferenceStore.of("").prefs.getBoolean("activity_gift_enable", false)
        // Catalog gifts drop out if their id is hidden, isPublic is 0 or hidden is 1, then bucket
        // by giftGroupNew.
        val groupedCatalog = catalog
            .asSequence()
            .filterNot { it.giftId in hiddenGiftIds }
            .filterNot { it.isPublic == 0 || it.hidden == 1 }
            .groupBy { it.giftGroupNew }
        // If a giftId repeats in favorites, the last entry wins.
        val favoriteLookup = favorites.associateBy { it.giftId }
        // Every category gets an entry, possibly empty, so getValue below never throws.
        val sources = GiftCategory.entries.associateWith { category ->
            val source = when (category) {
                // Favorites and backpack skip the public and hidden flag checks; only
                // hiddenGiftIds applies.
                GiftCategory.FAVORITES -> favorites
                GiftCategory.BACKPACK -> backpack
                else -> groupedCatalog[category.groupId].orEmpty()
            }
            source
                .asSequence()
                .filterNot { it.giftId in hiddenGiftIds }
                .map { gift -> cache.toItem(gift, category, userLevel, favoriteLookup[gift.giftId]) }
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
            // With favoritesFirst the order is FAVORITES, ORDINARY, ACTIVITY, and so on through
            // BACKPACK.
            listOf(GiftCategory.FAVORITES) + baseOrder.filterNot { it == GiftCategory.FAVORITES }
        } else {
            baseOrder
        }
        // Categories with no gifts still produce a page.
        orderedCategories
            .asSequence()
            .filterNot { config.isCategoryHidden(it) }
            .filterNot { it == GiftCategory.ACTIVITY && !giftZoneEnabled }
            .map { category -> GiftCategoryPage(category, sources.getValue(category)) }
            .toList()
    }

    suspend fun loadCatalog(): List<GiftInfoSeed> {
        val loaded = withContext(Dispatchers.IO) {
            // A null cached list yields an empty catalog.
            GiftListStore.cachedGiftList()?.list.orEmpty().toList()
        }
        return loaded
    }
}
