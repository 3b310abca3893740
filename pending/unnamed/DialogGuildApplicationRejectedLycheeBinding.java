package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lihang.ShadowLayout;

/** Views of dialog_guild_application_rejected_lychee: the rejection reason with cancel and reapply buttons. */
public final class DialogGuildApplicationRejectedLycheeBinding {
    public final RelativeLayout root;
    public final ShadowLayout sdCancel;
    public final ShadowLayout sdReapply;
    public final TextView tvReason;

    public DialogGuildApplicationRejectedLycheeBinding(RelativeLayout root, ShadowLayout sdCancel, ShadowLayout sdReapply, TextView tvReason) {
        this.root = root;
        this.sdCancel = sdCancel;
        this.sdReapply = sdReapply;
        this.tvReason = tvReason;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
