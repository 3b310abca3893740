/*
 * Opens the profile of one side of a ranked pair when a view is clicked, choosing the side from
 * the index fixed at construction.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.core.bean.RankingCpInfoSeed;

public final class RankingCpClickListener implements View.OnClickListener {
    public final int index;
    public final RankingCpInfoSeed seed;

    public RankingCpClickListener(RankingCpInfoSeed seed, int i) {
        this.index = i;
        this.seed = seed;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RankingCpInfoSeed cpInfo = this.seed;
        // Indexes 0 and 2 open the left user, while 1 and any other value open the right; index 7,
        // say, falls to default and opens the right uid.
        switch (i) {
            case 0:
                LayoutUtils.openUserInfo(view.getContext(), cpInfo.getLeftUid());
                return;
            case 1:
                LayoutUtils.openUserInfo(view.getContext(), cpInfo.getRightUid());
                return;
            case 2:
                LayoutUtils.openUserInfo(view.getContext(), cpInfo.getLeftUid());
                return;
            default:
                LayoutUtils.openUserInfo(view.getContext(), cpInfo.getRightUid());
                return;
        }
    }
}
