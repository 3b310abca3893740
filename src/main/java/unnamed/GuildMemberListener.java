/*
 * Handles pull-to-refresh, load-more and child clicks for a GuildMemberFragment's member list, and
 * reads and writes that fragment's mPage counter. Refresh resets the counter to 1 and load-more
 * advances it, each before posting to the default EventBus. A child click either opens a kick
 * confirmation or starts a data screen for the clicked member.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.GuildAllDataActivityLemon;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;

import java.util.ArrayList;

/**
 * Drives the member list of GuildMemberFragment. Refresh and load-more post a
 * PresidentCheckHolder event that carries the page to fetch.
 */
public final class GuildMemberListener
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {
    public final GuildMemberFragment fragment;

    public GuildMemberListener(GuildMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.mPage = 1;
        EventBus.getDefault().post(new PresidentCheckHolder(fragment.mPage));
    }

    @Override public void onLoadMoreRequested() {
        // The counter is incremented before posting, so after page 1 the event asks for page 2.
        fragment.mPage++;
        EventBus.getDefault().post(new PresidentCheckHolder(fragment.mPage));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position refers to the member entries only
        ArrayList members = new ArrayList<>();
        // Only member entries are collected; for example, with a non-member item at index 0,
        // position 0 maps to the first member that follows it.
        for (Object item : adapter.getData()) {
            if (item instanceof PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean) {
                members.add(item);
            }
        }
        PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean bean =
                (PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean) members.get(position);
        final GuildMemberFragment f = fragment;
        switch (view.getId()) {
            case R.id.tv_delete: 
                String title = f.getString(R.string.orange_Kick_the_guild);
                // The confirm dialog receives an ActionTask built with the fragment and the
                // clicked member.
                f.getLoadingDialog().showConfirmDialog(title, true, 0,
                        new ActionTask(3, f,  bean));
                break;
            // A click on the title bar or the row opens GuildAllDataActivityLemon for this member.
            case R.id.ll_titlebar: 
            case R.id.rly: 
                Intent intent = new Intent(f.getActivity(), GuildAllDataActivityLemon.class);
                intent.putExtra("uid", bean.getUid());
                intent.putExtra("nick", bean.getNick());
                // The null is cast to String to select the String overload of putExtra, which
                // would otherwise be ambiguous.
                intent.putExtra("startTime", (String) null);
                intent.putExtra("endTime", (String) null);
                f.startActivity(intent);
                break;
        }
    }
}
