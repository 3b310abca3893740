/*
 * Caches the five child views of a list row, found once by the platform's standard text and icon
 * ids plus an app edit id, so binding code avoids repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorranix.live.R;

public final class ItemViewHolder6 {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView secondIconView;
    public final ImageView editView;

    public ItemViewHolder6(View view) {
        this.titleView = (TextView)view.findViewById(android.R.id.text1);
        this.subtitleView = (TextView)view.findViewById(android.R.id.text2);
        this.iconView = (ImageView)view.findViewById(android.R.id.icon1);
        this.secondIconView = (ImageView)view.findViewById(android.R.id.icon2);
        // A layout lacking any of these ids leaves that field null.
        this.editView = (ImageView)view.findViewById(R.id.edit_query);
    }
}
