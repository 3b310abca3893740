package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a dialog with a close button over a list (layout dialog_happy_bag_rules); kind tells
 * which dialog made it.
 */
public final class DialogBinding {

    public final ConstraintLayout root;

    public final int kind;

    public final ImageView ivClose;

    public final RecyclerView rvHappyBagRules;

    public DialogBinding(ConstraintLayout root, int kind, ImageView ivClose, RecyclerView rvHappyBagRules) {
        this.root = root;
        this.kind = kind;
        this.ivClose = ivClose;
        this.rvHappyBagRules = rvHappyBagRules;
    }
}
