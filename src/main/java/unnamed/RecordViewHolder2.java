/*
 * RecyclerView holder for a record row with container, avatar, title, time and content views. The
 * constructor only passes the row view up, so these fields stay null until assigned elsewhere.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RecordViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView avatarImage;
    public TextView titleText;
    public TextView timeText;
    public TextView contentText;

    public RecordViewHolder2(View view) {
        super(view);
    }
}
