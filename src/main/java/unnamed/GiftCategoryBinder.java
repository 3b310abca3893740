/*
 * Binds one page of a gift panel. The constructor sets up a four-column grid RecyclerView with its
 * own adapter. bind can be called again whenever the page shows another category. On each call it
 * submits that category's items and keeps the pager's pageByCategory map pointing at this page's
 * adapter through a weak reference. It also shows the favorites, empty or list views to match, and
 * syncs a switch with the room state. The map is shared with GiftCategoryPagerAdapter, so several
 * binders write to it.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.dorranix.live.library.room.gift.model.GiftCategory;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.EnumMap;
import java.util.List;

public final class GiftCategoryBinder {
    public final GiftPanelAdapter adapter;
    public GiftCategory selectedCategory;
    public final GiftCategoryPagerAdapter store;
    public final ApplyMicInviteBinding views;

    public GiftCategoryBinder(GiftCategoryPagerAdapter store, ApplyMicInviteBinding applyMicInviteBinding) {
        this.store = store;
        this.views = applyMicInviteBinding;
        // The adapter is built from the pager's two listeners, so item events go back to the
        // pager.
        this.adapter = new GiftPanelAdapter(store.firstListener, store.secondListener);
        RecyclerView recyclerView = (RecyclerView) applyMicInviteBinding.recyclerView;
        // Four spans per row. Prefetching 8 items covers two full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        gridLayoutManager.setInitialPrefetchItemCount(8);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this.adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(recyclerView.getRecycledViewPool());
        // A null item animator turns off change animations when a new list is submitted.
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
    }

    public final void bind(GiftCategoryUiModel giftCategoryUiModel) {
        GiftCategoryPagerAdapter giftCategoryPagerAdapter = this.store;
        EnumMap enumMap = giftCategoryPagerAdapter.pageByCategory;
        ApplyMicInviteBinding applyMicInviteBinding = this.views;
        SwitchButton switchButton = (SwitchButton) applyMicInviteBinding.switchButton;
        // getClass() throws NullPointerException if the model is null, before any state changes.
        giftCategoryUiModel.getClass();
        List list = giftCategoryUiModel.items;
        GiftCategory giftCategory = giftCategoryUiModel.category;
        GiftCategory giftCategory2 = this.selectedCategory;
        ListAdapter2 listAdapter2 = this.adapter;
        // Drop the previous category's entry if it still points at this adapter
        if (!(giftCategory2 == null || giftCategory2 == giftCategory)) {
            // Only an entry that refers to this binder's own adapter is removed. An entry that
            // another page has since registered for that category is kept.
            Reference reference = (WeakReference) enumMap.get(giftCategory2);
            if ((reference != null ? (GiftPanelAdapter) reference.get() : null) == listAdapter2) {
                enumMap.remove(giftCategory2);
            }
        }
        // The adapter is stored through a WeakReference, so the map alone does not keep it alive
        // once the page is dropped.
        this.selectedCategory = giftCategory;
        ((AbstractMap) enumMap).put(giftCategory, new WeakReference(listAdapter2));
        listAdapter2.submitList(list);
        ((RelativeLayout) applyMicInviteBinding.favoritesLayout).setVisibility(giftCategory == GiftCategory.FAVORITES ? View.VISIBLE : View.GONE);
        ((LinearLayout) applyMicInviteBinding.emptyLayout).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) applyMicInviteBinding.recyclerView).setVisibility(list.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        // The listener is cleared before setChecked so that setting the initial state does not
        // fire the handler. A new CheckedChangeListener is attached afterwards.
        switchButton.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        // The switch is checked exactly when the room state is 1.
        switchButton.setChecked(RoomChatState.getInstance().roomState == 1);
        ((SwitchButton) applyMicInviteBinding.switchButton).setOnCheckedChangeListener(new CheckedChangeListener(0, giftCategoryPagerAdapter, this));
    }
}
