/*
 * Click handler for the guild star ranking screen; actionId picks between closing the screen and
 * showing a tip dialog with the ranking rule.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.GuildStarRankingActivityPeach;

public final class GuildRankingClickListener implements View.OnClickListener {
    public final int actionId;
    public final GuildStarRankingActivityPeach activity;

    public GuildRankingClickListener(GuildStarRankingActivityPeach activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.actionId) {
            // Action 0 closes the ranking activity.
            case 0:
                GuildStarRankingActivityPeach host = this.activity;
                int flag = GuildStarRankingActivityPeach.DEFAULT_FLAG;
                host.finish();
                break;
            // Any other action id shows the ranking rule text through the dialog returned by
            // getLoadingDialog.
            default:
                host = this.activity;
                flag = GuildStarRankingActivityPeach.DEFAULT_FLAG;
                String message = host.getString(R.string.strawberry_the_ranking_is_based_on_the_number_of_gift_coins_given_by_users_in_the_family);
                LoadingDialog sheetHost = host.getLoadingDialog();
                host.getString(R.string.grape_tip_tips);
                // The rule text shows in the host's tip dialog, titled with the tips string.
                sheetHost.showTipDialog(message, host.getString(R.string.grape_tip_tips), null);
                break;
        }

    }
}
