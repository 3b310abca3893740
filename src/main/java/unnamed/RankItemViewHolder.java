/*
 * RecyclerView view holder with six public view fields. The constructor only passes the item view
 * to the superclass, so all six fields stay null until they are assigned from outside.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;

public final class RankItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView badge;
    public ImageView coverIcon;
    public ImageView avatar;
    public LevelViewPeach levelView;
    public ColorNameTextViewKiwi nameView;
    public ImageView rankIcon;

    public RankItemViewHolder(View itemView) {
        super(itemView);
    }
}
