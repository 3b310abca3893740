package unnamed;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of dialog_room_rank_help_lychee: the rank rules picture; the root closes it. */
public final class DialogRoomRankHelpLycheeBinding {
    public final ConstraintLayout root;
    public final ImageView ivRule;
    public final ConstraintLayout rootLayout;

    public DialogRoomRankHelpLycheeBinding(ConstraintLayout root, ImageView ivRule, ConstraintLayout rootLayout) {
        this.root = root;
        this.ivRule = ivRule;
        this.rootLayout = rootLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
