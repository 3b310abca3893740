/*
 * Handles an apply click on a guild search result by showing a confirmation dialog with the join
 * text. The dialog's callback receives this action and the clicked item, so nothing is sent from
 * this method itself.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango;
import com.dorranix.live.library.ui.me.guild.bean.AnchorApplyBeanRepSeed;

public final class GuildJoinAction implements ActionCallback2 {
    public final SearchGuildListActivityMango activity;

    public GuildJoinAction(SearchGuildListActivityMango activity) {
        this.activity = activity;
    }

    @Override
    public final void onApplyClick(AnchorApplyBeanRepSeed.DataBean item) {
        activity.getLoadingDialog().showConfirmDialog(activity.getString(R.string.orange_Join_the_guild), true, 0, new AnchorApplyAction(this, item));
    }
}
