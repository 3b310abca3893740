/*
 * Child-click handler for the guild member list on the president data screen. The delete button
 * asks for confirmation before anything is removed. The title bar or the row opens that member's
 * full data, passing uid, nickname and the activity's current date range.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.GuildAllDataActivityLemon;
import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;

import java.util.List;

public final class GuildCheckView implements BaseQuickAdapter.OnItemChildClickListener
{
    public final PresidentCheckDataActivityBanana activity;

    public GuildCheckView(final PresidentCheckDataActivityBanana activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Null data ignores the click; position n indexes the adapter data directly, so it must
        // match the list shown.
        final List data = baseQuickAdapter.getData();
        if (data != null) {
            final PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean unionMemberDataBean =
                    (PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean) data.get(n);
            final int id = view.getId();
            final PresidentCheckDataActivityBanana activity = this.activity;
            if (id == R.id.tv_delete) {
                final String string = activity.getString(R.string.orange_Kick_the_guild);
                // The deletion itself is left to DeleteGuildMemberConfirmListener, which receives
                // this handler and the clicked member.
                activity.getLoadingDialog().showConfirmDialog(string, true, 0, new DeleteGuildMemberConfirmListener(this, unionMemberDataBean));
            }
            else if (view.getId() == R.id.ll_titlebar || view.getId() == R.id.rly) {
                final Intent intent = new Intent(activity, GuildAllDataActivityLemon.class);
                intent.putExtra("uid", unionMemberDataBean.getUid());
                intent.putExtra("nick", unionMemberDataBean.getNick());
                // startDate and endDate are read at click time, so the opened screen gets
                // whichever range is selected then.
                intent.putExtra("startTime", activity.startDate);
                intent.putExtra("endTime", activity.endDate);
                activity.startActivity(intent);
            }
        }
    }
}
