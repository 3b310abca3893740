/*
 * Keeps the gift panel's selection and sort state and rebuilds an immutable GiftCategoryHolder in
 * uiState whenever that state changes. applyCategories takes freshly loaded categories and picks
 * one category to show. It clears pendingGiftId once that gift is found, then runs sortGifts
 * before markSelection and writes a new holder that keeps the previous quantity. updateData,
 * setQuantity, cycleSort and selectCategory each copy the current holder and replace only their
 * own fields. load and refreshCategories launch their coroutine bodies in giftPanelScope.
 */
package com.dorranix.live.library.room.gift.state;

import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.library.room.gift.data.GiftPanelRepository;
import com.dorranix.live.library.room.gift.model.GiftCategory;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.TgNxHQN;

import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeImpl;
import unnamed.GiftCategoryHolder;
import unnamed.GiftCategoryUiModel;
import unnamed.GiftItemUiModel;
import unnamed.GiftPanelArgs;
import unnamed.GiftPanelBalanceUiModel;
import unnamed.GiftState;
import unnamed.LayoutUtils;
import unnamed.MethodComparator;
import unnamed.ObjectUtil;
import unnamed.ServiceLocator;
import unnamed.UserInfoProvider;
import unnamed.WalletService;
import unnamed.WhenBranches;

public final class GiftPanelStore {

    public final GiftPanelRepository repository;
    public final CoroutineScopeImpl giftPanelScope;
    public final GiftCategory category;

    public final TgNxHQN uiState =
            LayoutUtils.toStateFlow(new GiftCategoryHolder(null, null, null, null, 0, 0, null, 511));
    public final GiftState giftPanelState = new GiftState(uiState);

    public GiftCategory selectedCategory;
    public Integer selectedGiftId;
    public Integer pendingGiftId;
    public GiftPanelStore$OrdinarySort sortMode;

    /**
     * Both selectedGiftId and pendingGiftId start from args.giftId. A sortIndex outside the
     * entries falls back to DEFAULT: -1, or an index equal to the entry count, gives DEFAULT.
     */
    public GiftPanelStore(GiftPanelArgs args, GiftPanelRepository repository, CoroutineScopeImpl giftPanelScope, GiftCategory category, int sortIndex) {
        this.repository = repository;
        this.giftPanelScope = giftPanelScope;
        this.category = category;

        selectedCategory = category == null ? GiftCategory.ORDINARY : category;
        selectedGiftId = args.giftId;
        pendingGiftId = args.giftId;

        List entries = GiftPanelStore$OrdinarySort.getEntries();
        sortMode = (GiftPanelStore$OrdinarySort) (sortIndex >= 0 && sortIndex < entries.size() ? entries.get(sortIndex)
                : GiftPanelStore$OrdinarySort.DEFAULT);
    }

    /**
     * Picks the category to show for freshly loaded gifts and publishes the new panel state.
     */
    public static final void applyCategories(GiftPanelStore store, List<GiftCategoryUiModel> categories, List extraItems,
            GiftPanelBalanceUiModel balance) {
        TgNxHQN state = store.uiState;
        // A pending gift's own category wins. A null result, from no pending id or a gift found
        // nowhere, drops into the fallback chain.
        GiftCategory category = store.findCategoryForGift(store.pendingGiftId, categories);
        if (category == null) {
            // Fall back to the initial category, then ORDINARY, then the first category present
            category = store.category;
            // The initial category is kept only if some model in the list carries it; otherwise it
            // is discarded before ORDINARY is tried.
            if (category != null) {
                boolean present = false;
                for (GiftCategoryUiModel model : categories) {
                    if (model.category == category) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    category = null;
                }
            }
            if (category == null) {
                category = GiftCategory.ORDINARY;
                boolean present = false;
                for (GiftCategoryUiModel model : categories) {
                    if (model.category == category) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    category = null;
                }
                if (category == null) {
                    // If first is null or has a null category, ORDINARY is used anyway, so the
                    // category stored below is never null.
                    GiftCategoryUiModel first = (GiftCategoryUiModel) kotlin.collections.GvNgvgH.xQQxgH(categories);
                    category = first != null ? first.category : null;
                    if (category == null) {
                        category = GiftCategory.ORDINARY;
                    }
                }
            }
        }
        store.selectedCategory = category;

        // pendingGiftId is cleared only when the gift is an item of the chosen category. Otherwise
        // it stays set for the next applyCategories call.
        GiftCategoryUiModel selected = null;
        for (GiftCategoryUiModel model : categories) {
            if (model.category == category) {
                selected = model;
                break;
            }
        }
        if (selected != null) {
            List items = selected.items;
            if (items != null && !items.isEmpty()) {
                for (GiftItemUiModel item : (List<GiftItemUiModel>) items) {
                    Integer pending = store.pendingGiftId;
                    // The pending gift is reached through the selected category
                    if (pending != null && item.giftId == pending.intValue()) {
                        store.pendingGiftId = null;
                        break;
                    }
                }
            }
        }
        // Items are sorted first, and the copies are then marked as selected. The quantity is read
        // from the current holder so a reload does not reset it, and the sort state comes from
        // sortMode.
        state.HKQ(null, new GiftCategoryHolder(store.markSelection(store.sortGifts(categories)), store.selectedCategory,
                store.selectedGiftId, extraItems, ((GiftCategoryHolder) state.QTNvgvQ()).quantity,
                store.sortMode.getState(), balance, 16));
    }

    /**
     * When full is true, the wallet countdown is set for the current user id before the balance is
     * read. Either way, only the balance field of the holder is replaced.
     */
    public final void updateData(boolean full) {
        if (full) {
            ((WalletService) ServiceLocator.get(WalletService.class)).setCountdown(((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).getUserId());
        }
        GiftCategoryHolder currentPanelState = (GiftCategoryHolder) uiState.QTNvgvQ();
        GiftPanelBalanceUiModel walletBalance = GiftPanelRepository.getWalletBalance();
        uiState.HKQ(null, GiftCategoryHolder.copy(currentPanelState, null, null, null, null, 0, 0, walletBalance, 383));
    }

    public final void setQuantity(int quantity) {
        // Quantities below 1 are raised to 1, so 0 or -3 become 1.
        if (quantity < 1) {
            quantity = 1;
        }
        GiftCategoryHolder currentPanelState = (GiftCategoryHolder) uiState.QTNvgvQ();
        uiState.HKQ(null, GiftCategoryHolder.copy(currentPanelState, null, null, null, null, quantity, 0, null, 479));
    }

    /**
     * Clearing both gift ids means markSelection marks no item, since a null selectedGiftId makes
     * selected false everywhere. The method returns the new sort mode's state value.
     */
    public final int cycleSort() {

        sortMode = sortMode.next();
        selectedGiftId = null;
        pendingGiftId = null;

        // Re-sorts the categories already in the holder rather than reloading them.
        uiState.HKQ(null, GiftCategoryHolder.copy((GiftCategoryHolder) uiState.QTNvgvQ(),
                markSelection(sortGifts(((GiftCategoryHolder) uiState.QTNvgvQ()).categories)),
                null, null, null, 0, sortMode.getState(), null, 442));

        return sortMode.getState();
    }

    public final void selectCategory(GiftCategory category) {
        // Choosing the current category again writes nothing to uiState.
        if (selectedCategory == category) return;
        selectedCategory = category;

        uiState.HKQ(null, GiftCategoryHolder.copy((GiftCategoryHolder) uiState.QTNvgvQ(),
                null, category, null, null, 0, 0, null, 509));
    }

    /**
     * Searches in three passes and returns the first category whose items contain the gift. The
     * passes are: the category matching the gift's group, then any category except FAVORITES, then
     * any category. Example: a gift listed in FAVORITES and ORDINARY with no group match gives
     * ORDINARY, and a gift only in FAVORITES gives FAVORITES. A null giftId returns null at once.
     */
    public final GiftCategory findCategoryForGift(Integer giftId, List<GiftCategoryUiModel> categories) {
        if (giftId == null) return null;

        GiftInfoSeed info = repository.findGiftInfo(giftId);
        Integer groupId = info != null ? Integer.valueOf(info.getGiftGroupNew()) : null;

        // First the category of the gift's own group
        GiftCategoryUiModel match = null;
        groupSearch:
        for (GiftCategoryUiModel model : categories) {
            // If the repository has no info for the gift, groupId is null and this pass skips
            // every model.
            if (groupId == null || !ObjectUtil.areEqual(model.category.getGroupId(), groupId)) {
                continue;
            }
            for (GiftItemUiModel item : (List<GiftItemUiModel>) model.items) {
                if (item.giftId == giftId.intValue()) {
                    match = model;
                    break groupSearch;
                }
            }
        }
        // A group match whose category is null falls through to the second pass instead of
        // returning null.
        if (match != null) {
            GiftCategory category = match.category;
            if (category != null) {
                return category;
            }
        }

        // Then any category other than favorites
        match = null;
        otherSearch:
        for (GiftCategoryUiModel model : categories) {
            if (model.category == GiftCategory.FAVORITES) {
                continue;
            }
            for (GiftItemUiModel item : (List<GiftItemUiModel>) model.items) {
                if (item.giftId == giftId.intValue()) {
                    match = model;
                    break otherSearch;
                }
            }
        }
        if (match != null) return match.category;

        // Finally any category holding the gift
        match = null;
        anySearch:
        for (GiftCategoryUiModel model : categories) {
            for (GiftItemUiModel item : (List<GiftItemUiModel>) model.items) {
                if (item.giftId == giftId.intValue()) {
                    match = model;
                    break anySearch;
                }
            }
        }
        if (match != null) return match.category;

        return null;
    }

    public final void refreshCategories() {
        CoroutineLauncher.launch(giftPanelScope, null, null, new GiftPanelStore$refreshCategories$1(this, null), 3);
    }

    /**
     * Differs from refreshCategories only in the coroutine body it launches.
     */
    public final void load() {
        CoroutineLauncher.launch(giftPanelScope, null, null, new GiftPanelStore$load$1(this, null), 3);
    }

    /**
     * Copies every gift, marking as selected the one matching [selectedGiftId] in [selectedCategory].
     */
    public final ArrayList<GiftCategoryUiModel> markSelection(List<GiftCategoryUiModel> categories) {
        // Builds new lists and item copies rather than changing the input, with the input size
        // used as the capacity hint.
        ArrayList<GiftCategoryUiModel> result = new ArrayList<>(CollectionUtils.sizeOrDefault(categories, 10));
        for (GiftCategoryUiModel model : categories) {
            Iterable items = model.items;
            ArrayList<GiftItemUiModel> newItems = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
            for (GiftItemUiModel item : (Iterable<GiftItemUiModel>) items) {
                // The category must also equal selectedCategory, so the same gift id listed in
                // another category stays unselected.
                boolean selected = model.category == selectedCategory
                        && selectedGiftId != null
                        && item.giftId == selectedGiftId.intValue();
                newItems.add(GiftItemUiModel.copy(item, 0, selected, 1048575));
            }
            result.add(GiftCategoryUiModel.copy(model, newItems));
        }
        return result;
    }

    /**
     * Sorts Ordinary gifts according to current [sortMode].
     */
    public final ArrayList<GiftCategoryUiModel> sortGifts(List<GiftCategoryUiModel> categories) {

        // Models of other categories are added unchanged; only ORDINARY is replaced by a copy
        // holding the sorted list.
        ArrayList<GiftCategoryUiModel> result = new ArrayList<>(CollectionUtils.sizeOrDefault(categories, 10));
        for (GiftCategoryUiModel model : categories) {
            GiftCategory modelCategory = model.category;
            List items = model.items;
            if (modelCategory == GiftCategory.ORDINARY) {
                List sorted;
                // Each sort mode passes its own comparator over the ORDINARY items.
                switch (sortMode) {
                    case DEFAULT:
                        sorted = kotlin.collections.GvNgvgH.TQvxxQx(items, new MethodComparator(16));
                        break;
                    case ASCENDING:
                        sorted = kotlin.collections.GvNgvgH.TQvxxQx(items, new MethodComparator(17));
                        break;
                    case DESCENDING:
                        sorted = kotlin.collections.GvNgvgH.TQvxxQx(items, new MethodComparator(18));
                        break;
                    default:
                        WhenBranches.noMatch();
                        return null;
                }
                model = GiftCategoryUiModel.copy(model, sorted);
            }
            result.add(model);
        }

        return result;
    }
}
