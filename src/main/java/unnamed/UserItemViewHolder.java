/*
 * Immutable bundle of the view references for one user row, from the root ConstraintLayout to the
 * avatar, icon, level, name and id widgets. The constructor only stores what it is given and does
 * no lookup, so the code that inflates the row is responsible for passing the right views in the
 * right slots.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.UserIdView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

/**
 * 用户条目视图的引用集合
 */
public final class UserItemViewHolder {

    public final ConstraintLayout rootLayout;
    public final ImageFilterView frameView;
    public final AvatarImageView avatarView;
    public final AppCompatImageView leftIconView;
    public final AppCompatImageView rightIconView;
    public final LevelViewPeach levelView;
    public final ColorNameTextViewKiwi nameView;
    public final UserIdView idView;

    /**
     * Arguments are stored as given and none is checked, so a null view stays null until something
     * uses it.
     */
    public UserItemViewHolder(ConstraintLayout rootLayout, ImageFilterView frameView, AvatarImageView avatarView, AppCompatImageView leftIconView, AppCompatImageView rightIconView, LevelViewPeach levelView, ColorNameTextViewKiwi nameView, UserIdView idView) {
        this.rootLayout = rootLayout;
        this.frameView = frameView;
        this.avatarView = avatarView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.levelView = levelView;
        this.nameView = nameView;
        this.idView = idView;
    }

}
