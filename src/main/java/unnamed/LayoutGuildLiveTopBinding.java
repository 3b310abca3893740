/*
 * Keeps six top-section views in final fields that only the constructor sets; a host finds the
 * views and builds this once.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.william.gradient.GradientTextView;

/** Views of the guild live page's top section (layout_guild_live_top): avatar, name, join time and ranking. */
public final class LayoutGuildLiveTopBinding {
    public final AvatarImageView imgAvatar;
    public final GradientTextView tvJoinTime;
    public final AppCompatTextView tvName;
    public final GradientTextView tvRanking;
    public final GradientTextView tvRankingDifference;
    public final AppCompatTextView tvRankingMonth;

    /**
     * Three arguments are GradientTextView and two are AppCompatTextView, so a swap within one
     * type compiles; pass them in field order.
     */
    public LayoutGuildLiveTopBinding(AvatarImageView imgAvatar, GradientTextView tvJoinTime, AppCompatTextView tvName,
            GradientTextView tvRanking, GradientTextView tvRankingDifference, AppCompatTextView tvRankingMonth) {
        this.imgAvatar = imgAvatar;
        this.tvJoinTime = tvJoinTime;
        this.tvName = tvName;
        this.tvRanking = tvRanking;
        this.tvRankingDifference = tvRankingDifference;
        this.tvRankingMonth = tvRankingMonth;
    }
}
