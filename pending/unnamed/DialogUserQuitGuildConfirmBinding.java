package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.view.ShapeButton;

/** Views of dialog_user_quit_guild_confirm: the quit-guild question with its cancel and confirm buttons. */
public final class DialogUserQuitGuildConfirmBinding {
    public final ConstraintLayout root;
    public final ShapeButton btnCancel;
    public final ShapeButton btnConfirm;

    public DialogUserQuitGuildConfirmBinding(ConstraintLayout root, ShapeButton btnCancel, ShapeButton btnConfirm) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
