package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.ui.widget.UserTitleView;

/**
 * One title of the profile header's title row.
 */
public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final UserTitleView titleView;

    public TitleViewHolder(UserTitleView titleView) {
        super(titleView);
        this.titleView = titleView;
    }
}
