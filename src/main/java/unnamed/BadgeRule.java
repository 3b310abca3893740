package unnamed;

import com.dorranix.live.library.ui.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchorSeed;

/** Where a tab title's badge sits along one axis: an anchor point of the title plus an offset in px. */
public class BadgeRule {
    public final BadgeAnchorSeed anchor;
    public final int offset;

    public BadgeRule(BadgeAnchorSeed anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }
}
