/*
 * Holds the sixteen views of one header as final fields, so callers reach them directly without
 * looking them up. The constructor stores each one and does nothing else: it neither inflates the
 * layout nor binds data.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

/** The views of layout header_guild_star_ranking: the top three of the guild star ranking. */
public final class HeaderGuildStarRankingBinding {
    /**
     * The header's outer layout, passed in with the other views.
     */
    public final LinearLayout root;
    /**
     * The fields ending in 1, 2 and 3 share a number across the avatar, image, level, coin and
     * nick groups. Code that fills one place should use the same number in each group.
     */
    public final AvatarImageView avatarTop1;
    public final AvatarImageView avatarTop2;
    public final AvatarImageView avatarTop3;
    public final ImageView imageTop1;
    public final ImageView imageTop2;
    public final ImageView imageTop3;
    public final LevelViewPeach levelTop1;
    public final LevelViewPeach levelTop2;
    public final LevelViewPeach levelTop3;
    public final TextView coinTop1;
    public final TextView coinTop2;
    public final TextView coinTop3;
    public final ColorNameTextViewKiwi nickTop1;
    public final ColorNameTextViewKiwi nickTop2;
    public final ColorNameTextViewKiwi nickTop3;

    /**
     * The parameters must come in field order: root, then the avatars, images, levels, coin texts
     * and nicks, each group numbered 1 to 3. Each view is stored as given with no null check, so a
     * null view fails only when a caller uses that field.
     */
    public HeaderGuildStarRankingBinding(LinearLayout root, AvatarImageView avatarTop1, AvatarImageView avatarTop2,
            AvatarImageView avatarTop3, ImageView imageTop1, ImageView imageTop2, ImageView imageTop3,
            LevelViewPeach levelTop1, LevelViewPeach levelTop2, LevelViewPeach levelTop3, TextView coinTop1,
            TextView coinTop2, TextView coinTop3, ColorNameTextViewKiwi nickTop1, ColorNameTextViewKiwi nickTop2,
            ColorNameTextViewKiwi nickTop3) {
        this.root = root;
        this.avatarTop1 = avatarTop1;
        this.avatarTop2 = avatarTop2;
        this.avatarTop3 = avatarTop3;
        this.imageTop1 = imageTop1;
        this.imageTop2 = imageTop2;
        this.imageTop3 = imageTop3;
        this.levelTop1 = levelTop1;
        this.levelTop2 = levelTop2;
        this.levelTop3 = levelTop3;
        this.coinTop1 = coinTop1;
        this.coinTop2 = coinTop2;
        this.coinTop3 = coinTop3;
        this.nickTop1 = nickTop1;
        this.nickTop2 = nickTop2;
        this.nickTop3 = nickTop3;
    }
}
