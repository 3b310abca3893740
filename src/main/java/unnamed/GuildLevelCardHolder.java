package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.library.ui.me.guild.view.GuildLevelCard;

/**
 * The guild page's level section (layout_guild_level): its level card.
 */
public final class GuildLevelCardHolder {
    public final ConstraintLayout root;
    public final GuildLevelCard card;

    public GuildLevelCardHolder(ConstraintLayout root, GuildLevelCard card) {
        this.root = root;
        this.card = card;
    }
}
