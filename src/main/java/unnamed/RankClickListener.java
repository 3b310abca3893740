/*
 * Opens a user profile when a ranking entry is clicked. rankIndex 0, 1 and 2 pick that position in
 * the family ranking list, and any other value opens the viewer's own entry from getMe(). The
 * ranking is read from familyRankLiveData at click time. A missing ranking, a short list or a null
 * entry ends the click with no action.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed;
import com.dorranix.live.library.ui.me.guild.bean.GuildStarRankBeanSeed;

import java.util.List;

public final class RankClickListener implements View.OnClickListener {

    public final GuildStarRankingFragment owner;
    /**
     * Fixed when the listener is built. Only 0, 1 and 2 map to list positions.
     */
    public final int rankIndex;

    public RankClickListener(GuildStarRankingFragment guildStarRankingFragment, int i) {
        this.rankIndex = i;
        this.owner = guildStarRankingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.rankIndex;
        GuildStarRankingFragment guildStarRankingFragment = this.owner;
        switch (i) {
            case 0:
                // Read at click time rather than when the listener was made, so a click after the
                // data loads uses the current ranking. A click before that does nothing.
                GuildStarRankBeanSeed guildStarRankBeanSeed = (GuildStarRankBeanSeed) guildStarRankingFragment.getViewModel().familyRankLiveData.getValue();
                if (guildStarRankBeanSeed != null) {
                    List<FamilyRankingInfoSeed> list = guildStarRankBeanSeed.getList();
                    if (!list.isEmpty()) {
                        FamilyRankingInfoSeed familyRankingInfoSeed = list.get(0);
                        // A null entry at the top spot is skipped with no action.
                        if (familyRankingInfoSeed != null) {
                            LayoutUtils.openUserInfo(guildStarRankingFragment.getContext(), familyRankingInfoSeed.getUid());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                GuildStarRankBeanSeed guildStarRankBeanSeed2 = (GuildStarRankBeanSeed) guildStarRankingFragment.getViewModel().familyRankLiveData.getValue();
                if (guildStarRankBeanSeed2 != null) {
                    List<FamilyRankingInfoSeed> list2 = guildStarRankBeanSeed2.getList();
                    // Position 1 needs at least two entries, so a one-entry list ends here.
                    if (!list2.isEmpty() && list2.size() > 1) {
                        FamilyRankingInfoSeed familyRankingInfoSeed2 = list2.get(1);
                        if (familyRankingInfoSeed2 != null) {
                            LayoutUtils.openUserInfo(guildStarRankingFragment.getContext(), familyRankingInfoSeed2.getUid());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                GuildStarRankBeanSeed guildStarRankBeanSeed3 = (GuildStarRankBeanSeed) guildStarRankingFragment.getViewModel().familyRankLiveData.getValue();
                if (guildStarRankBeanSeed3 != null) {
                    List<FamilyRankingInfoSeed> list3 = guildStarRankBeanSeed3.getList();
                    // Position 2 needs at least three entries.
                    if (list3.size() > 2) {
                        FamilyRankingInfoSeed familyRankingInfoSeed3 = list3.get(2);
                        if (familyRankingInfoSeed3 != null) {
                            LayoutUtils.openUserInfo(guildStarRankingFragment.getContext(), familyRankingInfoSeed3.getUid());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                GuildStarRankBeanSeed guildStarRankBeanSeed4 = (GuildStarRankBeanSeed) guildStarRankingFragment.getViewModel().familyRankLiveData.getValue();
                if (guildStarRankBeanSeed4 != null) {
                    // Any index outside 0 to 2 uses the viewer's own ranking entry instead of a
                    // list position.
                    FamilyRankingInfoSeed me2 = guildStarRankBeanSeed4.getMe();
                    if (me2 != null) {
                        LayoutUtils.openUserInfo(guildStarRankingFragment.getContext(), me2.getUid());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
