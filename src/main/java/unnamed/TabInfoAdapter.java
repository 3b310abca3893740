/*
 * Shows the room's tags as plain TextViews built in code. The row at selectedPosition is drawn
 * white on purple and the rest dark grey on transparent. setData replaces the rows and selectTab
 * moves the mark, and both redraw the whole list. A tap only reports the row to onTabClick and
 * does not move the mark itself.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The room tags list of the room edit page (RoomEditActivityWatermelon): one row per tag, the
 * selected one marked. A tap is handed to onTabClick with its position and tag.
 */
public final class TabInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final int userType;
    public ActionHandler onTabClick;
    public final List<TabInfo> items = new ArrayList<>();
    /**
     * -1 marks no row. setData keeps this index, so after new data the same position stays marked.
     */
    public int selectedPosition = -1;

    public TabInfoAdapter(Activity activity, int userType) {
        this.activity = activity;
        this.userType = userType;
    }

    public void setData(List<TabInfo> tabs) {
        items.clear();
        if (tabs != null) {
            items.addAll(tabs);
        }
        notifyDataSetChanged();
    }

    /** Marks the tag at position as the selected one (a position outside the list clears it). */
    public void selectTab(int position) {
        selectedPosition = position;
        for (int i = 0; i < items.size(); i++) {
            // The flag on each TabInfo is kept in step with selectedPosition. For example,
            // selectTab(2) on four tags sets only the third to true, and selectTab(-1) sets all
            // four to false.
            items.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 12dp is turned into pixels and truncated, so a density of 2.625 gives 31.5, which
        // becomes 31.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabInfo tab = items.get(position);
        TextView textView = (TextView) holder.itemView;
        textView.setText(tab.getLocalizedName());
        boolean selected = position == selectedPosition;
        textView.setSelected(selected);
        textView.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        textView.setBackgroundColor(selected ? Color.rgb(0x7B, 0x4D, 0xFF) : Color.TRANSPARENT);
        textView.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from bind, so a row that has
            // moved reports where it is now. NO_POSITION, as during a removal, is ignored.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onTabClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                onTabClick.onItemSelected(adapterPosition, items.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
