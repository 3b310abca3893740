/*
 * Holds the title, avatar, subtitle, time and arrow views for one list row; the fields start null
 * until the caller assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView avatarView;
    public TextView subtitleView;
    public TextView timeView;
    public ImageView arrowView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
