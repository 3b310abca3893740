/*
 * Splits a flat list into pages of pageSize items and shows each page as its own four-column grid
 * RecyclerView. onCreateViewHolder builds that grid container, and onBindViewHolder slices out the
 * page's items and gives the grid a new RoomItemAdapter wired to the host fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PagedGridAdapter extends RecyclerView.Adapter {
    public final int pageSize;
    public final GamePanelDialogFragment host;
    public final int spanCount;
    public final ArrayList items;

    public PagedGridAdapter(GamePanelDialogFragment dialogFragment, ArrayList items, int pageSize) {
        this.host = dialogFragment;
        this.items = items;
        this.pageSize = pageSize;
        this.spanCount = 4;
    }

    // One page per pageSize items, the last page may be partly filled
    @Override
    public final int getItemCount() {
        if (this.items.isEmpty()) {
            return 0;
        }
        // Example: 10 items with pageSize 8 gives ceil(1.25) = 2 pages.
        return (int) Math.ceil((double) this.items.size() / (double) this.pageSize);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        RecordViewHolder viewHolder = (RecordViewHolder) h;
        viewHolder.getClass();
        // Page i covers pageSize*i up to min(pageSize*(i+1), size), so with 10 items and pageSize
        // 8, page 1 gets items 8 and 9.
        int start = pageSize * i;
        int end = Math.min(pageSize + start, items.size());
        // subList is a view backed by items, not a copy.
        List subItems = items.subList(start, end);

        Context context = viewHolder.itemView.getContext();
        Objects.requireNonNull(context);
        // A new page adapter is built on every bind, replacing whatever the recycled grid held.
        BindingListAdapter adapter = new RoomItemAdapter(context, 1);
        adapter.submitList(subItems);
        adapter.itemDiffer = new ClickDispatcher9(this.host, 22);

        ((RecyclerView) viewHolder.itemView).setAdapter(adapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        Context context = viewGroup.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        // -1 by -1 is MATCH_PARENT in both directions, so each page fills the outer list.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Context context2 = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context2, this.spanCount));
        // Only the start edge gets 20 dp of padding.
        recyclerView.setPaddingRelative(DensityUtils.dpToPx(20.0f), 0, 0, 0);
        return new RecordViewHolder((View) recyclerView);
    }
}
