package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lihang.ShadowLayout;

/** Views of dialog_apply_mic_invite_kiwi: the seat grid of the mic invitation with confirm and cancel. */
public final class DialogApplyMicInviteKiwiBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final ShadowLayout slConfirm;
    public final ShadowLayout tvCancel;
    public final TextView tvTitle;

    public DialogApplyMicInviteKiwiBinding(RelativeLayout root, RecyclerView recyclerView, ShadowLayout slConfirm, ShadowLayout tvCancel, TextView tvTitle) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.slConfirm = slConfirm;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
