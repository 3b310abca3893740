package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the sent happy-bag records: the room, the date, the coins and the refund of one bag. */
public final class SentHappyBagViewHolder extends RecyclerView.ViewHolder {
    public final ImageHost views;

    public SentHappyBagViewHolder(ImageHost views) {
        super((View) views.rootLayout);
        this.views = views;
    }
}
