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
        GuildPresidentMemberDataActivityBanana guildPresidentMemberDataActivityBanana = this.activity;
        guildPresidentMemberDataActivityBanana.getViewModel().refreshFindUnionEveryBodyData(guildPresidentMemberDataActivityBanana.startTime, guildPresidentMemberDataActivityBanana.endTime);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        GuildPresidentMemberDataActivityBanana guildPresidentMemberDataActivityBanana = this.activity;
        guildPresidentMemberDataActivityBanana.getViewModel().loadMoreFindUnionEveryBodyData(guildPresidentMemberDataActivityBanana.startTime, guildPresidentMemberDataActivityBanana.endTime);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean unionMemberDataBean;
        GuildPresidentMemberDataActivityBanana guildPresidentMemberDataActivityBanana = this.activity;
        if (guildPresidentMemberDataActivityBanana.guildBean != null) {
            BaseQuickAdapter baseQuickAdapter2 = guildPresidentMemberDataActivityBanana.memberAdapter;
            if (baseQuickAdapter2 != null) {
                unionMemberDataBean = (PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean) baseQuickAdapter2.getItem(i);
            } else {
                unionMemberDataBean = null;
            }
            if (unionMemberDataBean != null) {
                long uid = unionMemberDataBean.getUid();
                Intent intent = new Intent(guildPresidentMemberDataActivityBanana, GuildMemberDataDetailsV2Activity.class);
                intent.putExtra("targetUid", uid);
                guildPresidentMemberDataActivityBanana.startActivity(intent);
            }
        }
    }
}
