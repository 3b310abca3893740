/*
 * Handles refresh, load-more and item taps for the president member-data activity it wraps. The
 * refresh and bind callbacks both ask the activity's view model for member data over the
 * activity's current startTime and endTime. Those values are read at call time, so a changed range
 * applies to the next request. A tap on an item's child view opens the member detail screen for
 * the tapped member's uid.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.activity.GuildMemberDataDetailsV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.GuildPresidentMemberDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GuildPresidentClickListener implements BaseQuickAdapter.OnItemChildClickListener, RefreshListener, RefreshBinder {

    public final GuildPresidentMemberDataActivityBanana activity;

    public GuildPresidentClickListener(GuildPresidentMemberDataActivityBanana activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // Reloads the data from the beginning for the current time range.
        GuildPresidentMemberDataActivityBanana guildPresidentMemberDataActivity = this.activity;
        guildPresidentMemberDataActivity.getViewModel().refreshFindUnionEveryBodyData(guildPresidentMemberDataActivity.startTime, guildPresidentMemberDataActivity.endTime);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        // Despite its name, this method triggers a load-more request rather than a refresh, using
        // the same time range.
        GuildPresidentMemberDataActivityBanana guildPresidentMemberDataActivity = this.activity;
        guildPresidentMemberDataActivity.getViewModel().loadMoreFindUnionEveryBodyData(guildPresidentMemberDataActivity.startTime, guildPresidentMemberDataActivity.endTime);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean unionMemberDataBean;
        GuildPresidentMemberDataActivityBanana guildPresidentMemberDataActivity = this.activity;
        // Nothing happens until guildBean is set, even though the lookup below does not read it.
        if (guildPresidentMemberDataActivity.guildBean != null) {
            BaseQuickAdapter baseQuickAdapter2 = guildPresidentMemberDataActivity.memberAdapter;
            if (baseQuickAdapter2 != null) {
                // The position i is looked up in the activity's memberAdapter, not in the adapter
                // passed in. A null item makes the tap do nothing.
                unionMemberDataBean = (PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean) baseQuickAdapter2.getItem(i);
            } else {
                unionMemberDataBean = null;
            }
            if (unionMemberDataBean != null) {
                long uid = unionMemberDataBean.getUid();
                Intent intent = new Intent(guildPresidentMemberDataActivity, GuildMemberDataDetailsV2Activity.class);
                // The uid is stored as a long extra, so it must be read back with a long getter
                // under "targetUid".
                intent.putExtra("targetUid", uid);
                guildPresidentMemberDataActivity.startActivity(intent);
            }
        }
    }
}
