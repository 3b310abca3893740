/*
 * Holds the panel's root and its three ranking slots' views as final fields, set once by the
 * constructor; nothing here inflates or looks views up. Code that fills the panel reaches each
 * slot's avatar, badge, level and name directly through these fields.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

/**
 * The guild page's star ranking panel (layout_guild_agency_star): the top three members' avatar,
 * badge, level and name.
 */
public final class RankPanelHolder {
    public final ConstraintLayout root;
    /**
     * The digit in each name is the slot, so rank1Avatar, rank1Badge, rank1Level and rank1Name all
     * belong to the same member.
     */
    public final AvatarImageView rank1Avatar, rank2Avatar, rank3Avatar;
    public final AppCompatImageView rank1Badge, rank2Badge, rank3Badge;
    public final LevelViewPeach rank1Level, rank2Level, rank3Level;
    public final ColorNameTextViewKiwi rank1Name, rank2Name, rank3Name;

    /**
     * Each group of three is passed in slot order, and the views within a group share one type, so
     * swapping two arguments compiles and silently swaps those slots.
     */
    public RankPanelHolder(ConstraintLayout root, AvatarImageView rank1Avatar, AvatarImageView rank2Avatar, AvatarImageView rank3Avatar,
            AppCompatImageView rank1Badge, AppCompatImageView rank2Badge, AppCompatImageView rank3Badge,
            LevelViewPeach rank1Level, LevelViewPeach rank2Level, LevelViewPeach rank3Level,
            ColorNameTextViewKiwi rank1Name, ColorNameTextViewKiwi rank2Name, ColorNameTextViewKiwi rank3Name) {
        this.root = root;
        this.rank1Avatar = rank1Avatar;
        this.rank2Avatar = rank2Avatar;
        this.rank3Avatar = rank3Avatar;
        this.rank1Badge = rank1Badge;
        this.rank2Badge = rank2Badge;
        this.rank3Badge = rank3Badge;
        this.rank1Level = rank1Level;
        this.rank2Level = rank2Level;
        this.rank3Level = rank3Level;
        this.rank1Name = rank1Name;
        this.rank2Name = rank2Name;
        this.rank3Name = rank3Name;
    }
}
