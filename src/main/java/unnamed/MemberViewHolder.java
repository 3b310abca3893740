/*
 * Holds a member row's name, level and avatar views for a RecyclerView; the constructor leaves all
 * three fields null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MemberViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView levelView;
    public ImageView avatarView;

    public MemberViewHolder(View view) {
        super(view);
    }
}
