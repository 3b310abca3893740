/*
 * Holds one list row's icon, title and subtitle views. The constructor only passes the row view
 * on, so these fields start null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView subtitle;

    public ItemHolder(View view) {
        super(view);
    }
}
