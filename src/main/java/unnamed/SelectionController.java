/*
 * Keeps the selection flags of a gift list in step with the fragment that shows it. Each callback
 * reads the list held in the view model's loadingState, changes flags on its items, asks the
 * fragment's adapterBanana to redraw the rows it changed, and then publishes the result to other
 * LiveData fields. onItemClick tracks a marked row through selectionState, and onItemSelected
 * moves a single selected flag using the fragment's lastPosition. If adapterBanana is still null
 * when a row needs redrawing, the callback ends in a thrown exception.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public final class SelectionController implements Callback3, ActionHandler, ItemClickCallback {
    public final MallBananaFragment fragment;

    public SelectionController(MallBananaFragment mallBananaFragment) {
        this.fragment = mallBananaFragment;
    }

    @Override
    public final void onItemClick(int i, int i2, Object obj) {
        GiftMessage giftItem = (GiftMessage) obj;
        MallBananaFragment mallBananaFragment = this.fragment;
        // This flag is set on every click, before the branch and before the null-list check.
        mallBananaFragment.shouldGiveApproach = true;
        // When i2 is 0, row i is marked with selectionState 2; any other value unmarks it with 1
        // and clears emptyState.
        if (i2 == 0) {
            List list = (List) mallBananaFragment.getMallVm().loadingState.getValue();
            if (list == null) {
                return;
            }
            mallBananaFragment.getMallVm().emptyState.setValue(giftItem);
            ((GiftMessage) list.get(i)).selectionState = 2;
            ItemBindingAdapter mallAdapter = mallBananaFragment.adapterBanana;
            if (mallAdapter != null) {
                int i3 = mallAdapter.markedPosition;
                // The previous mark is demoted only if it is a valid index inside the list and not
                // the clicked row. For example, with markedPosition 3, a click on row 5 and ten
                // items, row 3 gets 1 and row 5 gets 2.
                if (!(i3 == -1 || i3 >= list.size() || i3 == i)) {
                    ((GiftMessage) list.get(i3)).selectionState = 1;
                    RecyclerView.Adapter<?> adapter = mallBananaFragment.adapterBanana;
                    if (adapter != null) {
                        adapter.notifyItemChanged(i3);
                    } else {
                        ObjectsUtil.requireNonNull("adapterBanana");
                        throw null;
                    }
                }
                RecyclerView.Adapter<?> adapter2 = mallBananaFragment.adapterBanana;
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(i);
                } else {
                    ObjectsUtil.requireNonNull("adapterBanana");
                    throw null;
                }
            } else {
                ObjectsUtil.requireNonNull("adapterBanana");
                throw null;
            }
        } else {
            List list2 = (List) mallBananaFragment.getMallVm().loadingState.getValue();
            if (list2 != null) {
                ((GiftMessage) list2.get(i)).selectionState = 1;
                RecyclerView.Adapter<?> adapter = mallBananaFragment.adapterBanana;
                if (adapter != null) {
                    adapter.notifyItemChanged(i);
                    // The item was published earlier only on the marking path, so here it is
                    // cleared after the redraw.
                    mallBananaFragment.getMallVm().emptyState.setValue(null);
                    return;
                }
                ObjectsUtil.requireNonNull("adapterBanana");
                throw null;
            }
        }
    }

    @Override
    public final void onComplete3() {
        int DEFAULT_STATE = MallBananaFragment.DEFAULT_STATE;
        NumberFormatter.refresh(this.fragment.getContext());
    }

    @Override
    public final void onItemSelected(int i, Object obj) {
        GiftMessage giftItem = (GiftMessage) obj;
        MallBananaFragment mallBananaFragment = this.fragment;
        mallBananaFragment.selectedPosition = i;
        // Selecting the row that is already selected changes nothing beyond selectedPosition.
        if (i != mallBananaFragment.lastPosition) {
            MutableLiveData items = mallBananaFragment.getMallVm().loadingState;
            List list;
            if (items != null) {
                list = (List) items.getValue();
            } else {
                list = null;
            }
            if (list == null) {
                return;
            }
            ((GiftMessage) list.get(i)).selected = true;
            int i2 = mallBananaFragment.lastPosition;
            // A lastPosition of -1 means no row was selected before. For example, with
            // lastPosition 2 and i 4, row 2 is cleared and row 4 is set.
            if (!(i2 == -1 || i2 >= list.size())) {
                ((GiftMessage) list.get(mallBananaFragment.lastPosition)).selected = false;
                RecyclerView.Adapter<?> adapter = mallBananaFragment.adapterBanana;
                if (adapter != null) {
                    adapter.notifyItemChanged(mallBananaFragment.lastPosition);
                } else {
                    ObjectsUtil.requireNonNull("adapterBanana");
                    throw null;
                }
            }
            RecyclerView.Adapter<?> adapter2 = mallBananaFragment.adapterBanana;
            if (adapter2 != null) {
                adapter2.notifyItemChanged(i);
                // lastPosition is updated only after the redraw, so the next call can clear this
                // row.
                mallBananaFragment.lastPosition = i;
                mallBananaFragment.getMallVm().refreshState.setValue(giftItem);
                // errorState is published as false only when the fragment's index is 4.
                mallBananaFragment.getMallVm().errorState.setValue(mallBananaFragment.index == 4 ? Boolean.FALSE : Boolean.TRUE);
                return;
            }
            ObjectsUtil.requireNonNull("adapterBanana");
            throw null;
        }
    }
}
