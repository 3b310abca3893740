/*
 * Holds the view references for one room-member row. The constructor leaves every field null, so
 * the binding code must assign them before they are used.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;

public final class RoomMemberViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RoundedImageView avatar;
    public ImageView badge;
    public ColorNameTextViewKiwi nickName;
    public TextView nameText;

    public RoomMemberViewHolder(View itemView) {
        super(itemView);
    }
}
