package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

/** Views of dialog_invite_single_fans_plum: the invited fan's avatar, nick and ID with cancel and confirm. */
public final class DialogInviteSingleFansPlumBinding {
    public final RelativeLayout root;
    public final ImageFilterView imgAvatar;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvErbanNo;
    public final TextView tvNick;

    public DialogInviteSingleFansPlumBinding(RelativeLayout root, ImageFilterView imgAvatar, TextView tvCancel, TextView tvConfirm, TextView tvErbanNo, TextView tvNick) {
        this.root = root;
        this.imgAvatar = imgAvatar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvErbanNo = tvErbanNo;
        this.tvNick = tvNick;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
