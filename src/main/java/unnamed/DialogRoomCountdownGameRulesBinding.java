/*
 * Keeps the countdown game rules dialog's ConstraintLayout root, close button and rule list in
 * public final fields. The constructor stores its arguments as given and looks nothing up.
 */
package unnamed;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of dialog_room_countdown_game_rules: the countdown game's rule list with its close button. */
public final class DialogRoomCountdownGameRulesBinding {
    public final ConstraintLayout root;
    public final ImageView ivClose;
    public final RecyclerView rvRules;

    public DialogRoomCountdownGameRulesBinding(ConstraintLayout root, ImageView ivClose, RecyclerView rvRules) {
        this.root = root;
        this.ivClose = ivClose;
        this.rvRules = rvRules;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
