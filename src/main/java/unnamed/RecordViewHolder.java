/*
 * Plain RecyclerView ViewHolder that only wraps an item view, with no fields or binding of its
 * own.
 */
package unnamed;

import android.view.View;

public final class RecordViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RecordViewHolder(View view) {
        super(view);
    }
}
