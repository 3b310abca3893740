package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the room emoji panel: the grid that EmojiGroupAdapter fills with one emoji group.
 */
public final class EmojiPageViewHolder extends RecyclerView.ViewHolder {
    public final EmojiGroupAdapter adapter;
    public final RecyclerView recyclerView;

    public EmojiPageViewHolder(EmojiGroupAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.recyclerView = (RecyclerView) itemView;
    }
}
