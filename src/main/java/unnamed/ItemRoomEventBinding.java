/*
 * Holds the eighteen views of one room event row, all handed in together through the constructor,
 * so an adapter can fill a row through field access instead of looking each view up by id.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.makeramen.roundedimageview.RoundedImageView;

/** Views of layout item_room_event, a row of the room activity (event) square. */
public final class ItemRoomEventBinding {

    /**
     * Outer view of the row; the other seventeen views are handed in beside it.
     */
    public final ShapeLinearLayout root;

    public final ShapeButton btnEventAction;

    public final ShapeConstraintLayout clUserInfo;

    public final ImageView ivEventStatus;

    /**
     * The three join avatars are separate fixed slots, so at most three avatars can be shown
     * through these fields.
     */
    public final AvatarImageView ivJoinAvatar1;

    public final AvatarImageView ivJoinAvatar2;

    public final AvatarImageView ivJoinAvatar3;

    public final RoundedImageView ivRoomEventThumb;

    public final AvatarImageView ivRoomThumb;

    public final LinearLayout llEventDesc;

    public final ShapeLinearLayout llEventStatus;

    public final TextView tvEventDate;

    public final TextView tvEventDesc;

    public final TextView tvEventStatus;

    public final TextView tvEventTitle;

    public final TextView tvJoinNumber;

    public final TextView tvRoomId;

    public final TextView tvRoomName;

    /**
     * Stores each reference as given, with no null check and no lookup; the caller must already
     * have resolved all eighteen views from the inflated layout, and since the fields are final
     * they cannot be swapped afterwards.
     */
    public ItemRoomEventBinding(ShapeLinearLayout root, ShapeButton btnEventAction, ShapeConstraintLayout clUserInfo,
            ImageView ivEventStatus, AvatarImageView ivJoinAvatar1, AvatarImageView ivJoinAvatar2,
            AvatarImageView ivJoinAvatar3, RoundedImageView ivRoomEventThumb, AvatarImageView ivRoomThumb,
            LinearLayout llEventDesc, ShapeLinearLayout llEventStatus, TextView tvEventDate, TextView tvEventDesc,
            TextView tvEventStatus, TextView tvEventTitle, TextView tvJoinNumber, TextView tvRoomId,
            TextView tvRoomName) {
        this.root = root;
        this.btnEventAction = btnEventAction;
        this.clUserInfo = clUserInfo;
        this.ivEventStatus = ivEventStatus;
        this.ivJoinAvatar1 = ivJoinAvatar1;
        this.ivJoinAvatar2 = ivJoinAvatar2;
        this.ivJoinAvatar3 = ivJoinAvatar3;
        this.ivRoomEventThumb = ivRoomEventThumb;
        this.ivRoomThumb = ivRoomThumb;
        this.llEventDesc = llEventDesc;
        this.llEventStatus = llEventStatus;
        this.tvEventDate = tvEventDate;
        this.tvEventDesc = tvEventDesc;
        this.tvEventStatus = tvEventStatus;
        this.tvEventTitle = tvEventTitle;
        this.tvJoinNumber = tvJoinNumber;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }
}
