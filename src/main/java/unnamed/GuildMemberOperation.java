/*
 * Cancel-listener callback that, on completion, asks the activity's guild presenter to remove the
 * given member from the activity's guild.
 */
package unnamed;

import com.dorranix.live.library.ui.me.guild.activity.SearchGuildMemberActivityCoconut;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;

public final class GuildMemberOperation implements CancelListener {

	public final SearchGuildMemberActivityCoconut activity;
	public final PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean member;

	public GuildMemberOperation(SearchGuildMemberActivityCoconut activity, PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean member) {
		this.activity = activity;
		this.member = member;
	}

	@Override
	public final void onComplete2() {
		SearchGuildMemberActivityCoconut activity = this.activity;
		((GuildPresenter) activity.getPresenter()).delUnionMember(activity.guildBean.getData().getUnionInfo().getId() + "", member.getUid() + "");
	}
}
