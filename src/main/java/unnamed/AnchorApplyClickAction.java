/*
 * Handles an apply click in the anchor application list. It opens ApplyToAnchorActivityFig from
 * the held AnchorApplyActivityFig and passes the clicked bean's id as the "id" extra. The activity
 * is fixed at construction, so each click starts from that same screen.
 */
package unnamed;

import android.content.Intent;

import com.dorranix.live.library.ui.me.guild.activity.AnchorApplyActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.ApplyToAnchorActivityFig;
import com.dorranix.live.library.ui.me.guild.bean.AnchorApplyBeanRepSeed;

public final class AnchorApplyClickAction implements ActionCallback2 {
    public final AnchorApplyActivityFig activity;

    public AnchorApplyClickAction(AnchorApplyActivityFig anchorApplyActivity) {
        this.activity = anchorApplyActivity;
    }

    @Override
    public final void onApplyClick(AnchorApplyBeanRepSeed.DataBean bean) {
        AnchorApplyActivityFig activity = this.activity;
        Intent intent = new Intent(activity, ApplyToAnchorActivityFig.class);
        intent.putExtra("id", bean.getId());
        activity.startActivity(intent);
    }
}
